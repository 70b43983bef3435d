/*
 * Transfers credits. The screen shows the next-rank upgrade score limit from App's cached user
 * info, reads a whole number from the input field and sends it to the presenter. When the
 * presenter answers through creditsTo, the screen shows the server message, posts an EventUserInfo
 * asking for a re-fetch, and finishes.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennolio.aihui.R;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.event.EventUserInfo;
import com.fennolio.aihui.mvp.contract.activity.CreditsToContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.mvp.presenter.activity.CreditsToPresenter;
import com.fennolio.corelibrary.app.LauncherHelper;

public class CreditsToActivity extends BaseActivity<CreditsToPresenter> implements CreditsToContract.View {
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.et_score)
    EditText etScore;
    UserInfo mUserInfo;

    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, CreditsToActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credits_to;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Read here because setUpView uses it right after; a null from App would make setUpView
        // throw.
        mUserInfo = App.getUserInfo();
    }

    @Override
    protected void setUpView() {
        setUpToolbar("学分转入");

        // The empty-string concatenation makes the value display as text rather than being passed
        // to setText as a resource id.
        tvScore.setText(mUserInfo.getNext_rank_upgrade_score_limit() + "");
    }


    @OnClick(R.id.tv_sure)
    public void onClick() {
        String score = etScore.getText().toString();
        if (TextUtils.isEmpty(score)) {
            showMessage(4, "请输入要转入的学分");
        } else {
            // This branch is reached only with non-empty text. Integer.parseInt accepts only an
            // optionally signed decimal that fits in an int; anything else is refused here.
            int credits;
            try {
                credits = Integer.parseInt(score);
            } catch (NumberFormatException e) {
                showMessage(4, "请输入正确的学分");
                return;
            }

            // Any int that parses, including 0 and negative values, is passed on; this method
            // applies no range check.
            mPresenter.creditsTo(credits);


        }

    }

    @Override
    public void creditsTo(BaseModel<BaseModel.StaticModel> staticModelBaseModel) {
        showMessage(1, staticModelBaseModel.getStatus().getMessage());
        // Subscribers registered when this is posted receive it, and the true flag makes
        // CreditDetailActivity request its detail again.
        App.getInstance().getEventBus().post(new EventUserInfo(true));
        finish();
    }
}
