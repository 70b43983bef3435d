/*
 * Enrollment result as Gson reads it: id defaults to 0 and sn to null when the JSON omits them.
 */
package com.fennolio.aihui.mvp.model;

//课程报名状态
public class CourseEnrollState implements Model {

    private int id;
    private String sn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
