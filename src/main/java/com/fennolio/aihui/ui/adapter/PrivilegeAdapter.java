/*
 * Shows privileges in item_privilege cells with an image a third of the screen wide and titles
 * coloured by status. Status 1 shows the title in saffron with an empty description. Any other
 * status shows the title and description in grey.
 */
package com.fennolio.aihui.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolio.aihui.R;
import com.fennolio.aihui.mvp.model.Privilege;
import com.fennolio.corelibrary.utils.DisplayUtil;

import java.util.List;

/**
 * 特权适配器
 */

public class PrivilegeAdapter extends BaseQuickAdapter<Privilege, BaseViewHolder> {
    /**
     * Built once in the constructor and shared by the image view of every cell.
     */
    private RelativeLayout.LayoutParams mParams ;
    public PrivilegeAdapter(List<Privilege> data) {
        super(R.layout.item_privilege, data);
        // Height is width / 1.182: a 1080-pixel screen gives width 360 and height (int)304.57 =
        // 304.
        int width=(int)(DisplayUtil.width()/3f);
        int height=(int) (width/1.182f);
        mParams= new RelativeLayout.LayoutParams(width,height);
    }

    /**
     * Returns the base adapter's view type unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, Privilege item) {
        helper.getView(R.id.iv_privilege).setLayoutParams(mParams);
        // A local drawable resource is loaded through Glide and center-cropped to the fixed size.
        // dontAnimate follows crossFade, and in Glide 3 it turns the fade off again.
        Glide.with(mContext).load(item.getResDrawable())
                 .centerCrop()
                 .crossFade()
                 .dontAnimate()
                 .into((ImageView) helper.getView(R.id.iv_privilege));
        // The status-1 branch clears the description explicitly, so a recycled cell does not show
        // the text of an earlier item.
        if (item.getStatus()==1){
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext,R.color.saffron))
                  .setTextColor(R.id.tv_desc,ContextCompat.getColor(mContext,R.color.saffron))
                  .setText(R.id.tv_title,item.getTitle())
                  .setText(R.id.tv_desc,"");
        }else {
            helper.setTextColor(R.id.tv_title,ContextCompat.getColor(mContext,R.color.md_grey_500))
                  .setTextColor(R.id.tv_desc,ContextCompat.getColor(mContext,R.color.md_grey_500))
                  .setText(R.id.tv_title,item.getTitle())
                  .setText(R.id.tv_desc,item.getDesc());
        }
    }
}
