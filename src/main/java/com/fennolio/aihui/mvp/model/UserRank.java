/*
 * Holds only a rank title string, null until setTitle is called.
 */
package com.fennolio.aihui.mvp.model;

//会员等级
public class UserRank implements Model {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
