/*
 * Holds a goto string and a UserRank as a Serializable Model.
 */
package com.fennolio.aihui.mvp.model;

import com.google.gson.annotations.SerializedName;

public class CourseEnroll implements Model{

    /**
     * goto is a reserved Java keyword, so Gson's SerializedName maps that JSON key onto gotoStr.
     */
    @SerializedName("goto")
    private String gotoStr;
    private UserRank rank;

    public String getGotoStr() {
        return gotoStr;
    }

    public void setGotoStr(String gotoStr) {
        this.gotoStr = gotoStr;
    }

    public UserRank getRank() {
        return rank;
    }

    public void setRank(UserRank rank) {
        this.rank = rank;
    }
}
