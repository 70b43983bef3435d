/*
 * Pairs a title with an int drawable resource id; the constructor sets both, the setters can
 * replace either, and nothing is checked, so a zero or invalid id is stored as is.
 */
package com.fennolio.aihui.mvp.model;

//首页菜单
public class HomeMenu implements Model {

    private String title;
    private int resDrawable;

    public HomeMenu(String title, int resDrawable) {
        this.title = title;
        this.resDrawable = resDrawable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResDrawable() {
        return resDrawable;
    }

    public void setResDrawable(int resDrawable) {
        this.resDrawable = resDrawable;
    }
}
