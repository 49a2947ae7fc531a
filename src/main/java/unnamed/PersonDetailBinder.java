/*
 * Fills the person detail page from a loaded result. It sets the header (avatar, name, gender,
 * intro, remark and three stat blocks), the primary and secondary action buttons, and the list
 * section with its more link. It works only through the page view's static accessors and changes
 * views, so it is meant to run on the UI thread. A null result does nothing, a missing person
 * hides the header, and a missing list hides both the list and the more link.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.PersonDetailPageView;

public final class PersonDetailBinder
  implements Runnable
{
  private PersonDetailPageView view;
  private PersonDetailResult result;
  /**
   * Activity used for density conversion, image URLs and the list adapter.
   */
  final BaseActivity activity;

  public PersonDetailBinder(PersonDetailPageView view, PersonDetailResult result, BaseActivity activity)
  {
    this.view = view;
    this.result = result;
    this.activity = activity;
  }

  @Override
  public final void run() {
    if (this.result != null) {
      // A non-null result must carry a header, which is read here without a check.
      PersonInfo info = this.result.header.person;
      if (info != null) {
        PersonDetailPageView.getHeaderLayout(this.view).setVisibility(View.VISIBLE);
        if (info != null) {
          // An empty string hides a field with GONE so it takes no space, and a non-empty one
          // shows it with VISIBLE. Name, intro and remark follow the same rule.
          if (!info.avatarUrl.equals("")) {
            PersonDetailPageView.getAvatarView(this.view).setVisibility(View.VISIBLE);
            // The avatar is requested at 64 dp converted to pixels on both sides, with the
            // activity's default image as the placeholder.
            int iconSize = DensityUtil.dipToPx(this.activity, 64.0F);
            PersonDetailPageView.getActivity(this.view).imageLoader.display(this.activity, ApiClient.buildImageUrl(this.activity, info.avatarUrl, iconSize, iconSize), PersonDetailPageView.getAvatarView(this.view), PersonDetailPageView.getActivity(this.view).defaultImage, iconSize, iconSize, null, 0);
          }
          else {
            PersonDetailPageView.getAvatarView(this.view).setVisibility(View.GONE);
          }

          if (!info.name.equals("")) {
            PersonDetailPageView.getNameView(this.view).setVisibility(View.VISIBLE);
            PersonDetailPageView.getNameView(this.view).setText(info.name);
          }
          else {
            PersonDetailPageView.getNameView(this.view).setVisibility(View.GONE);
          }

          // Gender only switches the background drawable between two resources; this view is never
          // hidden.
          if (info.male) {
            PersonDetailPageView.getGenderView(this.view).setBackgroundResource(2130837875);
          }
          else {
            PersonDetailPageView.getGenderView(this.view).setBackgroundResource(2130837874);
          }

          if (!info.intro.equals("")) {
            PersonDetailPageView.getIntroView(this.view).setVisibility(View.VISIBLE);
            PersonDetailPageView.getIntroView(this.view).setText(info.intro);
          }
          else {
            PersonDetailPageView.getIntroView(this.view).setVisibility(View.GONE);
          }

          if (!info.remark.equals("")) {
            PersonDetailPageView.getRemarkView(this.view).setVisibility(View.VISIBLE);
            PersonDetailPageView.getRemarkView(this.view).setText(info.remark);
          }
          else {
            PersonDetailPageView.getRemarkView(this.view).setVisibility(View.GONE);
          }

          // Each stat block gets a third of the screen width minus 10 pixels, using integer
          // division; for example, a 1080-pixel screen gives 1080 / 3 - 10 = 350 per block.
          PersonDetailPageView.getFirstStatLayout(this.view).getLayoutParams().width = (PersonDetailPageView.getScreenWidth(this.view) / 3 - 10);
          PersonDetailPageView.getSecondStatLayout(this.view).getLayoutParams().width = (PersonDetailPageView.getScreenWidth(this.view) / 3 - 10);
          PersonDetailPageView.getThirdStatLayout(this.view).getLayoutParams().width = (PersonDetailPageView.getScreenWidth(this.view) / 3 - 10);
          // Concatenating each count with an empty string turns it into text before it reaches
          // setText.
          PersonDetailPageView.getFirstStatCountView(this.view).setText("" + info.firstStat.count);
          PersonDetailPageView.getFirstStatLabelView(this.view).setText(info.firstStat.label);
          PersonDetailPageView.getSecondStatCountView(this.view).setText("" + info.secondStat.count);
          PersonDetailPageView.getSecondStatLabelView(this.view).setText(info.secondStat.label);
          PersonDetailPageView.getThirdStatCountView(this.view).setText("" + info.thirdStat.count);
          PersonDetailPageView.getThirdStatLabelView(this.view).setText(info.thirdStat.label);
          // Each stat block gets its own listener, carrying the person info it was bound with.
          PersonDetailPageView.getFirstStatLayout(this.view).setOnClickListener(new PersonFirstStatClickListener(this, info));
          PersonDetailPageView.getSecondStatLayout(this.view).setOnClickListener(new PersonSecondStatClickListener(this, info));
          PersonDetailPageView.getThirdStatLayout(this.view).setOnClickListener(new PersonThirdStatClickListener(this, info));
        }
        // A primary action makes the button visible with its text. When enabled it gets a filled
        // background with white text, when disabled a second background with a color resource. The
        // click listener is attached in both cases.
        PersonActionInfo actionInfo = this.result.header.primaryAction;
        if (actionInfo != null) {
          PersonDetailPageView.getPrimaryButton(this.view).setVisibility(View.VISIBLE);
          PersonDetailPageView.getPrimaryButton(this.view).setText(actionInfo.text);
          if (actionInfo.enabled) {
            PersonDetailPageView.getPrimaryButton(this.view).setBackgroundResource(2130837535);
            PersonDetailPageView.getPrimaryButton(this.view).setTextColor(Color.WHITE);
          }
          else {
            PersonDetailPageView.getPrimaryButton(this.view).setBackgroundResource(2130837544);
            PersonDetailPageView.getPrimaryButton(this.view).setTextColor(this.view.getResources().getColor(2131230773));
          }

          PersonDetailPageView.getPrimaryButton(this.view).setOnClickListener(new PersonPrimaryActionClickListener(this, actionInfo));
        }
        else {
          PersonDetailPageView.getPrimaryButton(this.view).setVisibility(View.GONE);
        }
        // The secondary button stays visible when disabled, but only gets text and a listener when
        // enabled, so a disabled button keeps whatever text it had before.
        PersonActionInfo otherActionInfo = this.result.header.secondaryAction;
        if (otherActionInfo != null)
        {
          PersonDetailPageView.getSecondaryButton(this.view).setVisibility(View.VISIBLE);
          if (otherActionInfo.enabled) {
            PersonDetailPageView.getSecondaryButton(this.view).setEnabled(true);
            PersonDetailPageView.getSecondaryButton(this.view).setText(otherActionInfo.text);
            PersonDetailPageView.getSecondaryButton(this.view).setOnClickListener(new PersonSecondaryActionClickListener(this, otherActionInfo));
          }
          else {
            PersonDetailPageView.getSecondaryButton(this.view).setEnabled(false);
          }
        }
        else {
          PersonDetailPageView.getSecondaryButton(this.view).setVisibility(View.GONE);
        }
      } else {
        // Without person info the header is hidden and neither action button is touched.
        PersonDetailPageView.getHeaderLayout(this.view).setVisibility(View.GONE);
      }
      PersonListInfo listInfo = this.result.list;
      if (listInfo != null) {
        PersonDetailPageView.getListView(this.view).setVisibility(View.VISIBLE);
        // A new adapter is built from the list's items on each bind.
        PersonDetailAdapter adapter = new PersonDetailAdapter(this.view, this.activity, listInfo.items);
        PersonDetailPageView.getListView(this.view).setAdapter(adapter);
        // The more link appears only when the list provides a more entry, and its listener
        // receives the whole list info.
        if (listInfo.more != null) {
          PersonDetailPageView.getMoreView(this.view).setVisibility(View.VISIBLE);
          PersonDetailPageView.getMoreView(this.view).setOnClickListener(new PersonMoreClickListener(this, listInfo));
        }
        else {
          PersonDetailPageView.getMoreView(this.view).setVisibility(View.GONE);
        }
      } else {
        // Without list data both the list and the more link are hidden.
        PersonDetailPageView.getListView(this.view).setVisibility(View.GONE);
        PersonDetailPageView.getMoreView(this.view).setVisibility(View.GONE);
      }
    }
  }
}
