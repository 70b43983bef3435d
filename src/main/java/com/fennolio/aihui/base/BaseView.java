package com.fennolio.aihui.base;

/**
 * Display callbacks a presenter may call; the fragment ignores state changes when its layout lacks
 * a StateView.
 */
public interface BaseView {
    
    /**
     * 显示进度条
     */
    void showProgress();

    /**
     * 隐藏进度条
     */
    void hideProgress();


    /**
     * 显示信息提示
     *
     * @param type type
     * @param msg  msg
     */
    void showMessage(int type, String msg);

    /**
     * 显示空界面的
     */
    void showEmpty();

    /**
     * 显示错误界面
     **/
    void showError();
    
 
}
