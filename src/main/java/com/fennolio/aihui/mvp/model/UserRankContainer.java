/*
 * Pairs a list of UserRank entries, rank, with a Pager, each behind a getter and setter; both stay
 * null until set.
 */
package com.fennolio.aihui.mvp.model;

import java.util.List;

public class UserRankContainer implements Model {


    private List<UserRank> rank;

    public List<UserRank> getRank() {
        return rank;
    }

    public void setRank(List<UserRank> rank) {
        this.rank = rank;
    }

    private Pager pager;

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }
}
