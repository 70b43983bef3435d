/*
 * Profile screen that shows the signed-in user's avatar, name and rank title and the
 * linked-account state, and opens membership fee, credits, password reset, lecturer certificate
 * and logout. The injected UserInfo fills the views first. The presenter's getUserInfo (also run
 * on pull-to-refresh) and bindQuery requests are answered through the view callbacks setUserInfo
 * and bindQuery(FanDuolaBindContainer), which store the fresh data. Avatar changes run as a chain
 * of activity results: camera or gallery, then crop, then save and upload. While started, the
 * screen listens on the app event bus for EventBind and requeries the link state.
 */
package com.fennolio.aihui.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.fennolio.aihui.R;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.constants.RequestCode;
import com.fennolio.aihui.event.EventBind;
import com.fennolio.aihui.event.MessageChange;
import com.fennolio.aihui.mvp.contract.activity.UserProfileContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.FanDuolaBindContainer;
import com.fennolio.aihui.mvp.model.LecturerCertificate;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.mvp.presenter.activity.UserProfilePresenter;
import com.fennolio.aihui.utils.CacheUtils;
import com.fennolio.aihui.utils.ToastUtil;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.utils.ImageCropUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

/**
 * 个人资料页面
 *
 */

public class UserProfileActivity extends BaseActivity<UserProfilePresenter> implements UserProfileContract.View {

    /**
     * Starts as the injected instance and is replaced by each setUserInfo call; the tuition click
     * reads its rank_linshi flag.
     */
    @Inject
    UserInfo mUserInfo;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;

    @BindView(R.id.tv_identity)
    RoundTextView mTvIdentity;
    @BindView(R.id.tv_nick)
    TextView mTvBind;
    /**
     * Created in setUpView; the avatar dialog and onActivityResult use it, so they rely on
     * setUpView having run.
     */
    ImageCropUtils imageCropUtils;
    /**
     * Built from the crop directory and photo name once a cropped image arrives, then uploaded.
     */
    private String avatarPath = "";
    /**
     * Null until the first bindQuery answer arrives; the nickname row click treats null as not
     * linked.
     */
    FanDuolaBindContainer mBindContainer;

    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, UserProfileActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_profile;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView() {
        setUpToolbar("个人资料");
        imageCropUtils = new ImageCropUtils(mActivity);
        Glide.with(mActivity).load(mUserInfo.getAvatar()).into(mIvAvatar);
        // Shows the cached values immediately; getUserInfo then refreshes them through
        // setUserInfo, which also stops the refresh spinner.
        mTvNickname.setText(TextUtils.isEmpty(mUserInfo.getNickname()) ? mUserInfo.getRealname() : mUserInfo.getNickname());
        mPresenter.getUserInfo();
        mTvIdentity.setText(mUserInfo.getRank().getTitle());


    }


    @Override
    protected void setUpData() {
        super.setUpData();
        // Link state is queried separately from user info, and its answer arrives in
        // bindQuery(FanDuolaBindContainer).
        mPresenter.bindQuery();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Pull-to-refresh only reloads user info; the link state is refreshed only by setUpData
        // and EventBind.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getUserInfo();
            }
        });
    }

    @OnClick({R.id.iv_avatar, R.id.llyt_nickname, R.id.llyt_tution, R.id.llyt_credits, R.id.llyt_reset_pwd, R.id.llyt_cer, R.id.tv_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                // Item 0 of R.array.crop starts the camera and item 1 the gallery, each only after
                // the camera and storage permissions are granted; a refusal shows an error message
                // instead.
                new MaterialDialog.Builder(this)
                        .items(R.array.crop)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                switch (which) {
                                    case 0:
                                        new RxPermissions(mActivity)
                                                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(
                                                        new Action1<Boolean>() {
                                                            @Override
                                                            public void call(Boolean aBoolean) {
                                                                // RxPermissions emits true here only when every
                                                                // requested permission is granted.
                                                                if (aBoolean) {
                                                                    imageCropUtils.camera();
                                                                } else {
                                                                    showMessage(2, "获取相机权限失败，请授予应用相关权限");
                                                                }
                                                            }
                                                        }
                                                        , new Action1<Throwable>() {
                                                            @Override
                                                            public void call(Throwable throwable) {
                                                                showMessage(2, throwable.getMessage());
                                                            }
                                                        }
                                                );
                                        break;
                                    case 1:

                                        new RxPermissions(mActivity)
                                                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(
                                                        new Action1<Boolean>() {
                                                            @Override
                                                            public void call(Boolean aBoolean) {
                                                                if (aBoolean) {
                                                                    imageCropUtils.gallery();
                                                                } else {
                                                                    showMessage(2, "获取相机权限失败，请授予应用相关权限");
                                                                }
                                                            }
                                                        }
                                                );
                                        break;
                                }
                            }
                        })
                        .show();
                break;
            case R.id.llyt_nickname:
                //绑定
                if(mBindContainer!=null){
                    // Three outcomes: a non-empty linked user name only shows a toast, a goto
                    // value of "rebindfanduolauser" opens the bind screen in rebind mode, and
                    // anything else opens it in first-bind mode.
                    if(mBindContainer.getFanduolauser()!=null&&!TextUtils.isEmpty(mBindContainer.getFanduolauser().getUser_name())){
                        //已绑定
                        ToastUtil.show("已绑定");
                    }else{
                        if(TextUtils.equals(mBindContainer.getGotoStr(),"rebindfanduolauser")){
                            //重绑
                            UserBindActivity.launcher(mActivity,"1");
                        }else{
                            //用户未绑定
                            UserBindActivity.launcher(mActivity);
                        }
                    }
                }else{
                    //用户未绑定
                    UserBindActivity.launcher(mActivity);
                }

                break;
            case R.id.llyt_tution:
                // Only a rank_linshi value of 1 leads to the fee page; any other value shows a
                // message instead.
                if(mUserInfo.getRank_linshi()==1){
                    MemberShipFeeActivity.launcher(mActivity);
                }else{
                    showMessage(5,"您已经是正式会员");
                }

                break;
            case R.id.llyt_credits:
                CreditListActivity.launcher(mActivity);
                break;
            case R.id.llyt_reset_pwd:
                UserResetPwdActivity.launcher(mActivity, RequestCode.REQUEST_CODE);
                break;
            case R.id.llyt_cer:
                // The certificate page opens only after the presenter's answer arrives in
                // lecturercertificate(BaseModel).
                mPresenter.lecturercertificate();
                break;
            case R.id.tv_exit:
                exit();

                break;
        }
    }

    private void exit() {
        // Logout only runs on the positive button; cancelling leaves the cache and the screen
        // untouched.
        new MaterialDialog.Builder(mActivity)
                .title("确定退出登录")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Removing these two cache keys drops the stored user detail and session.
                        CacheUtils.getInstance().remove("key_user_detail");
                        CacheUtils.getInstance().remove("key_session");
                        // MessageChange(false) tells event bus subscribers about the logout; this
                        // screen itself only subscribes to EventBind.
                        App.getInstance().getEventBus().post(new MessageChange(false));
                        finish();

                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three handled codes are the steps of the avatar flow as labelled below; any other
        // code is ignored here.
        switch (requestCode) {
            // camera
            case 11:
                // The camera photo is only cropped when one was taken and hasSdcard() is true.
                // Otherwise the result is dropped.
                if (resultCode == RESULT_OK && imageCropUtils.hasSdcard()) {
                    imageCropUtils.crop(imageCropUtils.getCamearFile());
                }
                break;
            // gallery
            case 12:
                // Without result data nothing is cropped, so the avatar is left as it was.
                if (data != null) {
                    Uri uri = data.getData();
                    imageCropUtils.crop(uri);
                }
                break;
            // crop result
            case 13:
                if (data != null) {
                    // The cropped bitmap comes back in the "data" extra; it is saved to a file,
                    // shown at once, and the file is uploaded through the presenter.
                    Bitmap bitmap = data.getParcelableExtra("data");
                    imageCropUtils.saveFile(bitmap, imageCropUtils.createNewPhotoName());
                    // The avatar view shows the new bitmap before the upload result is known, and
                    // uploadAvatar() leaves the view as it is.
                    mIvAvatar.setImageBitmap(bitmap);
                    avatarPath = imageCropUtils.createDirectory() + imageCropUtils.createNewPhotoName();
                    mPresenter.uploadAvatar(new File(avatarPath));
                }
                break;

        }
    }

    @Override
    public void uploadAvatar() {
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // Replaces the injected user so later reads, such as the tuition click, see the refreshed
        // data; it also stops the pull-to-refresh spinner.
        this.mUserInfo = userInfo;
        mSwipeRefreshLayout.setRefreshing(false);
        Glide.with(mActivity).load(userInfo.getAvatar()).into(mIvAvatar);
        mTvNickname.setText(TextUtils.isEmpty(userInfo.getNickname()) ? userInfo.getRealname() : userInfo.getNickname());
        mTvIdentity.setText(userInfo.getRank().getTitle());

    }


    @Override
    public void bindQuery(FanDuolaBindContainer bindContainer) {
        // The container is kept for the nickname row click; the label shows the linked user name,
        // or the unlinked text when the name is missing or empty.
        mBindContainer=bindContainer;
        if (mBindContainer.getFanduolauser() != null&&!TextUtils.isEmpty(mBindContainer.getFanduolauser().getUser_name())) {
            mTvBind.setText(mBindContainer.getFanduolauser().getUser_name());
        } else {
            mTvBind.setText("未绑定");
        }
    }

    @Override
    public void lecturercertificate(BaseModel<LecturerCertificate> baseModel) {
        // An error code of 0 opens the certificate page; otherwise only a goto value of
        // "memberconfirmation" leads to the fee page, and any other error does nothing here.
        if(baseModel.getStatus().getError_code()==0){
            LecturerCertificateActivity.launcher(mActivity);

        }else {
            if(TextUtils.equals(baseModel.getData().getGotoStr(),"memberconfirmation")){
                MemberShipFeeActivity.launcher(mActivity);
            }
        }

    }


    /**
     * Runs on each EventBind from the app event bus, such as the one UserBindActivity posts after
     * a bind; only a true flag triggers a fresh link query.
     */
    @Subscribe
    public void bind(EventBind eventBind) {
        if (eventBind.isBind()) {
            mPresenter.bindQuery();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so this screen receives events
        // only while started.
        App.getInstance().getEventBus().register(this);
    }

    @Override
    public void onStop() {
        App.getInstance().getEventBus().unregister(this);
        super.onStop();
    }


}
