/*
 * Applies a successful sign-in when run from the UI handler. It marks the member signed in,
 * updates the sign-in count and state labels, and stores any returned points.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

final class PersonalCenterPointsResultTask
  implements Runnable
{
  private PersonalCenterPointsTask parent;
  private PointsResponse result;

  PersonalCenterPointsResultTask(PersonalCenterPointsTask parent, PointsResponse result)
  {
    this.parent = parent;
    this.result = result;
  }

  @Override
  public final void run()
  {
    WeShopPersonalCenterView.getMemberInfo(this.parent.view).signedIn = true;
    // shows the count before it is incremented
    WeShopPersonalCenterView.getSignInCountText(this.parent.view).setText(WeShopPersonalCenterView.getActivity(this.parent.view).getResources().getString(2131165581) + " " + WeShopPersonalCenterView.getMemberInfo(this.parent.view).signInCount++);
    // The count field ends up one higher than the label shows; a count of 4 displays 4 and is then
    // stored as 5.
    WeShopPersonalCenterView.getSignInStateText(this.parent.view).setText(WeShopPersonalCenterView.getActivity(this.parent.view).getResources().getString(2131165583));
    // Null points keep the previous value.
    if (this.result.points != null)
      WeShopPersonalCenterView.getMemberInfo(this.parent.view).points = this.result.points;
  }
}
