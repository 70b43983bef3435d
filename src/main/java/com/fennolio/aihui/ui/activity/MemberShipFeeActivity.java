/*
 * Screen for paying the membership fee by Alipay or WeChat. The user picks one method, and submit
 * asks the presenter for payment parameters, which come back through setAliPayParams or
 * setWXPayParams. The Alipay path runs PayTask on a background thread and passes its result to
 * mHandler on the main thread. The WeChat path starts WXPayEntryActivity for a result and sends
 * the pay request, and the outcome returns through onActivityResult. On success either path shows
 * a message, finishes the screen and posts EventUserInfo(true).
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.fennolio.aihui.R;
import com.fennolio.aihui.alipay.AliPayParams;
import com.fennolio.aihui.alipay.PayResult;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.event.EventUserInfo;
import com.fennolio.aihui.mvp.contract.activity.MemberShipContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.WXPayParams;
import com.fennolio.aihui.mvp.presenter.activity.MemberShipPresenter;
import com.fennolio.aihui.wxapi.WXPayEntryActivity;
import com.fennolio.aihui.wxapi.pay.PayUtil;
import com.fennolio.corelibrary.app.LauncherHelper;

import java.util.Map;

public class MemberShipFeeActivity extends BaseActivity<MemberShipPresenter> implements MemberShipContract.View {

    /**
     * what value that tags messages from the pay thread so handleMessage can tell them apart.
     */
    private static final int SDK_PAY_FLAG = 291;

    @BindView(R.id.iv_fee)
    ImageView mIvFee;
    @BindView(R.id.tv_alipay_select)
    TextView mTvAlipaySelect;
    @BindView(R.id.tv_wechat_select)
    TextView mTvWechatSelect;

    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, MemberShipFeeActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_ship_fee;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView() {
        setUpToolbar("会员学费缴交");
        // Alipay is preselected, so a plain submit pays by Alipay.
        mTvAlipaySelect.setSelected(true);
    }


    @OnClick({R.id.btn_submit, R.id.llyt_alipay, R.id.llyt_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.llyt_alipay:
                // Tapping a method toggles it and always clears the other, so at most one is
                // selected, and possibly none.
                mTvAlipaySelect.setSelected(mTvAlipaySelect.isSelected() ? false : true);
                mTvWechatSelect.setSelected(false);
                break;
            case R.id.llyt_wechat:
                mTvWechatSelect.setSelected(mTvWechatSelect.isSelected() ? false : true);
                mTvAlipaySelect.setSelected(false);
                break;
        }
    }

    public void submit() {
        // Alipay is checked first; with neither selected no request is made and the user is asked
        // to choose.
        if (mTvAlipaySelect.isSelected())
            mPresenter.getAliPayParams();
        else if (mTvWechatSelect.isSelected())
            mPresenter.getWXPayParams();
        else
            showMessage(4, "请选择支付方式");

    }

    String aliPayParams;
    WXPayParams wxPayParams;

    @Override
    public void setAliPayParams(BaseModel<AliPayParams> model) {
        // The server's pay code string is passed as-is as the order info for the Alipay SDK.
        aliPayParams = model.getData().getPaycode();
        aliPay(aliPayParams);
    }

    @Override
    public void setWXPayParams(BaseModel<WXPayParams> model) {
        wxPayParams = model.getData();
        wxPay(wxPayParams);

    }

    private void wxPay(WXPayParams wxPayParams) {
        // Request code 3 must match the check in onActivityResult; the entry activity is started
        // before the pay request is sent.
        Intent intent = new Intent(mActivity, WXPayEntryActivity.class);
        startActivityForResult(intent, 3);
        new PayUtil(mActivity, wxPayParams).sendPayReq();
    }

    private void aliPay(final String aliPayParams) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // payV2 blocks until payment ends, which is why it runs on the thread started
                // below instead of the main thread.
                Map<String, String> result = alipay.payV2(aliPayParams, true);


                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The handler was created on the main thread when the activity was built, so
                // handleMessage runs there and can touch the UI.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showMessage(1, "支付成功");
                        // Only the success branch closes the screen; pending and failed payments
                        // keep it open for another try.
                        finish();
                        App.getInstance().getEventBus().post(new EventUserInfo(true));
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，
                        // 最终交易是否成功以服务端异步通知为准（小概率状态）

                        if (TextUtils.equals(resultStatus, "8000")) {
                            showMessage(3, "支付结果确认中");
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            showMessage(2, "支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 3 with resultCode 3 is handled; the "result" extra defaults to -1 when
        // missing, and any value other than 0 or -2 shows nothing.
        if (requestCode == 3) {
            switch (resultCode) {
                case 3:
                    int result = data.getIntExtra("result", -1);
                    if (result == 0) {
                        showMessage(1, "支付成功");
                        finish();
                        App.getInstance().getEventBus().post(new EventUserInfo(true));
                    } else if (result == -2) {
                        showMessage(2, "取消支付");
                    }
            }
        }
    }
}
