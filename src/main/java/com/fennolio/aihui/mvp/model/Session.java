/*
 * Holds the two values, mas and mid, that the presenters shown copy into the session object of
 * each request body.
 */
package com.fennolio.aihui.mvp.model;

public class Session implements Model {

    private String mas;
    private int mid;

    public String getMas() {
        return mas;
    }

    public void setMas(String mas) {
        this.mas = mas;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }
}
