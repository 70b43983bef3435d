/*
 * Holds three ints: can_reward, is_reward and score. can_reward and is_reward are ints rather than
 * booleans, so callers compare values. All three read 0 when never set.
 */
package com.fennolio.aihui.mvp.model;

public class CourserewardPreview implements Model {

    private int can_reward;
    private int is_reward;
    private int score;

    public int getCan_reward() {
        return can_reward;
    }

    public void setCan_reward(int can_reward) {
        this.can_reward = can_reward;
    }

    public int getIs_reward() {
        return is_reward;
    }

    public void setIs_reward(int is_reward) {
        this.is_reward = is_reward;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
