package com.tencent.mm.opensdk.constants;

/**
 * Plain stand-in for the WeChat OpenSDK (see openapi/WXAPIFactory): the pay command type.
 */
public interface ConstantsAPI {

    int COMMAND_PAY_BY_WX = 5;
}
