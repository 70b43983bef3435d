/*
 * Lets the user convert an amount in one of two directions, score into money or money into score,
 * with the direction fixed by the "type" extra that launcher passes in. getIntentData reads that
 * extra and parses two JSON values from shared preferences. setUpView then uses them to show the
 * matching panel, button, current balance and tip text. A button click validates the typed amount
 * and hands it to the injected presenter. The presenter answers through the view callbacks, which
 * show the status message or refresh a displayed balance.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.PriviliegeContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.FanDuolaBindContainer;
import com.fennolio.aihui.mvp.model.GlobalConfig;
import com.fennolio.aihui.mvp.model.LecturerCertificate;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.mvp.presenter.activity.PrivilegePresenter;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.utils.SharedPreferenceUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class MoneyScoreActivity extends BaseActivity<PrivilegePresenter> implements PriviliegeContract.View {


    /**
     * Supplies the score shown in mode 1, and is replaced whenever the presenter delivers fresh
     * data through setUserInfo.
     */
    @Inject
    UserInfo mUserInfo;

    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.llyt_money_score)
    LinearLayout mLlytMoneyScore;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.et_score)
    EditText mEtScore;
    @BindView(R.id.llyt_score_money)
    LinearLayout mLlytScoreMoney;
    @BindView(R.id.btn_money_score)
    Button btnMoneyScore;
    @BindView(R.id.btn_score_money)
    Button btnScoreMoney;
    @BindView(R.id.tv_money_tips)
    TextView tvMoneyTips;
    @BindView(R.id.tv_score_tips)
    TextView tvScoreTips;
    GlobalConfig mGlobalConfig;

    /**
     * Mode selector: 1 shows the score panel and btnScoreMoney, 2 shows the money panel and
     * btnMoneyScore; any other value matches neither case in setUpView, so neither panel's
     * visibility is changed.
     */
    private int type = 1;
    /**
     * Source of the money balance shown in mode 2; bindQuery replaces it with the presenter's
     * result.
     */
    private FanDuolaBindContainer mBindContainer;

    /**
     * The int is stored under the "type" key that getIntentData reads back, with 1 used when the
     * key is absent.
     */
    public static void launcher(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        LauncherHelper.getInstance().launcherActivity(context, MoneyScoreActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_score;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();

        type = getIntent().getExtras().getInt("type", 1);
        // The parsed config provides the tip text for both modes through its oauth section.
        mGlobalConfig = new Gson().fromJson(SharedPreferenceUtil.get("key_config_"), GlobalConfig.class);
        // "{}" is passed as the fallback, and it parses to a FanDuolaBindContainer with no fields
        // set.
        mBindContainer = new Gson().fromJson(SharedPreferenceUtil.get("key_bind", "{}"), FanDuolaBindContainer.class);
    }

    @Override
    protected void setUpView() {
        // setUpView relies on type, mGlobalConfig and mBindContainer having already been filled in
        // by getIntentData.
        switch (type) {
            case 1:
                setUpToolbar("学分兑换购物券");
                mLlytScoreMoney.setVisibility(View.VISIBLE);
                mLlytMoneyScore.setVisibility(View.GONE);
                // Appending "" turns the int score into a String, because TextView.setText(int)
                // would treat the number as a resource id.
                mTvScore.setText(mUserInfo.getScore() + "");
                btnScoreMoney.setVisibility(View.VISIBLE);
                btnMoneyScore.setVisibility(View.GONE);
                tvScoreTips.setText(mGlobalConfig.getOauth().getScoreformoney_desc());
                break;
            case 2:
                setUpToolbar("购物券兑换学分");
                mLlytMoneyScore.setVisibility(View.VISIBLE);
                mLlytScoreMoney.setVisibility(View.GONE);
                mTvMoney.setText(mBindContainer.getFanduolauser().getMoney());
                btnScoreMoney.setVisibility(View.GONE);
                btnMoneyScore.setVisibility(View.VISIBLE);
                tvMoneyTips.setText(mGlobalConfig.getOauth().getMoneyforscore_desc());
                break;
        }
    }

    @Override
    public void lecturercertificate(BaseModel<LecturerCertificate> data) {

    }

    @Override
    public void exclusivecourse(BaseModel<BaseModel.StaticModel> data) {

    }

    /**
     * The balances are not refreshed here; they change only when setUserInfo or bindQuery delivers
     * new data.
     */
    @Override
    public void moneyScore(BaseModel<BaseModel.StaticModel> data) {
        showMessage(1, data.getStatus().getMessage());
    }

    @Override
    public void scoreMoney(BaseModel<BaseModel.StaticModel> data) {
        showMessage(1, data.getStatus().getMessage());
    }

    @Override
    public void setUserInfo(UserInfo data) {
        mUserInfo = data;
        mTvScore.setText(mUserInfo.getScore() + "");
    }

    @Override
    public void bindQuery(FanDuolaBindContainer data) {
        mBindContainer = data;
        mTvMoney.setText(mBindContainer.getFanduolauser().getMoney());
    }

    @OnClick({R.id.et_money, R.id.btn_money_score, R.id.et_score, R.id.btn_score_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_money:
                // Tapping either input moves the cursor to the end of its current text.
                mEtMoney.setSelection(mEtMoney.getText().length());
                break;
            case R.id.btn_money_score:

                String moneyStr = mEtMoney.getText().toString();
                // The empty check runs first, and reg then rejects "0", "012", signs and decimals
                // before parseInt is reached; parseInt refuses what is too large for an int.
                if (!TextUtils.isEmpty(moneyStr) && reg(moneyStr)) {
                    int money;
                    try {
                        money = Integer.parseInt(moneyStr);
                    } catch (NumberFormatException e) {
                        showMessage(4, "请输入正确的正整数");
                        // break leaves the whole switch, so an amount that overflows an int gets
                        // the same message as malformed input.
                        break;
                    }
                    // Only even amounts reach the presenter: "24" is sent as the original string,
                    // while "7" gets the even-number message.
                    if (money % 2 == 0) {
                        mPresenter.moneyScore(moneyStr);
                    } else {
                        showMessage(4, "请输入偶数");
                    }
                } else {
                    showMessage(4, "请输入正确的正整数");
                }

                break;
            case R.id.et_score:
                mEtScore.setSelection(mEtScore.getText().length());

                break;
            case R.id.btn_score_money:

                String scoreStr = mEtScore.getText().toString();
                // The score path has no parsing or parity check: any string matching reg, however
                // long, is sent to the presenter unchanged.
                if (!TextUtils.isEmpty(scoreStr) && reg(scoreStr)) {
                    mPresenter.scoreMoney(scoreStr);
                } else {
                    showMessage(4, "请输入正确的正整数");
                }

                break;
        }
    }

    /**
     * Checks that the string is a positive integer without leading zeros.
     */
    private boolean reg(String string) {
        // With find, the ^ and $ anchors force the whole string to match, so "12a" and " 12" fail
        // while "120" passes; the pattern is compiled again on every call.
        String rex = "^[1-9]\\d*$";
        Pattern p = Pattern.compile(rex);
        Matcher m = p.matcher(string);
        return m.find();
    }
}
