/*
 * Binds each recommended course to an item_recommend_course row, showing its cover image and
 * title.
 */
package com.fennolio.aihui.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolio.aihui.R;
import com.fennolio.aihui.mvp.model.RecommendCourse;

import java.util.List;

public class RecommendCourseAdapter extends BaseQuickAdapter<RecommendCourse, BaseViewHolder> {

    public RecommendCourseAdapter(List<RecommendCourse> data) {
        super(R.layout.item_recommend_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendCourse item) {
        // Glide loads the cover URL into the poster view again on each bind, so recycled rows show
        // their current item.
        Glide.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.iv_poster));
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
