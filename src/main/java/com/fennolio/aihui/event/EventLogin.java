package com.fennolio.aihui.event;

import com.fennolio.aihui.mvp.model.Model;

/**
 * Login state event; login is true after a successful login.
 */
public class EventLogin implements Model {
    private boolean login;

    public EventLogin(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
