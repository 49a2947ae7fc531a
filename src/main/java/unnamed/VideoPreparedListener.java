/*
 * Runs once the media player has prepared. It hides the loading view, shows the time view, sets
 * the title text, starts playback and schedules the one-second progress ticker.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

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

  public final void onPrepared(MediaPlayer paramMediaPlayer)
  {
    MediaPlayerActivity.getLoadingView(this.activity).setVisibility(View.GONE);
    MediaPlayerActivity.getTimeView(this.activity).setVisibility(View.VISIBLE);
    MediaPlayerActivity.getTitleView(this.activity).setText("film");
    paramMediaPlayer.start();
    // The ticker first runs one second after preparation and then every second. Its updates are
    // skipped while playback is paused.
    MediaPlayerActivity.getScheduler(this.activity).scheduleAtFixedRate(new ProgressTicker(this), 1000L, 1000L, TimeUnit.MILLISECONDS);
  }
}
