/*
 * Searches courses or lecturers by keyword and keeps a search history. At first the shared
 * recycler view shows the history. The IME search key, a history tap, pull-to-refresh and
 * load-more each call search(), which asks SearchPresenter for the selected type and page, swaps
 * in the matching result adapter, and moves the keyword to the front of the history saved as JSON
 * in shared preferences. Results return through setCourses and setLecturer, which replace or
 * extend the list by page and stop paging once the pager total is reached. keyword, searchType and
 * currentPage are shared by these listeners, and a popup switches searchType.
 */
package com.fennolio.aihui.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennolio.aihui.R;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.SearchContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CourseContainer;
import com.fennolio.aihui.mvp.model.CourseList;
import com.fennolio.aihui.mvp.model.GlobalConfig;
import com.fennolio.aihui.mvp.model.LecturerContainer;
import com.fennolio.aihui.mvp.model.LecturerList;
import com.fennolio.aihui.mvp.presenter.activity.SearchPresenter;
import com.fennolio.aihui.ui.adapter.CourseListAdapter;
import com.fennolio.aihui.ui.adapter.CourseMyListAdapter;
import com.fennolio.aihui.ui.adapter.LecturerListAdapter;
import com.fennolio.aihui.ui.adapter.SearchListAdapter;
import com.fennolio.aihui.utils.ListViewDecoration;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    /**
     * The cast needs an Activity context for the vertical slide transition; onBackPressed plays
     * the matching exit animation.
     */
    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, SearchActivity.class);
        ((Activity) context).overridePendingTransition(R.anim.translate_vertical_start_in, R.anim.translate_vertical_start_out);
    }

    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    /**
     * The three adapters take turns on the one mRecyclerView: mSearchListAdapter shows history and
     * the other two show results.
     */
    private CourseMyListAdapter mCourseListAdapter;
    private LecturerListAdapter mLecturerListAdapter;
    private SearchListAdapter mSearchListAdapter;
    /**
     * These lists are handed to their adapters and then cleared or extended in place by setCourses
     * and setLecturer.
     */
    private List<CourseList> mCourseLists = new ArrayList<>();
    private List<LecturerList> mLecturerLists = new ArrayList<>();
    /**
     * Replaced in getIntentData by the parsed stored history. search() and the delete handler
     * change this list and save it.
     */
    private List<String> histories = new ArrayList<>();
    private GlobalConfig mGlobalConfig;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // The default "[]" makes a first run parse to an empty list, and the TypeToken gives Gson
        // the generic List<String> type.
        histories = new Gson().fromJson(SharedPreferenceUtil.get("key_search_history", "[]"), new TypeToken<List<String>>() {
        }.getType());
        // Config is parsed only when something is stored; otherwise mGlobalConfig stays null and
        // setUpView leaves the default hint.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.get("key_config_"))) {
            mGlobalConfig = new Gson().fromJson(SharedPreferenceUtil.get("key_config_"),
                    GlobalConfig.class);
        }
    }

    @Override
    protected void setUpView() {
        setLayoutManager();
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mCourseListAdapter = new CourseMyListAdapter(mCourseLists);
        mLecturerListAdapter = new LecturerListAdapter(mLecturerLists);
        mSearchListAdapter = new SearchListAdapter(histories);
        // History is what the screen shows until the first search swaps in a result adapter.
        mRecyclerView.setAdapter(mSearchListAdapter);
        if(mGlobalConfig!=null){
            mEtContent.setHint(mGlobalConfig.getApp().getSearch_keyword());
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Refresh repeats the current keyword and type from page 1.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                search();
            }
        });
        // Both result adapters bump the same currentPage, which is why switching type in the popup
        // resets it to 1.
        mCourseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                search();
            }
        }, mRecyclerView);
        mCourseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The numeric id is passed on as a string by concatenation.
                CourseDetailActivity.launcher(mActivity, mCourseListAdapter.getItem(position).getId() + "");
            }
        });
        mLecturerListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                search();
            }
        }, mRecyclerView);
        mLecturerListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LecturerList item = mLecturerListAdapter.getItem(position);
                // The lecturer's rookie and formal flags are passed along with the id, so the
                // detail screen receives them at launch.
                LecturerDetailActivity.launcher(mActivity, item.getId() + "", item.getIs_rookie(), item.getIs_formal());
            }
        });
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // keyword follows each edit, so a typed query reaches search() without reading
                // mEtContent.
                keyword = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false leaves other actions to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mEtContent.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager
                            .HIDE_NOT_ALWAYS);
                    //点击搜索的时候隐藏软键盘
                    currentPage = 1;
                    search();
                    return true;
                }
                return false;
            }
        });
        mSearchListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The history entry becomes keyword directly; the text field is not updated to
                // match.
                keyword = mSearchListAdapter.getItem(position);
                search();
            }
        });
        mSearchListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // The adapter removes the item first and histories is then serialized, so
                        // the stored JSON reflects the deletion when the adapter holds this same
                        // list.
                        mSearchListAdapter.remove(position);
                        SharedPreferenceUtil.put("key_search_history", new Gson().toJson(histories));
                        break;
                }
            }
        });
    }

    /**
     * 1 searches courses and 2 searches lecturers. Any other value sends no request and keeps the
     * current adapter.
     */
    private int searchType = 1;

    /**
     * Sends the request first, then shows the matching result adapter, then updates history.
     * Example: histories ["a","b"] with keyword "b" removes "b" and inserts it at index 0, giving
     * ["b","a"]. An empty keyword is still sent to the presenter but is never added to history.
     */
    private void search() {
        switch (searchType) {
            case 1:
                mPresenter.getCourses(keyword, currentPage);
                break;
            case 2:
                mPresenter.getLecturer(keyword, currentPage);
                break;
        }

        switch (searchType) {
            case 1:
                // The instanceof check keeps the current adapter on refresh and load-more instead
                // of setting it again.
                if (!(mRecyclerView.getAdapter() instanceof CourseMyListAdapter)) {
                    mRecyclerView.setAdapter(mCourseListAdapter);
                }
                break;
            case 2:
                if (!(mRecyclerView.getAdapter() instanceof LecturerListAdapter)) {
                    mRecyclerView.setAdapter(mLecturerListAdapter);
                }
                break;
        }

        if (histories.contains(keyword)) {
            histories.remove(keyword);
        }
        if (!TextUtils.isEmpty(keyword)) {
            histories.add(0, keyword);
            // Refreshes the history adapter with the reordered list before saving it.
            mSearchListAdapter.setNewData(histories);
            SharedPreferenceUtil.put("key_search_history", new Gson().toJson(histories));
        }
    }

    /**
     * Starts empty, so a search before any typing sends an empty keyword.
     */
    String keyword = "";

    @OnClick({R.id.et_content, R.id.tv_search_type, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_content:
                // Tapping the field moves the cursor to the end of the text.
                mEtContent.setSelection(mEtContent.getText().length());
                break;
            case R.id.tv_search_type:
                showPop();
                break;
            case R.id.tv_cancel:
                // Clears the text before leaving; onBackPressed then finishes with the slide-out
                // animation.
                mEtContent.setText("");
                onBackPressed();
                break;
        }
    }

    /**
     * 显示弹窗  事件选择
     */
    private void showPop() {
        // Builds a focusable popup anchored below tvSearchType and shifted by -20 on both axes,
        // with one option per search type.
        View view = View.inflate(mActivity, R.layout.pop_search, null);
        TextView tvCourse = view.findViewById(R.id.tv_course);
        TextView tvLecturer = view.findViewById(R.id.tv_lecturer);
        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(tvSearchType, -20, -20);
        tvCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSearchType.setText("课程");
                searchType = 1;
                currentPage = 1;
                popWindow.dissmiss();
                // While history is showing, only the type changes and the result adapter appears
                // on the next search. Otherwise the selected type's adapter is shown at once, with
                // whatever results it last held.
                if (!(mRecyclerView.getAdapter() instanceof SearchListAdapter)) {
                    mRecyclerView.setAdapter(mCourseListAdapter);
                }
            }
        });
        tvLecturer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSearchType.setText("讲师");
                searchType = 2;
                currentPage = 1;
                popWindow.dissmiss();
                if (!(mRecyclerView.getAdapter() instanceof SearchListAdapter)) {
                    mRecyclerView.setAdapter(mLecturerListAdapter);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.translate_vertical_finish_in, R.anim.translate_vertical_finish_out);
    }


    /**
     * EventBus delivers a new GlobalConfig only between the register in onStart and the unregister
     * in onStop, and the hint is updated from it.
     */
    @Subscribe
    public void config(GlobalConfig config) {
        mGlobalConfig = config;
        mEtContent.setHint(mGlobalConfig.getApp().getSearch_keyword());
    }

    @Override
    public void onStart() {
        super.onStart();
        App.getInstance().getEventBus().register(this);
    }

    @Override
    public void onStop() {
        App.getInstance().getEventBus().unregister(this);
        super.onStop();
    }


    /**
     * Page 1 replaces the list and later pages append. Paging stops when the pager total is no
     * longer above the list size: a total of 25 with 20 loaded leaves load-more on, while a total
     * of 25 with 25 loaded calls loadMoreEnd.
     */
    @Override
    public void setCourses(BaseModel<CourseContainer> courseContainerBaseModel) {
        if (currentPage == 1) {
            mCourseLists.clear();
            mCourseLists.addAll(courseContainerBaseModel.getData().getCourse_list().getCourse());
            mCourseListAdapter.setNewData(mCourseLists);
        } else {
            mCourseLists.addAll(courseContainerBaseModel.getData().getCourse_list().getCourse());
            mCourseListAdapter.setNewData(mCourseLists);
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // The load-more spinner is finished here for every response, before the total check
        // chooses between more pages and the end.
        mCourseListAdapter.loadMoreComplete();
        // showContent runs first so that an empty page 1 still switches to the empty state right
        // after.
        showContent();
        if (mCourseLists.isEmpty()) {
            showEmpty();
        }
        if (courseContainerBaseModel.getData().getCourse_list().getPager().getTotal() > mCourseLists.size()) {
            mCourseListAdapter.loadMoreComplete();
        } else {
            mCourseListAdapter.loadMoreEnd(false);
        }
    }

    /**
     * Same page handling as setCourses, with one setNewData call after either branch.
     */
    @Override
    public void setLecturer(BaseModel<LecturerContainer> lecturerContainerBaseModel) {
        if (currentPage == 1) {
            mLecturerLists.clear();
            mLecturerLists.addAll(lecturerContainerBaseModel.getData().getLecturer_list().getLecturer());
        } else {
            mLecturerLists.addAll(lecturerContainerBaseModel.getData().getLecturer_list().getLecturer());
        }
        mLecturerListAdapter.setNewData(mLecturerLists);
        mSwipeRefreshLayout.setRefreshing(false);
        mLecturerListAdapter.loadMoreComplete();
        showContent();
        if (mLecturerLists.isEmpty()) {
            showEmpty();
        }
        if (lecturerContainerBaseModel.getData().getLecturer_list().getPager().getTotal() > mLecturerLists.size()) {
            mLecturerListAdapter.loadMoreComplete();
        } else {
            mLecturerListAdapter.loadMoreEnd(false);
        }
    }
}
