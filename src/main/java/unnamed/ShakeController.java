/*
 * Stops the shake detector that CShakeView.getShakeDetector returns for the view it was built
 * with.
 */
package unnamed;

import cn.ralrotra.client753520.view.CShakeView;

public class ShakeController
{
  public final CShakeView shakeView;

  public ShakeController(CShakeView paramCShakeView)
  {
    this.shakeView = paramCShakeView;
  }

  public void stopShake()
  {
    CShakeView.getShakeDetector(this.shakeView).stop();
  }
}
