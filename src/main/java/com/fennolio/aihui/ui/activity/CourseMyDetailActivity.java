/*
 * Shows one enrolled course's details and lets the user rate and comment on it in a dialog. The
 * course id arrives through launcher's Bundle and setUpData asks the presenter for it.
 * setCourseDetail fills the views and keeps the CourseList the comment dialog needs. The dialog is
 * built on first open and reused; its rating bar and text box write into mRating and comment, and
 * its send button posts them through the presenter, whose reply arrives in commentSuccess.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.CourseMyDetailContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CourseList;
import com.fennolio.aihui.mvp.model.EnrollContainer;
import com.fennolio.aihui.mvp.presenter.fragment.CourseMyDetailPresenter;
import com.fennolio.corelibrary.app.LauncherHelper;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CourseMyDetailActivity extends BaseActivity<CourseMyDetailPresenter> implements CourseMyDetailContract.View {

	@BindView(R.id.iv_poster)
	ImageView mIvPoster;
	@BindView(R.id.tv_course_name)
	TextView mTvCourseName;
	@BindView(R.id.tv_course_time)
	TextView mTvCourseTime;
	@BindView(R.id.tv_course_address)
	TextView mTvCourseAddress;
	@BindView(R.id.tv_course_status)
	RoundTextView tv_course_status;
	@BindView(R.id.tv_course_sn)
	TextView tvCourseSn ;
	private String courseId;
	/**
	 * Stays null until setCourseDetail runs; the comment button checks it before opening the
	 * dialog.
	 */
	private CourseList mCourseList;
	/**
	 * Built together with the three views below on the first showComment and reused afterwards.
	 */
	MaterialDialog mMaterialDialog;
	MaterialRatingBar mRatingBar;
	TextView tvComment;
	EditText mEtComment;
	/**
	 * Sent as 5 if the user never moves the rating bar.
	 */
	private float mRating = 5f;
	/**
	 * An empty comment blocks sending, so the dialog cannot submit until something is typed.
	 */
	private String comment = "";

	@Override
	protected int getLayoutId() {
		return R.layout.activity_course_my_detail;
	}

	public static void launcher(Context context, String courseId) {
		Bundle bundle = new Bundle();
		// Stored with putSerializable but read with getString under the same key; a String
		// satisfies both.
		bundle.putSerializable("courseId", courseId);
		LauncherHelper.getInstance().launcherActivity(context, CourseMyDetailActivity.class, bundle);
	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	@Override
	protected void getIntentData() {
		super.getIntentData();
		courseId = getIntent().getExtras().getString("courseId");
	}

	@Override
	protected void setUpView() {
		setUpToolbar("课程详情");
	}

	@Override
	protected void setUpData() {
		super.setUpData();
		mPresenter.getCourseDetail(courseId);
	}

	@Override
	public void setCourseDetail(BaseModel<EnrollContainer> model) {
		// Kept in a field because the comment request later needs its cid and id.
		mCourseList = model.getData().getMyenrollinfo().getCourse();
		mTvCourseName.setText(mCourseList.getTitle());
		mTvCourseTime.setText(mCourseList.getStart_time());
		// Area and address are joined with no separator after the label.
		mTvCourseAddress.setText("开课地址：" + mCourseList.getArea() + mCourseList.getAddress());

		tvCourseSn.setText("课程单号："+model.getData().getMyenrollinfo().getSn());

		Glide.with(mActivity).load(mCourseList.getCover()).into(mIvPoster);
		// Statuses 0 and 1 share the primary colour and 2 uses burnt_orange; any other value
		// leaves the status view as laid out.
		switch (mCourseList.getAbout_status().getCheck_status()) {
			case 0:
				tv_course_status.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
				tv_course_status.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
				tv_course_status.setText("未开始");
				break;
			case 1:
				tv_course_status.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
				tv_course_status.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
				tv_course_status.setText("进行中");
				break;
			case 2:
				tv_course_status.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.burnt_orange));
				tv_course_status.setTextColor(ContextCompat.getColor(mActivity, R.color.burnt_orange));
				tv_course_status.setText("已结束");
				break;
		}
	}

	@Override
	public void commentSuccess(BaseModel<BaseModel.StaticModel> model) {
		showMessage(1, model.getStatus().getMessage());
	}

	@OnClick(R.id.btn_comment)
	public void onViewClicked() {
		// A comment names the course, so the dialog opens only once the detail has arrived.
		if (mCourseList != null) {
			showComment();
		}
	}

	private void showComment() {
		// After the first call this block is skipped, so the earlier text and rating are still
		// there when the dialog reopens.
		if (mMaterialDialog == null) {
			View view = View.inflate(mActivity, R.layout.dialog_course_comment, null);
			mRatingBar = view.findViewById(R.id.ratingBar);
			tvComment = view.findViewById(R.id.tv_comment);
			mEtComment = view.findViewById(R.id.et_comment);
			mMaterialDialog = new MaterialDialog.Builder(mActivity)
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
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Mirrors the field on every change, so the send handler reads comment rather
					// than the EditText.
					comment = s.toString();
				}

				@Override
				public void afterTextChanged(Editable s) {

				}
			});

			tvComment.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Empty text shows a prompt and leaves the dialog open.
					if (TextUtils.isEmpty(comment)) {
						showMessage(4, "请输入评价内容");
					} else {
						// cid and id are sent as strings and the rating is cut to an int, e.g. 3.5
						// becomes 3.
						mPresenter.commentCourse("" + mCourseList.getCid(), "" + mCourseList.getId(), comment, (int) mRating);
						// The dialog closes as soon as the request is sent, not when the reply
						// arrives.
						mMaterialDialog.dismiss();
					}
				}
			});
		}
		// Puts the cursor after any text left from an earlier opening.
		mEtComment.setSelection(mEtComment.getText().length());
		mMaterialDialog.show();
	}
}
