/*
 * Scans a code with the camera and returns the decoded text to the caller. setUpView registers the
 * activity as the QRCodeView delegate. The camera and spotting start in onStart and stop in
 * onStop, so scanning runs only while the screen is visible, and either delegate callback closes
 * the screen.
 */
package com.fennolio.aihui.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.constants.RequestCode;
import com.fennolio.aihui.mvp.contract.activity.SweepContract;
import com.fennolio.aihui.mvp.presenter.activity.SweepPresenter;
import com.fennolio.corelibrary.app.LauncherHelper;

/**
 * 扫一扫：识别出的文字以 RESULT_OK 和 "result" 返回给调用的页面（请求码 301）
 */
public class SweepActivity extends BaseActivity<SweepPresenter> implements SweepContract.View, QRCodeView.Delegate {

    @BindView(R.id.zxingview)
    QRCodeView mQRCodeView;

    /**
     * Started for result on the Activity itself, so its onActivityResult sees request code 301.
     */
    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, SweepActivity.class, null, RequestCode.REQUEST_CODE_SWEEP);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sweep;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView() {
        setUpToolbar("扫一扫");
        // Without this delegate, neither scan callback below would be reached.
        mQRCodeView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // startSpotAndShowRect begins decoding and draws the scan frame. Both calls repeat on
        // every return to the foreground, because onStop stops the camera.
        mQRCodeView.startCamera();
        mQRCodeView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // The camera is stopped before super.onStop, so it is released whenever the screen leaves
        // view.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Lets the scanner view free its own resources before the activity is torn down.
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("result", result));
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Shows the error with type 2, then finishes without setting a result, so the caller
        // receives RESULT_CANCELED.
        showMessage(2, "打开相机出错");
        finish();
    }
}
