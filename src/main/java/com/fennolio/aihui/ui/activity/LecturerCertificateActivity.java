/*
 * Shows a certificate image fetched through the presenter and lets the user save it. setUpData
 * asks the presenter for the certificate, and the presenter answers through lecturercertificate.
 * That method loads the returned URL as a bitmap with Glide, displays it and keeps it in mBitmap.
 * The toolbar's right action then writes the kept bitmap to a file, so saving only works once that
 * asynchronous load has finished.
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

public class LecturerCertificateActivity extends BaseActivity<PrivilegePresenter>
        implements PriviliegeContract.View {
    @BindView(R.id.iv_certificate)
    ImageView mIvCertificate;
    /**
     * Set only when Glide delivers the image; it stays null until then, which is what onRightClick
     * checks.
     */
    private Bitmap mBitmap;

    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context,
                LecturerCertificateActivity.class);
    }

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
        setUpToolbar("毕业证书", MODE_BACK, "保存");
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // Until the image has arrived there is nothing to write, so the failure message is shown
        // instead.
        if (mBitmap != null) {
            // The file name joins the logged-in user's mobile value with "cer.jpg": for example
            // "12345" gives "12345cer.jpg", so every save by the same user uses the same name.
            showMessage(1, FileUtils.saveFile(mBitmap, App.getUserInfo().getMobile() +
                    "cer.jpg"));
        } else {
            showMessage(2, "保存失败");
        }
    }

    @Override
    public void bindQuery(FanDuolaBindContainer bindContainer) {

    }

    @Override
    public void setUserInfo(UserInfo userInfo) {

    }

    @Override
    protected void setUpData() {
        super.setUpData();
        mPresenter.lecturercertificate();
    }

    @Override
    public void exclusivecourse(BaseModel<BaseModel.StaticModel> model) {

    }

    @Override
    public void scoreMoney(BaseModel<BaseModel.StaticModel> model) {

    }

    @Override
    public void moneyScore(BaseModel<BaseModel.StaticModel> model) {

    }

    @Override
    public void lecturercertificate(BaseModel<LecturerCertificate> model) {
        // Requests a Bitmap rather than a drawable so that the same object can be shown here and
        // later handed to FileUtils.saveFile.
        Glide.with(mActivity).load(model.getData().getCertificate().getUrl()).asBitmap().
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        mIvCertificate.setImageBitmap(resource);
                        mBitmap = resource;
                    }
                });
    }
}
