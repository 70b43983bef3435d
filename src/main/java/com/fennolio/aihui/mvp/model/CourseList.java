/*
 * One course as Gson maps it from JSON. The same type is nested in EnrollContainer.MyEnrollInfo,
 * so a field added here is read from both responses. Ints default to 0 and objects to null when a
 * key is absent.
 */
package com.fennolio.aihui.mvp.model;

//课程
public class CourseList implements Model {

    /**
     * id, cid and lid are separate int keys; none is checked here, so a missing one reads as 0.
     */
    private int id;
    private int cid;
    private int lid;
    private String title;
    /**
     * start_time is a String while create_time is an int, so the two cannot be compared without
     * parsing start_time first.
     */
    private String start_time;
    private int create_time;
    private int score;
    /**
     * money stays a String, so amounts keep the exact text sent; parse it before doing any
     * arithmetic.
     */
    private String money;
    private String cover;
    /**
     * type and modality are plain ints with no constants defined here, and no code here checks
     * their values on read.
     */
    private int type;
    private int modality;
    /**
     * voices and videos_url are single strings, not lists; an absent key leaves them null.
     */
    private String voices;
    private String videos_url;
    private String area;
    private String address;
    private String brief_info;
    private String details;
    /**
     * Nested object that Gson leaves null when the course JSON has no about_status key; both of
     * its status codes are then unreachable.
     */
    private AboutStatus about_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getLid() {
        return lid;
    }

    public void setLid(int lid) {
        this.lid = lid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getModality() {
        return modality;
    }

    public void setModality(int modality) {
        this.modality = modality;
    }

    public String getVoices() {
        return voices;
    }

    public void setVoices(String voices) {
        this.voices = voices;
    }

    public String getVideos_url() {
        return videos_url;
    }

    public void setVideos_url(String videos_url) {
        this.videos_url = videos_url;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBrief_info() {
        return brief_info;
    }

    public void setBrief_info(String brief_info) {
        this.brief_info = brief_info;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public AboutStatus getAbout_status() {
        return about_status;
    }

    public void setAbout_status(AboutStatus about_status) {
        this.about_status = about_status;
    }

    /**
     * Two status codes for the course, held as ints that default to 0 when absent. Nothing here
     * maps them to names.
     */
    public static class AboutStatus implements Model {
        private int course_enroll_number_status;
        private int check_status;

        public int getCourse_enroll_number_status() {
            return course_enroll_number_status;
        }

        public void setCourse_enroll_number_status(int course_enroll_number_status) {
            this.course_enroll_number_status = course_enroll_number_status;
        }

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }
    }
}
