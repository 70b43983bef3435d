/*
 * Enrollment page for a program whose cost is shown as a score. launcher packs a type and a score
 * string into extras, getIntentData reads them back, and setUpView locks the apply button when
 * type is 1. Tapping the button opens a confirm dialog that quotes the score; confirming calls the
 * presenter's tourtheWorld. The result comes back in exclusivecourse, which shows the server
 * message and closes the page. The other contract callbacks do nothing here.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.PriviliegeContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.FanDuolaBindContainer;
import com.fennolio.aihui.mvp.model.LecturerCertificate;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.mvp.presenter.activity.PrivilegePresenter;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.widget.buttons.UIButton;

public class ExclusiveCourseActivity extends BaseActivity<PrivilegePresenter>  implements PriviliegeContract.View {

    @BindView(R.id.btn_apply_for)
    UIButton mUIButton;
    /**
     * Stays 0 unless the extras say otherwise; setUpView treats only 1 as "already applied".
     */
    private int type=0;
    /**
     * Inserted into the dialog text as is; String.format would print a null value as "null".
     */
    private String score;

    public static void launcher(Context context, int type,String score) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("score",score);
        LauncherHelper.getInstance().launcherActivity(context, ExclusiveCourseActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exclusive_course;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Expects the extras written by launcher; an intent with no extras would make getExtras()
        // return null and throw here.
        type=getIntent().getExtras().getInt("type");
        score=getIntent().getExtras().getString("score");
    }

    @Override
    protected void setUpView() {

        setUpToolbar("游学天下");

        // Disables the button, turns it orange and relabels it, so the dialog can no longer be
        // opened.
        if (type==1) {
            mUIButton.setEnabled(false);
            mUIButton.setUnpressedColor(ContextCompat.getColor(mActivity,R.color.md_orange_600));
            mUIButton.setText("已申请");
        }

    }

    /**
     * Empty callbacks like this one exist only to satisfy PriviliegeContract.View.
     */
    @Override
    public void moneyScore(BaseModel<BaseModel.StaticModel> staticModelBaseModel) {

    }

    @Override
    public void exclusivecourse(BaseModel<BaseModel.StaticModel> staticModelBaseModel) {
        // Shows the server's message and then leaves the page.
        showMessage(1,staticModelBaseModel.getStatus().getMessage());
        finish();
    }

    @Override
    public void scoreMoney(BaseModel<BaseModel.StaticModel> staticModelBaseModel) {

    }

    @Override
    public void lecturercertificate(BaseModel<LecturerCertificate> lecturerCertificateBaseModel) {

    }

    @Override
    public void setUserInfo(UserInfo userInfo) {

    }

    @Override
    public void bindQuery(FanDuolaBindContainer fanDuolaBindContainer) {

    }

    @OnClick(R.id.btn_apply_for)
    public void onViewClicked() {
        new MaterialDialog.Builder(mActivity)
                .title("确认报名游学天下")
                .content(String.format("确认报名后将扣除报名学分%s分", score))
                .positiveText("确定")
                .negativeText("取消")

                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the positive button sends the request; the negative button just
                        // dismisses the dialog.
                        mPresenter.tourtheWorld();
                    }
                })

                .show();
    }

}
