/*
 * Plays the audio or video at the URL in the SourceID extra. While the player prepares a
 * progress circle shows; once prepared (VideoPreparedListener) playback starts and the time and
 * seek bar follow it every second. The bar below the picture has play/pause, the seek bar, the
 * time and close. The player and the progress timer end with the screen. The helpers reach the
 * private state through the static accessors.
 */
package cn.ralrotra.client753520;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.*;

public class MediaPlayerActivity extends Activity implements SurfaceHolder.Callback {
	private MediaPlayer player = new MediaPlayer();
	/**
	 * Only onDestroy stops this single-thread scheduler, with shutdownNow, so anything scheduled
	 * on it lives no longer than the screen.
	 */
	private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
	/**
	 * A Handler built with no looper binds to the thread that constructs the activity, which is
	 * the UI thread, so anything posted through it may touch the views.
	 */
	private Handler handler = new Handler();
	private ImageButton playPauseButton;
	private SeekBar seekBar;
	private TextView timeView, titleView;
	private ProgressBar loadingView;

	public static MediaPlayer getPlayer(MediaPlayerActivity activity) {
		return activity.player;
	}

	public static ScheduledExecutorService getScheduler(MediaPlayerActivity activity) {
		return activity.scheduler;
	}

	public static Handler getHandler(MediaPlayerActivity activity) {
		return activity.handler;
	}

	public static ImageButton getPlayPauseButton(MediaPlayerActivity activity) {
		return activity.playPauseButton;
	}

	public static SeekBar getSeekBar(MediaPlayerActivity activity) {
		return activity.seekBar;
	}

	public static TextView getTimeView(MediaPlayerActivity activity) {
		return activity.timeView;
	}

	public static TextView getTitleView(MediaPlayerActivity activity) {
		return activity.titleView;
	}

	public static View getLoadingView(MediaPlayerActivity activity) {
		return activity.loadingView;
	}

	/** Milliseconds as minutes and seconds, e.g. 83000 gives "01:23". */
	public static String formatTime(int ms) {
		// Minutes are not wrapped at an hour: 3723000 ms gives 3723000 / 60000 = 62 minutes and
		// 3723 % 60 = 3 seconds, so "62:03".
		return String.format("%02d:%02d", ms / 60000, ms / 1000 % 60);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering the screen in the shared stack lets MyApplication.finishAll close it along
		// with the others.
		MyApplication.activityManager.addActivity(this);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(0xff000000);
		titleView = new TextView(this);
		titleView.setTextColor(0xffffffff);
		root.addView(titleView);
		FrameLayout screen = new FrameLayout(this);
		SurfaceView surface = new SurfaceView(this);
		surface.getHolder().addCallback(this);
		screen.addView(surface);
		loadingView = new ProgressBar(this);
		// The value -2 is WRAP_CONTENT. The FrameLayout draws later children on top, so the
		// progress circle sits centred over the picture.
		screen.addView(loadingView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
		// The value -1 is MATCH_PARENT. Height 0 with weight 1 gives the picture all the height
		// left after the title and the bar.
		root.addView(screen, new LinearLayout.LayoutParams(-1, 0, 1));
		LinearLayout bar = new LinearLayout(this);
		playPauseButton = new ImageButton(this);
		// The pause image shows from the start, because playback begins as soon as the player is
		// prepared.
		playPauseButton.setImageResource(R.drawable.media_pause);
		playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
		bar.addView(playPauseButton);
		seekBar = new SeekBar(this);
		// The bar's range is 0 to 100 whatever the length of the media.
		seekBar.setMax(100);
		seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
		// Width 0 with weight 1 lets the seek bar take the room the buttons and the time leave.
		bar.addView(seekBar, new LinearLayout.LayoutParams(0, -2, 1));
		timeView = new TextView(this);
		timeView.setTextColor(0xffffffff);
		// GONE hides the time and also frees its space until it is made visible.
		timeView.setVisibility(View.GONE);
		bar.addView(timeView);
		ImageButton close = new ImageButton(this);
		close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
		close.setOnClickListener(new CloseClickListener(this));
		bar.addView(close);
		root.addView(bar);
		setContentView(root);
		// The listener is set before prepareAsync so the prepared callback cannot be missed.
		player.setOnPreparedListener(new VideoPreparedListener(this));
		try {
			// A bad or missing source makes setDataSource or prepareAsync throw into the catch
			// below. prepareAsync itself returns at once, so failures during preparation are not
			// caught here.
			player.setDataSource(getIntent().getStringExtra("SourceID"));
			player.prepareAsync();
		} catch (IOException | RuntimeException e) {
			Toast.makeText(this, getString(R.string.web_error_prefix) + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
			// Finishing leads to onDestroy, which releases the player that was never prepared.
			finish();
		}
	}

	public void surfaceCreated(SurfaceHolder holder) {
		// The surface may appear before or after preparation; the player draws to it from
		// whichever moment it is attached.
		player.setDisplay(holder);
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// Detaching here keeps the player from drawing into a surface that is being destroyed.
		player.setDisplay(null);
	}

	@Override
	protected void onDestroy() {
		// The scheduler stops before the release, so no further scheduled run begins on a released
		// player.
		scheduler.shutdownNow();
		player.release();
		super.onDestroy();
	}
}
