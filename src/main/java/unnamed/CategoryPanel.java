/*
 * Panel that lists shop categories in an expandable list, with a red title header and a footer.
 * show and hide play popup animations. Their listeners maintain two flags: animating is true while
 * an animation runs, and the show listener sets expanded when its animation ends. show and hide
 * ignore calls made mid-animation or in the wrong state. setCategories installs the adapter, opens
 * groups that have children and routes group taps to CategoryGroupClickListener.
 */
package unnamed;

import android.view.View;
import android.content.Context;
import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopShopHomeView;

import java.util.ArrayList;

public final class CategoryPanel extends RelativeLayout
{
  /**
   * Set by the show listener while its animation plays; show and hide do nothing while it is true.
   */
  boolean animating = false;
  ExpandableItemAdapter adapter;
  LinearLayout footer;
  ExpandableListView listView;
  /**
   * Package-visible so the click and animation listeners can reach the shop home view.
   */
  final WeShopShopHomeView shopHomeView;
  private Animation hideAnimation;
  boolean expanded = false;
  private Animation showAnimation;
  
  public CategoryPanel(WeShopShopHomeView shopHomeView, Context context)
  {
    super(context);
    this.shopHomeView = shopHomeView;
    inflate(context, R.layout.h_categorypanel, this);
    listView = (ExpandableListView)findViewById(R.id.categories);
    
    TextView headerView = new TextView(context);
    headerView.setBackgroundColor(context.getResources().getColor(R.color.red_category));
    headerView.setPadding(20, 15, 5, 5);
    headerView.setTextSize(20.0F);
    headerView.setTextColor(Resources.getSystem().getColor(android.R.color.white));
    headerView.setText(context.getResources().getString(R.string.shop_contact_category_title));
    
    this.listView.addHeaderView(headerView);
    this.footer = ((LinearLayout)findViewById(R.id.category_panel_footer));
    this.hideAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_popup_hide);
    this.showAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_popup_show);
    // The show animation is fixed at 400 ms, matching the 400 ms delay its listener posts when the
    // animation starts.
    this.showAnimation.setDuration(400L);
    this.showAnimation.setAnimationListener(new CategoryAnimationListener(this));
    this.hideAnimation.setAnimationListener(new HideAnimationListener(this));
    this.footer.setOnClickListener(new FooterClickListener(this));
    headerView.setOnClickListener(new HeaderClickListener(this));
  }
  
  public final void setCategories(BaseActivity activity, ArrayList groups)
  {
    // Each call replaces any earlier adapter on the list.
    this.adapter = new ExpandableItemAdapter(this, activity, groups);
    this.listView.setAdapter(this.adapter);
    
    // groups with children start expanded
    for (int i = 0; i < groups.size(); i++)
      if (((CategoryGroup)groups.get(i)).children.size() != 0)
        this.listView.expandGroup(i);
    this.listView.setOnGroupClickListener(new CategoryGroupClickListener(this, groups));
  }
  
  public final void show()
  {
    // A show while already expanded or mid-animation does nothing; hide mirrors this with the
    // opposite expanded test.
    if ((this.expanded) || (this.animating))
      return;
    this.listView.setVisibility(View.VISIBLE);
    this.listView.startAnimation(this.showAnimation);
  }
  
  public final void hide()
  {
    if ((!this.expanded) || (this.animating))
      return;
    this.footer.setVisibility(View.GONE);
    // The list stays visible while it animates away; HideAnimationListener hides it at the end.
    this.listView.startAnimation(this.hideAnimation);
  }
}
