/*
 * Describes one display item with a drawable resource id, an int status, a title and a
 * description, all freely settable.
 */
package com.fennolio.aihui.mvp.model;

//特权
public class Privilege implements Model {

    private int resDrawable;
    /**
     * status is a bare int; this class gives no meaning to its values and checks none.
     */
    private int status;
    private String title;
    private String desc;

    public int getResDrawable() {
        return resDrawable;
    }

    public void setResDrawable(int resDrawable) {
        this.resDrawable = resDrawable;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
