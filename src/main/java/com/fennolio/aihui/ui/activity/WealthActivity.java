/*
 * Shows the user's withdrawable balance and lets them request a withdrawal. Setup reads a
 * GlobalConfig from shared preferences and asks the presenter for wealth info. When setWealthInfo
 * is called back, it fills the balance, score, tips and input hint, and disables submit unless the
 * withdrawal status is "1". Submitting parses a whole-number amount, works out a fee from the
 * stored fee scale, confirms in a dialog and then calls the presenter's withdrawal. A success
 * status reloads the wealth info, and the toolbar's right icon opens the withdrawal record list.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.WealthContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.GlobalConfig;
import com.fennolio.aihui.mvp.model.WealthInfo;
import com.fennolio.aihui.mvp.model.WealthWithDrawalContainer;
import com.fennolio.aihui.mvp.presenter.activity.WealthPresenter;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.utils.SharedPreferenceUtil;
import com.fennolio.corelibrary.widget.buttons.UIButton;

public class WealthActivity extends BaseActivity<WealthPresenter> implements WealthContract.View {


    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.btn_submit)
    UIButton btnSubmit;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_withdrawal_score)
    TextView tv_withdrawal_score;
    /**
     * Holds the GlobalConfig parsed in getIntentData; setWealthInfo reads its withdrawal
     * description for the tips line.
     */
    GlobalConfig mGlobalConfig;
    /**
     * Set only by setWealthInfo; the submit handler reads its fee scale, so wealth info must have
     * arrived before submit is pressed.
     */
    private WealthInfo mWealthInfo;

    public static void launcher(Context context)
    {
        LauncherHelper.getInstance().launcherActivity(context, WealthActivity.class);
    }


    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_wealth_info;
    }

    @Override
    protected void initInject()
    {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Parsed from the JSON string saved in shared preferences under "key_config_".
        mGlobalConfig = new Gson().fromJson(SharedPreferenceUtil.get("key_config_"),GlobalConfig.class);
    }

    @Override
    protected void setUpView()
    {
        setUpToolbar("我的财富",MODE_BACK,R.drawable.icon_withdrawal);
    }

    @Override
    protected void setUpData() {
        super.setUpData();
        // Only the request is made here; the screen is filled when the presenter calls
        // setWealthInfo.
        mPresenter.getWealthInfo();
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // The right-hand toolbar icon opens the record list, which loads its own pages through the
        // same presenter type.
        WealthListActivity.launcher(mActivity);
    }

    @Override
    public void withdrawal(BaseModel<BaseModel.StaticModel> model) {
        // Only a success value of 1 is handled, by showing the message and reloading the balance;
        // any other value leaves the screen unchanged.
        switch (model.getStatus().getSuccess())
        {
            case 1:
                showMessage(1,model.getStatus().getMessage());
                mPresenter.getWealthInfo();
                break;
        }
    }

    @Override
    public void setWealthInfo(BaseModel<WealthInfo> model) {
        mWealthInfo= model.getData();
        mTvMoney.setText(mWealthInfo.getWithdrawal_money()+"元");
        tv_withdrawal_score.setText(String.format("当前奖学金可提现额度为%s学分",mWealthInfo.getWithdrawal_score()));
        // Any status other than "1" relabels submit as not yet open and disables it.
        if (!mWealthInfo.getWithdrawal_status().equals("1"))
        {
            btnSubmit.setText("暂未开启");
            btnSubmit.setEnabled(false);
        }
        tvTips.setText(String.format("提示：%s(学分:奖学金)",mGlobalConfig.getWithdrawal().getWithdrawal_desc()));
        mEtMoney.setHint(String.format("输入要提现的奖学金数额(最低%s元)",mWealthInfo.getMin_withdrawal_score()));
    }

    @Override
    public void setWithDrawalList(BaseModel<WealthWithDrawalContainer> model) {

    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        String moneyStr = mEtMoney.getText().toString();
        if(TextUtils.isEmpty(moneyStr))
        {
            showMessage(4,"请输入要提现的金额");
            return;
        }
        // The amount is taken as whole yuan. Input such as "10.5", or one too large for an int,
        // is refused instead of being rounded.
        final int money;
        try {
            money = Integer.parseInt(moneyStr);
        } catch (NumberFormatException e) {
            showMessage(4, "请输入正确的金额");
            return;
        }
        // The fee is the amount times the configured scale, cut toward zero by the int cast: 100
        // with a scale of 0.015 gives 1.5, shown as 1.
        float scale = Float.parseFloat(mWealthInfo.getWithdrawal_fee_scale());
        int fee = (int) (money * scale);
        new MaterialDialog.Builder(mActivity)
                .title("提现")
                .content(String.format("是否确认提现%s元？手续费%s元 ",money,fee))
                .positiveText("确定")
                .negativeColor(ContextCompat.getColor(mActivity, R.color.colorPrimary))
                .positiveColor(ContextCompat.getColor(mActivity, R.color.colorPrimary))
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the entered amount is sent; the fee is shown for confirmation and
                        // is not passed on.
                        mPresenter.withdrawal(money);
                    }
                })
                .show();
    }
}
