package cn.ralrotra.client753520;

import android.view.View;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StandInServer;

/** The start: the server stand-in, then the launcher activity under Robolectric; prints the first screen and draws it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void run() throws Exception {
		StandInServer server = AppRunner.startServer();
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// The progress bar leaving the visible state marks the end of the first load, and the wait
		// allows up to 20000 ms for it.
		AppRunner.waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE, 20000);
		AppRunner.waitFor(() -> false, 3500);
		View screen = activity.getWindow().getDecorView();
		System.out.println("== First screen texts");
		for (String text : AppRunner.texts(screen)) {
			System.out.println(text);
		}
		File png = new File("target/start.png");
		AppRunner.png(screen, png);
		System.out.println("== Screen drawn to " + png.getAbsolutePath());
		server.stop();
	}
}
