/*
 * Seeks the media player when the user moves the seek bar, scaling bar progress to the clip's
 * duration.
 */
package unnamed;

import android.widget.SeekBar;

import cn.ralrotra.client753520.MediaPlayerActivity;

public final class ProgressSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  private MediaPlayerActivity activity;

  public ProgressSeekListener(MediaPlayerActivity paramMediaPlayerActivity)
  {
    this.activity = paramMediaPlayerActivity;
  }

  public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
    // Only user changes seek. Progress set by code, such as ProgressUpdater's setProgress, arrives
    // with fromUser false and is ignored.
    if (paramBoolean)
    {
      // Progress is scaled from the bar's range to milliseconds: 50 of a maximum of 100 on a
      // 200000 ms clip seeks to 100000.
      MediaPlayerActivity.getPlayer(this.activity).seekTo((int)(paramInt * 1.0D / paramSeekBar.getMax() * MediaPlayerActivity.getPlayer(this.activity).getDuration()));
      paramSeekBar.setProgress(paramInt);
    }
  }

  public final void onStartTrackingTouch(SeekBar paramSeekBar)
  {
  }

  public final void onStopTrackingTouch(SeekBar paramSeekBar)
  {
  }
}
