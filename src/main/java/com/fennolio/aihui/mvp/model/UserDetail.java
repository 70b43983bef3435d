/*
 * Groups a UserInfo member with a Session; either reference is null until its setter runs.
 */
package com.fennolio.aihui.mvp.model;

//登录信息
public class UserDetail implements Model {

    private UserInfo member;
    private Session session;

    public UserInfo getMember() {
        return member;
    }

    public void setMember(UserInfo member) {
        this.member = member;
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }
}
