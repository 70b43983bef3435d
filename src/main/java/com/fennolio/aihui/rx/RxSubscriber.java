/*
 * Adapts an Rx subscriber to the app's BaseModel responses by splitting results into four
 * callbacks. onNext checks the status success flag: a value of 1 goes to onSuccess. Any other
 * value shows the status message, then either broadcasts a session intent for the two
 * session-error messages or calls onFail. Stream errors are logged and shown as a toast. _onEnd
 * runs on both completion and error, so subclasses can hide progress in one place.
 */
package com.fennolio.aihui.rx;

import android.content.Intent;

import com.google.gson.Gson;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.utils.ToastUtil;
import com.fennolio.corelibrary.app.Global;
import com.fennolio.corelibrary.utils.NetUtil;
import com.socks.library.KLog;

import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<BaseModel<T>> {
    @Override
    public void onStart() {
        super.onStart();
        _onStart();
    }

    @Override
    public void onCompleted() {
        _onEnd();
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e.getMessage());
        if(!NetUtil.isHasNetAvailable(Global.getInstance())){
            ToastUtil.showMessage(2, "网络连接失败，请检查网络设置！");
            _onEnd();
        }else{
            ToastUtil.showMessage(2, e.getMessage());
            _onEnd();
            // Unauthorized errors broadcast an Unauthorized intent after _onEnd, while Forbidden
            // errors only show a toast.
            if(e.getMessage() != null && e.getMessage().contains("Unauthorized")){
                App.getInstance().sendBroadcast(new Intent("Unauthorized"));
                ToastUtil.show("身份验证过期，请重新登录");

            }else if(e.getMessage() != null && e.getMessage().contains("Forbidden")){
                ToastUtil.show("不允许访问");
            }
        }


    }

    @Override
    public void onNext(BaseModel<T> tBaseModel) {
        KLog.json(new Gson().toJson(tBaseModel));


        if (tBaseModel.getStatus().getSuccess() == 1) {
            onSuccess(tBaseModel);
        } else {
            ToastUtil.showMessage(2, tBaseModel.getStatus().getMessage());
            //session失效时发送广播通知重新登录
            if(tBaseModel.getStatus().getMessage().equals("session信息错误")||tBaseModel.getStatus().getMessage().equals("用户未登录")){
                // Session errors skip onFail, so subclass failure handling never runs for them.
                App.getInstance().sendBroadcast(new Intent("session"));
            }else{
                onFail(tBaseModel);
            }
        }
    }

    public abstract void onSuccess(BaseModel<T> t);

    public abstract void onFail(BaseModel<T> t);

    public abstract void _onStart();

    public abstract void _onEnd();
}
