/*
 * Feedback form with content, contact and name fields. On commit, only the content is checked; all
 * three strings then go to the presenter. When the presenter calls feedback, a thank-you dialog
 * appears, and its confirm button closes the screen.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.FeedbackContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.presenter.activity.FeedbackPresenter;
import com.fennolio.corelibrary.app.LauncherHelper;

public class FeedBackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_name)
    EditText etName;

    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, FeedBackActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView() {
        setUpToolbar("意见反馈");
    }

    @OnClick(R.id.tv_commit)
    public void onClick() {
        String content = etFeedback.getText().toString();
        String contact = etContact.getText().toString();
        String name = etName.getText().toString();

        // Only the content is required; contact and name may be sent as empty strings.
        if (TextUtils.isEmpty(content)) {
            showMessage(4, "请输入您要反馈的内容");

        } else {
            mPresenter.feedback(content, contact, name);
        }

    }

    @Override
    public void feedback(BaseModel<BaseModel.StaticModel> staticModelBaseModel) {
        // The response's status is not read, so the thank-you dialog appears for every callback
        // that reaches here.
        new MaterialDialog.Builder(mActivity)
                .title("感谢你的反馈！")
                .positiveText("确定")
                .negativeText("取消")

                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the positive button closes the form; the negative button dismisses
                        // the dialog and leaves the user on the form.
                        finish();
                    }
                })


                .show();
    }
}
