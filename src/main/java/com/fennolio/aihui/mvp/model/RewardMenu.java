/*
 * One selectable entry with a name, a score kept as a string, a drawable resource id and a
 * selected flag, all set by the constructor and changeable later.
 */
package com.fennolio.aihui.mvp.model;

//打赏菜单
public class RewardMenu implements Model {

    private String name;
    private String score;
    private int drawableRes;
    /**
     * selected is only a stored flag; nothing here clears other entries when one is set, so a
     * caller wanting a single choice must do that itself.
     */
    private boolean selected;

    public RewardMenu(String name, String score, int drawableRes, boolean selected) {
        this.name = name;
        this.score = score;
        this.drawableRes = drawableRes;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
