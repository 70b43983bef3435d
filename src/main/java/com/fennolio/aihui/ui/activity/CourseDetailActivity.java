/*
 * Shows one course's detail screen. setUpData asks the presenter for the course, and
 * setCourseDetail builds the apply button state, the media area (audio bar, video player or cover
 * image) and the tab pages. Enrolling opens a payment-choice dialog: score payment finishes at
 * once, while WeChat payment starts WXPayEntryActivity with request code 3 and reports back
 * through onActivityResult. Audio playback is shared by VoiceMessagePlayUtils, a Timer that copies
 * the play position into the seek bar, and the video player's onPlay hook, which reads isPlay. The
 * reward, comment and enroll dialogs are built on first use and reused afterwards, and login
 * events re-check reward eligibility while the activity is started.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.fennolio.aihui.R;
import com.fennolio.aihui.aop.CheckLogin;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.constants.Data;
import com.fennolio.aihui.event.EventLogin;
import com.fennolio.aihui.mvp.contract.activity.CourseDetailContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CommentContainer;
import com.fennolio.aihui.mvp.model.CourseDetail;
import com.fennolio.aihui.mvp.model.CourseList;
import com.fennolio.aihui.mvp.model.CourserewardPreview;
import com.fennolio.aihui.mvp.model.GlobalConfig;
import com.fennolio.aihui.mvp.model.RewardMenu;
import com.fennolio.aihui.mvp.model.RewardScore;
import com.fennolio.aihui.mvp.model.WXPayParams;
import com.fennolio.aihui.mvp.presenter.activity.CourseDetailPresenter;
import com.fennolio.aihui.ui.adapter.CourseRewardAdapter;
import com.fennolio.aihui.ui.adapter.ViewPagerAdapter;
import com.fennolio.aihui.ui.fragment.FragmentCourseComment;
import com.fennolio.aihui.ui.fragment.FragmentCourseDesc;
import com.fennolio.aihui.ui.fragment.FragmentCoursePlan;
import com.fennolio.aihui.utils.GlideUtils;
import com.fennolio.aihui.utils.share.ShareListener;
import com.fennolio.aihui.utils.share.ShareType;
import com.fennolio.aihui.utils.voice.VoiceMessagePlayListener;
import com.fennolio.aihui.utils.voice.VoiceMessagePlayUtils;
import com.fennolio.aihui.widget.bootsheet.JZVVideoPlayer;
import com.fennolio.aihui.widget.bootsheet.ShareDialog;
import com.fennolio.aihui.wxapi.WXPayEntryActivity;
import com.fennolio.aihui.wxapi.pay.PayUtil;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.utils.DisplayUtil;
import com.fennolio.corelibrary.utils.SharedPreferenceUtil;
import com.liulishuo.share.ShareLoginSDK;
import com.liulishuo.share.SsoShareManager;
import com.liulishuo.share.content.ShareContentWebPage;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the presenter's view contract, so the presenter's results come back through the
 * overridden callbacks below.
 */
public class CourseDetailActivity extends BaseActivity<CourseDetailPresenter> implements CourseDetailContract.View{


  @BindView(R.id.collapsing_toolbar_layout)
   CollapsingToolbarLayout mCollapsingToolbarLayout;
  @BindView(R.id.iv_avatar)
   ImageView mIvAvatar;
  @BindView(R.id.tabLayout)
   SlidingTabLayout mTabLayout;
  @BindView(R.id.viewpager)
   ViewPager mViewpager;
  @BindView(R.id.seekbar)
   SeekBar mSeekBar;
  @BindView(R.id.videoplayer)
   JZVVideoPlayer mVideoPlayer;
  @BindView(R.id.btn_apply)
   Button btnApply;
  @BindView(R.id.llyt_seek)
   LinearLayout llytSeek;
  @BindView(R.id.tv_play_status)
   TextView tvPlayStatus;
  @BindView(R.id.btn_play)
   LinearLayout llytPlay;
  @BindView(R.id.iv_gan)
   ImageView iv_gan;
  @BindView(R.id.llyt_container)
   LinearLayout mllytContainer;
  @BindView(R.id.rlyt_layout)
   RelativeLayout mRlytLayout;
  /**
   * Read from the "courseId" extra and sent with every presenter request made from this screen.
   */
  String courseId = "";
    /**
     * A 100x100 copy of the cover, used as the share thumbnail; it stays null until Glide finishes
     * loading, so sharing before then passes null.
     */
    private Bitmap mBitmap;

    /**
     * Null until the first setCourseDetail call; that null check decides whether setCourseDetail
     * builds the views or only refreshes the data.
     */
    private CourseDetail mCourseDetail;
    List<Fragment> mFragments = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
  private ShareListener mShareListener;
  private CourseList mCourseList;
  LinearLayout mLinearLayout;
  VoiceMessagePlayUtils mPlayUtils;
  private Timer mTimer;
  private TimerTask mTimerTask;
  RecyclerView mRecyclerViewReward;
  MaterialRatingBar mRatingBar;
  EditText        mEtComment;
  MaterialDialog mMaterialDialog;
  MaterialDialog mMaterialDialogComment;
  ImageView      mIvApplyResult;
  ImageView      mIvClose;
  TextView       mTvDetail;
  TextView       mTvApplyTips;
  TextView       tvSubmit;
  TextView       tvComment;
  MaterialDialog mDialogReward;
  /**
   * The reward adapter created in setUpData wraps whatever list this field holds at that moment,
   * so any replacement from the stored config has to happen first.
   */
  List<RewardMenu> mRewardMenus = Data.getRewardMenus();
  CourseRewardAdapter mRewardAdapter;
  CourserewardPreview courserewardPreview;
  /**
   * Starts at 5 so a comment sent without touching the rating bar carries five stars; it is cut to
   * an int when submitted.
   */
  private float mRating = 5;
  /**
   * Mirrors the comment box through the TextWatcher; submit checks this field, not the EditText.
   */
  private String comment = "";
  /**
   * Parsed from shared preferences in getIntentData and may stay null, so each reader checks it
   * before use.
   */
  private GlobalConfig           mGlobalConfig;
  /**
   * 跳转用本界面实例
   *
   * @param context    上下文
   * @param courseId 课程ID
   */
  public static void launcher(Context context, String courseId) {

    // Stored under the same "courseId" key that getIntentData reads back.
    Bundle mBundle = new Bundle();
    mBundle.putString("courseId", courseId);

    LauncherHelper.getInstance().launcherActivity(context, CourseDetailActivity.class, mBundle);

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_course_detail;
  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);

  }

  @Override
  protected void getIntentData() {
    super.getIntentData();

      // The reward menus fall back to Data.getRewardMenus() when no config is stored, it parses
      // to null or it has no course reward section.
      String configJson = SharedPreferenceUtil.get("key_config_");
      if (!TextUtils.isEmpty(configJson)) {
          Gson gson = new Gson();
          mGlobalConfig = gson.fromJson(configJson, GlobalConfig.class);
      }
      if(mGlobalConfig!=null&&mGlobalConfig.getCoursereward()!=null){
          RewardScore coursereward= mGlobalConfig.getCoursereward();
          // The configured gift scores are used only when there are exactly four of them; any
          // other count keeps the default menus.
          if(coursereward.getGift_score()!=null&&coursereward.getGift_score().size()==4){
              mRewardMenus=Data.getRewardMenus( coursereward.getGift_score());
          }
      }
    // Requires the extras bundle that launcher supplies.
    courseId = getIntent().getExtras().getString("courseId");
    mShareListener = new ShareListener(mActivity);
    mPlayUtils = new VoiceMessagePlayUtils(mActivity);
    // One Timer serves the whole activity; startPlay schedules new tasks on it and onDestroy
    // cancels it.
    mTimer = new Timer();
  }

  @Override
  protected void setUpView() {
    setUpToolbar("课程详情", MODE_BACK, R.drawable.ic_share);
    // Gives the cover a 16:9 box; for example, a 1080 px wide screen gives 1080 / 16 * 9 = 607.5,
    // stored as 607 px.
    RelativeLayout.LayoutParams avatarParams = new RelativeLayout.LayoutParams(ViewGroup
            .LayoutParams.MATCH_PARENT,
            (int) (DisplayUtil.width() / 16f * 9f));
    mIvAvatar.setLayoutParams(avatarParams);
    mSwipeRefreshLayout.setEnabled(false);
    // The tab layout's first child holds the tab views; only the tabs present when this loop runs
    // get 30 dp margins on each side.
    mLinearLayout = (LinearLayout) mTabLayout.getChildAt(0);
    for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
      View child = mLinearLayout.getChildAt(i);
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
      params.leftMargin = DisplayUtil.dp2px(30);
      params.rightMargin = DisplayUtil.dp2px(30);
      child.setLayoutParams(params);
    }
  }

  @Override
  protected void setUpData() {
    super.setUpData();
    mPresenter.getCourseDetail(courseId, currentPage);
    // Built here because setListener attaches its item click handler to it and showRewardDialog
    // puts it into the grid.
    mRewardAdapter=new CourseRewardAdapter(mRewardMenus);


  }

  @Override
  protected void setListener() {
    super.setListener();
    // The tab and pager listeners keep each other in step in both directions.
    mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        mViewpager.setCurrentItem(position);
      }

      @Override
      public void onTabReselect(int position) {

      }
    });
    mViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        mTabLayout.setCurrentTab(position);
      }
    });
    // Only builds a task; nothing polls the seek bar until startPlay schedules it.
    timer();

    mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
       // Seeks only when the finger lifts; progress is in milliseconds because startPlay sets the
       // maximum to the clip duration.
       mPlayUtils.getMediaPlayer().seekTo(seekBar.getProgress());
      }
    });
    // The video player is handed the audio's isPlay flag through this hook.
    mVideoPlayer.setOnPlayLinstener(new JZVVideoPlayer.OnPlayLinstener() {
      @Override
      public boolean onPlay() {
          return mPlayUtils.isPlay;
      }
    });
      mRewardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              RewardMenu rewardMenu=mRewardAdapter.getItem(position);
              // The new state is worked out before the loop because the loop also clears the
              // tapped item, which is the same object.
              boolean isSelect = false;
              if(!rewardMenu.isSelected()){
                  isSelect =true;
              }else {
                  isSelect = false;
              }
              // Keeps at most one item selected. With item 2 selected, tapping 2 leaves nothing
              // selected; tapping 1 leaves only 1 selected.
              for(int i=0;i<mRewardAdapter.getData().size();i++){
                  RewardMenu rewardMenu1=mRewardAdapter.getData().get(i);
                  rewardMenu1.setSelected(false);
                  mRewardAdapter.getData().set(i,rewardMenu1);
              }

              rewardMenu.setSelected(isSelect);
              mRewardAdapter.getData().set(position,rewardMenu);
              mRewardAdapter.notifyDataSetChanged();
          }
      });

  }

  /**
   * Makes a fresh task each time, because a java.util.TimerTask that was scheduled or cancelled
   * cannot be scheduled again.
   */
  private void timer() {
    mTimerTask = new TimerTask() {
      @Override
      public void run() {
        mSeekBar.setProgress(mPlayUtils.getMediaPlayer().getCurrentPosition());
      }
    };
  }

  @Override
  protected void onRightClick() {
    super.onRightClick();

   shareDialog();
  }

  @OnClick({R.id.btn_apply, R.id.btn_play, R.id.iv_gan})
  @CheckLogin
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_apply:
        // The button label doubles as state: "评价" means the user can comment, and any other label
        // means they still need to enroll.
        if (btnApply.getText().equals("评价")) {
          showComment();
        } else {

          //网络请求报名
         String mScore = "学分支付(" + mCourseList.getScore()+"学分)";
         String mMoney = "微信支付(" + mCourseList.getMoney()+"元)";

        MaterialDialog materialDialogPay=  new MaterialDialog.Builder(this)
                  .title("请选择支付方式")
                  .items(mScore, mMoney)
                  .itemsCallback(new MaterialDialog.ListCallback() {
                      @Override
                      public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence
                              text) {
                          // The list position picks the pay type, "score" or "weixin", which the
                          // presenter passes back to courseEnroll.
                          switch (position){
                              case  0:
                                  mPresenter.courseEnroll(courseId, "score");
                                  break;
                              case  1:
                                  mPresenter.courseEnroll(courseId, "weixin");
                                  break;
                              default:
                                  break;
                          }
                      }
                  }).build();
            materialDialogPay.show();
        }
        break;
      case R.id.iv_gan:
        showRewardDialog();
      break;
      case R.id.btn_play:
        // Audio starts only while the video player is not in its playing state.
        if(mVideoPlayer.currentState!=JZVideoPlayer.CURRENT_STATE_PLAYING){
          play();
        }else {
          showMessage(4,"视频播放中");
        }
        break;
      default:
        break;
    }
  }
  /**
   * Counts taps on play so the "准备播放" notice appears only on the first one.
   */
  int clickTime =1;
  private void play() {
        if(clickTime ==1){
            showMessage(3,"准备播放");
        }
        clickTime ++;


        // The audio URL goes through the App proxy, in the same way as the video URL in
        // setCourseDetail.
        mPlayUtils.playVoice(App.getProxy().getProxyUrl(mCourseDetail.getCourse().getVoices(), true), new VoiceMessagePlayListener() {
        @Override
        public void startPlay(boolean isHandFree) {
           tvPlayStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity,R.drawable.ic_pause),null,null,null);
            tvPlayStatus.setText("点击暂停");
            // The seek bar runs in milliseconds; a three-minute clip gives a maximum of 180000,
            // and the task moves it every 10 ms.
            mSeekBar.setMax(mPlayUtils.getMediaPlayer().getDuration());
            KLog.e("音频长度"+mPlayUtils.getMediaPlayer().getDuration());
            // startPlay can fire again after an earlier run, so the old task is cancelled and
            // replaced before scheduling.
            if(mTimerTask!=null){
                mTimerTask.cancel();
                timer();
            }else {
                timer();
            }
            mTimer.schedule(mTimerTask,0,10);
            mPlayUtils.isPlay =true;
            llytSeek.setVisibility(View.VISIBLE);
        }

        @Override
        public void endPlay(boolean isHandFree) {
            tvPlayStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity,R.drawable.ic_play),null,null,null);
            tvPlayStatus.setText("点击播放");
           mPlayUtils.isPlay =false;
        }

        @Override
        public void error(int errorCode, String message) {
          showMessage(2, message);
          tvPlayStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity,R.drawable.ic_play),null,null,null);
          tvPlayStatus.setText("点击播放");

            mPlayUtils.isPlay =false;
        }

        @Override
        public void pause(boolean pause) {
            if(pause){
                tvPlayStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity,R.drawable.ic_play),null,null,null);
                tvPlayStatus.setText("点击播放");
                mPlayUtils.isPlay =false;
            }else {
                tvPlayStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity,R.drawable.ic_pause),null,null,null);
                tvPlayStatus.setText("点击暂停");
                mPlayUtils.isPlay =true;

            }
        }
    });
    }

  /**
   * The dialog is built on the first call and reused later, so the grid keeps the selection from
   * the last time it was open.
   */
  private void showRewardDialog(){
    if (mDialogReward == null) {
      View view = View.inflate(mActivity, R.layout.dialog_course_reward, null);
      mRecyclerViewReward = view.findViewById(R.id.recyclerViewReward);
      mRecyclerViewReward.setLayoutManager(new GridLayoutManager(mActivity, 4));
      tvSubmit = view.findViewById(R.id.tv_submit);
      mDialogReward = new MaterialDialog.Builder(mActivity)
              .customView(view, false)
              .build();
      mRecyclerViewReward.setAdapter(mRewardAdapter);
      //提交
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<RewardMenu> mRewardMenus=mRewardAdapter.getData();
                RewardMenu rewardMenu=null;
                boolean select = false;
                // Takes the first selected item; the grid's click handler leaves at most one
                // selected.
                for(RewardMenu rewardMenu1: mRewardMenus){
                    if(rewardMenu1.isSelected()){
                        rewardMenu =rewardMenu1;
                        select = true;
                        break;
                    }
                }

                if(select&&rewardMenu!=null){
                    // Sends the course's lid, the course id and the chosen item's score, then
                    // closes the dialog.
                    mPresenter.coursereward(mCourseDetail.getCourse().getLid(),courseId,rewardMenu.getScore());
                    mDialogReward.dismiss();
                }else {
                    showMessage(4,"请选择要打赏的");
                }


            }
        });
    }

    mDialogReward.show();
  }
  /**
   * Built once; the rating and text listeners copy their values into mRating and comment, which
   * the submit click then reads.
   */
  private void showComment() {
    if (mMaterialDialogComment == null) {
      View view = View.inflate(mActivity, R.layout.dialog_course_comment, null);
      mRatingBar = view.findViewById(R.id.ratingBar);
      tvComment = view.findViewById(R.id.tv_comment);
      mEtComment = view.findViewById(R.id.et_comment);
      mMaterialDialogComment = new MaterialDialog.Builder(mActivity)

              .customView(view, false)
              .build();

      mRatingBar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
        @Override
        public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                 mRating = rating;
        }
      });
     mEtComment.addTextChangedListener(new TextWatcher() {
       @Override
       public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

       }

       @Override
       public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            comment=charSequence.toString();
       }

       @Override
       public void afterTextChanged(Editable editable) {

       }
     });
      //评价的网络请求
      tvComment.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if(TextUtils.isEmpty(comment)){
            showMessage(4,"请输入评价内容");
          }else {
            // Needs the enroll record from the loaded course detail, since its id goes with the
            // comment.
            mPresenter.commentCourse(courseId+"",mCourseDetail.getEnroll().getId()+"",comment, (int) mRating);
            mMaterialDialogComment.dismiss();
          }
        }
      });
    }
    // Puts the cursor after any text left from an earlier opening.
    mEtComment.setSelection(mEtComment.getText().length());

    mMaterialDialogComment.show();

  }

  /**
   * pay_type is the value chosen in the payment dialog: "score" means enrollment is already done,
   * and the other path takes the WeChat payment parameters from the reply.
   */
  @Override
  public void courseEnroll(BaseModel<WXPayParams> mWXPayParamsBaseModel,String pay_type) {
      if(pay_type.equals("score")){
          enrollSuccess();
      }else {
          wxPay(mWXPayParamsBaseModel.getData());
      }



  }

  /**
   * Builds the result dialog once, switches the button to the comment state, shows the dialog and
   * asks for the course again.
   */
  private void enrollSuccess() {
      if (mMaterialDialog == null) {
          View view = View.inflate(mActivity, R.layout.dialog_apply_course, null);
          mIvClose = view.findViewById(R.id.iv_close);
          mIvApplyResult = view.findViewById(R.id.iv_apply_result);
          mTvDetail = view.findViewById(R.id.tv_detail);
          mTvApplyTips = view.findViewById(R.id.tv_apply_tips);


          mMaterialDialog = new MaterialDialog.Builder(mActivity)
                  .customView(view, false)
                  .build();
          mIvClose.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  mMaterialDialog.dismiss();
              }
          });

          mTvDetail.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  mMaterialDialog.dismiss();
              }
          });

      }

      btnApply.setText("评价");
      btnApply.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.md_orange_500));

      mMaterialDialog.show();
      // mCourseDetail is already set by now, so this refresh takes setCourseDetail's data-only
      // branch and leaves the views and tabs as they are.
      mPresenter.getCourseDetail(courseId, currentPage);


  }
  /**
   * Starts WXPayEntryActivity for request code 3 and then sends the pay request; the outcome
   * arrives in onActivityResult.
   */
  private void wxPay(WXPayParams wxPayParams) {
  Intent intent=new Intent(mActivity, WXPayEntryActivity.class);
     startActivityForResult(intent,3);
            new PayUtil(mActivity,wxPayParams).sendPayReq();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a request code of 3 with a result code of 3 is handled, and that case needs a non-null
    // data intent.
    if(requestCode==3){
      switch (resultCode){
        case 3:
          // A result of 0 counts as paid and completes enrollment, and -2 as cancelled; a missing
          // extra gives -1, which, like any other value, shows nothing.
          int status= data.getIntExtra("result",-1);
          if(status==0){
            showMessage(1,"支付成功");
              enrollSuccess();
          }else if(status==-2){
            showMessage(2,"取消支付");
          }
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void courserewardPreview(BaseModel<CourserewardPreview> courserewardPreviewBaseModel) {
    this.courserewardPreview = courserewardPreviewBaseModel.getData();
      //是否显示打赏标识
      if(this.courserewardPreview.getCan_reward()==1){
          iv_gan.setVisibility(View.VISIBLE);
      }else {
          iv_gan.setVisibility(View.GONE);
      }
  }

  @Override
  public void coursereward(BaseModel<BaseModel.StaticModel> staticModelBaseModel) {
    showMessage(1,staticModelBaseModel.getStatus().getMessage());
      // Marks the cached preview as rewarded after the server's message is shown.
      courserewardPreview.setIs_reward(1);
  }

  @Override
  public void setCourseDetail(BaseModel<CourseDetail> mCourseDetailBaseModel) {
    // Later calls, such as the one after enrollSuccess, only swap in the new data; the views below
    // are set up on the first call alone.
    if(mCourseDetail!=null){
          mCourseDetail = mCourseDetailBaseModel.getData();
          mCourseList = mCourseDetail.getCourse();
     }else {
               mllytContainer.setVisibility(View.VISIBLE);
      mCourseDetail = mCourseDetailBaseModel.getData();
      mCourseList = mCourseDetail.getCourse();
      // Button state: type 1 gives "评价" and asks for the reward preview; otherwise modality 0 with
      // an empty enroll sn gives "立即报名", and any other case gives "评价".
      if (mCourseDetail.getCourse().getType() == 1) {
          btnApply.setText("评价");
          btnApply.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.md_orange_500));
          mPresenter.courserewardPreview(mCourseDetail.getCourse().getLid(),courseId);

      } else {
          if (mCourseDetail.getCourse().getModality() == 0) {
              if (TextUtils.isEmpty(mCourseDetail.getEnroll().getSn())) {
                  btnApply.setText("立即报名");
                  btnApply.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
              } else {
                  btnApply.setText("评价");
                  btnApply.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.md_orange_500));
              }
          } else {
              btnApply.setText("评价");
              btnApply.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.md_orange_500));
          }
      }

     // Type 1, or type 0 with modality 1, gets the audio button when voices is set and the video
     // player when videos_url is set; all other courses show only the cover image.
     if(mCourseList.getType()==1||(mCourseList.getType()==0&&mCourseList.getModality()==1)){
         if(!TextUtils.isEmpty(mCourseList.getVoices())){
             llytPlay.setVisibility(View.VISIBLE);
         }else {

             llytPlay.setVisibility(View.GONE);
         }


         if(!TextUtils.isEmpty(mCourseList.getVideos_url())){
            mVideoPlayer.setUp(App.getProxy().getProxyUrl(mCourseDetail.getCourse().getVideos_url(), true), 1, "");
            mVideoPlayer.setVisibility(View.VISIBLE);
            GlideUtils.displayImage(mActivity,mCourseDetail.getCourse().getCover(),mVideoPlayer.thumbImageView);
            mIvAvatar.setVisibility(View.GONE);
         }else {
           mIvAvatar.setVisibility(View.VISIBLE);
           mVideoPlayer.setVisibility(View.GONE);
         }

      }else {
                 mIvAvatar.setVisibility(View.VISIBLE);
           mVideoPlayer.setVisibility(View.GONE);
      }
    // The cover is loaded into the image view in every case, even when the video player hides it.
    Glide.with(mActivity).load(mCourseDetail.getCourse().getCover()).into(mIvAvatar);

          mFragments.clear();
          tabTitles.clear();
          tabTitles.add("介绍");
          mFragments.add(FragmentCourseDesc.newInstance(mCourseDetail));
          // "介绍" and "评价" are always added, and "安排" sits between them only for type 0 with
          // modality 0, so there are three tabs in that case and two otherwise.
          if(mCourseList.getType()==0&&mCourseList.getModality()==0){
            tabTitles.add("安排");
            mFragments.add(FragmentCoursePlan.newInstance(mCourseDetail));
          }
          tabTitles.add("评价");
          mFragments.add(FragmentCourseComment.newInstance(mCourseDetail));

          ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), tabTitles, mFragments);
          mViewpager.setAdapter(viewPagerAdapter);
          mTabLayout.setViewPager(mViewpager);
           Glide.with(mActivity).load(mCourseDetail.getCourse().getCover())
              .asBitmap().into(new SimpleTarget<Bitmap>(100, 100) {
                  @Override
                  public void onResourceReady(Bitmap resource, GlideAnimation< ? super Bitmap>
                          glideAnimation) {
                      // A copy of its own: onDestroy recycles mBitmap, and Glide's cache keeps
                      // the loaded one for later screens.
                      mBitmap = resource.copy(resource.getConfig(), false);

                  }
              });
    }


  }

  /**
   * Left empty because this screen does nothing with collect or comment-list results.
   */
  @Override
  public void collectCourse(BaseModel<BaseModel.StaticModel> mBaseModelBaseModel) {

  }

  @Override
  public void setCourseComment(BaseModel<CommentContainer> mCommentContainerBaseModel) {

  }

  /**
   * Shows the server's status message after a comment is accepted.
   */
  @Override
  public void commentSuccess(BaseModel<BaseModel.StaticModel> mStaticModelBaseModel) {
        //评论成功
    showMessage(1,mStaticModelBaseModel.getStatus().getMessage());

  }


  /**
   * 分享弹框
   */
  private void shareDialog() {
    // A new dialog is made on each share tap, and the chosen platform goes to share.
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
   * 分享
   *
   * @param shareType 分享平台
   */
  private void share(ShareType shareType) {

      // The share link comes from the stored config's app_share_url and falls back to the course
      // cover URL when that is missing or empty.
      String app_share_url="";
      if(mGlobalConfig!=null&&mGlobalConfig.getApp()!=null){
          app_share_url=mGlobalConfig.getApp().getApp_share_url();

      }

      if(TextUtils.isEmpty(app_share_url)){
        app_share_url = mCourseDetail.getCourse().getCover();
      }

  ShareContentWebPage shareContentWebPage = new ShareContentWebPage("我在小二郎学堂分享了一节课程给你，快来报名上课吧！",
            mCourseDetail.getCourse().getTitle(),
          app_share_url, mBitmap, mBitmap);

    // Only the WeChat and QQ platform types are checked for their client app; any other type goes
    // straight to SsoShareManager.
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


    SsoShareManager.share(mActivity, shareType.getShareType(), shareContentWebPage, mShareListener);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Recycles only this activity's own copy of the cover, then stops the timer, its task and the
    // audio.
    if (mBitmap != null && !mBitmap.isRecycled()) {
      mBitmap.recycle();
    }
    if (mTimer != null) {
      mTimer.cancel();
    }
    if (mTimerTask != null) {
      mTimerTask.cancel();
    }
    if(mPlayUtils!=null){
      mPlayUtils.stopVoice();
    }

  }
  @Override
  public void onBackPressed() {
    // When the video player takes the back press, the activity stays open.
    if (JZVideoPlayer.backPress()) {
      return;
    }
    super.onBackPressed();
  }


  @Subscribe // 订阅登陆成功的事件
  public void onLogin(EventLogin eventLogin) {
   // Re-checks reward eligibility after login, only for a loaded type 1 course; it reads
   // mCourseDetail, which is set together with mCourseList.
   if(eventLogin.isLogin()&&mCourseList!=null&&mCourseList.getType()==1){
       mPresenter.courserewardPreview(mCourseDetail.getCourse().getLid(),courseId);
   }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // All videos are released whenever the screen pauses; audio from mPlayUtils is stopped only in
    // onDestroy.
    JZVideoPlayer.releaseAllVideos();

  }

  @Override
  public void onStart() {
    super.onStart();
    // Registered here and unregistered in onStop, so login events arrive only while the activity
    // is started.
    App.getInstance().getEventBus().register(this);// 注册登陆观察者
  }

  @Override
  public void onStop() {
    App.getInstance().getEventBus().unregister(this);// 注销登陆观察者
    super.onStop();
  }

}
