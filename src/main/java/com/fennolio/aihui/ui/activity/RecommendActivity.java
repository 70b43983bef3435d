/*
 * Shows a paged list of users returned by the presenter's getRecommend, filtered by a level and a
 * keyword, and lets the user open an invite dialog and share its link. Every trigger (first load,
 * pull-to-refresh, the search key, picking a level, load-more) sets currentPage and calls
 * search(). search() asks the presenter, and the presenter answers through setRecommend.
 * setRecommend rebuilds the level list on page 1 and appends users to the list that the user
 * adapter shares. The toolbar's right icon requests the invite data, and setErWeiMa builds the
 * dialog once, loads its image and fetches a logo bitmap that share() uses as the thumbnail.
 * onDestroy recycles that bitmap.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.RecommendContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.ErweimaContainer;
import com.fennolio.aihui.mvp.model.InviteContainer;
import com.fennolio.aihui.mvp.model.UserRecommend;
import com.fennolio.aihui.mvp.presenter.activity.RecommendPresenter;
import com.fennolio.aihui.ui.adapter.RecommendLevelAdapter;
import com.fennolio.aihui.ui.adapter.RecommendUserAdapter;
import com.fennolio.aihui.utils.ListViewDecoration;
import com.fennolio.aihui.utils.share.ShareListener;
import com.fennolio.aihui.utils.share.ShareType;
import com.fennolio.aihui.widget.bootsheet.ShareDialog;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.liulishuo.share.ShareLoginSDK;
import com.liulishuo.share.SsoShareManager;
import com.liulishuo.share.content.ShareContentWebPage;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的推荐
 */

public class RecommendActivity extends BaseActivity<RecommendPresenter>implements RecommendContract.View {
    /**
     * Level picker panel; the level text and the panel itself toggle it, and choosing a level
     * hides it again.
     */
    @BindView(R.id.flyt_level)
    FrameLayout flytLevel;
    @BindView(R.id.llyt_title)
    LinearLayout llyt_title;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.recyclerViewLevel)
    RecyclerView recyclerViewLevel;

    /**
     * Shows the strings in levels; a click position is used directly as the level filter.
     */
    private RecommendLevelAdapter mLevelAdapter;
    ImageView ivErweima;
    ImageView ivClose;
    TextView tvShare;
    MaterialDialog mMaterialDialog;
    private RecommendUserAdapter mUserAdapter;
    /**
     * Level filter sent with every search, 0 at start; since levels holds "0".."maxLevel" in
     * order, position i stands for level i.
     */
    private int level = 0;
    /**
     * Read from each page-1 response; levels gets maxLevel + 1 entries, e.g. 3 gives
     * "0","1","2","3".
     */
    private int maxLevel=0;
    /**
     * Kept in sync with the search field on every keystroke, but only sent to the server when
     * search() runs.
     */
    private String keyword = "";
    /**
     * The same list instance is held by mLevelAdapter and refilled in place by setRecommend.
     */
    List<String> levels = new ArrayList<>();
    /**
     * Accumulates users across pages; it is cleared only when a page-1 result arrives, and the
     * user adapter holds this same instance.
     */
    private List<UserRecommend> mRecommends = new ArrayList<>();
    /**
     * Set by setErWeiMa; share() reads its url and text, so sharing depends on the dialog data
     * having arrived first.
     */
    private ErweimaContainer.ErweimaShare mErweimaShare;
    /**
     * Share thumbnail, filled asynchronously from the logo URL, or from the launcher icon if
     * share() runs before the logo has loaded.
     */
    private Bitmap mBitmap;
    private ShareListener mShareListener;

    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, RecommendActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    protected void setUpView() {

        // Back-mode toolbar with a right icon; tapping that icon reaches onRightClick.
        setUpToolbar("我的推荐", MODE_BACK, R.drawable.ic_erweima);
        setLayoutManager();
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        recyclerViewLevel.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewLevel.addItemDecoration(new ListViewDecoration());
        // One listener is created here and passed to every share call.
        mShareListener=new ShareListener(mActivity);
    }

    @Override
    protected void setUpData() {
        super.setUpData();


        //推荐等级列表adapter
        mLevelAdapter = new RecommendLevelAdapter(levels);
        recyclerViewLevel.setAdapter(mLevelAdapter);

        //推荐列表adapter
        mUserAdapter = new RecommendUserAdapter(mRecommends);
        mRecyclerView.setAdapter(mUserAdapter);
        // First load uses level 0, an empty keyword and the base class's currentPage.
        search();
    }

    @Override
    protected int getActivityType() {
        return super.getActivityType();
    }

    @Override
    protected void setListener() {
        super.setListener();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes setRecommend clear the old rows instead of appending.
                currentPage = 1;
                search();
            }
        });

        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the search action is consumed; other actions return false so the default
                // editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ((InputMethodManager) mEtContent.getContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    currentPage = 1;
                    search();
                    flag = true;
                }
                return flag;
            }
        });
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a level restarts from page 1 with the new filter.
                level = position;
                flytLevel.setVisibility(View.GONE);
                tvLevel.setSelected(false);
                currentPage = 1;
                search();
            }
        });

        mUserAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before searching; setRecommend then appends because
                // currentPage is no longer 1.
                currentPage++;
                search();
            }
        }, mRecyclerView);

    }

    private void search() {
        // Single entry point for loading; level, keyword and currentPage are read at call time.
        mPresenter.getRecommend(level, keyword, currentPage);
    }


    @Override
    protected void onRightClick() {
        super.onRightClick();
        // The presenter answers through setErWeiMa.
        mPresenter.getErWeiMa();
    }

    @Override
    public void setRecommend(BaseModel<InviteContainer> recommend) {
        // A page-1 response is a fresh query, so old rows are dropped and the level list is
        // rebuilt from max_level.
        if (currentPage == 1) {
            mRecommends.clear();
            maxLevel =recommend.getData().getMax_level();
            levels.clear();
            for (int i=0;i<=maxLevel;i++){
                levels.add(i+"");
            }
            mLevelAdapter.setNewData(levels);
        }
        // Stops the pull-to-refresh spinner for every page, not only the first.
        mSwipeRefreshLayout.setRefreshing(false);
        mRecommends.addAll(recommend.getData().getInvite_list().getInvite());
        mUserAdapter.setNewData(mRecommends);
        mUserAdapter.loadMoreComplete();
        // The panel is shown or hidden automatically only for an unfiltered query (empty keyword
        // and level 0), so a filter with no results leaves it as the user left it.
        if (TextUtils.isEmpty(keyword)&&level==0) {
           if (mRecommends.isEmpty()){
               flytLevel.setVisibility(View.GONE);
           }else {
               flytLevel.setVisibility(View.VISIBLE);
           }
        }

        // showEmpty runs after showContent, so an empty result ends on the empty state.
        showContent();
        if (mRecommends.isEmpty()) {
            showEmpty();
        }
        // Load-more stays active while the server total exceeds the rows held. For example, a
        // total of 25 with 20 loaded keeps it on, and 25 of 25 marks the end.
        if (recommend.getData().getInvite_list().getPager().getTotal()>mRecommends.size()){
            mUserAdapter.loadMoreComplete();
        }else{
            mUserAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void setErWeiMa(BaseModel<ErweimaContainer> model) {
        // The dialog and its view fields are created only on the first call; later calls reuse
        // them.
        if (mMaterialDialog == null) {
            View view = View.inflate(mActivity, R.layout.dialog_erweima, null);
            ivErweima = view.findViewById(R.id.iv_erweima);
            ivClose = view.findViewById(R.id.iv_close);
            tvShare = view.findViewById(R.id.tv_share);
            mMaterialDialog = new MaterialDialog.Builder(mActivity)
                    .customView(view, false)
                    .build();
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMaterialDialog.dismiss();
                }
            });
            tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog();
                }
            });
        }
        // Share data is replaced on every call, so share() always uses the latest response.
        mErweimaShare=model.getData().getErweima_share();
        Glide.with(mActivity).load(model.getData().getErweima().getUrl())
                .thumbnail(1.0f).into(ivErweima);
        mMaterialDialog.show();
        // The logo is fetched as a 100x100 bitmap after the dialog is shown, and it arrives
        // asynchronously.
        Glide.with(mActivity).load(mErweimaShare.getLogo())
        .asBitmap()
                .into(new SimpleTarget<Bitmap>(100, 100) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // A copy of its own: onDestroy recycles mBitmap, and Glide's cache keeps the
                // loaded one for later screens.
                mBitmap = resource.copy(resource.getConfig(), false);
            }
        });
    }
    @OnClick({R.id.et_content, R.id.tv_level, R.id.flyt_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_content:
                // Tapping the field moves the cursor to the end of the existing text.
                mEtContent.setSelection(mEtContent.getText().length());
                break;
            case R.id.tv_level:
            case R.id.flyt_level:
                // Panel visibility and the selected state of the level text are always flipped
                // together.
                if (flytLevel.getVisibility() == View.VISIBLE) {
                    flytLevel.setVisibility(View.GONE);
                    tvLevel.setSelected(false);
                } else {
                    flytLevel.setVisibility(View.VISIBLE);
                    tvLevel.setSelected(true);
                }
                break;

        }
    }
    private void shareDialog() {
        // A new share sheet is built on each tap, and the platform picked there goes to share().
        ShareDialog shareDialog = new ShareDialog(mActivity);
        shareDialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
            @Override
            public void onItemClick(ShareType sharePlatform) {
                share(sharePlatform);
            }
        });
        shareDialog.show();
    }
    /**
     * 点击分享平台跳转到分享界面
     *
     * @param shareType 分享平台
     */
    private void share(ShareType shareType) {
        // Falls back to the launcher icon when the logo has not arrived.
        if(mBitmap==null){
            mBitmap=BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        }
        String url=mErweimaShare.getUrl();
        // mBitmap is passed for both bitmap arguments, with the app name as title and the share
        // text and URL from mErweimaShare.
        ShareContentWebPage shareContentWebPage =
                new ShareContentWebPage(
                        getString(R.string.app_name),
                        mErweimaShare.getText(),
                        url,
                        mBitmap,
                        mBitmap
                );
        // Only the WeChat and QQ targets check that the client is installed. If it is missing, a
        // message is shown and nothing is shared. Any other type goes straight to the share call.
        switch (shareType.getShareType()) {
            case "WEIXIN_FRIEND":
            case "WEIXIN_FRIEND_ZONE":
                if (!ShareLoginSDK.isWeiXinInstalled(mActivity)) {
                    showMessage(4, "请先安装微信客户端");
                    return;
                }
                break;
            case "QQ_ZONE":
            case "QQ_FRIEND":
                if (!ShareLoginSDK.isQQInstalled(mActivity)) {
                    showMessage(4, "请先安装QQ客户端");
                    return;
                }
                break;
        }
        // Reached for every type that passes the install checks above, with the single listener
        // from setUpView.
        SsoShareManager.share(mActivity, shareType.getShareType(), shareContentWebPage, mShareListener);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRecycled check avoids recycling the same bitmap twice.
        if (mBitmap!=null&&!mBitmap.isRecycled()){
            mBitmap.recycle();
        }
    }
}
