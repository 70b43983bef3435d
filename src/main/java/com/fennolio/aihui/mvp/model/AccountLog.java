/*
 * One account log entry as Gson reads it. Fields missing from the JSON keep their defaults: null
 * for description and 0 for create_time and score.
 */
package com.fennolio.aihui.mvp.model;

//账户日志
public class AccountLog implements Model {

    private String description;
    /**
     * create_time and score are ints, so a missing key cannot be told apart from a real 0.
     */
    private int create_time;
    private int score;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
