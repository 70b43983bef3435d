/*
 * Course list response with one more level of nesting than CommentContainer: course_list wraps
 * both the course list and its pager. A missing course_list key therefore makes both unreachable
 * and must be null-checked first.
 */
package com.fennolio.aihui.mvp.model;

import java.util.List;

//课程列表
public class CourseContainer implements Model {

    private CourseListContainer course_list;

    public CourseListContainer getCourse_list() {
        return course_list;
    }

    public void setCourse_list(CourseListContainer course_list) {
        this.course_list = course_list;
    }

    /**
     * Same list-plus-pager shape as CommentContainer, but typed to CourseList entries.
     */
    public static class CourseListContainer implements Model {
        private List<CourseList> course;
        private Pager pager;

        public List<CourseList> getCourse() {
            return course;
        }

        public void setCourse(List<CourseList> course) {
            this.course = course;
        }

        public Pager getPager() {
            return pager;
        }

        public void setPager(Pager pager) {
            this.pager = pager;
        }
    }
}
