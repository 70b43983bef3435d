/*
 * One comment entry as Gson reads it. rank and create_time default to 0 and the string fields to
 * null when their keys are absent.
 */
package com.fennolio.aihui.mvp.model;

//评价
public class CommentList implements Model {

    private String nickname;
    private int create_time;
    private String content;
    /**
     * rank is kept exactly as sent; no range is checked here, so display code must handle values
     * outside what it expects.
     */
    private int rank;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
