/*
 * Lists level filter entries, showing the first row as "all" and each other row as its level
 * followed by the level suffix.
 */
package com.fennolio.aihui.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolio.aihui.R;

import java.util.List;

public class RecommendLevelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public RecommendLevelAdapter(List<String> data) {
        super(R.layout.item_recommend_level, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Position 0 always reads "全部", whatever string it holds. For example, item "3" at a later
        // position shows "3 层".
        helper.setText(R.id.tv_level, helper.getAdapterPosition() == 0 ? "全部" : (item + " 层"));
    }
}
