/*
 * Covers the settings reached from the Me tab: sending feedback, the cache size and clearing it,
 * rating the app through a market intent, and the about and terms screens. meTab starts the main
 * screen on its Me tab and is shared with other tests; settings opens the settings screen from it.
 * The cache test fills Glide's disk cache with real images and measures the folder with size, both
 * before it reads the shown figure and after it clears the cache.
 */
package com.fennolio.aihui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import backend.State;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.fennolio.aihui.ui.activity.AboutActivity;
import com.fennolio.aihui.ui.activity.FeedBackActivity;
import com.fennolio.aihui.ui.activity.MainActivity;
import com.fennolio.aihui.ui.activity.ProtocolActivity;
import com.fennolio.aihui.ui.activity.SettingActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Feedback, the cache size and its clearing, rating the app, about and the terms. */
public class SettingsTest extends Harness {

    /** The main screen on its Me tab. */
    static MainActivity meTab() {
        MainActivity main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rbtn_me)).setChecked(true);
        settle();
        return main;
    }

    private static SettingActivity settings(MainActivity main) {
        click(main, R.id.iv_setting);
        return next(main, SettingActivity.class);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void feedbackIsSentAndKept() {
        MainActivity main = meTab();
        click(main, R.id.llyt_me_service);
        FeedBackActivity screen = next(main, FeedBackActivity.class);
        // An empty submit is refused with a toast, and nothing is kept on the server.
        click(screen, R.id.tv_commit);
        assertEquals("请输入您要反馈的内容", toast());
        settle();
        assertTrue(server.state().feedbacks.isEmpty());

        type(screen, R.id.et_feedback, "希望增加夜间模式");
        type(screen, R.id.et_contact, "13900001111");
        type(screen, R.id.et_name, "王五");
        click(screen, R.id.tv_commit);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog thanks = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("感谢你的反馈！", thanks.getTitleView().getText().toString());
        State.Feedback kept = server.state().feedbacks.get(0);
        // The three fields are joined with a bar so that one assertion covers all that was kept.
        assertEquals("希望增加夜间模式|13900001111|王五", kept.content + "|" + kept.contact + "|" + kept.name);
        click(thanks.getActionButton(DialogAction.POSITIVE));
        assertTrue(screen.isFinishing());
    }

    /** Photo-like banners (noise does not compress), drawn for real, fill Glide's disk cache. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void cacheSizeShownDropsAfterClearing() throws Exception {
        // A fresh Glide, as in a new process: a Glide of an earlier test holds that test's folders.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        // Glide.tearDown is reached by reflection and made accessible, then invoked as a static
        // method.
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        // Two seeds give two distinct banner images, each a 1280 by 720 noise JPEG.
        server.state().files.put("banner/1.jpg", photo(1));
        server.state().files.put("banner/2.jpg", photo(2));
        File images = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_cache");
        MainActivity main = meTab();
        // More than 200_000 bytes means the banners have reached the image_cache folder.
        waitFor(() -> size(images) > 200_000);

        SettingActivity settings = settings(main);
        String shown = text(settings, R.id.tv_cache);
        // The shown size is whole megabytes or has one decimal, such as 3MB or 1.5MB, and is not
        // 0MB before clearing.
        assertTrue(shown, shown.matches("\\d+(\\.\\d)?MB"));
        assertNotEquals("0MB", shown);
        click(settings, R.id.llyt_clear_cache);
        waitFor(() -> "清除成功".equals(toast()));
        assertEquals("0MB", text(settings, R.id.tv_cache));
        // The folder only has to drop below 50_000 bytes, while a settings screen opened afresh
        // must still show 0MB.
        waitFor(() -> size(images) < 50_000);
        assertEquals("0MB", text(settings(main), R.id.tv_cache));
    }

    private static byte[] photo(int seed) throws Exception {
        // Each pixel gets a random RGB value from a seeded Random, so the bytes are the same on
        // every run and the noise keeps the JPEG large.
        BufferedImage image = new BufferedImage(1280, 720, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(seed);
        for (int y = 0; y < 720; y++) {
            for (int x = 0; x < 1280; x++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        // A directory sums its children. Anything listFiles cannot list counts its own length, so
        // a file counts its size and a missing folder counts 0; an empty directory also gives 0.
        long size = children == null ? file.length() : 0;
        for (int i = 0; children != null && i < children.length; i++) {
            size += size(children[i]);
        }
        return size;
    }

    @Test
    public void rateTheAppInTheMarket() {
        SettingActivity settings = settings(meTab());
        click(settings, R.id.llyt_comment);
        // The first tap starts an ACTION_VIEW intent for the market link in a new task.
        Intent market = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.fennolio.aihui", market.getDataString());
        assertTrue((market.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // No store app installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, no installed app resolves the market intent, so the tap ends
        // in the screen's fallback toast.
        click(settings, R.id.llyt_comment);
        assertEquals("Couldn't launch the market !", toast());
    }

    @Test
    public void aboutShowsTheVersionAndTheTerms() throws Exception {
        SettingActivity settings = settings(meTab());
        click(settings, R.id.llyt_about);
        AboutActivity about = next(settings, AboutActivity.class);
        assertEquals("1.0", text(about, R.id.tv_version));
        click(about, R.id.tv_protocol);
        ProtocolActivity terms = next(about, ProtocolActivity.class);
        assertEquals("使用条款", text(terms, R.id.tv_title));
        // The terms text is read from the protocol.txt asset and must appear in full on the terms
        // screen.
        String asset = new String(terms.getAssets().open("protocol.txt").readAllBytes(), "UTF-8");
        assertTrue(asset.startsWith("一、总则"));
        assertEquals(asset, text(terms, R.id.tv_content));
    }
}
