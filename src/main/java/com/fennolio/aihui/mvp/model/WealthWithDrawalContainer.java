/*
 * Nests a list of WealthWithDrawal entries and a Pager inside account_list, so a reader goes
 * through getAccount_list() and then getCollect() or getPager().
 */
package com.fennolio.aihui.mvp.model;

import java.util.List;

public class WealthWithDrawalContainer implements Model {

    private WealthWithDrawalListContainer account_list;

    public WealthWithDrawalListContainer getAccount_list() {
        return account_list;
    }

    public void setAccount_list(WealthWithDrawalListContainer account_list) {
        this.account_list = account_list;
    }

    /**
     * Static nested class, so it can be created without an outer WealthWithDrawalContainer
     * instance; it is the type stored in account_list.
     */
    public static class WealthWithDrawalListContainer implements Model {

        private List<WealthWithDrawal> collect;
        private Pager pager;

        public List<WealthWithDrawal> getCollect() {
            return collect;
        }

        public void setCollect(List<WealthWithDrawal> collect) {
            this.collect = collect;
        }

        public Pager getPager() {
            return pager;
        }

        public void setPager(Pager pager) {
            this.pager = pager;
        }
    }
}
