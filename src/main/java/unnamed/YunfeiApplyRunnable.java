/*
 * Applies the result of YunfeiCalculateRunnable to the cart on the UI thread. For each cart group
 * it compares the first summary's quantity field with each entry's groupKey, rewrites that
 * summary's name and imageUrl from the matching entry's shipping info, and then refreshes the
 * adapter. The total is reset to the goods total, each fee with a positive code is added, and the
 * result is shown with two decimals after the total label. An unsuccessful status shows its
 * message instead.
 */
package unnamed;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopOrderCartView;

import java.util.ArrayList;

final class YunfeiApplyRunnable implements Runnable {

	private YunfeiCalculateRunnable owner;
	private YunfeiResult result;
	
	YunfeiApplyRunnable(YunfeiCalculateRunnable owner, YunfeiResult result) {
		this.owner = owner;
		this.result = result;
	}
	@Override
	public final void run() {
        if(result.status.success){
        	 int i = 0;
             do
             {
                 if(i >= owner.owner.view.cartGroups.size())
                     break;
                 // Only the first element of each group is updated, and its quantity field is what
                 // gets matched against groupKey.
                 CartItemSummary cartitemsummary = (CartItemSummary)((ArrayList)owner.owner.view.cartGroups.get(i)).get(0);
                 int j = 0;
                 do
                 {
                     if(j >= result.entries.size())
                         break;
                     if(cartitemsummary.quantity == result.entries.get(j).groupKey){
                    	 // Codes -1 and 0 put the logistic label in name and the shipping text in
                    	 // imageUrl. Code 1 puts the text in name and the formatted fee in
                    	 // imageUrl. Any other code leaves the summary unchanged.
                    	 switch(result.entries.get(j).shipping.code){
                    	 case -1: //fall through
                         case 0:
                             cartitemsummary.name = WeShopOrderCartView.getActivity(owner.owner.view).getResources().getString(R.string.cart_item_logistic);
                            cartitemsummary.imageUrl = result.entries.get(j).shipping.text;
                            break;

                         case 1:
                            cartitemsummary.name = result.entries.get(j).shipping.text;
                            cartitemsummary.imageUrl = result.entries.get(j).shipping.fee.format();
                            break;
                         }
                     }
                     j++;
                 } while(true);
                 i++;
             } while(true);
             owner.owner.adapter.notifyDataSetChanged();
             // The total is reset before fees are added, so running this again for a new receiver
             // does not count earlier fees twice.
             WeShopOrderCartView.setTotal(owner.owner.view, WeShopOrderCartView.getGoodsTotal(owner.owner.view));
             for(int k = 0; k < result.entries.size(); k++)
             {
                 ShippingInfo shippinginfo = result.entries.get(k).shipping;
                 // Only codes above 0 with a non-empty fee amount count, and the amount is parsed
                 // as a decimal string. Example: goods 100.00 plus fees "8" and "12.5" shows the
                 // label followed by "120.50".
                 if(shippinginfo.code > 0 && shippinginfo.fee != null && shippinginfo.fee.amount != null && !shippinginfo.fee.amount.equals(""))
                     WeShopOrderCartView.addToTotal(owner.owner.view, Double.parseDouble(shippinginfo.fee.amount));
             }

             WeShopOrderCartView.getTotalText(owner.owner.view).setText(new StringBuilder().append(WeShopOrderCartView.getTotalLabel(owner.owner.view)).append(String.format("%.2f", new Object[] {
                 Double.valueOf(WeShopOrderCartView.getTotal(owner.owner.view))
             })).toString());
        }else{
        	WeShopOrderCartView.showMessage(owner.owner.view, WeShopOrderCartView.getActivity(owner.owner.view), result.status.message);
        }
   }

}
