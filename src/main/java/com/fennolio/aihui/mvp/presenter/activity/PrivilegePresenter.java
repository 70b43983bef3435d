/*
 * Sends the privilege screen's server requests and routes each reply to a view callback. Two
 * requests share the exclusivecourse callback, two fetch lecturer certificates, two convert
 * between money and score, and two refresh user info and bind data. Every body holds a session
 * object with mid and mas. Most methods read these from the injected Session, but getUserInfo and
 * bindQuery read App.getSession(). A successful conversion chains follow-up requests: getUserInfo
 * after moneyScore, and getUserInfo plus bindQuery after scoreMoney. The follow-ups cache their
 * results before passing them on.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.mvp.contract.activity.PriviliegeContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.FanDuolaBindContainer;
import com.fennolio.aihui.mvp.model.LecturerCertificate;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;
import com.fennolio.aihui.utils.CacheUtils;
import com.fennolio.corelibrary.utils.SharedPreferenceUtil;

import javax.inject.Inject;

import rx.Subscription;

public class PrivilegePresenter extends RxPresenter<PriviliegeContract.View>
    implements PriviliegeContract.Presenter {
  /**
   * Assigned by the members injector; read at request time by every method except getUserInfo and
   * bindQuery.
   */
  @Inject Session mSession;

  @Inject public PrivilegePresenter() {

  }

  @Override public void exclusivecourse() {
    JsonObject param = new JsonObject();
    JsonObject session = new JsonObject();
    session.addProperty("mid", mSession.getMid());
    session.addProperty("mas", mSession.getMas());
    param.add("session", session);

    Subscription subscription = mRetrofitHelper.getApi()
        .exclusiveCourse(param.toString())
        .compose(RxUtil.<BaseModel<BaseModel.StaticModel>>rxScheduleHelper())
        .subscribe(new RxSubscriber<BaseModel.StaticModel>() {
          @Override public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
            mView.exclusivecourse(t);
          }

          @Override public void onFail(BaseModel<BaseModel.StaticModel> t) {

          }

          @Override public void _onStart() {
            mView.showProgress();
          }

          @Override public void _onEnd() {
            mView.hideProgress();
          }
        });

    addSubscrebe(subscription);
  }

  /**
   * Uses a different endpoint from exclusivecourse but reports through mView.exclusivecourse as
   * well, so the view handles both replies in one callback.
   */
  @Override public void tourtheWorld() {
    JsonObject param = new JsonObject();
    JsonObject session = new JsonObject();
    session.addProperty("mid", mSession.getMid());
    session.addProperty("mas", mSession.getMas());
    param.add("session", session);

    Subscription subscription = mRetrofitHelper.getApi()
        .tourtheworld(param.toString())
        .compose(RxUtil.<BaseModel<BaseModel.StaticModel>>rxScheduleHelper())
        .subscribe(new RxSubscriber<BaseModel.StaticModel>() {
          @Override public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
            mView.exclusivecourse(t);
          }

          @Override public void onFail(BaseModel<BaseModel.StaticModel> t) {

          }

          @Override public void _onStart() {
            mView.showProgress();
          }

          @Override public void _onEnd() {
            mView.hideProgress();
          }
        });

    addSubscrebe(subscription);
  }

  @Override public void lecturercertificate() {
    JsonObject param = new JsonObject();
    JsonObject session = new JsonObject();
    session.addProperty("mid", mSession.getMid());
    session.addProperty("mas", mSession.getMas());
    param.add("session", session);

    Subscription subscription = mRetrofitHelper.getApi()
        .getLecturerCertificate(param.toString())
        .compose(RxUtil.<BaseModel<LecturerCertificate>>rxScheduleHelper())
        .subscribe(new RxSubscriber<LecturerCertificate>() {
          @Override public void onSuccess(BaseModel<LecturerCertificate> t) {
            mView.lecturercertificate(t);
          }

          @Override public void onFail(BaseModel<LecturerCertificate> t) {

          }

          @Override public void _onStart() {
            mView.showProgress();
          }

          @Override public void _onEnd() {
            mView.hideProgress();
          }
        });

    addSubscrebe(subscription);
  }

  /**
   * money is sent as the string given. On failure the server's status message is shown through
   * showMessage with the same first argument as scoreMoney uses.
   */
  @Override public void moneyScore(String money) {
    JsonObject param = new JsonObject();
    param.addProperty("money", money);
    JsonObject session = new JsonObject();
    session.addProperty("mid", mSession.getMid());
    session.addProperty("mas", mSession.getMas());
    param.add("session", session);

    Subscription subscription = mRetrofitHelper.getApi()
        .moneyForScore(param.toString())
        .compose(RxUtil.<BaseModel<BaseModel.StaticModel>>rxScheduleHelper())
        .subscribe(new RxSubscriber<BaseModel.StaticModel>() {
          @Override public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
            mView.moneyScore(t);
            // Refreshes user info after the conversion. That request's start hook is empty, so
            // progress is not shown again, but its end hook calls hideProgress once more.
            getUserInfo();
          }

          @Override public void onFail(BaseModel<BaseModel.StaticModel> t) {
            mView.showMessage(2,t.getStatus().getMessage());
          }

          @Override public void _onStart() {
            mView.showProgress();
          }

          @Override public void _onEnd() {
            mView.hideProgress();
          }
        });

    addSubscrebe(subscription);
  }

  /**
   * The reverse conversion: score is sent as a string, and success is reported through the same
   * mView.moneyScore callback that moneyScore uses.
   */
  @Override public void scoreMoney(String score) {
    JsonObject param = new JsonObject();
    param.addProperty("score", score);
    JsonObject session = new JsonObject();
    session.addProperty("mid", mSession.getMid());
    session.addProperty("mas", mSession.getMas());
    param.add("session",session);

    Subscription subscription = mRetrofitHelper.getApi()
        .scoreForMoney(param.toString())
        .compose(RxUtil.<BaseModel<BaseModel.StaticModel>>rxScheduleHelper())
        .subscribe(new RxSubscriber<BaseModel.StaticModel>() {
          @Override public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
           mView.moneyScore(t);
            getUserInfo();
            // After this conversion both user info and bind data are reloaded, each with its own
            // subscription registered with the base presenter.
            bindQuery();
          }

          @Override public void onFail(BaseModel<BaseModel.StaticModel> t) {
            mView.showMessage(2,t.getStatus().getMessage());
          }

          @Override public void _onStart() {
            mView.showProgress();
          }

          @Override public void _onEnd() {
            mView.hideProgress();
          }
        });

    addSubscrebe(subscription);
  }

  @Override public void getUserInfo() {
    JsonObject param = new JsonObject();
    JsonObject session = new JsonObject();
    session.addProperty("mid", App.getSession().getMid());
    session.addProperty("mas", App.getSession().getMas());
    param.add("session", session);

    Subscription subscription = mRetrofitHelper.getApi()
        .getUserInfo(param.toString())
        .compose(RxUtil.<BaseModel<UserInfo>>rxScheduleHelper())
        .subscribe(new RxSubscriber<UserInfo>() {
          @Override public void onSuccess(BaseModel<UserInfo> t) {
            // The user data is cached under key_user_detail before the view is updated, so later
            // reads of that key get the new values.
            CacheUtils.getInstance().put("key_user_detail", t.getData());
            mView.setUserInfo(t.getData());
          }

          @Override public void onFail(BaseModel<UserInfo> t) {

          }

          // Nothing is shown when this request starts, though _onEnd still calls hideProgress.
          @Override public void _onStart() {

          }

          @Override public void _onEnd() {
            mView.hideProgress();
          }
        });

    addSubscrebe(subscription);
  }

  @Override public void bindQuery() {
    JsonObject param = new JsonObject();
    JsonObject session = new JsonObject();
    session.addProperty("mid", App.getSession().getMid());
    session.addProperty("mas", App.getSession().getMas());
    param.add("session", session);

    Subscription subscription = mRetrofitHelper.getApi()
        .bindQuery(param.toString())
        .compose(RxUtil.<BaseModel<FanDuolaBindContainer>>rxScheduleHelper())
        .subscribe(new RxSubscriber<FanDuolaBindContainer>() {
          @Override public void onSuccess(BaseModel<FanDuolaBindContainer> t) {
            // Bind data is stored as Gson JSON under key_bind; if getData() is null, the stored
            // text is the JSON literal null.
            SharedPreferenceUtil.put("key_bind",new Gson().toJson(t.getData()));
            mView.bindQuery(t.getData());
          }

          @Override public void onFail(BaseModel<FanDuolaBindContainer> t) {

          }

          @Override public void _onStart() {

          }

          @Override public void _onEnd() {
            mView.hideProgress();
          }
        });

    addSubscrebe(subscription);
  }

  /**
   * Calls a different endpoint from lecturercertificate and reports through the same view
   * callback.
   */
  @Override public void rookieLecturercertificate() {
    JsonObject param = new JsonObject();
    JsonObject session = new JsonObject();
    session.addProperty("mid", mSession.getMid());
    session.addProperty("mas", mSession.getMas());
    param.add("session", session);

    Subscription subscription = mRetrofitHelper.getApi()
        .getRookielecturercertificate(param.toString())
        .compose(RxUtil.<BaseModel<LecturerCertificate>>rxScheduleHelper())
        .subscribe(new RxSubscriber<LecturerCertificate>(){
          @Override public void onSuccess(BaseModel<LecturerCertificate> t) {
            mView.lecturercertificate(t);
          }

          @Override public void onFail(BaseModel<LecturerCertificate> t) {
            // Unlike lecturercertificate, a failed reply also goes to the view, so the view has to
            // check the status inside the model it receives.
            mView.lecturercertificate(t);
          }

          @Override public void _onStart() {
            mView.showProgress();
          }

          @Override public void _onEnd() {
            mView.hideProgress();
          }
        });

    addSubscrebe(subscription);
  }
}
