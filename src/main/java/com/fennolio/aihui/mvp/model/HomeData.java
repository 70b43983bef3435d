/*
 * Holds the three lists of the home payload: RecommendCourse items, Banner entries under the key
 * slider, and recommended Lecturer entries. HomeContract's View receives it wrapped in BaseModel
 * through setHomeData. Each list is null when absent, so a null check must come before iteration.
 */
package com.fennolio.aihui.mvp.model;

import java.util.List;

public class HomeData implements Model {

    private List<RecommendCourse> recommend_courses;
    /**
     * The field name slider, not the Banner type, is what the JSON key must match.
     */
    private List<Banner> slider;
    private List<Lecturer> recommend_lecturers;

    public List<RecommendCourse> getRecommend_courses() {
        return recommend_courses;
    }

    public void setRecommend_courses(List<RecommendCourse> recommend_courses) {
        this.recommend_courses = recommend_courses;
    }

    public List<Banner> getSlider() {
        return slider;
    }

    public void setSlider(List<Banner> slider) {
        this.slider = slider;
    }

    public List<Lecturer> getRecommend_lecturers() {
        return recommend_lecturers;
    }

    public void setRecommend_lecturers(List<Lecturer> recommend_lecturers) {
        this.recommend_lecturers = recommend_lecturers;
    }


}
