/*
 * Handles taps on category groups. A group without children clears the search text and keywords,
 * hides the panel, selects that category by name and loads its items. Every tap sets the group's
 * indicator icon from its current expansion state.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopShopHomeView;

import java.util.ArrayList;

final class CategoryGroupClickListener
  implements ExpandableListView.OnGroupClickListener
{
  private CategoryPanel panel;
  private ArrayList groups;
  
  CategoryGroupClickListener(CategoryPanel paramCategoryPanel, ArrayList paramArrayList)
  {
    this.panel = paramCategoryPanel;
    this.groups = paramArrayList;
  }
  
  public final boolean onGroupClick(ExpandableListView paramExpandableListView, View paramView, int paramInt, long paramLong)
  {
    // The position indexes straight into the list given to setCategories, so that list must match
    // the adapter's group order.
    CategoryGroup localCategoryGroup = (CategoryGroup)this.groups.get(paramInt);
    // a group without children is a leaf category: load its items
    if (localCategoryGroup.children.size() == 0)
    {
      WeShopShopHomeView.getSearchEditText(this.panel.shopHomeView).setText("");
      this.panel.hide();
      WeShopShopHomeView.selectCategory(this.panel.shopHomeView, localCategoryGroup.name);
      WeShopShopHomeView.setKeywords(this.panel.shopHomeView, "");
	  this.panel.shopHomeView.loadItems(WeShopShopHomeView.getSelectedCategory(this.panel.shopHomeView), "", "");
    }

    
    // This runs before the list toggles the group, because returning false lets the default toggle
    // follow. The icon is therefore chosen from the state before the tap.
    if (this.panel.listView.isGroupExpanded(paramInt)){
    	((ImageView)paramView.findViewById(R.id.logo)).setImageResource(R.drawable.indicator_expanded_light);
    }else{
    	((ImageView)paramView.findViewById(R.id.logo)).setImageResource(R.drawable.indicator_collapsed_light);
    }
    return false;

  }
}
