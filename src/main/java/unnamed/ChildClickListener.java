/*
 * Handles a tap on a category child. It hides the category panel, clears the keyword in both the
 * input field and the shop home view, and stores the child's id as the category. It then reloads
 * products for that category, passing empty strings for the other two arguments.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

final class ChildClickListener implements View.OnClickListener
{
	private ExpandableItemAdapter adapter;
	private CategoryItem child;

	ChildClickListener(ExpandableItemAdapter adapter1, CategoryItem child)
	{
		super();
		adapter = adapter1;
		this.child = child;
	}
	@Override
	public void onClick(View view)
	{
		adapter.owner.hide();
		WeShopShopHomeView.getKeywordInput(adapter.owner.shopHomeView).setText("");
		WeShopShopHomeView.setCategoryId(adapter.owner.shopHomeView, child.id);
		WeShopShopHomeView.setKeyword(adapter.owner.shopHomeView, "");
		adapter.owner.shopHomeView.loadProducts(WeShopShopHomeView.getCategoryId(adapter.owner.shopHomeView), "", "");
	}
}
