/*
 * Finishes the media player activity it was built with, on every click of the view it is attached
 * to.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.MediaPlayerActivity;

public final class CloseClickListener
  implements View.OnClickListener
{
  private MediaPlayerActivity activity;

  public CloseClickListener(MediaPlayerActivity paramMediaPlayerActivity)
  {
    this.activity = paramMediaPlayerActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
