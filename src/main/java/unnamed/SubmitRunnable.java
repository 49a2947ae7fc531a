/*
 * Sends the evaluation from a background thread and reports the outcome by posting a runnable to
 * the view's handler. A comment request goes through ApiClient.sendComment. Otherwise a
 * WsOrderFinish URL is built from the order parameters, the encoded message, the encoded picture
 * ids and the common parameters, and the StatusInfo node of the response is read. On success the
 * activity is finished through FinishOkRunnable or FinishCancelRunnable; a failed status shows the
 * server's message, and any exception shows its own message.
 */
package unnamed;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopEvaluationView;

import java.net.URLEncoder;

final class SubmitRunnable implements Runnable {
    
    final SubmitClickListener listener;
    private String picIds;

    SubmitRunnable(SubmitClickListener listener, String picIds) {
        this.listener = listener;
        this.picIds=picIds;
    }

    @Override
    public final void run() {
        try {
            String content = WeShopEvaluationView.getContentEdit(this.listener.view).getText().toString();
            // Empty text with at least one picture id is replaced by the only_pic string. Empty
            // text with no pictures stays empty.
            if(content.equals("")&&!picIds.equals("")){
                content=WeShopEvaluationView.getActivity(this.listener.view).getString(R.string.only_pic);
            }

            System.out.println("picid = " + this.picIds);

            if (this.listener.request.isComment) {
                ApiResult apiResult = ApiClient.sendComment(WeShopEvaluationView.getActivity(this.listener.view), 0L,content,0L,0L,0L,picIds,WeShopEvaluationView.getOrderParams(this.listener.view));
                if (!apiResult.status.success) {
                    WeShopEvaluationView.getHandler(this.listener.view).post(new ShowUploadResultRunnable(this,apiResult));
                } else {
                    WeShopEvaluationView.getHandler(this.listener.view).post(new FinishOkRunnable(this));
                }
            } else {
                BaseActivity activity = WeShopEvaluationView.getActivity(this.listener.view);
                String params = WeShopEvaluationView.getOrderParams(this.listener.view);
                String urlPrvfix = UrlHelper.getBaseUrl(activity, "");
                String apiPath = "/weshop/order/WsOrderFinish." + UrlHelper.extension;
                // Example: params "a=1", message "hi" and ids "12," give
                // ...?a=1&msg=hi&PicIds=12%2C, followed by the common parameters.
                String BUrl = urlPrvfix + apiPath + "?" + params + "&msg=" + URLEncoder.encode(content) + "&PicIds=" + URLEncoder.encode(picIds) + UrlHelper.getCommonParams(activity);
                ActionResultData apiResult = new ActionResultData(new org.json.JSONObject(HttpClient.request(activity, BUrl,0, true,false)).optJSONObject("StatusInfo"));
                if (!apiResult.success) {
                    WeShopEvaluationView.getHandler(this.listener.view).post(new ShowServerErrorRunnable(this,apiResult));
                } else {
                    WeShopEvaluationView.getHandler(this.listener.view).post(new FinishCancelRunnable(this));
                }
            }
        } catch (Exception e) {
            // Every exception from building or sending either request ends up here, and its
            // message is shown from the view's handler.
            WeShopEvaluationView.getHandler(this.listener.view).post(new ShowExceptionRunnable(this,e));
        }
    }
}
