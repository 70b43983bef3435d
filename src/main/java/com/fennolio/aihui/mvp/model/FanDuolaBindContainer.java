/*
 * Holds a goto string, mapped through SerializedName because goto is a Java keyword, and a
 * FanDuolaUser.
 */
package com.fennolio.aihui.mvp.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class FanDuolaBindContainer implements Model {

    @SerializedName("goto")
    private String gotoStr;
    private FanDuolaUser fanduolauser;

    public String getGotoStr() {
        // TextUtils.isEmpty is true for both null and length zero, so this getter never returns
        // null. A missing goto key yields "".
        return TextUtils.isEmpty(gotoStr) ? "" : gotoStr;
    }

    public void setGotoStr(String gotoStr) {
        this.gotoStr = gotoStr;
    }

    public FanDuolaUser getFanduolauser() {
        return fanduolauser;
    }

    public void setFanduolauser(FanDuolaUser fanduolauser) {
        this.fanduolauser = fanduolauser;
    }
}
