/*
 * Carries a lecturer's status in five fields with plain getters and setters, implementing Model;
 * nothing here computes or checks the values.
 */
package com.fennolio.aihui.mvp.model;

public class RookieLecturer implements Model {

    /**
     * Flags and scores are ints rather than booleans, so callers compare is_rookie_lecturer and
     * is_lasted_label against numbers; an unset int reads 0.
     */
    private int is_rookie_lecturer;
    private int sum_reward_score;
    /**
     * label is the only reference field and stays null until setLabel is called.
     */
    private String label;
    private int next_label_need_score;
    private int is_lasted_label;

    public int getIs_rookie_lecturer() {
        return is_rookie_lecturer;
    }

    public void setIs_rookie_lecturer(int is_rookie_lecturer) {
        this.is_rookie_lecturer = is_rookie_lecturer;
    }

    public int getSum_reward_score() {
        return sum_reward_score;
    }

    public void setSum_reward_score(int sum_reward_score) {
        this.sum_reward_score = sum_reward_score;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getNext_label_need_score() {
        return next_label_need_score;
    }

    public void setNext_label_need_score(int next_label_need_score) {
        this.next_label_need_score = next_label_need_score;
    }

    public int getIs_lasted_label() {
        return is_lasted_label;
    }

    public void setIs_lasted_label(int is_lasted_label) {
        this.is_lasted_label = is_lasted_label;
    }
}
