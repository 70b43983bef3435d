/*
 * Screen for linking an account, in two modes chosen by an optional "username" extra. With the
 * extra, the user only types a password and the presenter's rebind is called; without it, both
 * account and password are required and bind is called. Either presenter reply shows the returned
 * status message, posts EventBind(true) on the app event bus (which UserProfileActivity subscribes
 * to) and closes the screen.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennolio.aihui.R;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.event.EventBind;
import com.fennolio.aihui.mvp.contract.activity.UserBindContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.presenter.activity.UserBindPresenter;
import com.fennolio.corelibrary.app.LauncherHelper;

public class UserBindActivity extends BaseActivity<UserBindPresenter> implements UserBindContract.View {


    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;
    /**
     * Stays empty unless getIntentData finds a "username" extra; a non-empty value switches bind()
     * to the rebind path.
     */
    private String userName = "";

    /**
     * Passing any non-empty name, for example "1", makes the screen run in rebind mode; the value
     * itself is only tested for emptiness.
     */
    public static void launcher(Context context, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("username", name);
        LauncherHelper.getInstance().launcherActivity(context, UserBindActivity.class, bundle);
    }

    public static void launcher(Context context) {

        LauncherHelper.getInstance().launcherActivity(context, UserBindActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_bind;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("username")) {
                userName = getIntent().getExtras().getString("username");
            }
        }
    }

    @Override
    protected void setUpView() {
        setUpToolbar("番多拉账号绑定");
    }

    @OnClick({R.id.et_phone, R.id.btn_submit, R.id.et_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_phone:
                // Tapping a field puts the cursor after its existing text.
                mEtPhone.setSelection(mEtPhone.getText().length());

                break;
            case R.id.btn_submit:
                bind();
                break;
            case R.id.et_pwd:
                mEtPwd.setSelection(mEtPwd.getText().length());
                break;
        }
    }


    private void bind() {
        String username = mEtPhone.getText().toString();
        String password = mEtPwd.getText().toString();
        // In rebind mode the account field is not read, and only an empty password stops the
        // request.
        if (!TextUtils.isEmpty(userName)) {
            if (TextUtils.isEmpty(password)) {
                showMessage(4, "请输入密码");
            } else {
                mPresenter.rebind(password);
            }
        } else {
            // Account is checked before password, so with both empty only the account prompt is
            // shown.
            if (TextUtils.isEmpty(username)) {
                showMessage(4, "请输入账号");
            } else if (TextUtils.isEmpty(password)) {
                showMessage(4, "请输入密码");
            } else {
                mPresenter.bind(username, password);
            }
        }

    }

    /**
     * Both presenter callbacks behave the same, so EventBind subscribers cannot tell which mode
     * ran.
     */
    @Override
    public void bind(BaseModel<BaseModel.StaticModel> baseModel) {
        showMessage(1, baseModel.getStatus().getMessage());
        App.getInstance().getEventBus().post(new EventBind(true));
        finish();
    }

    @Override
    public void rebind(BaseModel<BaseModel.StaticModel> baseModel) {
        showMessage(1, baseModel.getStatus().getMessage());
        App.getInstance().getEventBus().post(new EventBind(true));
        finish();
    }
}
