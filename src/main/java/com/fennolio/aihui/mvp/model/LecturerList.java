/*
 * Lighter lecturer record with an id, avatar, name, brief info and the same two int flags Lecturer
 * carries, but without its teaching experience or picture fields. The two classes share no type
 * and nothing here converts between them, so a value must be copied field by field to move from
 * one to the other.
 */
package com.fennolio.aihui.mvp.model;

//讲师列表
public class LecturerList implements Model {

    private int id;
    private String avatar;
    private String name;
    private String brief_info;
    private int is_rookie;
    private int is_formal;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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
