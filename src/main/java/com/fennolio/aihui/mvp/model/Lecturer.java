/*
 * Mutable record of one lecturer: text fields for avatar, names, short and full teaching
 * experience and an info picture, plus an int id and two int flags. Every field has a plain getter
 * and setter with no validation, so unset strings stay null and unset ints stay 0.
 */
package com.fennolio.aihui.mvp.model;

//讲师
public class Lecturer implements Model {

    private String avatar;
    private String nickname;
    private String name;
    private String brief_info;
    /**
     * A shorter counterpart of teaching_experience; the two are stored separately and nothing here
     * keeps them in step.
     */
    private String teaching_experience_brief;
    private String info_pic;
    private String teaching_experience;
    /**
     * Stays 0 until setId runs, so 0 alone cannot tell an unset id from a real one.
     */
    private int id;
    /**
     * is_rookie and is_formal are ints, not booleans; nothing here limits them to 0 and 1, so
     * callers decide how to read other values.
     */
    private int is_rookie;
    private int is_formal;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrief_info() {
        return brief_info;
    }

    public void setBrief_info(String brief_info) {
        this.brief_info = brief_info;
    }

    public String getTeaching_experience_brief() {
        return teaching_experience_brief;
    }

    public void setTeaching_experience_brief(String teaching_experience_brief) {
        this.teaching_experience_brief = teaching_experience_brief;
    }

    public String getInfo_pic() {
        return info_pic;
    }

    public void setInfo_pic(String info_pic) {
        this.info_pic = info_pic;
    }

    public String getTeaching_experience() {
        return teaching_experience;
    }

    public void setTeaching_experience(String teaching_experience) {
        this.teaching_experience = teaching_experience;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_rookie() {
        return is_rookie;
    }

    public void setIs_rookie(int is_rookie) {
        this.is_rookie = is_rookie;
    }

    public int getIs_formal() {
        return is_formal;
    }

    public void setIs_formal(int is_formal) {
        this.is_formal = is_formal;
    }
}
