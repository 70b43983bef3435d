package me.shenfan.updateapp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Small replacement written for this project (no registry serves the UpdateApp library):
 * downloads the url into the store dir on a worker thread, posts a notification with the
 * given defaults flags, and stops itself.
 */
public class UpdateService extends Service {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_STORE_DIR = "storeDir";
    private static final String EXTRA_SUCCESS_FLAG = "successFlag";
    private static final String EXTRA_ERROR_FLAG = "errorFlag";
    private static final String CHANNEL_ID = "update";

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        if (intent == null || TextUtils.isEmpty(intent.getStringExtra(EXTRA_URL))) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Unlike the UpdateApp library, which shows the download's progress in a
                // notification while it runs, this replacement posts nothing until the download
                // ends; then it posts a single notice, reusing startId as the notification id.
                File file = download(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_STORE_DIR));
                if (file != null) {
                    showNotice(startId, "Download complete", file.getName(), intent.getIntExtra(EXTRA_SUCCESS_FLAG, 0));
                } else {
                    showNotice(startId, "Download failed", intent.getStringExtra(EXTRA_URL), intent.getIntExtra(EXTRA_ERROR_FLAG, 0));
                }
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    private File download(String url, String storeDir) {
        File base = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
        File dir = TextUtils.isEmpty(storeDir) ? base : new File(base, storeDir);
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(dir, TextUtils.isEmpty(name) ? "update.apk" : name);
        HttpURLConnection conn = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            if (conn.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (Exception e) {
            file.delete();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void showNotice(int id, String title, String text, int defaults) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Update", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(title)
                .setContentText(text)
                .setDefaults(defaults)
                .build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static class Builder {

        private final String url;
        private String storeDir;
        private int successFlag;
        private int errorFlag;

        private Builder(String url) {
            this.url = url;
        }

        public static Builder create(String url) {
            return new Builder(url);
        }

        /** A folder, relative to the app's external (else internal) files dir. */
        public Builder setStoreDir(String storeDir) {
            this.storeDir = storeDir;
            return this;
        }

        /** Notification defaults (e.g. Notification.DEFAULT_ALL) of the "download complete" notice. */
        public Builder setDownloadSuccessNotificationFlag(int flag) {
            this.successFlag = flag;
            return this;
        }

        public Builder setDownloadErrorNotificationFlag(int flag) {
            this.errorFlag = flag;
            return this;
        }

        public void build(Context context) {
            context.startService(new Intent(context, UpdateService.class)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_STORE_DIR, storeDir)
                    .putExtra(EXTRA_SUCCESS_FLAG, successFlag)
                    .putExtra(EXTRA_ERROR_FLAG, errorFlag));
        }
    }
}
