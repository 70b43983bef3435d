/*
 * Wraps one page of collected CourseList items in two levels. The outer object holds collect_list,
 * and that inner container pairs the collect list with its Pager.
 */
package com.fennolio.aihui.mvp.model;

import java.util.List;

public class CollectCourseContainer implements Model {

    private CollectCourseListContainer collect_list;

    public CollectCourseListContainer getCollect_list() {
        return collect_list;
    }

    public void setCollect_list(CollectCourseListContainer collect_list) {
        this.collect_list = collect_list;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing CollectCourseContainer.
     * Building one directly needs that outer object, e.g. outer.new CollectCourseListContainer().
     */
    public class CollectCourseListContainer implements Model{
        private List<CourseList> collect;
        private Pager pager;

        public List<CourseList> getCollect() {
            return collect;
        }

        public void setCollect(List<CourseList> collect) {
            this.collect = collect;
        }

        public Pager getPager() {
            return pager;
        }

        public void setPager(Pager pager) {
            this.pager = pager;
        }
    }
}
