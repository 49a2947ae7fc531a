/*
 * Runs on the activity's scheduler each second and posts a ProgressUpdater to the activity's
 * handler, which does the view updates.
 */
package unnamed;

import cn.ralrotra.client753520.MediaPlayerActivity;

final class ProgressTicker
  implements Runnable
{
  final VideoPreparedListener preparedListener;

  ProgressTicker(VideoPreparedListener paramVideoPreparedListener)
  {
    this.preparedListener = paramVideoPreparedListener;
  }

  public final void run()
  {
    MediaPlayerActivity.getHandler(this.preparedListener.activity).post(new ProgressUpdater(this));
  }
}
