/*
 * Shows a web page. launcher packs the address and the toolbar title into a Bundle, and
 * getIntentData reads them back. setUpView then sets the toolbar title, enables JavaScript and
 * loads the address.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalActivity;
import com.fennolio.corelibrary.app.LauncherHelper;

/**
 * Opens a web address in a WebView, under a toolbar title.
 */
public class WebActivity extends BaseNormalActivity {

    @BindView(R.id.webview)
    WebView mWebView;
    private String url;
    private String title;

    /**
     * The keys must match those read in getIntentData, and this is the method that supplies them.
     */
    public static void launcher(Context context, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        LauncherHelper.getInstance().launcherActivity(context, WebActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_desc;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Assumes the intent carries extras, which launcher always supplies. A key that is missing
        // from those extras only yields null.
        url = getIntent().getExtras().getString("url");
        title = getIntent().getExtras().getString("title");
    }

    @Override
    protected void setUpView() {
        setUpToolbar(title);
        // JavaScript is switched on before loadUrl, so scripts on the first page can run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen rather than in an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(url);
    }
}
