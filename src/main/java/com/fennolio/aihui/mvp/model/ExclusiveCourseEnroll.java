package com.fennolio.aihui.mvp.model;

//专属课程报名
public class ExclusiveCourseEnroll implements Model {
}
