/*
 * Mutable profile record: text fields for avatar, names and mobile, several int score values, and
 * two UserRank objects for the current and next rank. Accessors are plain, so unset strings and
 * ranks stay null and unset ints stay 0.
 */
package com.fennolio.aihui.mvp.model;

//用户信息
public class UserInfo implements Model {

    private String avatar;
    private String nickname;
    private String realname;
    private String mobile;
    /**
     * score, upgrade_score and next_rank_upgrade_score_limit are separate ints; no code here
     * derives one from another, so they can disagree.
     */
    private int score;
    private int upgrade_score;
    /**
     * rank_linshi is a plain int kept apart from the rank object, and nothing here ties the two
     * together.
     */
    private int rank_linshi;
    private int next_rank_upgrade_score_limit;
    /**
     * rank and next_rank may both be null; read their titles only after a null check.
     */
    private UserRank rank;
    private UserRank next_rank;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getUpgrade_score() {
        return upgrade_score;
    }

    public void setUpgrade_score(int upgrade_score) {
        this.upgrade_score = upgrade_score;
    }

    public int getRank_linshi() {
        return rank_linshi;
    }

    public void setRank_linshi(int rank_linshi) {
        this.rank_linshi = rank_linshi;
    }

    public int getNext_rank_upgrade_score_limit() {
        return next_rank_upgrade_score_limit;
    }

    public void setNext_rank_upgrade_score_limit(int next_rank_upgrade_score_limit) {
        this.next_rank_upgrade_score_limit = next_rank_upgrade_score_limit;
    }

    public UserRank getRank() {
        return rank;
    }

    public void setRank(UserRank rank) {
        this.rank = rank;
    }

    public UserRank getNext_rank() {
        return next_rank;
    }

    public void setNext_rank(UserRank next_rank) {
        this.next_rank = next_rank;
    }
}
