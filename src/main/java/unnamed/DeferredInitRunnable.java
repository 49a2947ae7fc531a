/*
 * When run, sets the given application's pending flag to false through MyApplication.setPending.
 */
package unnamed;

import cn.ralrotra.client753520.MyApplication;

public final class DeferredInitRunnable
  implements Runnable
{
  private MyApplication application;

  public DeferredInitRunnable(MyApplication paramMyApplication)
  {
    this.application = paramMyApplication;
  }

  public final void run()
  {
    MyApplication.setPending(this.application, false);
  }
}
