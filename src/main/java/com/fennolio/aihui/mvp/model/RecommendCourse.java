/*
 * Holds a cover string, a title and an int id for one course entry; the id stays 0 until setId is
 * called.
 */
package com.fennolio.aihui.mvp.model;

//推荐课程
public class RecommendCourse implements Model {

    private String cover;
    private String title;
    private int id;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
