/*
 * Plain holder for a user name and a money amount, both kept as strings; the setters accept any
 * value, null included, without checks.
 */
package com.fennolio.aihui.mvp.model;

//绑定账户
public class FanDuolaUser implements Model {

    private String user_name;
    private String money;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
