/*
 * One credit record as Gson reads it. Every int defaults to 0 and every String to null when its
 * key is absent, so a 0 here cannot be told apart from a missing value.
 */
package com.fennolio.aihui.mvp.model;

//积分记录
public class CreditList implements Model {

    /**
     * rank_score, upgrade_score and score are independent ints; no code here derives one from
     * another.
     */
    private int rank_score;
    private int upgrade_score;
    private int score;
    /**
     * money is a String while the score fields are ints; convert it before combining it with any
     * score.
     */
    private String money;
    /**
     * An int like the other scores, with the same default of 0 when absent.
     */
    private int withdrawal_score_credit;
    private String description;
    private int create_time;
    /**
     * from_username and to_username are nullable Strings, so either side of a record may be
     * missing.
     */
    private String from_username;
    private String to_username;

    public int getRank_score() {
        return rank_score;
    }

    public void setRank_score(int rank_score) {
        this.rank_score = rank_score;
    }

    public int getUpgrade_score() {
        return upgrade_score;
    }

    public void setUpgrade_score(int upgrade_score) {
        this.upgrade_score = upgrade_score;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getWithdrawal_score_credit() {
        return withdrawal_score_credit;
    }

    public void setWithdrawal_score_credit(int withdrawal_score_credit) {
        this.withdrawal_score_credit = withdrawal_score_credit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getFrom_username() {
        return from_username;
    }

    public void setFrom_username(String from_username) {
        this.from_username = from_username;
    }

    public String getTo_username() {
        return to_username;
    }

    public void setTo_username(String to_username) {
        this.to_username = to_username;
    }
}
