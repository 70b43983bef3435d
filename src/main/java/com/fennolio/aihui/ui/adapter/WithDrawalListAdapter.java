/*
 * Binds each withdrawal record to an item_with_drawal row, showing its title, fee, creation time
 * and a status description text.
 */
package com.fennolio.aihui.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolio.aihui.R;
import com.fennolio.aihui.mvp.model.WealthWithDrawal;
import com.fennolio.corelibrary.utils.TimeUtil;

import java.util.List;

/**
 * 提现条目列表
 */

public class WithDrawalListAdapter extends BaseQuickAdapter<WealthWithDrawal, BaseViewHolder> {

    public WithDrawalListAdapter(List<WealthWithDrawal> data) {
        super(R.layout.item_with_drawal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WealthWithDrawal item) {
        // The fee is put into the fee label by String.format. create_time is treated as seconds
        // and scaled by 1000L to milliseconds before date formatting.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_poundage, String.format("手续费：%s", item.getFee()))
                .setText(R.id.tv_time, TimeUtil.getStringDateTimeDot(item.getCreate_time() * 1000L))
                .setText(R.id.tv_status,item.getStatus_dec());
    }
}
