/*
 * Fills each course comment row with the commenter's nickname, date, HTML-rendered content and
 * star rating, then loads the commenter's avatar image with Glide.
 */
package com.fennolio.aihui.ui.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolio.aihui.R;
import com.fennolio.aihui.mvp.model.CommentList;
import com.fennolio.corelibrary.utils.TimeUtil;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<CommentList, BaseViewHolder> {

    public CommentListAdapter(List<CommentList> data) {
        super(R.layout.item_couse_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentList item) {
        // Content passes through Html.fromHtml, so markup in the comment text is rendered as
        // styled text. The integer rank drives the RatingBar directly.
        helper.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_time, TimeUtil.getStringDate(item.getCreate_time() * 1000L))
                .setText(R.id.tv_content, Html.fromHtml(item.getContent()))
                .setRating(R.id.ratingBar, item.getRank());
        // Glide loads the avatar URL into the row's ImageView; because convert runs on every bind,
        // each recycled row gets the image of its current item.
        Glide.with(mContext)
                .load(item.getAvatar())
                .into((ImageView) helper.getView(R.id.iv_avatar));
    }

}
