/*
 * Nests one page of lecturer entries: lecturer_list holds an inner container pairing the list with
 * its Pager. The entries are LecturerList, not the Lecturer type that HomeData uses.
 */
package com.fennolio.aihui.mvp.model;

import java.util.List;

public class LecturerContainer implements Model {

    private LecturerListContainer lecturer_list;

    public LecturerListContainer getLecturer_list() {
        return lecturer_list;
    }

    public void setLecturer_list(LecturerListContainer lecturer_list) {
        this.lecturer_list = lecturer_list;
    }

    /**
     * Non-static inner class, so creating one directly requires an enclosing LecturerContainer,
     * e.g. outer.new LecturerListContainer().
     */
    public class LecturerListContainer implements Model {
        private List<LecturerList> lecturer;
        private Pager pager;

        public List<LecturerList> getLecturer() {
            return lecturer;
        }

        public void setLecturer(List<LecturerList> lecturer) {
            this.lecturer = lecturer;
        }

        public Pager getPager() {
            return pager;
        }

        public void setPager(Pager pager) {
            this.pager = pager;
        }
    }
}
