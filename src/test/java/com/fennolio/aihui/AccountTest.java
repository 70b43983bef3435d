/*
 * Robolectric tests that drive the app's account screens end to end against the fake server from
 * the Harness base class. Each test checks both what the screens show and what the server state
 * holds. Helpers open the main screen on its Me tab, send it behind another screen and back, tap
 * rows of the latest dialog, grant camera permissions, and answer the crop request with a 300 by
 * 300 bitmap. Tests that need a member log in with MOBILE and PASSWORD or with the second member,
 * 13800000002.
 */
package com.fennolio.aihui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import backend.State;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.ui.activity.LoginActivity;
import com.fennolio.aihui.ui.activity.MainActivity;
import com.fennolio.aihui.ui.activity.RegisterActivity;
import com.fennolio.aihui.ui.activity.SweepActivity;
import com.fennolio.aihui.ui.activity.UserBindActivity;
import com.fennolio.aihui.ui.activity.UserProfileActivity;
import com.fennolio.aihui.ui.activity.UserResetPwdActivity;
import com.fennolio.aihui.utils.CacheUtils;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Account jobs: log in, register, reset password, log out, profile, avatar, shop binding. */
public class AccountTest extends Harness {

    /**
     * Set by meTab and then used by backToMe and by tests that drive the main screen's lifecycle,
     * so meTab must run first.
     */
    private ActivityController<MainActivity> main;

    /** The main screen on its Me tab. */
    private MainActivity meTab() {
        // setup creates, starts, resumes and shows a fresh MainActivity on every call, replacing
        // any earlier controller.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioButton) main.get().findViewById(R.id.rbtn_me)).setChecked(true);
        settle();
        return main.get();
    }

    /** The main screen goes behind another one and comes back, as when that one closes. */
    private String backToMe() {
        // Tests use this lifecycle round trip to make the Me tab show the current login state.
        main.pause().stop().restart().resume();
        settle();
        // Texts are read from the root view, so the result covers the whole window, not just the
        // title bar.
        return texts(main.get().findViewById(R.id.llyt_title).getRootView());
    }

    private UserProfileActivity profile() {
        click(meTab(), R.id.tv_nickname);
        return next(main.get(), UserProfileActivity.class);
    }

    private static MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps a row of the list the latest dialog shows. */
    private static void pick(int row) {
        // Measuring and laying the list out by hand at a fixed size gives it child views to tap;
        // row is an index into those children.
        RecyclerView list = dialog().getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.getChildAt(row));
    }

    private static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The crop app hands back its square picture, as a device would. */
    private static void cropDone(Activity screen) {
        // The next intent started for a result must be the crop request that follows the camera or
        // gallery result.
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // 300 by 300 matches the crop size ImageCropUtils asks for, and "data" is the extra its
        // crop result uses.
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, data);
    }

    /** A pull on the screen's refresh layout. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection and calling onRefresh runs the refresh without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private State.Member member(String mobile) {
        // Returns the first member with that mobile in the fake server's state, or null if there
        // is none, which the failed-registration test relies on.
        return server.state().members.stream().filter(m -> m.mobile.equals(mobile)).findFirst().orElse(null);
    }

    /**
     * Returns the same activity so a test can chain another attempt on it.
     */
    private static LoginActivity tryLogin(LoginActivity login, String mobile, String password) {
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_pwd, password);
        click(login, R.id.btn_login);
        settle();
        return login;
    }

    @Test
    public void logInThroughTheGateAndTheMeTabShowsTheMember() {
        MainActivity me = meTab();
        // Before anyone logs in, the Me tab shows the not-logged-in label.
        assertTrue(backToMe().contains("[未登录]"));
        // Tapping credits without a session opens the login screen instead.
        click(me, R.id.llyt_me_credits);
        LoginActivity login = next(me, LoginActivity.class);
        // The main screen goes to the background while login is in front, as it would on a device.
        main.pause().stop();
        tryLogin(login, MOBILE, PASSWORD);
        assertTrue(login.isFinishing());
        assertEquals("登录成功", toast());
        Session session = (Session) CacheUtils.getInstance().getSerializable("key_session");
        // The session cached under key_session must be found in the server's sessions with the
        // value 1.
        assertEquals(Integer.valueOf(1), server.state().sessions.get(session.getMas()));
        assertEquals(MOBILE, App.getUserInfo().getMobile());
        // Bringing the main screen back makes it show the member's name and rank label.
        main.restart().resume();
        settle();
        assertEquals("[张三][银牌会员]", texts(me.findViewById(R.id.rlyt_avatar)));
    }

    @Test
    public void logInRefusesABadNumberAndAWrongPassword() {
        LoginActivity login = start(LoginActivity.class);
        // A ten-digit number gets the phone-format message, and a wrong password gets the mismatch
        // message; the screen stays open.
        tryLogin(login, "1380000000", PASSWORD);
        assertEquals("请输入正确的手机号码", toast());
        tryLogin(login, MOBILE, "wrong-pass");
        assertEquals("手机号或密码错误", toast());
        assertFalse(login.isFinishing());
        assertFalse(App.isLogin());
        // tv_menu on the login screen leads to registration.
        click(login, R.id.tv_menu);
        next(login, RegisterActivity.class);
    }

    @Test
    public void registerWithCodeAvatarAndScannedInviteThenLogIn() {
        // Mounted storage lets ImageCropUtils place its files under app-specific external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        grantCamera();
        click(start(LoginActivity.class), R.id.tv_menu);
        RegisterActivity register = start(RegisterActivity.class);
        String mobile = "13900000099";
        type(register, R.id.et_phone, mobile);
        click(register, R.id.tv_get_verification);
        // The code request's answer and the first countdown tick are waited for, not checked at
        // once.
        waitFor(() -> "验证码已发送".equals(toast()));
        // The countdown's first tick comes from its own timer thread.
        waitFor(() -> "60s".equals(text(register, R.id.tv_get_verification)));
        // Camera, then crop.
        click(register, R.id.iv_avatar);
        // Row 0 of the picture dialog is the camera; other tests use row 1 for the gallery.
        pick(0);
        Intent camera = shadowOf(register).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries no data, and the screen goes straight on to the crop request.
        shadowOf(register).receiveResult(camera, Activity.RESULT_OK, null);
        cropDone(register);
        // The invite code comes from the QR scanner.
        click(register, R.id.iv_recommend);
        Intent sweep = shadowOf(register).getNextStartedActivityForResult().intent;
        assertEquals(SweepActivity.class.getName(), sweep.getComponent().getClassName());
        // The scanner's text comes back in the "result" extra and fills the invite field.
        shadowOf(register).receiveResult(sweep, Activity.RESULT_OK, new Intent().putExtra("result", "IV00002"));
        assertEquals("IV00002", text(register, R.id.et_recommend));
        // lastSmsCode gives the code the fake server sent to this number.
        type(register, R.id.et_verification, server.lastSmsCode(mobile));
        type(register, R.id.et_nickname, "王五");
        type(register, R.id.et_pwd, "pass1234");
        click(register, R.id.btn_register);
        waitFor(register::isFinishing);
        assertEquals("注册成功", toast());
        State.Member added = member(mobile);
        // The newest upload is the avatar, and the new member must point at its URL.
        State.Upload avatar = server.state().uploads.get(server.state().uploads.size() - 1);
        assertEquals(avatar.url, added.avatar);
        // The invite code links the new member to member 2, and member 13800000002 ends with 30 +
        // 10 points.
        assertEquals(2, added.inviter);
        assertEquals(30 + 10, member("13800000002").score);
        // Finishing registration opens the login screen, where the new password works.
        LoginActivity login = next(register, LoginActivity.class);
        tryLogin(login, mobile, "pass1234");
        assertTrue(login.isFinishing());
        assertEquals("王五", App.getUserInfo().getRealname());
    }

    @Test
    public void registerChecksItsFieldsAndTheCode() {
        RegisterActivity register = start(RegisterActivity.class);
        // With no number entered, the code request is refused before anything is sent.
        click(register, R.id.tv_get_verification);
        assertEquals("请输入正确的手机号码", toast());
        type(register, R.id.et_phone, MOBILE);
        click(register, R.id.tv_get_verification);
        // An existing number is refused, and the button keeps its label, so no countdown has
        // started.
        waitFor(() -> "该手机号已注册".equals(toast()));
        assertEquals("获取验证码", text(register, R.id.tv_get_verification));
        type(register, R.id.et_phone, "13900000099");
        // A five-digit code gets the same message as a missing one.
        type(register, R.id.et_verification, "12345");
        click(register, R.id.btn_register);
        assertEquals("请输入验证码", toast());
        type(register, R.id.et_verification, "123456");
        type(register, R.id.et_nickname, "王五");
        type(register, R.id.et_pwd, "pass1234");
        click(register, R.id.btn_register);
        // With all text fields valid, the avatar is the next thing checked.
        assertEquals("请选择头像", toast());
        // Without the camera permission no picture is taken.
        click(register, R.id.iv_avatar);
        pick(0);
        assertEquals("获取相机权限失败，请授予应用相关权限", toast());
        grantCamera();
        // Both the avatar image and its frame open the picture dialog.
        click(register, R.id.flyt_avatar);
        pick(1);
        Intent gallery = shadowOf(register).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(register).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        cropDone(register);
        // With every field set, the code 123456, which the server never sent to this number, is
        // refused and no member is created.
        click(register, R.id.btn_register);
        waitFor(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(register.isFinishing());
        assertNull(member("13900000099"));
    }

    @Test
    public void resetThePasswordWithAnSmsCode() {
        login(MOBILE, PASSWORD);
        UserProfileActivity profile = profile();
        click(profile, R.id.llyt_reset_pwd);
        UserResetPwdActivity reset = next(profile, UserResetPwdActivity.class);
        // The reset screen opens with the logged-in number already filled in.
        assertEquals(MOBILE, text(reset, R.id.et_phone));
        click(reset, R.id.btn_submit);
        assertEquals("请输入验证码", toast());
        click(reset, R.id.tv_auth_code);
        waitFor(() -> "验证码已发送".equals(toast()));
        // Whatever code was sent, a different six-digit code is typed, so the server must refuse
        // it.
        type(reset, R.id.et_auth_code, "000000".equals(server.lastSmsCode(MOBILE)) ? "111111" : "000000");
        type(reset, R.id.et_pwd, "newpass99");
        click(reset, R.id.btn_submit);
        waitFor(() -> "验证码错误或已过期".equals(toast()));
        type(reset, R.id.et_auth_code, server.lastSmsCode(MOBILE));
        click(reset, R.id.btn_submit);
        waitFor(reset::isFinishing);
        assertEquals("密码修改成功", toast());
        // The server now holds the new password: the old one fails and the new one logs in.
        assertEquals("newpass99", member(MOBILE).password);
        LoginActivity login = tryLogin(start(LoginActivity.class), MOBILE, PASSWORD);
        assertEquals("手机号或密码错误", toast());
        tryLogin(login, MOBILE, "newpass99");
        assertTrue(login.isFinishing());
    }

    @Test
    public void logOutFromTheProfile() {
        login(MOBILE, PASSWORD);
        UserProfileActivity profile = profile();
        click(profile, R.id.tv_exit);
        assertEquals("确定退出登录", dialog().getTitleView().getText().toString());
        // Confirming the dialog ends the session here: the login flag and the cached session are
        // both gone, and the Me tab shows the logged-out label again.
        click(dialog().getActionButton(DialogAction.POSITIVE));
        assertTrue(profile.isFinishing());
        assertFalse(App.isLogin());
        assertNull(CacheUtils.getInstance().getSerializable("key_session"));
        assertTrue(backToMe().contains("[未登录]"));
    }

    @Test
    public void meTabAndProfileRefreshFromMemberInfo() throws Exception {
        login(MOBILE, PASSWORD);
        MainActivity me = meTab();
        assertEquals("[张三][银牌会员]", texts(me.findViewById(R.id.rlyt_avatar)));
        // Changing the server's copy directly and then pulling to refresh must show the new name
        // on screen and in App's cached user info.
        member(MOBILE).nickname = "张老三";
        pull(me.findViewById(R.id.swipeRefreshLayout));
        assertEquals("[张老三][银牌会员]", texts(me.findViewById(R.id.rlyt_avatar)));
        assertEquals("张老三", App.getUserInfo().getNickname());
        click(me, R.id.rlyt_avatar);
        UserProfileActivity profile = next(me, UserProfileActivity.class);
        assertEquals("张老三", text(profile, R.id.tv_nickname));
        assertEquals("银牌会员", text(profile, R.id.tv_identity));
        // tv_nick shows the shop account bound to this member.
        assertEquals("zhangsan", text(profile, R.id.tv_nick));
        // Raising the rank on the server and refreshing the profile changes its identity label.
        member(MOBILE).rank = 4;
        pull(profile.findViewById(R.id.swipeRefreshLayout));
        assertEquals("金牌会员", text(profile, R.id.tv_identity));
    }

    @Test
    public void uploadANewAvatarFromTheGallery() {
        login(MOBILE, PASSWORD);
        UserProfileActivity profile = profile();
        grantCamera();
        click(profile, R.id.iv_avatar);
        // Row 1 of the dialog picks from the gallery, and the data Uri in its result is passed on
        // to the crop.
        pick(1);
        Intent gallery = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        cropDone(profile);
        waitFor(() -> "头像修改成功".equals(toast()));
        settle();
        State.Upload upload = server.state().uploads.get(server.state().uploads.size() - 1);
        assertEquals(upload.url, member(MOBILE).avatar);
        // The upload must have stored non-empty file bytes at its path.
        assertTrue(server.state().files.get(upload.path).length > 0);
        // member/info came back with it, and the profile and Me tab read this copy.
        assertEquals(upload.url, App.getUserInfo().getAvatar());
    }

    @Test
    public void bindAShopAccountFromTheProfile() {
        // Clearing shop_user makes this member never-bound, so the bind screen asks for both an
        // account and a password.
        member("13800000002").shop_user = null;
        login("13800000002", PASSWORD);
        UserProfileActivity profile = profile();
        assertEquals("未绑定", text(profile, R.id.tv_nick));
        click(profile, R.id.llyt_nickname);
        UserBindActivity bind = next(profile, UserBindActivity.class);
        click(bind, R.id.btn_submit);
        assertEquals("请输入账号", toast());
        type(bind, R.id.et_phone, "wangwu");
        type(bind, R.id.et_pwd, "wrong");
        click(bind, R.id.btn_submit);
        // A wrong password for the shop account is refused, and the bind screen stays open.
        waitFor(() -> "账号或密码错误".equals(toast()));
        type(bind, R.id.et_pwd, PASSWORD);
        click(bind, R.id.btn_submit);
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", toast());
        settle();
        assertEquals("wangwu", text(profile, R.id.tv_nick));
        // Once the account is bound, tapping the row again only reports that it is bound.
        click(profile, R.id.llyt_nickname);
        assertEquals("已绑定", toast());
    }

    @Test
    public void rebindTheShopAccountWithItsPassword() {
        // With its shop account still on record, this member is shown as unbound but is asked only
        // for a password.
        login("13800000002", PASSWORD);
        UserProfileActivity profile = profile();
        assertEquals("未绑定", text(profile, R.id.tv_nick));
        click(profile, R.id.llyt_nickname);
        UserBindActivity bind = next(profile, UserBindActivity.class);
        click(bind, R.id.btn_submit);
        assertEquals("请输入密码", toast());
        type(bind, R.id.et_pwd, "wrong");
        click(bind, R.id.btn_submit);
        waitFor(() -> "密码错误".equals(toast()));
        type(bind, R.id.et_pwd, PASSWORD);
        click(bind, R.id.btn_submit);
        waitFor(bind::isFinishing);
        assertEquals("重新绑定成功", toast());
        settle();
        // Rebinding sets shop_bound to 1, and the profile then shows the recorded account, lisi.
        assertEquals(1, member("13800000002").shop_bound);
        assertEquals("lisi", text(profile, R.id.tv_nick));
    }
}
