/*
 * Attaches BaseNormalFragment's four optional view fields to views found by id in a source view,
 * and clears them again; BaseNormalFragment keeps the instance as its Unbinder and calls unbind in
 * onDestroyView.
 */
package com.fennolio.aihui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.corelibrary.widget.StateView;

public class BaseNormalFragment_ViewBinding implements Unbinder {
    private BaseNormalFragment target;

    @UiThread
    public BaseNormalFragment_ViewBinding(BaseNormalFragment target, View source) {
        this.target = target;

        // Optional lookups leave a field null when its id is absent from the layout, instead of
        // failing.
        target.mStateView = Utils.findOptionalViewAsType(source, R.id.stateView, "field 'mStateView'", StateView.class);
        target.mTvEmpty = Utils.findOptionalViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseNormalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later unbind call fail the check above.
        this.target = null;

        target.mStateView = null;
        target.mTvEmpty = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
