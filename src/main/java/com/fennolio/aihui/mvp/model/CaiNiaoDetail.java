/*
 * Bundles five separately typed parts of one response: a RookielecturerApply, a recommended
 * Lecturer, the member's UserInfo, a RookieLecturer and an AccountLogContainer. Each getter
 * returns the stored reference as is, so any part the data omits comes back null. A caller must
 * check each part before reading into it.
 */
package com.fennolio.aihui.mvp.model;

//菜鸟详情
public class CaiNiaoDetail implements Model {

    private RookielecturerApply rookielecturer_apply;
    private Lecturer recommend_lecturer;
    private UserInfo member_info;
    private RookieLecturer rookie_lecturer;
    /**
     * Reuses AccountLogContainer, so the account log list and its Pager sit one level further
     * down: getAccountlog_list().getAccountlog() and getAccountlog_list().getPager().
     */
    private AccountLogContainer accountlog_list;

    public RookielecturerApply getRookielecturer_apply() {
        return rookielecturer_apply;
    }

    public void setRookielecturer_apply(RookielecturerApply rookielecturer_apply) {
        this.rookielecturer_apply = rookielecturer_apply;
    }

    public Lecturer getRecommend_lecturer() {
        return recommend_lecturer;
    }

    public void setRecommend_lecturer(Lecturer recommend_lecturer) {
        this.recommend_lecturer = recommend_lecturer;
    }

    public UserInfo getMember_info() {
        return member_info;
    }

    public void setMember_info(UserInfo member_info) {
        this.member_info = member_info;
    }

    public RookieLecturer getRookie_lecturer() {
        return rookie_lecturer;
    }

    public void setRookie_lecturer(RookieLecturer rookie_lecturer) {
        this.rookie_lecturer = rookie_lecturer;
    }

    public AccountLogContainer getAccountlog_list() {
        return accountlog_list;
    }

    public void setAccountlog_list(AccountLogContainer accountlog_list) {
        this.accountlog_list = accountlog_list;
    }
}
