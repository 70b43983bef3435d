/*
 * Password change screen. The phone field is prefilled from the app's stored user, and a
 * verification code is requested for a phone that passes RegexUtil.isPhoneNumber. Submit validates
 * the inputs and sends them to the presenter as a JSON string. The presenter drives the code
 * button through startCountDown, and a resetPwd reply shows its status message and leaves the
 * screen.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.google.gson.JsonObject;
import com.fennolio.aihui.R;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.RegisterContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.presenter.activity.RegisterPresenter;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.utils.RegexUtil;

/**
 * 重置密码
 *
 */

public class UserResetPwdActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {


    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_auth_code)
    EditText mEtAuthCode;
    @BindView(R.id.tv_auth_code)
    RoundTextView mTvAuthCode;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;

    /**
     * Starts with no extras and a request code, so the caller can receive a result;
     * UserProfileActivity passes RequestCode.REQUEST_CODE.
     */
    public static void launcher(Context context,int reqCode){
        LauncherHelper.getInstance().launcherActivity(context, UserResetPwdActivity.class,null,reqCode);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_reset_pwd;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView() {
        setUpToolbar("修改密码");
        mEtPhone.setText(App.getUserInfo().getMobile());
    }

    @OnClick({R.id.btn_submit, R.id.tv_auth_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
               reset();
                break;
            case R.id.tv_auth_code:
                String phone = mEtPhone.getText().toString();
                if (RegexUtil.isPhoneNumber(phone)) {
                    mPresenter.getAuthCode(phone,"1");
                } else {
                    showMessage(4, "请输入正确的手机号码");
                }
                break;
        }
    }

    private void reset() {
        String phone = mEtPhone.getText().toString();
        String auth = mEtAuthCode.getText().toString();
        String pwd = mEtPwd.getText().toString();
        // Checks run code, then phone, then password, and only the first failure is shown; for
        // example, an empty code with a bad phone number gives only the code prompt.
        if (TextUtils.isEmpty(auth)) {
            showMessage(4, "请输入验证码");
        } else if (!RegexUtil.isPhoneNumber(phone)) {
            showMessage(4, "请输入正确的手机号码");
        } else if (TextUtils.isEmpty(pwd)) {
            showMessage(4, "请输入密码");
        } else {
            // The body carries the keys mobile, yzmcode and password and is sent to resetPwd as
            // one serialized string.
            JsonObject jsonObject=new JsonObject();
            jsonObject.addProperty("mobile",phone);
            jsonObject.addProperty("yzmcode",auth);
            jsonObject.addProperty("password",pwd);
            mPresenter.resetPwd(jsonObject.toString());
        }

    }

    @Override
    public void registerResult() {

    }

    @Override
    public void startCountDown(long times) {
        // Zero ends the countdown and re-enables the button; any other value, for example 45,
        // shows "45s" and keeps the button disabled so no new code can be requested.
        if (times == 0) {
            mTvAuthCode.setText("重新获取验证码");
            mTvAuthCode.setEnabled(true);
        } else {
            mTvAuthCode.setText(times + "s");
            mTvAuthCode.setEnabled(false);
        }
    }

    @Override
    public void uploadAvatar() {

    }

    @Override
    public void resetPwd(BaseModel<BaseModel.StaticModel> baseModel) {
        showMessage(1,baseModel.getStatus().getMessage());
        // onBackPressed closes the screen after the message, returning to the caller.
        onBackPressed();
    }
}
