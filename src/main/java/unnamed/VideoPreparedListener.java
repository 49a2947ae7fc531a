package unnamed;

import android.media.MediaPlayer;

import cn.ralrotra.client753520.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class VideoPreparedListener
  implements MediaPlayer.OnPreparedListener
{
  final MediaPlayerActivity activity;

  public VideoPreparedListener(MediaPlayerActivity paramMediaPlayerActivity)
  {
    this.activity = paramMediaPlayerActivity;
  }

  /**
   * Playback starts only once the player is prepared. Progress then refreshes every second,
   * beginning one second later.
   */
  public final void onPrepared(MediaPlayer paramMediaPlayer)
  {
    // 8 is View.GONE and 0 is View.VISIBLE.
    MediaPlayerActivity.getLoadingView(this.activity).setVisibility(8);
    MediaPlayerActivity.getTimeView(this.activity).setVisibility(0);
    MediaPlayerActivity.getTitleView(this.activity).setText("film");
    paramMediaPlayer.start();
    MediaPlayerActivity.getScheduler(this.activity).scheduleAtFixedRate(new ProgressTicker(this), 1000L, 1000L, TimeUnit.MILLISECONDS);
  }
}
