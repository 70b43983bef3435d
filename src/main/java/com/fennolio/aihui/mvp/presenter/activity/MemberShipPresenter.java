/*
 * Requests membership payment parameters from the server and passes the reply to the view. There
 * is one method for Alipay and one for WeChat Pay. Both build the same JSON body: an empty logid
 * plus a session object holding mid and mas from the app-wide session. The body goes out as a
 * string through the injected Retrofit helper, and the subscription is handed to the base
 * presenter. Progress is shown when a request starts and hidden when it ends, and the view
 * receives parameters only from onSuccess.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.JsonObject;
import com.fennolio.aihui.alipay.AliPayParams;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.mvp.contract.activity.MemberShipContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.WXPayParams;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class MemberShipPresenter extends RxPresenter<MemberShipContract.View>
    implements MemberShipContract.Presenter {
  /**
   * Left empty because mRetrofitHelper is assigned after construction by the members injector, so
   * neither request method can run before injection.
   */
  @Inject public MemberShipPresenter() {
  }

  @Override public void getAliPayParams() {
    JsonObject object = new JsonObject();
    object.addProperty("logid", "");
    JsonObject session = new JsonObject();
    session.addProperty("mid", App.getSession().getMid());
    session.addProperty("mas", App.getSession().getMas());
    object.add("session", session);
    // Session values are read from App.getSession() at call time, so each request carries whatever
    // session is current when the method is called.
    Subscription subscription = mRetrofitHelper.getApi()
        .aliPay(object.toString())
        .compose(RxUtil.<BaseModel<AliPayParams>>rxScheduleHelper())
        .subscribe(new RxSubscriber<AliPayParams>() {
          @Override public void onSuccess(BaseModel<AliPayParams> params) {
            mView.setAliPayParams(params);
          }

          @Override public void onFail(BaseModel<AliPayParams> params) {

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
   * Same body and callbacks as getAliPayParams; only the endpoint and the reply type differ, so a
   * change to the request body belongs in both.
   */
  @Override public void getWXPayParams() {
    JsonObject object = new JsonObject();
    object.addProperty("logid", "");
    JsonObject session = new JsonObject();
    session.addProperty("mid", App.getSession().getMid());
    session.addProperty("mas", App.getSession().getMas());
    object.add("session", session);
    Subscription subscription = mRetrofitHelper.getApi()
        .wxPay(object.toString())
        .compose(RxUtil.<BaseModel<WXPayParams>>rxScheduleHelper())
        .subscribe(new RxSubscriber<WXPayParams>() {
          @Override public void onSuccess(BaseModel<WXPayParams> params) {
            mView.setWXPayParams(params);
          }

          @Override public void onFail(BaseModel<WXPayParams> params) {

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
