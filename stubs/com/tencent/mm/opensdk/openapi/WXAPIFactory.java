package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Plain stand-in for the WeChat OpenSDK (wechat-sdk-android-without-mta 6.6.4), not the real
 * thing: the served SDK fails bytecode verification under Robolectric, and it pays only through
 * the WeChat app, which is not here. A pay request is answered unpaid (errCode -2, as when the
 * payer backs out), handed to the next handleIntent as the WeChat app would hand it to the
 * app's wxapi.WXPayEntryActivity. Only a test's own setPaid(true) makes the next answer paid
 * (errCode 0); the pay provider's notice to the backend is then the test's own call too.
 */
public class WXAPIFactory {

    private static boolean paidNext;
    private static BaseResp pending;

    /** Test hook: the next pay request is answered as paid. */
    public static synchronized void setPaid(boolean paid) {
        paidNext = paid;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq)) {
                    return false;
                }
                synchronized (WXAPIFactory.class) {
                    pending = new PayResp();
                    pending.errCode = paidNext ? 0 : -2;
                    paidNext = false;
                }
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp resp;
                synchronized (WXAPIFactory.class) {
                    resp = pending;
                    pending = null;
                }
                if (resp == null) {
                    return false;
                }
                handler.onResp(resp);
                return true;
            }
        };
    }
}
