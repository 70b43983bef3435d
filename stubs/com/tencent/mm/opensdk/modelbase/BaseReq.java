package com.tencent.mm.opensdk.modelbase;

/**
 * Plain stand-in for the WeChat OpenSDK (see openapi/WXAPIFactory): a request to the WeChat app.
 */
public abstract class BaseReq {
}
