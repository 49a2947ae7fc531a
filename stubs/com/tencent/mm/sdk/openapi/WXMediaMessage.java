/*
 * Stand-in for the WeChat SDK: a message carrying a shared object, its title, description and
 * thumbnail.
 */
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {
	public WXWebpageObject mediaObject;
	public String title, description;
	public byte[] thumbData;

	public WXMediaMessage(WXWebpageObject object) {
		mediaObject = object;
	}
}
