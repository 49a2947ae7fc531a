/*
 * Confirms an order's second action from a dialog. It appends any missing itemid, OID and toUID
 * query parameters to that action's actionParam, marks the action confirmed and launches it in the
 * order view's container. Each key is checked with indexOf, so repeated confirmations add it at
 * most once. The values come from the first item and the seller uid, so the order needs at least
 * two actions and one item.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.WeShopMyOrderView;

final class OrderItemClickListener2 implements DialogInterface.OnClickListener {
    
    private OrderSecondActionClickListener outer;
    
    OrderItemClickListener2(OrderSecondActionClickListener outer){
        this.outer = outer;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (outer.order.actions.get(1).actionParam.indexOf("itemid") < 0) {
            ActionItem actionitem = outer.order.actions.get(1);
            // Example: "a=1" with item id 5 becomes "a=1&itemid=5".
            actionitem.actionParam = actionitem.actionParam + "&itemid=" + outer.order.items.get(0).itemId;
        }

        if (outer.order.actions.get(1).actionParam.indexOf("OID") < 0) {
            ActionItem actionitem = outer.order.actions.get(1);
            actionitem.actionParam = actionitem.actionParam + "&OID=" + outer.order.items.get(0).orderId;
        }

        if (outer.order.actions.get(1).actionParam.indexOf("toUID") < 0) {
            ActionItem actionitem = outer.order.actions.get(1);
            actionitem.actionParam = actionitem.actionParam + "&toUID=" + outer.order.sellerUid;
        }
        outer.order.actions.get(1).confirmed = true;
        ActionLauncher.launchAction(outer.adapter.activity, outer.order.actions.get(1), WeShopMyOrderView.getContainer(outer.adapter.view), null, null);
    }
}
