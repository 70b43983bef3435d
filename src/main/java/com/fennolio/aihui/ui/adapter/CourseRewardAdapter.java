/*
 * Shows each reward option as a row with its score and icon. The row's selected state mirrors the
 * item's own selected flag.
 */
package com.fennolio.aihui.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolio.aihui.R;
import com.fennolio.aihui.mvp.model.RewardMenu;

import java.util.List;

/**
 * 打赏适配器
 */

public class CourseRewardAdapter extends BaseQuickAdapter<RewardMenu,BaseViewHolder> {


    public CourseRewardAdapter(List<RewardMenu> data) {
        super(R.layout.item_reward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardMenu item) {
        // The score is turned into a String with "" + so the CharSequence setText is used, not the
        // int overload that takes a string resource id.
        helper.setText(R.id.tv_reward_score,""+item.getScore())
                .setImageResource(R.id.iv_reward,item.getDrawableRes());
        LinearLayout llytReward=  helper.getView(R.id.llyt_reward);
        // Selection lives in the model, so changing it means updating isSelected on the items and
        // notifying the adapter to rebind.
        llytReward.setSelected(item.isSelected());
    }
}
