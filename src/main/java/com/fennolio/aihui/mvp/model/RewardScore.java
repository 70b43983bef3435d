/*
 * Holds one field, gift_score, a list of strings, behind a plain getter and setter as a Model.
 */
package com.fennolio.aihui.mvp.model;

import java.util.List;

public class RewardScore implements Model {

    private List<String> gift_score;

    public List<String> getGift_score() {
        return gift_score;
    }

    public void setGift_score(List<String> gift_score) {
        this.gift_score = gift_score;
    }
}
