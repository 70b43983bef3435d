/*
 * Holds only a goto string, mapped through SerializedName because goto is a reserved Java word.
 */
package com.fennolio.aihui.mvp.model;

import com.google.gson.annotations.SerializedName;

public class MessageAction implements Model {

    @SerializedName("goto")
    private String gotoStr;

    public String getGotoStr() {
        return gotoStr;
    }

    public void setGotoStr(String gotoStr) {
        this.gotoStr = gotoStr;
    }
}
