/*
 * Serializable holder for one payment code string, exposed through a plain getter and setter.
 */
package com.fennolio.aihui.alipay;

import java.io.Serializable;

public class AliPayParams implements Serializable {

    private String paycode;

    public String getPaycode() {
        return paycode;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }
}
