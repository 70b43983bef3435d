/*
 * Holds an int type and a score stored as a string, so the score needs parsing before any
 * arithmetic.
 */
package com.fennolio.aihui.mvp.model;

//游学报名
public class TourtheWorldEnroll implements Model {

    private int type;
    private String score;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
