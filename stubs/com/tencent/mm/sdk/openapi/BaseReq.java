/*
 * Stand-in for the WeChat SDK: the base of a request handed to WeChat.
 */
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {
	public String transaction;
}
