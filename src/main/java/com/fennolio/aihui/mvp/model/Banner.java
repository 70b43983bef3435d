/*
 * A banner item carrying only a cover string, which stays null when the JSON has no cover key.
 */
package com.fennolio.aihui.mvp.model;

//首页轮播
public class Banner implements Model {

    private String cover;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
