package com.fennolio.aihui.base;

/**
 * T limits attached views to BaseView implementations.
 */
public interface BasePresenter<T extends BaseView> {
    
    /**
     * 绑定view，一般在初始化中调用
     *
     * @param view view
     */
    void attachView(T view);

    /**
     * 解除绑定view，一般在onDestroy中调用
     */
    void detachView();
}
