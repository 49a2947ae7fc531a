/*
 * Fetches a personal center page of 20 entries for the view's action parameter and current page
 * number. It then posts the outcome to the view's handler: ProfileUpdateRunnable with the data on
 * success, DismissDialogRunnable otherwise. All UI work is thus left to the handler's thread.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class PersonalCenterLoadRunnable implements Runnable {

	public PersonalCenterLoadRunnable(WeShopPersonalCenterView personalCenterView){
		view = personalCenterView;
	}
	final WeShopPersonalCenterView view;
	
	@Override
	public final void run() {
		try{
			HomePageData homepagedata = ApiClient.loadHomePage(WeShopPersonalCenterView.getActivity(view), WeShopPersonalCenterView.getActionItem(view).actionParam, WeShopPersonalCenterView.getPage(view), 20);
			// A non-success status or a thrown exception posts the failure runnable.
			if (homepagedata.status.success)
				WeShopPersonalCenterView.getHandler(view).post(new ProfileUpdateRunnable(this, homepagedata));
			else
				WeShopPersonalCenterView.getHandler(view).post(new DismissDialogRunnable(this));
		}catch (Exception exception){
			WeShopPersonalCenterView.getHandler(view).post(new DismissDialogRunnable(this));
			exception.printStackTrace();
		}		
	}

}
