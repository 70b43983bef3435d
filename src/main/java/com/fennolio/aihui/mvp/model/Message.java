/*
 * Mutable record of one message with an id, a read flag, an action string, a title, content and a
 * creation time, all with plain accessors.
 */
package com.fennolio.aihui.mvp.model;

//消息
public class Message implements Model {

    private int id;
    /**
     * isread is an int flag rather than a boolean; nothing here restricts its values.
     */
    private int isread;
    private String action;
    private String title;
    private String content;
    /**
     * create_time is an int, so any time stored here must fit in 32 signed bits; this class does
     * not fix its unit.
     */
    private int create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }
}
