/*
 * Shows an HTML string in a WebView. The string and an optional title arrive as launch extras, and
 * the toolbar shows 详情 when no title is given.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalActivity;
import com.fennolio.corelibrary.app.LauncherHelper;

public class WebDescActivity extends BaseNormalActivity {

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.container)
    RelativeLayout container;
    private String content="";
    private String title="";
    public static void launcher(Context context,String content,String title)
    {
        Bundle bundle= new Bundle();
        // The HTML content is stored under the "url" key, and getIntentData reads it back from
        // that key.
        bundle.putString("url",content);
        bundle.putString("title",title);
        LauncherHelper.getInstance().launcherActivity(context, WebDescActivity.class,bundle);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_web_desc;
    }

    @Override
    protected void initInject()
    {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData()
    {
        super.getIntentData();
        content = getIntent().getExtras().getString("url");
        // The title is optional; without it the field stays empty and setUpView shows the default
        // title.
        if (getIntent().getExtras().containsKey("title"))
        {
            title= getIntent().getExtras().getString("title");
        }
    }

    @Override
    protected void setUpView()
    {
        setUpToolbar(TextUtils.isEmpty(title)?"详情":title);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // TEXT_AUTOSIZING exists only from KitKat, so older releases use NORMAL layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        mWebView.getSettings().setUseWideViewPort(true);
        // The content is taken as it is, so a '#' or '%' in it is not read as URL syntax.
        mWebView.loadDataWithBaseURL(null,content,"text/html","UTF-8",null);
    }
}
