/*
 * Reads a whole text file from the app's assets, found through the application held by Global, and
 * decodes it as UTF-8.
 */
package com.fennolio.corelibrary.utils;

import com.fennolio.corelibrary.app.Global;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 功能描述：文件相关
 */
public class FileUtils {

    /**
     * 读取assets中的文本文件(UTF-8)
     *
     * @return String 文件内容，读取失败时为空字符串
     */
    public static String readAssetsFile(String fileName) {
        try (InputStream in = Global.getInstance().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4096-byte chunks until read returns -1 at end of stream. The input stream
            // is closed by try-with-resources on both the normal and the failing path.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // Any open or read failure, such as a missing file, is only logged. An empty string
            // comes back, so a failure looks the same as an empty file.
            e.printStackTrace();
            return "";
        }
    }
}
