/*
 * Nests a page of CreditList entries one level down. accountlog_list holds an inner container that
 * pairs the accountlog list with its Pager.
 */
package com.fennolio.aihui.mvp.model;

import java.util.List;

//积分信息
public class CreditContainer implements Model {

    /**
     * Same key name as CaiNiaoDetail's accountlog_list, but the entries here are CreditList rather
     * than AccountLog, so the two containers are not interchangeable.
     */
    private CreditListContainer accountlog_list;

    public CreditListContainer getAccountlog_list() {
        return accountlog_list;
    }

    public void setAccountlog_list(CreditListContainer accountlog_list) {
        this.accountlog_list = accountlog_list;
    }

    /**
     * Non-static inner class: each instance carries a hidden reference to its CreditContainer and
     * needs one to be constructed.
     */
    public class CreditListContainer implements Model {
        private List<CreditList> accountlog;
        private Pager pager;

        public List<CreditList> getAccountlog() {
            return accountlog;
        }

        public void setAccountlog(List<CreditList> accountlog) {
            this.accountlog = accountlog;
        }

        public Pager getPager() {
            return pager;
        }

        public void setPager(Pager pager) {
            this.pager = pager;
        }
    }
}
