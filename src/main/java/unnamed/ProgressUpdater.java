/*
 * Refreshes the time text and the seek bar from the player's position, and does nothing while the
 * player is not playing.
 */
package unnamed;

import cn.ralrotra.client753520.MediaPlayerActivity;

final class ProgressUpdater
  implements Runnable
{
  private ProgressTicker ticker;

  ProgressUpdater(ProgressTicker paramProgressTicker)
  {
    this.ticker = paramProgressTicker;
  }

  public final void run()
  {
    if (MediaPlayerActivity.getPlayer(this.ticker.preparedListener.activity).isPlaying())
    {
      // The position is held as a float so the division below gives a fraction instead of integer
      // 0.
      float f1 = MediaPlayerActivity.getPlayer(this.ticker.preparedListener.activity).getCurrentPosition();
      int i = MediaPlayerActivity.getPlayer(this.ticker.preparedListener.activity).getDuration();
      MediaPlayerActivity.getTimeView(this.ticker.preparedListener.activity).setText(MediaPlayerActivity.formatTime((int)f1) + " / " + MediaPlayerActivity.formatTime(i));
      // 30000 ms played of 120000 on a bar whose maximum is 100 sets the progress to 25.
      MediaPlayerActivity.getSeekBar(this.ticker.preparedListener.activity).setProgress((int)(f1 / i * MediaPlayerActivity.getSeekBar(this.ticker.preparedListener.activity).getMax()));
    }
  }
}
