package com.tencent.mm.opensdk.modelbase;

/**
 * Plain stand-in for the WeChat OpenSDK (see openapi/WXAPIFactory): the WeChat app's answer,
 * errCode 0 done, -2 the user backed out.
 */
public abstract class BaseResp {

    public int errCode;

    public abstract int getType();
}
