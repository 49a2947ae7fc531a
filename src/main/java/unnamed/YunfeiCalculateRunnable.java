/*
 * Requests the WsOrderCartYunfeiCalculator endpoint on a worker thread. The request carries the
 * cart id, the chosen receiver's city id, the receiver id stored on the view and the common URL
 * parameters. The parsed YunfeiResult is posted to the view's handler in a YunfeiApplyRunnable.
 * Exceptions are only printed, so the cart keeps its previous totals.
 */
package unnamed;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopOrderCartView;

final class YunfeiCalculateRunnable implements Runnable {

	final AddressResultListener owner;
	private ReceiverInfo receiverInfo;
	
	YunfeiCalculateRunnable(AddressResultListener owner, ReceiverInfo receiverInfo){
		this.owner = owner;
		this.receiverInfo = receiverInfo;
	}
	
	@Override
	public final void run() {
	    try{
	        BaseActivity baseactivity = WeShopOrderCartView.getActivity(owner.view);
	        String cartId = WeShopOrderCartView.getCartId(owner.view);
	        int cityId = receiverInfo.cityId;
	        // The receiver id comes from the view, where AddressResultListener sets it before
	        // starting this runnable, so it matches receiverInfo.
	        long receiverId = WeShopOrderCartView.getReceiverId(owner.view);
	        StringBuilder stringbuilder = new StringBuilder();
	        stringbuilder.append(UrlHelper.getBaseUrl(baseactivity, "")).append("/weshop/order/WsOrderCartYunfeiCalculator.").append(UrlHelper.pageExtension).append("?&cartId=").append(cartId).append("&cityId=").append(cityId).append("&receiverId=").append(receiverId);
	        stringbuilder.append(UrlHelper.getCommonParams(baseactivity));
	        String url = stringbuilder.toString();
	        YunfeiResult result = new YunfeiResult(HttpClient.fetch(baseactivity, url, 0, true, false));
	        WeShopOrderCartView.getHandler(owner.view).post(new YunfeiApplyRunnable(this, result));
		  }catch (Exception e){
		    	e.printStackTrace();
		  }
	        
	}
	
}
