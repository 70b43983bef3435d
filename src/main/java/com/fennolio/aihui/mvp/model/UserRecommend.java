/*
 * One recommended-user entry with an int node_level, a real name, a mobile number and an int
 * invite_score.
 */
package com.fennolio.aihui.mvp.model;

//我的推荐
public class UserRecommend implements Model {

    private int node_level;
    private String realname;
    private String mobile;
    /**
     * invite_score is an int, while RewardMenu and TourtheWorldEnroll keep scores as strings, so
     * this one can be summed without parsing.
     */
    private int invite_score;

    public int getNode_level() {
        return node_level;
    }

    public void setNode_level(int node_level) {
        this.node_level = node_level;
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

    public int getInvite_score() {
        return invite_score;
    }

    public void setInvite_score(int invite_score) {
        this.invite_score = invite_score;
    }
}
