/*
 * Mutable Model carrying one flag, reGet, which is set at construction and can be changed later
 * through setReGet.
 */
package com.fennolio.aihui.event;

import com.fennolio.aihui.mvp.model.Model;

public class EventUserInfo implements Model {
    private boolean reGet;

    public EventUserInfo(boolean reGet) {
        this.reGet = reGet;
    }

    public boolean isReGet() {
        return reGet;
    }

    public void setReGet(boolean reGet) {
        this.reGet = reGet;
    }
}
