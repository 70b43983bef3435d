/*
 * Shows a lecturer certificate image that the presenter fetches, and lets the user save it to a
 * file. setUpData asks PrivilegePresenter for the certificate. Its lecturercertificate callback
 * loads the returned URL through Glide as a bitmap, which is both shown in mIvCertificate and kept
 * in mBitmap. The toolbar's right action then saves mBitmap under a name built from the user's
 * mobile number. The other PriviliegeContract.View callbacks have empty bodies here.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fennolio.aihui.R;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.PriviliegeContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.FanDuolaBindContainer;
import com.fennolio.aihui.mvp.model.LecturerCertificate;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.mvp.presenter.activity.PrivilegePresenter;
import com.fennolio.aihui.utils.FileUtils;
import com.fennolio.corelibrary.app.LauncherHelper;

public class RookieLecturerCertificateActivity extends BaseActivity<PrivilegePresenter> implements PriviliegeContract.View {

    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, RookieLecturerCertificateActivity.class);
    }


    @BindView(R.id.iv_certificate)
    ImageView mIvCertificate;
    /**
     * Null until Glide delivers the certificate, so a save tapped before the download ends takes
     * the failure branch in onRightClick.
     */
    private Bitmap mBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecturer_certificate;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void setUpView() {
        // The third argument gives the toolbar a right-side text action, which onRightClick
        // handles.
        setUpToolbar("优秀导师证书", MODE_BACK, "保存");
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        if (mBitmap != null) {
            // The file name is the mobile number followed by "rookiecer.jpg", so the same user
            // always gets the same name. The message shows whatever saveFile returns.
            showMessage(1, FileUtils.saveFile(mBitmap, App.getUserInfo().getMobile() + "rookiecer.jpg"));
        }else{
            showMessage(2,"保存失败");
        }
    }

    @Override
    protected void setUpData() {
        super.setUpData();
        // The certificate arrives later through the lecturercertificate callback, not as a return
        // value here.
        mPresenter.rookieLecturercertificate();
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {

    }

    @Override
    public void scoreMoney(BaseModel<BaseModel.StaticModel> baseModel) {

    }

    @Override
    public void exclusivecourse(BaseModel<BaseModel.StaticModel> baseModel) {

    }

    @Override
    public void lecturercertificate(BaseModel<LecturerCertificate> baseModel) {
        // Loads into a SimpleTarget as a bitmap so the decoded image can be kept for saving, not
        // only displayed.
        Glide.with(mActivity).load(baseModel.getData().getCertificate().getUrl())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        mIvCertificate.setImageBitmap(resource);
                        // Set together with the image view, so a save writes exactly the bitmap on
                        // screen.
                        mBitmap = resource;
                    }
                });

    }

    @Override
    public void moneyScore(BaseModel<BaseModel.StaticModel> baseModel) {

    }

    @Override
    public void bindQuery(FanDuolaBindContainer bindContainer) {

    }
}
