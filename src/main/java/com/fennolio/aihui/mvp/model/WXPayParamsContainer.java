/*
 * Wraps one WXPayParams under pay_online; it implements Serializable rather than Model, unlike the
 * other holders shown.
 */
package com.fennolio.aihui.mvp.model;

import java.io.Serializable;

public class WXPayParamsContainer implements Serializable {

    private WXPayParams pay_online;

    public WXPayParams getPay_online() {
        return pay_online;
    }

    public void setPay_online(WXPayParams pay_online) {
        this.pay_online = pay_online;
    }
}
