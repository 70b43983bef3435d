/*
 * Shows each search-history string as the title of a row.
 */
package com.fennolio.aihui.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolio.aihui.R;

import java.util.List;

/**
 * 搜索历史：每条带删除按钮
 */
public class SearchListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchListAdapter(List<String> data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // addOnClickListener sends taps on the delete icon to the adapter's item-child click
        // listener, so the icon reports separately from the row itself.
        helper.setText(R.id.tv_title, item)
                .addOnClickListener(R.id.iv_delete);
    }
}
