/*
 * Groups a PrivilegeContainer, the member's UserInfo and a UserRankContainer into one Serializable
 * Model. Each getter returns the stored object, or null if it was never set.
 */
package com.fennolio.aihui.mvp.model;

//积分详情
public class CreditDetail implements Model {

    /**
     * The seven individual Privilege entries are reached through this container, e.g.
     * getPrivilege().getExclusivecourse().
     */
    private PrivilegeContainer privilege;
    private UserInfo member;
    private UserRankContainer rank_list;

    public PrivilegeContainer getPrivilege() {
        return privilege;
    }

    public void setPrivilege(PrivilegeContainer privilege) {
        this.privilege = privilege;
    }

    public UserInfo getMember() {
        return member;
    }

    public void setMember(UserInfo member) {
        this.member = member;
    }

    public UserRankContainer getRank_list() {
        return rank_list;
    }

    public void setRank_list(UserRankContainer rank_list) {
        this.rank_list = rank_list;
    }
}
