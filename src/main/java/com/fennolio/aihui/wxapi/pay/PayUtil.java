/*
 * Builds a WeChat PayReq from server-supplied WXPayParams and sends it through the WeChat open
 * SDK. The constructor registers App.WEIXIN_APPID and fills the request; sendPayReq registers
 * again, then sends.
 */
package com.fennolio.aihui.wxapi.pay;

import android.content.Context;

import com.fennolio.aihui.app.App;
import com.fennolio.aihui.mvp.model.WXPayParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayUtil {
    PayReq req;
    IWXAPI msgApi;

    public PayUtil(Context context, WXPayParams wxPayParams) {
        msgApi =  WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp(App.WEIXIN_APPID);
        req = new PayReq();
        genPayReq(wxPayParams);
    }

    public void sendPayReq() {
        msgApi.registerApp(App.WEIXIN_APPID);
        msgApi.sendReq(req);
    }

    /**
     * Public, so a caller can refill the same request before sendPayReq.
     */
    public void genPayReq(WXPayParams wxPayParams) {
        req.appId = wxPayParams.getAppid();
        req.partnerId = wxPayParams.getMch_id();
        req.prepayId = wxPayParams.getPrepay_id();
        // Only packageValue is a constant; every other field, sign included, is copied from
        // wxPayParams unchanged.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxPayParams.getNonce_str();
        req.timeStamp = wxPayParams.getTime();
        req.sign = wxPayParams.getSign();
    }
}
