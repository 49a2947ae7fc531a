/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk.openapi), which cannot be had: the API handle
 * with the members the app calls.
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
	boolean isWXAppInstalled();

	boolean sendReq(BaseReq req);
}
