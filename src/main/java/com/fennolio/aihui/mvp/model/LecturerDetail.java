/*
 * Bundles one Lecturer with a CourseContainer.CourseListContainer of courses; either reference is
 * null until its setter runs, so readers must check both before use.
 */
package com.fennolio.aihui.mvp.model;

//讲师详情
public class LecturerDetail implements Model {

    private Lecturer lecturer;
    private CourseContainer.CourseListContainer course_list;

    public Lecturer getLecturer() {
        return lecturer;
    }

    public void setLecturer(Lecturer lecturer) {
        this.lecturer = lecturer;
    }

    public CourseContainer.CourseListContainer getCourse_list() {
        return course_list;
    }

    public void setCourse_list(CourseContainer.CourseListContainer course_list) {
        this.course_list = course_list;
    }
}
