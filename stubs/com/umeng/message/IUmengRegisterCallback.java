package com.umeng.message;

/**
 * Plain stand-in for the Umeng push service, which is not rebuilt here: the result of
 * {@link PushAgent#register}.
 */
public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String code, String reason);
}
