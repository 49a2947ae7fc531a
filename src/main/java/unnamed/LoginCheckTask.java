/*
 * AsyncTask that requests WsUserLoginCheck in the background. Back on the UI thread, it copies the
 * returned user id, token and user name into MyApplication when the reply reports success. A null
 * reply, left when the first request threw before parsing, shows a toast with a string resource
 * instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import cn.ralrotra.client753520.MyApplication;

public final class LoginCheckTask extends AsyncTask {
	private LoginResponse2 result;
	private Context context;
	
	@Override
	protected final Object doInBackground(Object[] params) {
		return requestLogin();
	}
	
	@Override
	protected final void onPostExecute(Object response) {
		if (response != null) {
			if (((LoginResponse2)response).data.success) {
				MyApplication.userId = result.userId;
				MyApplication.token = result.token;
				MyApplication.userName = result.userName;
			}
		} else {
			ActionLauncher.postToast((Activity)context, context.getString(2131165199), null);
		}
		super.onPostExecute(response);
	}
	
	public LoginCheckTask(Context context) {
		this.context = context;
	}
	
	private LoginResponse2 requestLogin() {
		try {
			Context context = this.context;
			String url = UrlHelper.getBaseUrl(context, "") + 
					"/weshop/login/WsUserLoginCheck" + "." + UrlHelper.SUFFIX + 
					"?" + UrlHelper.getCommonParams(context);
			// The parsed reply is kept in result, which onPostExecute reads for the user fields.
			result = new LoginResponse2(HttpClient.get(context, url, 0, true, false));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
    }
	
	@Override
    protected final void onCancelled() {
        super.onCancelled();
    }
}
