/*
 * Builds each credit-change row from several optional amounts and the source and target members.
 * Each amount is added as its own line only when it is not zero. The score text and the source
 * text are each assembled in a StringBuilder, and any trailing newline is trimmed. The source view
 * is hidden when neither member name is present.
 */
package com.fennolio.aihui.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolio.aihui.R;
import com.fennolio.aihui.mvp.model.CreditList;
import com.fennolio.corelibrary.utils.TimeUtil;

import java.util.List;

/**
 * 学分条目
 */

public class CreditListAdapter extends BaseQuickAdapter<CreditList, BaseViewHolder> {


    public CreditListAdapter(List<CreditList> data) {
        super(R.layout.item_credit_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditList item) {
        TextView tvSource = helper.getView(R.id.tv_source);
        StringBuilder sb = new StringBuilder();
        TextView tvScore = helper.getView(R.id.tv_score);
        // Each nonzero amount adds a labelled line ending in a newline. For example, rank_score 5
        // with upgrade_score 0 adds only "等级学分：5\n".
        if (item.getRank_score() != 0) {
            sb.append(String.format("等级学分：%s", item.getRank_score()))
                    .append("\n");
        }
        if (item.getUpgrade_score() != 0) {
            sb.append(String.format("升级学分：%s", item.getUpgrade_score()))
                    .append("\n");
        }
        if (item.getScore() != 0) {
            sb.append(String.format("学分：%s", item.getScore()))
                    .append("\n");
        }
        // Money is a String compared with the exact literal "0.00", so any other text, including
        // "0" or an empty string, is still shown.
        if (!TextUtils.equals("0.00",item.getMoney())) {
            sb.append(String.format("余额：%s", item.getMoney()))
                    .append("\n");
        }
        // The withdrawal-credit line is appended without a newline; a trailing newline can only
        // come from an earlier line.
        if (item.getWithdrawal_score_credit() != 0) {
            sb.append(String.format("提现额度：%s", item.getWithdrawal_score_credit()));
        }

        String content;
        // Drops one trailing newline, so "等级学分：5\n" becomes "等级学分：5". When every amount is zero
        // the text stays empty.
        if (sb.toString().endsWith("\n")) {
            content = sb.toString().substring(0, sb.toString().length() - 1);
        } else {
            content = sb.toString();
        }
        tvScore.setText(content);
        helper.setText(R.id.tv_title, item.getDescription())
                .setText(R.id.tv_time, TimeUtil.getStringDateTimeDot(item.getCreate_time() * 1000L));
        StringBuilder stringBuilder = new StringBuilder();
        // The source member line is followed by a newline only so the target line can come after
        // it. The check at 298 removes the newline again when no target follows.
        if (!TextUtils.isEmpty(item.getFrom_username())) {
            stringBuilder.append("来源会员：" + item.getFrom_username())
                    .append("\n");
        }
        if (!TextUtils.isEmpty(item.getTo_username())) {
            stringBuilder.append("目标会员：" + item.getTo_username());
        }
        String comeFromAndToTo;
        if (stringBuilder.toString().endsWith("\n")) {
            comeFromAndToTo = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
        } else {
            comeFromAndToTo = stringBuilder.toString();
        }
        // Hiding the view with GONE when both names are empty removes its blank space; the VISIBLE
        // branch restores it on rebinding.
        if (TextUtils.isEmpty(comeFromAndToTo)) {
            tvSource.setVisibility(View.GONE);
        } else {
            tvSource.setVisibility(View.VISIBLE);
            tvSource.setText(comeFromAndToTo);
        }
    }

}
