package com.fennolio.aihui.event;

import com.fennolio.aihui.mvp.model.Model;

/**
 * Posted when the login state or the read state of messages changed; change is false after a
 * logout.
 */
public class MessageChange implements Model {
    private boolean change;

    public MessageChange(boolean change) {
        this.change = change;
    }

    public boolean isChange() {
        return change;
    }
}
