/*
 * Lays out home menu entries with a square cell one fifth of the screen wide and an icon about 2.2
 * times smaller. Each entry is drawn from its local drawable resource and title.
 */
package com.fennolio.aihui.ui.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolio.aihui.R;
import com.fennolio.aihui.mvp.model.HomeMenu;
import com.fennolio.corelibrary.utils.DisplayUtil;

import java.util.List;

/**
 * 首页菜单
 */
public class HomeMenuAdapter extends BaseQuickAdapter<HomeMenu, BaseViewHolder> {


    /**
     * The sizes are computed once, when the adapter is created. With a 1080-pixel screen, the cell
     * is 216 pixels and the icon is (int)(216/2.2) = 98 pixels.
     */
    int width= (int) (DisplayUtil.width()/5f);
    int iconWidth=(int)(width/2.2f);
    FrameLayout.LayoutParams mParams =new FrameLayout.LayoutParams(width,width);
    LinearLayout.LayoutParams mIconParams=new LinearLayout.LayoutParams(iconWidth,iconWidth);

    public HomeMenuAdapter(List<HomeMenu> data) {
        super(R.layout.item_home_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMenu item) {
        LinearLayout linearLayout=   helper.getView(R.id.llyt_menu);
        ImageView imageView=helper.getView(R.id.iv_menu);
        // The same two LayoutParams objects are set on every row's icon and container, so all
        // cells share one size.
        imageView.setLayoutParams(mIconParams);
        linearLayout.setLayoutParams(mParams);
        imageView.setImageResource(item.getResDrawable());
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
