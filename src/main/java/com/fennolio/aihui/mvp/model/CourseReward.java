package com.fennolio.aihui.mvp.model;

//课程打赏
public class CourseReward implements Model {
}
