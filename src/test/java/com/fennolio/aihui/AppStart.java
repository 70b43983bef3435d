package com.fennolio.aihui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fennolio.aihui.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the app in its host, Robolectric, against the replacement backend,
 * as a user would see it, printing each screen reached and saving a picture of the last one.
 * Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends Harness {

    @Test
    public void run() throws Exception {
        System.out.println("[start] backend at " + server.baseUrl());
        MainActivity main = StartTest.launch(AppStart::show);
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("推荐课程"));
        show(main);
        View root = main.getWindow().getDecorView();
        try {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-main.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start] picture of the last screen: " + png.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("[start] no picture here: " + e);
        }
    }

    private static void show(Activity screen) {
        System.out.println("[start] " + screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
    }
}
