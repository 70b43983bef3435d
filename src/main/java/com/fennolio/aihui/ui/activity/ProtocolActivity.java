/*
 * Shows a fixed terms screen: a constant toolbar and title, with body text read from the
 * protocol.txt asset. It needs no injection or extras, since initInject is empty and launcher
 * passes no bundle.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalActivity;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.utils.FileUtils;

public class ProtocolActivity extends BaseNormalActivity {

    @BindView(R.id.tv_prtocol_title)
    TextView mTvPrtocolTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, ProtocolActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void setUpView() {
        setUpToolbar("使用条款");
        mTvPrtocolTitle.setText("小二郎学堂使用条款");
        // The whole asset is read and set in one call when the view is set up.
        mTvContent.setText(FileUtils.readAssetsFile("protocol.txt"));
    }
}
