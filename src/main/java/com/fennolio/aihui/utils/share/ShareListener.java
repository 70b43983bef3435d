/*
 * Reports share outcomes as toasts: success style on success, info style on cancel, and error
 * style with the given message appended on failure.
 */
package com.fennolio.aihui.utils.share;

import android.app.Activity;

import com.fennolio.aihui.utils.ToastUtil;
import com.liulishuo.share.SsoShareManager;

/******
 * 分享时的监听
 */
public class ShareListener extends SsoShareManager.ShareStateListener {
    private Activity mActivity;

    public ShareListener(Activity activity) {
        super();

        mActivity = activity;
    }

    @Override
    public void onSuccess() {
        // Each callback runs the base listener's handling before showing its toast.
        super.onSuccess();
        ToastUtil.showMessage(1, "分享成功");
    }

    @Override
    public void onCancel() {
        super.onCancel();
        ToastUtil.showMessage(3,"分享取消");
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // msg is concatenated as is, so a null msg prints as "null".
        ToastUtil.showMessage(2,"分享失败："+msg);
    }

}
