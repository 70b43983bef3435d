/*
 * Shows lecturers in item_home_data rows with an avatar, a nickname and a short description. Every
 * avatar is forced to a square one sixth of the screen width.
 */
package com.fennolio.aihui.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolio.aihui.R;
import com.fennolio.aihui.mvp.model.Lecturer;
import com.fennolio.corelibrary.utils.DisplayUtil;

import java.util.List;

/**
 * 首页小村长
 */
public class HomeDataAdapter extends BaseQuickAdapter<Lecturer, BaseViewHolder> {

    /**
     * One LayoutParams instance is built in the constructor and applied to every row's avatar.
     */
    private LinearLayout.LayoutParams paramsLinear;

    public HomeDataAdapter(List<Lecturer> data) {
        super(R.layout.item_home_data, data);
        // 0.16666667 is one sixth: on a 1080-pixel-wide screen the avatar is (int)180.0 = 180
        // pixels square.
        int HomeIcon=(int)(DisplayUtil.width()*0.16666667f);
        paramsLinear=new LinearLayout.LayoutParams(HomeIcon,HomeIcon);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Lecturer lecturer) {
        ImageView ivAvatar=baseViewHolder.getView(R.id.iv_avatar);
        ivAvatar.setLayoutParams(paramsLinear);
        // When the avatar fails to load, Glide shows the default lecturer drawable instead.
        Glide.with(mContext).load(lecturer.getAvatar()).error(R.drawable.icon_default_lecture).into(ivAvatar);
        baseViewHolder.setText(R.id.tv_lecturer_name, lecturer.getNickname())
                .setText(R.id.tv_lecturer_desc, lecturer.getBrief_info());
    }
}
