/*
 * Sends two requests for the bound view: a paged, filtered recommendation list, and a single
 * lookup whose result goes to setErWeiMa. Each method builds a Gson JSON body that carries the
 * injected Session's mid and mas values under "session". It then calls the Retrofit API from
 * mRetrofitHelper, forwards a successful BaseModel to the view, and brackets the call with
 * showProgress and hideProgress. Each Subscription is passed to addSubscrebe from RxPresenter.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.JsonObject;
import com.fennolio.aihui.constants.Constant;
import com.fennolio.aihui.mvp.contract.activity.RecommendContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.ErweimaContainer;
import com.fennolio.aihui.mvp.model.InviteContainer;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class RecommendPresenter extends RxPresenter<RecommendContract.View> implements RecommendContract.Presenter {
    /**
     * Supplies the mid and mas values sent with both requests; it is set by field injection after
     * construction, so it is still null inside the constructor.
     */
    @Inject
    Session mSession;

    @Inject
    public RecommendPresenter() {
    }

    @Override
    public void getRecommend(int level, String keyword, int page) {

        // Body shape, for example with level 2, keyword "a" and page 1:
        // {"keyword":"a","level":2,"pagination":{"page":1,"rows":Constant.LIMIT},"session":{"mid":…,"mas":…}},
        // with keys kept in insertion order.
        JsonObject object = new JsonObject();
        object.addProperty("keyword", keyword);
        object.addProperty("level", level);

        JsonObject paginationObject = new JsonObject();
        paginationObject.addProperty("page", page);
        paginationObject.addProperty("rows", Constant.LIMIT);

        object.add("pagination", paginationObject);

        JsonObject sessionObject = new JsonObject();
        sessionObject.addProperty("mid", mSession.getMid());
        sessionObject.addProperty("mas", mSession.getMas());

        object.add("session", sessionObject);
        Subscription rxSubcription = mRetrofitHelper.getApi().getRecommend(object.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<InviteContainer>() {
                    @Override
                    public void onSuccess(BaseModel<InviteContainer> t) {
                        mView.setRecommend(t);
                    }

                    @Override
                    public void onFail(BaseModel<InviteContainer> t) {

                    }

                    @Override
                    public void _onStart() {
                        // The progress indicator is shown only for page 1, so later pages load
                        // without it, while _onEnd calls hideProgress for every page.
                        if (page == 1) {
                            mView.showProgress();
                        }
                    }

                    @Override
                    public void _onEnd() {
                        mView.hideProgress();
                    }
                });

        addSubscrebe(rxSubcription);
    }

    @Override
    public void getErWeiMa() {
        // Only the session object is sent, for example {"session":{"mid":…,"mas":…}}, and progress
        // is shown on every call rather than only for a first page.
        JsonObject object=new JsonObject();

        JsonObject sessionObject = new JsonObject();
        sessionObject.addProperty("mid",mSession.getMid());
        sessionObject.addProperty("mas",mSession.getMas());

        object.add("session",sessionObject);
        Subscription rxSubcription = mRetrofitHelper.getApi().getErWeiMa(object.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<ErweimaContainer>() {
                    @Override
                    public void onSuccess(BaseModel<ErweimaContainer> t) {
                        mView.setErWeiMa(t);
                    }

                    @Override
                    public void onFail(BaseModel<ErweimaContainer> t) {

                    }

                    @Override
                    public void _onStart() {
                        mView.showProgress();
                    }

                    @Override
                    public void _onEnd() {
                        mView.hideProgress();
                    }
                });

        addSubscrebe(rxSubcription);
    }
}
