/*
 * A fragment shell that only supplies its layout and has its presenter injected; its setup hooks
 * for views, data and listeners do nothing.
 */
package com.fennolio.aihui.ui.fragment;

import android.view.View;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseFragment;
import com.fennolio.aihui.mvp.contract.fragment.OneContract;
import com.fennolio.aihui.mvp.presenter.fragment.OnePresenter;

public class FragmentOne extends BaseFragment<OnePresenter> implements OneContract.View {



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one;
    }

    /**
     * Takes no arguments and sets no Bundle, so every instance starts identical.
     */
    public static FragmentOne newInstance() {
        return new FragmentOne();
    }

    @Override
    protected void initInject() {
        // Routes through the fragment component to FragmentOne_MembersInjector, which sets the
        // presenter.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void setListener() {

    }

}
