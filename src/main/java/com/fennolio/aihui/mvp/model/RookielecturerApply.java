package com.fennolio.aihui.mvp.model;

//菜鸟讲师申请
public class RookielecturerApply implements Model {
}
