/*
 * Shares a web page link in the background. It wraps the page URL, title and description in an SDK
 * media message, optionally attaches a thumbnail downloaded from thumbUrl, and sends the request
 * through MyApplication.wxApi. Any failure is only logged, and doInBackground always returns
 * false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import cn.ralrotra.client753520.MyApplication;

import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.InputStream;
import java.net.URL;

public final class ShareWebpageTask extends AsyncTask<Object, Object, Object>{

	private String thumbUrl;
	private String url;
	private String description;
	private String title;
	private boolean toTimeline;
	
	public ShareWebpageTask(
			String argThumbUrl,
			String argWebPageUrl,
			String argDescription,
			String argTitle,
			boolean argToTimeline) {
		thumbUrl = argThumbUrl;
		url = argWebPageUrl;
		description = argDescription;
		title = argTitle;
		toTimeline = argToTimeline;
	}
	
	@Override
	protected Object doInBackground(Object... args) {
		try {
			WXWebpageObject webPage = new WXWebpageObject();
			webPage.webpageUrl = url;
			WXMediaMessage msg = new WXMediaMessage(webPage);
			msg.title = title;
			msg.description = description;
			
			if( thumbUrl != null && !thumbUrl.isEmpty() ) {
				InputStream in = new URL(thumbUrl).openStream();
				Bitmap bitmap;
				try {
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
				// The thumbnail is scaled to 100x100 regardless of aspect ratio, and the full-size
				// bitmap is recycled at once. An image that can't be decoded ends in the catch.
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
				bitmap.recycle();
				msg.thumbData = DensityUtil.bitmapToPngBytes(thumbBmp, true);
			}
			
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = "webpage" == null ? String.valueOf(System.currentTimeMillis()) : "webpage" + System.currentTimeMillis();
			req.message = msg;
			// toTimeline picks the timeline scene; otherwise the message goes to a single chat.
			req.scene = toTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
			MyApplication.wxApi.sendReq(req);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

}
