/*
 * Collects a phone number and a reason for an application, checks both locally, and sends them
 * through the presenter. The presenter's answer comes back in applyFor, which shows the returned
 * message and closes the screen.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.CaiNiaoApplyForContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.presenter.activity.CaiNiaoApplyForPresenter;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.utils.RegexUtil;

public class CaiNiaoApplyForActivity extends BaseActivity<CaiNiaoApplyForPresenter> implements CaiNiaoApplyForContract.View {
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_desc)
    EditText mEtDesc;

    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, CaiNiaoApplyForActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_for_cainiao;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView() {
        setUpToolbar("申请开通");
    }



    @Override
    public void applyFor(BaseModel<BaseModel.StaticModel> model) {
        // Shows the server's status message with code 1 and finishes whatever that status says, so
        // the user goes back to the previous screen after any answer.
        showMessage(1, model.getStatus().getMessage());
        finish();
    }

    @OnClick(R.id.btn_apply_for)
    public void onViewClicked() {
        String phone = mEtPhone.getText().toString();
        String desc = mEtDesc.getText().toString();
        // The checks run in order and stop at the first failure: an invalid phone number is
        // reported before an empty reason, and the request is sent only when both pass.
        if (!RegexUtil.isPhoneNumber(phone)) {
            showMessage(4, "请输入正确的手机号码");
        } else if (TextUtils.isEmpty(desc)) {
            showMessage(4, "请输入申请原因");
        } else {
            mPresenter.applyFor(phone,desc);
        }

    }
}
