/*
 * Enrollment detail response: myenrollinfo nests a full CourseList together with the enrollment
 * sn. A missing myenrollinfo or course key leaves that level null, so check each level before
 * going deeper.
 */
package com.fennolio.aihui.mvp.model;

//我的报名详情
public class EnrollContainer implements Model {

    private MyEnrollInfo myenrollinfo;

    public MyEnrollInfo getMyenrollinfo() {
        return myenrollinfo;
    }

    public void setMyenrollinfo(MyEnrollInfo myenrollinfo) {
        this.myenrollinfo = myenrollinfo;
    }

    public static class MyEnrollInfo implements Model {
        private CourseList course;
        /**
         * sn here sits next to the nested course, while CourseEnrollState carries sn next to an
         * int id.
         */
        private String sn;

        public CourseList getCourse() {
            return course;
        }

        public void setCourse(CourseList course) {
            this.course = course;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
