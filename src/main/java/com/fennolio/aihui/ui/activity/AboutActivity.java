/*
 * Shows a plain about screen from the activity_about layout and fills the version view with the
 * app's version name during view setup. A tap on the protocol entry opens the protocol screen.
 * Like the other screens here, it is injected through the activity component before it is used.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalActivity;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.utils.AppUtils;

public class AboutActivity extends BaseNormalActivity {
    @BindView(R.id.tv_version)
    RoundTextView tvVersion;

    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, AboutActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView() {
        tvVersion.setText(AppUtils.getVersionName());
        setUpToolbar("关于", MODE_BACK);
    }

    @OnClick({R.id.tv_protocol, R.id.tv_version})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_protocol:
                // Uses mActivity, not a stored Context, as the context for the launch.
                ProtocolActivity.launcher(mActivity);
                break;
        }
    }
}
