/*
 * One record with a title, a fee kept as a string, an int creation time and a status description
 * string.
 */
package com.fennolio.aihui.mvp.model;

//提现记录
public class WealthWithDrawal implements Model {

    private String title;
    private String fee;
    private int create_time;
    /**
     * The status exists only as this string; there is no numeric status here to branch on.
     */
    private String status_dec;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getStatus_dec() {
        return status_dec;
    }

    public void setStatus_dec(String status_dec) {
        this.status_dec = status_dec;
    }
}
