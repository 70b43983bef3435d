/*
 * Collects the parts of one course's detail: the CourseList record itself, a CourseReward, a
 * CourseEnrollState, a collect flag and a CommentContainer. Only collect is a primitive, so it
 * reads false when unset, while the other four read null.
 */
package com.fennolio.aihui.mvp.model;

//course详情
public class CourseDetail implements Model {

    private CourseReward coursereward;
    private CourseEnrollState enroll;
    private CourseList course;
    /**
     * The isCollect/setCollect pair follows the JavaBeans boolean convention, so property-based
     * readers see a property named collect.
     */
    private boolean collect;
    private CommentContainer comment_list;

    public CourseReward getCoursereward() {
        return coursereward;
    }

    public void setCoursereward(CourseReward coursereward) {
        this.coursereward = coursereward;
    }

    public CourseEnrollState getEnroll() {
        return enroll;
    }

    public void setEnroll(CourseEnrollState enroll) {
        this.enroll = enroll;
    }

    public CourseList getCourse() {
        return course;
    }

    public void setCourse(CourseList course) {
        this.course = course;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public CommentContainer getComment_list() {
        return comment_list;
    }

    public void setComment_list(CommentContainer comment_list) {
        this.comment_list = comment_list;
    }
}
