package com.flyco.tablayout.listener;

/**
 * Small replacement of FlycoTabLayout's listener, written for this project because no registry
 * serves that library: a tap on another tab gives onTabSelect, a tap on the current one
 * onTabReselect.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
