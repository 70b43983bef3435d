/*
 * Builds the home screen, then fills it from the presenter and the event bus. setUpView looks up
 * the views and gives each recycler view an adapter over a list that this fragment owns. setUpData
 * starts two requests whose replies come back through setHomeData and setExclusiveCourseEnroll.
 * Those replies refill the banner, the lecturer row and the course grid, and relabel the tour
 * entry. A GlobalConfig posted on the event bus while the fragment is started supplies the search
 * hint and the page opened by the 文化超市 menu. onClick handles the scan button and the search box by
 * view id.
 */
package com.fennolio.aihui.ui.fragment;

import android.Manifest;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundFrameLayout;
import com.fennolio.aihui.R;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.base.BaseFragment;
import com.fennolio.aihui.constants.Data;
import com.fennolio.aihui.mvp.contract.fragment.HomeContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.GlobalConfig;
import com.fennolio.aihui.mvp.model.HomeData;
import com.fennolio.aihui.mvp.model.HomeMenu;
import com.fennolio.aihui.mvp.model.Lecturer;
import com.fennolio.aihui.mvp.model.RecommendCourse;
import com.fennolio.aihui.mvp.model.TourtheWorldEnroll;
import com.fennolio.aihui.mvp.presenter.fragment.HomePresenter;
import com.fennolio.aihui.ui.activity.CoffeeCenterActivity;
import com.fennolio.aihui.ui.activity.CourseCainiaoActivity;
import com.fennolio.aihui.ui.activity.CourseDetailActivity;
import com.fennolio.aihui.ui.activity.ExclusiveCourseActivity;
import com.fennolio.aihui.ui.activity.LecturerDetailActivity;
import com.fennolio.aihui.ui.activity.LecturerListActivity;
import com.fennolio.aihui.ui.activity.SearchActivity;
import com.fennolio.aihui.ui.activity.SweepActivity;
import com.fennolio.aihui.ui.activity.WebActivity;
import com.fennolio.aihui.ui.adapter.HomeAdBanner;
import com.fennolio.aihui.ui.adapter.HomeDataAdapter;
import com.fennolio.aihui.ui.adapter.HomeMenuAdapter;
import com.fennolio.aihui.ui.adapter.RecommendCourseAdapter;
import com.fennolio.corelibrary.utils.SystemBarHelper;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

/**
 * 首页：轮播、菜单、游学天下、导师和推荐课程
 */
public class FragmentHome extends BaseFragment<HomePresenter> implements HomeContract.View {

    /**
     * ButterKnife fills these fields from the layout. The views below them are looked up by hand
     * in setUpView.
     */
    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;
    @BindView(R.id.flyt_title)
    FrameLayout mFlytTitle;
    @BindView(R.id.iv_sweep)
    ImageView mIvSweep;
    @BindView(R.id.viewBg)
    View mViewBg;
    @BindView(R.id.tv_key_word)
    TextView tv_key_word;
    @BindView(R.id.flyt_search)
    RoundFrameLayout mFlytSearch;

    /**
     * Found in setUpView, so these are null before it runs.
     */
    HomeAdBanner mBanner;
    TextView mTvTour;
    private HomeDataAdapter mLecturerAdapter;
    private RecommendCourseAdapter mCourseAdapter;
    /**
     * The adapters keep these same list objects. setHomeData refills them in place and never swaps
     * them.
     */
    private List<Lecturer> mLecturers = new ArrayList<>();
    private List<RecommendCourse> mCourses = new ArrayList<>();
    /**
     * Stays null until setExclusiveCourseEnroll runs, and the tour tap checks for that.
     */
    private TourtheWorldEnroll mTourtheWorldEnroll;
    /**
     * Stays null until the config event arrives. Until then a 文化超市 tap does nothing.
     */
    private GlobalConfig mGlobalConfig;

    public static FragmentHome newInstance() {
        return new FragmentHome();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void setUpView(View rootView) {
        SystemBarHelper.setHeightAndPadding(mActivity, llytTitle);
        mBanner = rootView.findViewById(R.id.banner);
        mTvTour = rootView.findViewById(R.id.tv_tour);

        RecyclerView rvMenu = rootView.findViewById(R.id.rv_menu);
        // The grid shows five menu entries per row.
        rvMenu.setLayoutManager(new GridLayoutManager(mActivity, 5));
        final HomeMenuAdapter menuAdapter = new HomeMenuAdapter(Data.getMenus());
        rvMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openMenu(menuAdapter.getItem(position));
            }
        });

        RecyclerView rvLecturer = rootView.findViewById(R.id.rv_lecturer);
        // The lecturers scroll sideways in a single row.
        rvLecturer.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mLecturerAdapter = new HomeDataAdapter(mLecturers);
        rvLecturer.setAdapter(mLecturerAdapter);
        mLecturerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Lecturer lecturer = mLecturerAdapter.getItem(position);
                // The numeric id is passed as a string, so an id of 12 becomes "12".
                LecturerDetailActivity.launcher(mActivity, lecturer.getId() + "",
                        lecturer.getIs_rookie(), lecturer.getIs_formal());
            }
        });

        RecyclerView rvCourse = rootView.findViewById(R.id.rv_course);
        rvCourse.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Nested scrolling is turned off for the course grid.
        rvCourse.setNestedScrollingEnabled(false);
        mCourseAdapter = new RecommendCourseAdapter(mCourses);
        rvCourse.setAdapter(mCourseAdapter);
        mCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseDetailActivity.launcher(mActivity, mCourseAdapter.getItem(position).getId() + "");
            }
        });

        rootView.findViewById(R.id.tv_lecturer_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LecturerListActivity.launcher(mActivity);
            }
        });
        // The tour-the-world state arrives with setExclusiveCourseEnroll; until then the entry
        // does nothing.
        mTvTour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTourtheWorldEnroll != null) {
                    ExclusiveCourseActivity.launcher(mActivity, mTourtheWorldEnroll.getType(),
                            mTourtheWorldEnroll.getScore());
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        // These are two independent requests. Each reply fills only its own part of the screen, so
        // the order they arrive in does not matter.
        mPresenter.getHomeData();
        mPresenter.exclusiveCourseEnroll();
    }

    /**
     * Menu titles as Data.getMenus() builds them: 精品课程 type 2, 菜鸟训练营 type 1 and 公开课 type
     * 0 list courses; 文化超市 opens the configured page and 咖啡道场 its own screen.
     */
    private void openMenu(HomeMenu menu) {
        // The switch matches the displayed title. A menu whose title matches no case, for example
        // one renamed in Data.getMenus, falls through and the tap does nothing.
        switch (menu.getTitle()) {
            case "精品课程":
                CourseCainiaoActivity.launcher(mActivity, 2, 0);
                break;
            case "菜鸟训练营":
                CourseCainiaoActivity.launcher(mActivity, 1, 1);
                break;
            case "公开课":
                CourseCainiaoActivity.launcher(mActivity, 0, 1);
                break;
            case "文化超市":
                // The page address comes from the event-bus config, so the entry stays inert until
                // that config has been received.
                if (mGlobalConfig != null) {
                    WebActivity.launcher(mActivity, mGlobalConfig.getApp().getCultural_supermarket_url(), menu.getTitle());
                }
                break;
            case "咖啡道场":
                CoffeeCenterActivity.launcher(mActivity);
                break;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sweep:
                // Camera permission is requested at tap time. The scanner opens only if it is
                // granted; otherwise a message is shown.
                new RxPermissions(mActivity).request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            // Started from the activity, so MainActivity gets request code 301.
                            SweepActivity.launcher(mActivity);
                        } else {
                            showMessage(2, "获取相机权限失败，请授予应用相关权限");
                        }
                    }
                });
                break;
            // A tap on the search box opens the search screen.
            case R.id.flyt_search:
                SearchActivity.launcher(mActivity);
                break;
        }
    }

    @Override
    public void setHomeData(BaseModel<HomeData> homeData) {
        // Each reply replaces the banner slides, the recommended lecturers and the recommended
        // courses all at once. The banner's scrolling is started again for the new slides.
        HomeData data = homeData.getData();
        mBanner.setSource(data.getSlider());
        mBanner.startScroll();
        // Clearing and re-adding keeps the adapter's list object, and setNewData then makes the
        // adapter redraw from it.
        mLecturers.clear();
        mLecturers.addAll(data.getRecommend_lecturers());
        mLecturerAdapter.setNewData(mLecturers);
        mCourses.clear();
        mCourses.addAll(data.getRecommend_courses());
        mCourseAdapter.setNewData(mCourses);
    }

    @Override
    public void setExclusiveCourseEnroll(BaseModel<TourtheWorldEnroll> exclusiveCourseEnroll) {
        // This value is kept for the tour tap, which passes its type and score on to
        // ExclusiveCourseActivity.
        mTourtheWorldEnroll = exclusiveCourseEnroll.getData();
        // A type of 1 gives "游学天下（已申请）"; any other type, such as 0, gives plain "游学天下".
        mTvTour.setText(mTourtheWorldEnroll.getType() == 1 ? "游学天下（已申请）" : "游学天下");
    }

    /**
     * MainActivity posts the config it fetched; its search keyword is the search box hint.
     */
    @Subscribe
    public void config(GlobalConfig config) {
        // The config is kept so that a later 文化超市 tap can read the culture page address from it.
        mGlobalConfig = config;
        tv_key_word.setText(config.getApp().getSearch_keyword());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is registered only between onStart and onStop. A config posted while it is
        // stopped is not delivered to this non-sticky subscriber.
        App.getInstance().getEventBus().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering first mirrors onStart, so no event reaches the fragment once it begins
        // stopping.
        App.getInstance().getEventBus().unregister(this);
        super.onStop();
    }
}
