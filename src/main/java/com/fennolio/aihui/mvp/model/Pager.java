/*
 * Holds two int paging values, total and more, with plain accessors; both stay 0 until set.
 */
package com.fennolio.aihui.mvp.model;

//分页
public class Pager implements Model {

    private int total;
    private int more;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getMore() {
        return more;
    }

    public void setMore(int more) {
        this.more = more;
    }
}
