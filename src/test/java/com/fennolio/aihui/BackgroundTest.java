/*
 * Drives the app under Robolectric against the test backend to check work that happens outside a
 * single screen: start-up wiring and push registration, the handler that turns a push click into
 * the message centre, the config fetch behind the update prompt and its download, the unread count
 * behind two badges, and a session expiry that signs the member out. Each test edits the backend
 * through server.state() before it starts a screen, so the change must come before the start for
 * the app to see it on its next call. Toasts, dialogs and started intents are read back through
 * Robolectric shadows.
 */
package com.fennolio.aihui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.ui.activity.MainActivity;
import com.fennolio.aihui.ui.activity.MessageActivity;
import com.fennolio.aihui.utils.CacheUtils;
import com.fennolio.corelibrary.utils.SharedPreferenceUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.io.File;

import me.shenfan.updateapp.UpdateService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** App start, a push click, config and the update prompt, the unread badge, session expiry. */
public class BackgroundTest extends Harness {

    @Test
    public void appStartRegistersPushAndItsClickHandler() {
        // The Robolectric application object must be the app's App class and the same object
        // App.getInstance returns, so the singleton and its component are set up at start.
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        assertNotNull(App.getApplicationComponent());
        assertNotNull(PushAgent.getInstance(app).getNotificationClickHandler());
        // Push registration fails here, so no device token is kept and sign-in sends an empty one.
        assertNull(CacheUtils.getInstance().getString("device_token", null));
        login(MOBILE, PASSWORD);
        assertEquals("", server.state().members.get(0).device_tokens);
    }

    /**
     * Builds a push that carries only a custom payload, the field the click handler reads in
     * dealWithCustomAction.
     */
    private static UMessage push(String custom) {
        UMessage message = new UMessage();
        message.custom = custom;
        return message;
    }

    @Test
    public void pushClickOpensTheMessageCentre() {
        login(MOBILE, PASSWORD);
        App app = App.getInstance();
        UmengNotificationClickHandler handler = PushAgent.getInstance(app).getNotificationClickHandler();
        // Three payloads that must open nothing: JSON whose goto names another target, an empty
        // string, and the bare word smscenter not wrapped in JSON; a null next activity proves
        // none of them started a screen.
        handler.dealWithCustomAction(app, push("{\"goto\":\"course\"}"));
        handler.dealWithCustomAction(app, push(""));
        handler.dealWithCustomAction(app, push("smscenter"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Only JSON with goto set to smscenter opens MessageActivity; the handler starts it from
        // the application context, which is why the intent carries FLAG_ACTIVITY_NEW_TASK.
        handler.dealWithCustomAction(app, push("{\"goto\":\"smscenter\"}"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Starting the screen with the captured intent and waiting for three rows checks that the
        // message list loads for the signed-in member from the backend's messages.
        MessageActivity screen = start(MessageActivity.class, intent);
        waitFor(() -> InviteMessageTest.rows(screen.findViewById(R.id.recyclerView)).getData().size() == 3);
    }

    /** The update prompt, among the dialogs shown (the progress one aside). */
    private static MaterialDialog prompt() {
        // Takes the first MaterialDialog among those shown; null means no update prompt opened.
        return (MaterialDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof MaterialDialog).findFirst().orElse(null);
    }

    @Test
    public void newVersionPromptsAndDownloadsTheUpdate() {
        start(MainActivity.class);
        // MainActivity fetches the config and caches it under key_config_, so waiting on that key
        // orders the checks after the fetch.
        waitFor(() -> SharedPreferenceUtil.get("key_config_") != null);
        assertTrue(SharedPreferenceUtil.get("key_config_").contains("\"android_app_last_version\":\"1.0\""));
        assertNull("same version: no prompt", prompt());

        // Raising the advertised version to 1.1 and turning develop_mode on before a fresh
        // MainActivity start makes the next config fetch show both the prompt and the 测试模式 toast.
        server.state().config.getAsJsonObject("update").addProperty("android_app_last_version", "1.1");
        server.state().config.getAsJsonObject("develop").addProperty("develop_mode", "1");
        MainActivity main = start(MainActivity.class);
        waitFor(() -> prompt() != null);
        assertEquals("测试模式", toast());
        MaterialDialog prompt = prompt();
        assertEquals("发现新版本，是否下载更新？", prompt.getTitleView().getText().toString());
        click(prompt.getActionButton(DialogAction.POSITIVE));

        // Robolectric does not run a started service by itself, so UpdateService is built from the
        // captured intent and given one start command.
        Intent download = shadowOf(main).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        UpdateService service = Robolectric.buildService(UpdateService.class, download).create()
                .startCommand(0, 1).get();
        NotificationManager notices = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // A posted notification is the sign that the download has begun; the file written under
        // update/flag/ must then reach the asserted 4096 bytes.
        waitFor(() -> !shadowOf(notices).getAllNotifications().isEmpty());
        File apk = new File(service.getExternalFilesDir(null), "update/flag/app-release.apk");
        assertEquals(4096, apk.length());
    }

    @Test
    public void unreadCountDrivesTheBadges() {
        // Signed out, the Me tab shows no badge.
        MainActivity out = start(MainActivity.class);
        assertFalse(((BGABadgeRadioButton) out.findViewById(R.id.rbtn_me)).isShowBadge());

        login(MOBILE, PASSWORD);
        // After sign-in both the Me tab and the bell in its header must get a badge once the
        // unread count arrives.
        MainActivity main = InviteMessageTest.meTab();
        BGABadgeRadioButton me = main.findViewById(R.id.rbtn_me);
        BGABadgeImageView bell = main.findViewById(R.id.iv_message);
        waitFor(() -> me.isShowBadge() && bell.isShowBadge());

        // Read elsewhere: the next start counts none, though 2 are still cached.
        server.state().messages.forEach(m -> m.isread = 1);
        // A new MainActivity start asks the server again; with every message marked read the Me
        // badge goes away, and the bell on the Me tab stays off too, so the badges follow the
        // server's count, not the cached messages.
        MainActivity again = start(MainActivity.class);
        BGABadgeRadioButton meAgain = again.findViewById(R.id.rbtn_me);
        waitFor(() -> !meAgain.isShowBadge());
        meAgain.setChecked(true);
        settle();
        assertFalse(((BGABadgeImageView) again.findViewById(R.id.iv_message)).isShowBadge());
    }

    /** Scans a check-in code from the home screen: the scanner's result comes back on request 301. */
    private static void scan(MainActivity main, String code) {
        // Granting CAMERA first lets the sweep button open the scanner without a permission
        // prompt; the scanned text is handed back under the extra named result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main, R.id.iv_sweep);
        Intent scanner = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result", code));
    }

    @Test
    public void expiredSessionLogsOutAndRestartsMain() {
        login(MOBILE, PASSWORD);
        MainActivity main = start(MainActivity.class);
        // A refusal of another kind leaves the member logged in.
        scan(main, "apiurl{\"id\":1}");
        // The apiurl prefix with JSON {"id":1} makes the app call the server for course 1, which
        // refuses with 您未报名该课程 since the member is not enrolled.
        waitFor(() -> "您未报名该课程".equals(toast()));
        settle();
        assertTrue(App.isLogin());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The server forgets the session: the same call is refused as not logged in.
        server.state().sessions.clear();
        scan(main, "apiurl{\"id\":1}");
        // Once the session is gone the same call fails with the session error; the app then clears
        // the cached key_session, shows the server's message and restarts MainActivity with
        // CLEAR_TOP, dropping the screens above it.
        waitFor(() -> !App.isLogin());
        assertEquals("session信息错误", toast());
        assertNull(CacheUtils.getInstance().getSerializable("key_session"));
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
