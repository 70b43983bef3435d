/*
 * Binds each recommended user to an item_recommend row with the node level, real name, mobile
 * number and invite score.
 */
package com.fennolio.aihui.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolio.aihui.R;
import com.fennolio.aihui.mvp.model.UserRecommend;

import java.util.List;

public class RecommendUserAdapter extends BaseQuickAdapter<UserRecommend, BaseViewHolder> {

    public RecommendUserAdapter(List<UserRecommend> data) {
        super(R.layout.item_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRecommend item) {
        // "" + turns the numbers into Strings so the CharSequence setText is used, not the
        // overload that takes a string resource id.
        helper.setText(R.id.tv_level, "" + item.getNode_level())
                .setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_phone, item.getMobile())
                .setText(R.id.tv_score, "" + item.getInvite_score());
    }
}
