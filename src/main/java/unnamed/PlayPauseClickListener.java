/*
 * Toggles playback for the media player activity and swaps the play/pause button image to match.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.MediaPlayerActivity;

public final class PlayPauseClickListener
  implements View.OnClickListener
{
  private MediaPlayerActivity activity;

  public PlayPauseClickListener(MediaPlayerActivity paramMediaPlayerActivity)
  {
    this.activity = paramMediaPlayerActivity;
  }

  public final void onClick(View paramView)
  {
    // The check uses the player's current state, so the button image is set from that state before
    // the player is paused or started.
    if (MediaPlayerActivity.getPlayer(this.activity).isPlaying())
    {
      MediaPlayerActivity.getPlayPauseButton(this.activity).setImageResource(2130837869);
      MediaPlayerActivity.getPlayer(this.activity).pause();
    }
    else
    {
      MediaPlayerActivity.getPlayPauseButton(this.activity).setImageResource(2130837868);
      MediaPlayerActivity.getPlayer(this.activity).start();
    }
  }
}
