/*
 * Registration screen that collects the phone, verification code, password, nickname, an optional
 * invite code and a required avatar. The avatar comes from the camera or the gallery through
 * ImageCropUtils. onActivityResult chains capture, crop and save, and records avatarPath for
 * register() to read. A scan through SweepActivity fills the invite-code field. register()
 * validates the fields in a fixed order, then hands a JSON body and the avatar file to the
 * presenter. The presenter reports back through startCountDown for the code button and
 * registerResult on success.
 */
package com.fennolio.aihui.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.constants.RequestCode;
import com.fennolio.aihui.mvp.contract.activity.RegisterContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.GlobalConfig;
import com.fennolio.aihui.mvp.presenter.activity.RegisterPresenter;
import com.fennolio.aihui.utils.CacheUtils;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.utils.ImageCropUtils;
import com.fennolio.corelibrary.utils.RegexUtil;
import com.fennolio.corelibrary.utils.SharedPreferenceUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import rx.functions.Action1;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.tv_menu)
    AppCompatTextView tvMenu;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_recommend)
    EditText etRecommend;
    @BindView(R.id.tv_get_verification)
    TextView tvAuthCode;
    /**
     * Stays empty until a cropped image is saved; register() refuses to proceed while it is empty.
     */
    private String avatarPath = "";
    ImageCropUtils imageCropUtils;
    /**
     * Parsed from the stored JSON string in getIntentData; Gson gives null when that string is
     * null or empty.
     */
    GlobalConfig mGlobalConfig;

    public static void launcher(Context context) {
        // The context is cast to Activity here, so callers must pass an Activity; the vertical
        // slide matches the close animation used in onBackPressed.
        LauncherHelper.getInstance().launcherActivity(context, RegisterActivity.class);
        ((Activity) context).overridePendingTransition(R.anim.translate_vertical_start_in, R.anim.translate_vertical_start_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();

        mGlobalConfig = new Gson().fromJson(SharedPreferenceUtil.get("key_config_"), GlobalConfig.class);

    }

    @Override
    protected void setUpView() {

        imageCropUtils = new ImageCropUtils(mActivity);

        tvMenu.setText("登录");
        // The title is blanked and the navigation icon closes the screen with the reverse slide,
        // the same as the back key.
        mToolbar.setTitle("");
        mToolbar.setNavigationIcon(R.drawable.ic_clear_black_24dp);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.translate_vertical_finish_in, R.anim.translate_vertical_finish_out);
            }
        });
        if (mTvTitle != null) {
            mTvTitle.setText("");
        }
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.iv_avatar, R.id.tv_get_verification,  R.id.iv_recommend,  R.id.btn_register, R.id.tv_menu, R.id.flyt_avatar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.flyt_avatar:
                // List dialog built from R.array.crop; the switch treats index 0 as camera and 1
                // as gallery.
                new MaterialDialog.Builder(this).items(R.array.crop).itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        switch (which) {
                            case 0:
                                //拍照
                                new RxPermissions(mActivity).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Action1<Boolean>() {
                                            @Override
                                            public void call(Boolean aBoolean) {
                                                // The camera opens only when both requested
                                                // permissions are granted; its result returns under
                                                // request code 11 in onActivityResult.
                                                if (aBoolean) {
                                                    imageCropUtils.camera();
                                                } else {
                                                    showMessage(2, "获取相机权限失败，请授予应用相关权限");
                                                }
                                            }
                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                showMessage(2, throwable.getMessage());
                                            }
                                        });

                                break;
                            case 1:
                                //从相册选取
                                new RxPermissions(mActivity).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Action1<Boolean>() {
                                            @Override
                                            public void call(Boolean aBoolean) {

                                                // The gallery result returns under request code 12
                                                // in onActivityResult.
                                                if (aBoolean) {
                                                    imageCropUtils.gallery();
                                                } else {
                                                    showMessage(2, "获取相机权限失败，请授予应用相关权限");
                                                }

                                            }
                                        });
                                break;
                        }
                    }
                }).show();
                break;

            case R.id.tv_get_verification:
                //获取验证码
                String phone = etPhone.getText().toString();
                // The phone is validated before any code request, and the presenter drives the
                // countdown through startCountDown.
                if (!RegexUtil.isPhoneNumber(phone)) {
                    showMessage(4, "请输入正确的手机号码");
                } else {
                    mPresenter.getAuthCode(phone, "0");
                }
                break;
            case R.id.iv_recommend:
                //二维码扫码添加推荐人
                new RxPermissions(mActivity).request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {

                        // The scanner's result comes back through REQUEST_CODE_SWEEP and fills the
                        // invite field.
                        if (aBoolean) {
                            SweepActivity.launcher(mActivity);
                        } else {
                            showMessage(2, "获取相机权限失败，请授予应用相关权限");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showMessage(2, throwable.getMessage());
                    }
                });
                break;
            case R.id.btn_register:
                register();
                break;
            case R.id.tv_menu:
                // Opens login, then closes this screen with the reverse slide through
                // onBackPressed.
                LoginActivity.launcher(mActivity);
                onBackPressed();
                break;

        }
    }

    private void register() {
        String phone = etPhone.getText().toString();
        String auth = etVerification.getText().toString();
        String nickname = etNickname.getText().toString();
        String pwd = etPwd.getText().toString();
        String recommend = etRecommend.getText().toString();
        String avatar = avatarPath;
        // Checks run in order and only the first failing message is shown. For example, a valid
        // phone with a 5-character code stops at the code message. The code must be exactly 6
        // characters and the nickname at least 2.
        if (!RegexUtil.isPhoneNumber(phone)) {
            showMessage(4, "请填写正确的手机号码");
        } else if (auth.length() != 6) {
            showMessage(4, "请输入验证码");
        } else if (nickname.length() < 2) {
            showMessage(4, "昵称至少2个字符");
        } else if (!RegexUtil.isPassword(pwd)) {
            showMessage(4, "请输入正确的密码");
        } else if (TextUtils.isEmpty(avatar)) {
            showMessage(4, "请选择头像");
        } else {
            JsonObject jsonObject=new JsonObject();
            jsonObject.addProperty("mobile", phone);
            jsonObject.addProperty("yzmcode", auth);
            jsonObject.addProperty("password", pwd);
            // invitecode is left out of the body entirely when the field is empty.
            if (!TextUtils.isEmpty(recommend)){
                jsonObject.addProperty("invitecode",recommend);
            }
            jsonObject.addProperty("realname", nickname);
            // The cached device token is used, or "" when none is stored.
            jsonObject.addProperty("device_tokens", CacheUtils.getInstance().getString("device_token", ""));
            // Registration is sent through uploadAvatar together with the avatar file; success is
            // reported back through registerResult.
            mPresenter.uploadAvatar(jsonObject, new File(avatar));
        }
    }

    @Override
    public void uploadAvatar() {

    }

    @Override
    public void resetPwd(BaseModel<BaseModel.StaticModel> model) {

    }

    /**
     * 处理拍照、相册、裁剪和二维码扫码的回调结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 如果是调用相机拍照时
            case 11:
                // The camera file is only cropped when a photo was taken and external storage is
                // present.
                if (Activity.RESULT_OK == resultCode && imageCropUtils.hasSdcard()) {
                    // Cropping starts from the file the camera wrote to.
                    imageCropUtils.crop(imageCropUtils.getCamearFile());
                }
                break;
            // 如果是直接从相册获取
            case 12:
                if (data != null) {
                    Uri uri = data.getData();
                    // The picked image's URI is cropped, and the crop result comes back as request
                    // code 13.
                    imageCropUtils.crop(uri);
                }
                break;
            // 取得裁剪后的图片
            case 13:
                if (data != null) {
                    // The cropped bitmap is read from the "data" extra, saved, shown, and its path
                    // is recorded for register().
                    Bitmap bitmap = data.getParcelableExtra("data");
                    imageCropUtils.saveFile(bitmap, imageCropUtils.createNewPhotoName());
                    ivAvatar.setImageBitmap(bitmap);
                    avatarPath = imageCropUtils.createDirectory() + imageCropUtils.createNewPhotoName();
                }
                break;
            case RequestCode.REQUEST_CODE_SWEEP:
                // 处理扫描结果（在界面上显示）
                if (Activity.RESULT_OK == resultCode) {
                    // The scanner returns its text in the "result" extra, which fills the
                    // invite-code field.
                    Bundle bundle = data.getExtras();
                    etRecommend.setText(bundle.getString("result"));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes with the reverse slide; the menu action and registerResult also close the
        // screen through this method.
        finish();
        overridePendingTransition(R.anim.translate_vertical_finish_in, R.anim.translate_vertical_finish_out);
    }

    @Override
    public void startCountDown(long time) {
        // A time of 0 ends the countdown and re-enables the button; any other value shows the
        // seconds, e.g. 42 shows "42s", and keeps the button disabled.
        if (time == 0) {
            tvAuthCode.setText("重新获取验证码");
            tvAuthCode.setEnabled(true);
        } else {
            tvAuthCode.setText(time + "s");
            tvAuthCode.setEnabled(false);
        }
    }

    @Override
    public void registerResult() {
        // On success the screen shows a message, closes itself, and then opens login.
        showMessage(1, "注册成功");
        onBackPressed();
        LoginActivity.launcher(mActivity);
    }
}
