package com.fennolio.aihui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.fennolio.corelibrary.app.Global;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * Saves the bitmap as a JPEG in the app's pictures folder, replacing a file of the same name.
     *
     * @return the message to show: where the picture went, or that saving failed
     */
    public static String saveFile(Bitmap bitmap, String fileName) {
        Context context = Global.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return "图片已保存至" + file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "保存失败";
        }
    }
}
