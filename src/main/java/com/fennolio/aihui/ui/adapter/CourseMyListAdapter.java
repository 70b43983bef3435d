/*
 * Binds the user's own courses to item_course_list_my rows: title, time, score, cover and a label
 * for the course kind. A course with a zero score hides the score and lets the title wrap to two
 * lines. With a nonzero score, the title stays on one line. The label depends on type and, for
 * type 0, on modality.
 */
package com.fennolio.aihui.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.fennolio.aihui.R;
import com.fennolio.aihui.mvp.model.CourseList;
import com.fennolio.corelibrary.utils.TimeUtil;

import java.util.List;

/**
 * 我的课程列表
 */

public class CourseMyListAdapter extends BaseQuickAdapter<CourseList, BaseViewHolder> {


    public CourseMyListAdapter(List<CourseList> data) {
        super(R.layout.item_course_list_my, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseList item) {
        RoundTextView tv_course_status = helper.getView(R.id.tv_course_status);
        TextView tvCourseName=helper.getView(R.id.tv_course_name);
        // The time falls back to create_time, in seconds, when start_time is empty. The score
        // view's visibility follows whether the score is nonzero.
        helper.setText(R.id.tv_course_name, item.getTitle())
                .setText(R.id.tv_course_time, TextUtils.isEmpty(item.getStart_time()) ? TimeUtil.getStringDateTimeLine(item.getCreate_time() * 1000L) : item.getStart_time())
                .setVisible(R.id.tv_course_score, item.getScore() != 0)
                .setText(R.id.tv_course_score, String.format("学分：%s", item.getScore()));
        // Both branches set the line mode, so a recycled row does not keep the two-line title of
        // an earlier zero-score item.
        if (item.getScore()==0){
            tvCourseName.setSingleLine(false);
            tvCourseName.setMaxLines(2);
        }else {
            tvCourseName.setSingleLine(true);
        }
        Glide.with(mContext)
                .load(item.getCover())
                .into((ImageView) helper.getView(R.id.iv_poster));

        // Type 0 with modality 0 is labelled offline course. Type 0 with any other modality is
        // labelled open class. Any nonzero type is labelled with the third fixed text.
        if (item.getType()==0){
            if (item.getModality()==0){
                tv_course_status.setText("线下课程");
            }else {
                tv_course_status.setText("公开课");
            }
        }else{
            tv_course_status.setText("菜鸟课程");

        }
    }
}
