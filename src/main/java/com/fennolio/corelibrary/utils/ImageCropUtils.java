/*
 * Starts the camera, the gallery picker and the system crop screen for one activity, and decides
 * where pictures are stored. A typical path is camera() or gallery(), then crop() on the file or
 * Uri that comes back, then saveFile() with the crop's bitmap and a name from
 * createNewPhotoName(). Files go in an image folder under app-specific external storage when it is
 * mounted and available, otherwise under internal files. The photo name is the only state kept
 * between calls, and each crop clears it.
 */
package com.fennolio.corelibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能描述：拍照、相册选图和裁剪。Results come back to the activity's onActivityResult with the
 * request codes below; the crop returns its bitmap inline as the extra "data".
 */
public class ImageCropUtils {
    /**
     * Request codes the activity receives back in onActivityResult for the camera, gallery and
     * crop screens.
     */
    private static final int REQUEST_CAMERA = 11;
    private static final int REQUEST_GALLERY = 12;
    private static final int REQUEST_CROP = 13;
    /**
     * Side in pixels of the square crop output, sent as both outputX and outputY.
     */
    private static final int CROP_SIZE = 300;

    private final Activity mActivity;
    /**
     * Cached file name. It is null until createNewPhotoName first runs after a crop starts.
     */
    private String mPhotoName;

    public ImageCropUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * 拍照，照片存入getCamearFile()
     */
    public void camera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without mounted external storage no output Uri is given, and the camera app decides
        // where the picture goes.
        if (hasSdcard()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getCamearFile()));
        }
        mActivity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 从相册选取
     */
    public void gallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        mActivity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public void crop(File file) {
        crop(Uri.fromFile(file));
    }

    /**
     * 裁剪为正方形，结果以"data"返回。Each crop starts a new photo name.
     */
    public void crop(Uri uri) {
        // Clearing the name makes the next createNewPhotoName call build a fresh timestamped name
        // for this crop's result.
        mPhotoName = null;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // aspectX and aspectY of 1 force a square. return-data asks the crop app to put the
        // resulting bitmap in the result intent rather than writing a file.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", CROP_SIZE);
        intent.putExtra("outputY", CROP_SIZE);
        intent.putExtra("return-data", true);
        mActivity.startActivityForResult(intent, REQUEST_CROP);
    }

    public boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 相机拍照的文件
     */
    public File getCamearFile() {
        // Every shot uses the same fixed name in the image folder, so each new photo replaces the
        // last one.
        return new File(createDirectory(), "camera.jpg");
    }

    /**
     * 将图片以JPEG保存到createDirectory()下
     */
    public void saveFile(Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return;
        }
        // createDirectory ends with a separator, so plain concatenation gives a full path. Quality
        // 100 is the highest JPEG setting, and write failures are only logged.
        try (FileOutputStream out = new FileOutputStream(createDirectory() + fileName)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片目录，不存在时创建
     *
     * @return String 以分隔符结尾的路径
     */
    public String createDirectory() {
        // getExternalFilesDir can return null even when storage is mounted, so internal storage is
        // the fallback in both cases.
        File root = hasSdcard() ? mActivity.getExternalFilesDir(null) : null;
        File dir = new File(root != null ? root : mActivity.getFilesDir(), "image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 图片名。The same name is returned until the next crop starts.
     */
    public String createNewPhotoName() {
        if (mPhotoName == null) {
            // Built from the current time in milliseconds at the first call after a crop, then
            // reused by later calls.
            mPhotoName = "IMG_" + System.currentTimeMillis() + ".jpg";
        }
        return mPhotoName;
    }
}
