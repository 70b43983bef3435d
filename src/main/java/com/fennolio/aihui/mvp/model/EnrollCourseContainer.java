/*
 * Carries one page of enrolled courses two levels deep: myenroll_list wraps the CourseList entries
 * and a Pager. CourseMyContract's View receives this class wrapped in BaseModel through
 * setCourses.
 */
package com.fennolio.aihui.mvp.model;

import java.util.List;

//我的报名课程
public class EnrollCourseContainer implements Model {

    private EnrollCourseListContainer myenroll_list;

    public EnrollCourseListContainer getMyenroll_list() {
        return myenroll_list;
    }

    public void setMyenroll_list(EnrollCourseListContainer myenroll_list) {
        this.myenroll_list = myenroll_list;
    }

    /**
     * Non-static inner class, so an instance exists only with an enclosing EnrollCourseContainer.
     */
    public class EnrollCourseListContainer implements Model {
        private List<CourseList> myenroll;
        private Pager pager;

        public List<CourseList> getMyenroll() {
            return myenroll;
        }

        public void setMyenroll(List<CourseList> myenroll) {
            this.myenroll = myenroll;
        }

        public Pager getPager() {
            return pager;
        }

        public void setPager(Pager pager) {
            this.pager = pager;
        }
    }
}
