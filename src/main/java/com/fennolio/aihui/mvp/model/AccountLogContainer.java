/*
 * Pairs a list of AccountLog entries with a Pager, as a Serializable Model. Both fields stay null
 * until they are set or mapped.
 */
package com.fennolio.aihui.mvp.model;

import java.util.List;

public class AccountLogContainer implements Model {
    private List<AccountLog> accountlog;
    private Pager pager;

    public List<AccountLog> getAccountlog() {
        return accountlog;
    }

    public void setAccountlog(List<AccountLog> accountlog) {
        this.accountlog = accountlog;
    }

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }
}
