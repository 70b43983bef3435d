/*
 * Shows lecturers in item_lecturer_list rows with an avatar loaded by Glide, a name and a
 * description rendered from HTML.
 */
package com.fennolio.aihui.ui.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolio.aihui.R;
import com.fennolio.aihui.mvp.model.LecturerList;

import java.util.List;

public class LecturerListAdapter extends BaseQuickAdapter<LecturerList,BaseViewHolder> {

    public LecturerListAdapter(List<LecturerList> data) {
        super(R.layout.item_lecturer_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LecturerList item) {
        Glide.with(mContext).load(item.getAvatar()).into((ImageView) helper.getView(R.id.iv_avatar));
        // brief_info passes through Html.fromHtml, so its markup is rendered rather than shown as
        // raw tags.
        helper.setText(R.id.tv_nickname,item.getName())
                .setText(R.id.tv_desc, Html.fromHtml(item.getBrief_info()));
    }
}
