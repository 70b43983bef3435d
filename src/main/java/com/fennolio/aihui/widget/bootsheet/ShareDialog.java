/*
 * Bottom-sheet dialog that shows the share platforms from ShareUtils in a four-column grid and
 * hands the tapped ShareType to an optional listener. Each show() rebuilds the content view
 * through showPreview and makeContentView. The RecyclerView field is therefore null until the
 * first show and is replaced on each later one. A tap on a platform or on cancel dismisses the
 * dialog.
 */
package com.fennolio.aihui.widget.bootsheet;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolio.aihui.R;
import com.fennolio.aihui.utils.share.ShareType;
import com.fennolio.aihui.utils.share.ShareUtils;

import java.util.List;

public class ShareDialog extends BSDialog {
    public RecyclerView recyclerView;

    public ShareDialog(Context context) {
        super(context);
    }

    public interface OnItemClickListener {
        void onItemClick(ShareType shareType);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void showPreview() {
        View view = makeContentView();
        setContentView(view);
    }

    @Override
    protected View makeContentView() {
        View view = View.inflate(mContext, R.layout.bootsheet_share_video, null);
        TextView tvCancle = view.findViewById(R.id.tv_cancel);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        ShareRVAdapter shareRVAdapter = new ShareRVAdapter(ShareUtils.getSharePlatform());
        recyclerView.setAdapter(shareRVAdapter);
        shareRVAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnItemClickListener != null) {
                    // The position is looked up in a new getSharePlatform() call, not in the
                    // adapter's list, so both calls must return platforms in the same order.
                    mOnItemClickListener.onItemClick(ShareUtils.getSharePlatform().get(position));
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });
        /*
        取消
         */
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 展示
     */
    @Override
    public void show() {
        // Content must be set before super.show() displays the dialog.
        showPreview();
        super.show();
    }

    class ShareRVAdapter extends BaseQuickAdapter<ShareType, BaseViewHolder> {

        public ShareRVAdapter(List<ShareType> data) {
            super(R.layout.item_share, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ShareType sharePlatform) {
            // Each grid cell shows the platform's name and icon resource.
            baseViewHolder.
                    setText(R.id.tv_name, sharePlatform.getName())
                    .setImageResource(R.id.iv_icon, sharePlatform.getIcon());
        }
    }
}
