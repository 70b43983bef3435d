/*
 * Holds withdrawal figures in seven fields with plain getters and setters, implementing Model; no
 * arithmetic or validation happens here. Five fields are Strings and two are ints, so a fee, scale
 * or minimum held as text must be parsed by the caller before it is compared or multiplied.
 */
package com.fennolio.aihui.mvp.model;

public class WealthInfo implements Model {

    /**
     * Kept as a String, so a missing value is null rather than 0, and numeric use needs parsing
     * first.
     */
    private String withdrawal_fee_scale;
    private String withdrawal_status;
    private String withdrawal_exchange_scale;
    private String min_withdrawal_score;
    /**
     * The two int fields default to 0 when never set, which cannot be told apart from a real zero.
     */
    private int withdrawal_score_credit;
    private int withdrawal_score;
    /**
     * withdrawal_money is text as well, so a caller that totals it must parse it first.
     */
    private String withdrawal_money;

    public String getWithdrawal_fee_scale() {
        return withdrawal_fee_scale;
    }

    public void setWithdrawal_fee_scale(String withdrawal_fee_scale) {
        this.withdrawal_fee_scale = withdrawal_fee_scale;
    }

    public String getWithdrawal_status() {
        return withdrawal_status;
    }

    public void setWithdrawal_status(String withdrawal_status) {
        this.withdrawal_status = withdrawal_status;
    }

    public String getWithdrawal_exchange_scale() {
        return withdrawal_exchange_scale;
    }

    public void setWithdrawal_exchange_scale(String withdrawal_exchange_scale) {
        this.withdrawal_exchange_scale = withdrawal_exchange_scale;
    }

    public String getMin_withdrawal_score() {
        return min_withdrawal_score;
    }

    public void setMin_withdrawal_score(String min_withdrawal_score) {
        this.min_withdrawal_score = min_withdrawal_score;
    }

    public int getWithdrawal_score_credit() {
        return withdrawal_score_credit;
    }

    public void setWithdrawal_score_credit(int withdrawal_score_credit) {
        this.withdrawal_score_credit = withdrawal_score_credit;
    }

    public int getWithdrawal_score() {
        return withdrawal_score;
    }

    public void setWithdrawal_score(int withdrawal_score) {
        this.withdrawal_score = withdrawal_score;
    }

    public String getWithdrawal_money() {
        return withdrawal_money;
    }

    public void setWithdrawal_money(String withdrawal_money) {
        this.withdrawal_money = withdrawal_money;
    }
}
