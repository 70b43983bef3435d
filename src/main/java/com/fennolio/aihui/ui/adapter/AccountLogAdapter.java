/*
 * Binds each account log record to one item_account_log row in a list, showing its description,
 * creation time and earned score as text.
 */
package com.fennolio.aihui.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolio.aihui.R;
import com.fennolio.aihui.mvp.model.AccountLog;
import com.fennolio.corelibrary.utils.TimeUtil;

import java.util.List;

/**
 * 账户日志适配器
 *
 */

public class AccountLogAdapter extends BaseQuickAdapter<AccountLog, BaseViewHolder> {


    public AccountLogAdapter(List<AccountLog> data) {
        super(R.layout.item_account_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountLog item) {
        // create_time is treated as seconds and multiplied by 1000L to get milliseconds for
        // TimeUtil; the long literal makes the multiplication run in long arithmetic.
        helper.setText(R.id.tv_account_course, item.getDescription())
                .setText(R.id.tv_account_time, TimeUtil.getStringDateTimeDot(item.getCreate_time() * 1000L))
                .setText(R.id.tv_account_score, String.format("学分：%s", item.getScore()));
    }
}
