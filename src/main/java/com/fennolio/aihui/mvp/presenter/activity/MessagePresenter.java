/*
 * Loads one page of messages of a given type and changes one message's state on the server,
 * passing the results to the view. Both requests carry a session object built from the injected
 * Session's mid and mas. When setMessage succeeds, the local Message has its read flag flipped and
 * the view is told which list position changed. A MessageChange event is then posted on the app
 * event bus.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.JsonObject;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.constants.Constant;
import com.fennolio.aihui.event.MessageChange;
import com.fennolio.aihui.mvp.contract.activity.MessageContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.Message;
import com.fennolio.aihui.mvp.model.MessageContainer;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class MessagePresenter extends RxPresenter<MessageContract.View>
    implements MessageContract.Presenter {
  /**
   * Assigned by the members injector after construction; unlike MemberShipPresenter, requests here
   * use this injected Session rather than App.getSession().
   */
  @Inject Session mSession;

  @Inject public MessagePresenter() {
  }

  /**
   * For page 2 the body is {type, pagination:{page:2, rows:Constant.LIMIT}, session:{mid, mas}}.
   * page is final so the subscriber below can read it.
   */
  @Override public void getMessages(final int page, String type) {

    JsonObject param = new JsonObject();
    JsonObject pagination = new JsonObject();
    param.addProperty("type", type);
    pagination.addProperty("page", page);
    pagination.addProperty("rows", Constant.LIMIT);
    param.add("pagination", pagination);
    JsonObject session = new JsonObject();
    session.addProperty("mid", mSession.getMid());
    session.addProperty("mas", mSession.getMas());
    param.add("session", session);

    Subscription subscription = mRetrofitHelper.getApi()
        .getMessages(param.toString())
        .compose(RxUtil.<BaseModel<MessageContainer>>rxScheduleHelper())
        .subscribe(new RxSubscriber<MessageContainer>() {
          @Override public void onSuccess(BaseModel<MessageContainer> t) {
            mView.setMessages(t);
          }

          @Override public void onFail(BaseModel<MessageContainer> t) {

          }

          @Override public void _onStart() {
            // Progress is shown only when the first page loads, so loading later pages does not
            // cover the list, while _onEnd still hides progress for every page.
            if (page == 1) {
              mView.showProgress();
            }
          }

          @Override public void _onEnd() {
            mView.hideProgress();
          }
        });

    addSubscrebe(subscription);
  }

  /**
   * type is sent as the action field and is handed back to the view unchanged along with position.
   */
  @Override public void setMessage(final Message message, final int position,
      final String type) {

    JsonObject param = new JsonObject();
    param.addProperty("action", type);
    param.addProperty("id", message.getId());

    JsonObject session = new JsonObject();
    session.addProperty("mid", mSession.getMid());
    session.addProperty("mas", mSession.getMas());
    param.add("session", session);
    Subscription subscription = mRetrofitHelper.getApi()
        .setMessage(param.toString())
        .compose(RxUtil.<BaseModel<BaseModel.StaticModel>>rxScheduleHelper())
        .subscribe(new RxSubscriber<BaseModel.StaticModel>() {

          @Override public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
            // Toggles the caller's object: an isread of 0 becomes 1, and any other value becomes
            // 0. The view gets this same object, so its list item can reflect the change without
            // reloading.
            message.setIsread(message.getIsread() == 0 ? 1 : 0);
            mView.updateMessage(message, position, type);
            // Posted only after the server accepts the change and the view is updated.
            App.getInstance().getEventBus().post(new MessageChange(true));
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
}
