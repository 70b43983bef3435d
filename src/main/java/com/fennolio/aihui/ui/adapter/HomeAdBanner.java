/*
 * Implements an indicator banner over Banner models: for each page position it inflates
 * item_ad_img and loads that model's cover image into it. The three constructors only hand their
 * arguments to BaseIndicatorBanner, which supplies mContext and the mDatas list.
 */
package com.fennolio.aihui.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.fennolio.aihui.R;
import com.fennolio.aihui.mvp.model.Banner;
import com.fennolio.aihui.utils.GlideUtils;
import com.fennolio.corelibrary.widget.banner.widget.Banner.BaseIndicatorBanner;

public class HomeAdBanner extends BaseIndicatorBanner<Banner, HomeAdBanner> {

    public HomeAdBanner(Context context) {
        super(context);
    }

    public HomeAdBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeAdBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A new view is inflated for every call. position must be a valid index into mDatas, because
     * get throws otherwise.
     */
    @Override
    public View onCreateItemView(int position) {
        View view = View.inflate(mContext, R.layout.item_ad_img, null);
        ImageView iv_ad = view.findViewById(R.id.iv_ad);
        GlideUtils.displayImage(mContext,mDatas.get(position).getCover() ,iv_ad);
        return view;
    }

}
