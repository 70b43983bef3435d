/*
 * Wraps one int, unreadmessagenum, behind a getter and setter; it reads 0 until set.
 */
package com.fennolio.aihui.mvp.model;

public class UnReadMessageCount implements Model {

    private int unreadmessagenum;

    public int getUnreadmessagenum() {
        return unreadmessagenum;
    }

    public void setUnreadmessagenum(int unreadmessagenum) {
        this.unreadmessagenum = unreadmessagenum;
    }
}
