/*
 * Receives WeChat SDK callbacks. onCreate handles the launching intent and onNewIntent handles any
 * later one, and the SDK routes pay responses to onResp. Only a pay response sets the result and
 * finishes the activity. Requests and other response types leave it open.
 */
package com.fennolio.aihui.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fennolio.aihui.app.App;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调：以结果码 3 和 int "result"（0 成功，-2 取消）返回给发起支付的页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, App.WEIXIN_APPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After setIntent, getIntent returns the newest callback intent rather than the first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The SDK's errCode is passed through unchanged, under result code 3 rather than
            // RESULT_OK.
            setResult(3, new Intent().putExtra("result", resp.errCode));
            finish();
        }
    }
}
