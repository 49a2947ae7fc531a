/*
 * Checks the packaged resources under a plain Application: chosen generated ids keep fixed numeric
 * values that resolve to the expected strings, and every layout in R.layout inflates, with
 * activity_main holding the views the code looks up.
 */
package cn.ralrotra.client753520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The packed resources: pinned ids keep their values and every layout inflates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
	@Test
	public void pinnedIdsKeepTheirValues() {
		// The constant is compared to a fixed number, and the two lookups below use bare numbers,
		// so a shift in id assignment fails here.
		assertEquals(2131165674, R.string.analytics);
		assertEquals("0", RuntimeEnvironment.getApplication().getString(2131165674));
		assertEquals("http", RuntimeEnvironment.getApplication().getString(2131165676));
	}

	@Test
	public void everyLayoutInflatesWithTheViewsTheCodeLooksUp() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		LayoutInflater inflater = LayoutInflater.from(app);
		// Each public field of R.layout is a layout id; each is inflated into a throwaway parent
		// without attaching, so a layout naming an unknown view class fails here.
		for (Field f : R.layout.class.getFields()) {
			assertNotNull(f.getName(), inflater.inflate(f.getInt(null), new FrameLayout(app), false));
		}
		FrameLayout main = new FrameLayout(app);
		inflater.inflate(R.layout.activity_main, main);
		// These ids must be present once activity_main is inflated.
		for (int id : new int[] { R.id.progressBar, R.id.error, R.id.firstLoader, R.id.settings }) {
			assertNotNull(main.findViewById(id));
		}
	}
}
