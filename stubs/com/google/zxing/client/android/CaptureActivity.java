/*
 * Stand-in for the ZXing scan screen, which cannot be had: there is no camera here, so the code
 * it "sees" is the one the host supplies, in the starting intent (extra SCAN_RESULT) or in
 * nextCode before the scan starts. It answers as ZXing's screen does: RESULT_OK with the text in
 * the SCAN_RESULT extra, or RESULT_CANCELED when no code was supplied. The caller's
 * onActivityResult (request 60234) hands it on to the current view's ActivityResultListener.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
	/** The code the next scan reads; used once. */
	public static String nextCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String code = getIntent().hasExtra("SCAN_RESULT") ? getIntent().getStringExtra("SCAN_RESULT") : nextCode;
		nextCode = null;
		if (code == null) {
			setResult(RESULT_CANCELED);
		} else {
			setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
		}
		finish();
	}
}
