/*
 * Binds each course to an item_course_list row: title, a time string, score, cover image and a
 * coloured status badge. The badge comes from the nested about_status object. When the
 * enrolment-full flag is set, the badge shows "full". Otherwise check_status selects not started,
 * in progress or ended. Each visibility setting is written in both branches, so a recycled row
 * never keeps the state of the item it showed before.
 */
package com.fennolio.aihui.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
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

public class CourseListAdapter extends BaseQuickAdapter<CourseList, BaseViewHolder> {


    public CourseListAdapter(List<CourseList> data) {
        super(R.layout.item_course_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseList item) {
        // The status badge is a RoundTextView, whose outline colour is set through getDelegate(),
        // separately from its text colour.
        RoundTextView tv_course_status = helper.getView(R.id.tv_course_status);
        TextView tvScore=helper.getView(R.id.tv_course_score);
        // A non-empty start_time string is shown as given; otherwise create_time, taken as
        // seconds, is converted to milliseconds and formatted.
        helper.setText(R.id.tv_course_name, item.getTitle())
                .setText(R.id.tv_course_time, TextUtils.isEmpty(item.getStart_time()) ? TimeUtil.getStringDateTimeLine(item.getCreate_time() * 1000L) : item.getStart_time())
                .setText(R.id.tv_course_score, String.format("学分：%s", item.getScore()));
        // A zero score hides the score text with INVISIBLE rather than GONE, so the row keeps its
        // space and layout.
        if (item.getScore()==0){
            tvScore.setVisibility(View.INVISIBLE);
        }else {
            tvScore.setVisibility(View.VISIBLE);
        }
        Glide.with(mContext)
                .load(item.getCover())
                .into((ImageView) helper.getView(R.id.iv_poster));
        // Courses without about_status get no badge; GONE removes it from the layout entirely.
        if (item.getAbout_status() != null) {
            tv_course_status.setVisibility(View.VISIBLE);
            // The full flag takes precedence: a course with enroll status 1 shows the orange
            // "full" badge whatever its check_status is.
            if (item.getAbout_status().getCourse_enroll_number_status() == 1) {
                tv_course_status.getDelegate().setStrokeColor(ContextCompat.getColor(mContext,R.color.burnt_orange));
                tv_course_status.setTextColor(ContextCompat.getColor(mContext,R.color.burnt_orange));
                tv_course_status.setText("已满");
                //已满
            } else {
                // Only check_status 0, 1 and 2 set the badge. 0 and 1 use the accent colour and 2
                // uses burnt orange.
                switch (item.getAbout_status().getCheck_status()) {
                    case 0:
                        tv_course_status.getDelegate().setStrokeColor(ContextCompat.getColor(mContext,R.color.colorAccent));
                        tv_course_status.setTextColor(ContextCompat.getColor(mContext,R.color.colorAccent));
                        tv_course_status.setText("未开始");
                        break;

                    case 1:
                        tv_course_status.getDelegate().setStrokeColor(ContextCompat.getColor(mContext,R.color.colorAccent));
                        tv_course_status.setTextColor(ContextCompat.getColor(mContext,R.color.colorAccent));
                        tv_course_status.setText("进行中");
                        // 进行中
                        break;
                    case 2:
                        //已结束
                        tv_course_status.getDelegate().setStrokeColor(ContextCompat.getColor(mContext,R.color.burnt_orange));
                        tv_course_status.setTextColor(ContextCompat.getColor(mContext,R.color.burnt_orange));
                        tv_course_status.setText("已结束");
                        break;
                }
            }

        } else {
            tv_course_status.setVisibility(View.GONE);
        }
    }
}
