/*
 * Validates a phone number and password, sends them with the cached device token as a JSON string
 * to the injected LoginPresenter, and on a successful result posts EventLogin(true) on the app
 * event bus before closing. Views come from @BindView and clicks from @OnClick, and
 * LoginActivity_ViewBinding resolves both. The presenter is set in initInject through the activity
 * component. The menu text doubles as a link to registration, which replaces this screen rather
 * than stacking on top of it.
 */
package com.fennolio.aihui.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.fennolio.aihui.R;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.event.EventLogin;
import com.fennolio.aihui.mvp.contract.activity.LoginContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.UserDetail;
import com.fennolio.aihui.mvp.presenter.activity.LoginPresenter;
import com.fennolio.aihui.utils.CacheUtils;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.utils.RegexUtil;

/**
 * 登录：手机号和密码，成功后发出登录事件并关闭
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Bound from the layout when the view binding is created; null after unbind.
     */
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    /**
     * The login gate also opens this screen from a fragment's activity, so only an Activity gets
     * the vertical enter animation.
     */
    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, LoginActivity.class);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.translate_vertical_start_in, R.anim.translate_vertical_start_out);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter, which login clicks rely on.
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView() {
        setUpToolbar("登录");
        // Turns the toolbar's menu text into the register link handled in onClick.
        tvMenu.setText("注册");
    }

    @OnClick({R.id.btn_login, R.id.tv_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String phone = etPhone.getText().toString();
                String pwd = etPwd.getText().toString();
                // The phone is checked before the password, so when both are wrong only the phone
                // message shows.
                if (!RegexUtil.isPhoneNumber(phone)) {
                    showMessage(4, "请输入正确的手机号码");
                } else if (pwd.isEmpty()) {
                    showMessage(4, "请输入密码");
                } else {
                    // Same keys as member/signup sends.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("mobile", phone);
                    jsonObject.addProperty("password", pwd);
                    // Falls back to an empty string when no device token has been cached.
                    jsonObject.addProperty("device_tokens", CacheUtils.getInstance().getString("device_token", ""));
                    // A successful answer arrives through success.
                    mPresenter.login(jsonObject.toString());
                }
                break;
            case R.id.tv_menu:
                RegisterActivity.launcher(mActivity);
                // Finishing keeps the login screen out of the back stack behind the register
                // screen.
                finish();
                break;
        }
    }

    @Override
    public void success(BaseModel<UserDetail> result) {
        showMessage(1, "登录成功");
        // CourseDetailActivity waits for this to load the reward preview.
        App.getInstance().getEventBus().post(new EventLogin(true));
        // Closes only after the event has been posted.
        finish();
    }
}
