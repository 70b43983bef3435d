package com.liulishuo.share.content;

import android.graphics.Bitmap;

/**
 * Plain stand-in for the share/sign-in SDK, which is not rebuilt here: a web page to share.
 */
public class ShareContentWebPage {

    private final String mTitle;
    private final String mText;
    private final String mUrl;
    private final Bitmap mThumb;
    private final Bitmap mLargeBmp;

    public ShareContentWebPage(String title, String text, String url, Bitmap thumb, Bitmap largeBmp) {
        mTitle = title;
        mText = text;
        mUrl = url;
        mThumb = thumb;
        mLargeBmp = largeBmp;
    }
}
