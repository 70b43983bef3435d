package com.fennolio.aihui.event;

import com.fennolio.aihui.mvp.model.Model;

/**
 * Posted after an account binding; bind tells whether it succeeded.
 */
public class EventBind implements Model {
    private boolean bind;

    public EventBind(boolean bind) {
        this.bind = bind;
    }

    public boolean isBind() {
        return bind;
    }
}
