/*
 * Mirrors one global configuration payload as a tree of Serializable models. The top level holds a
 * check String plus eight sections: one typed RewardScore, and seven typed as static nested
 * classes declared here whose values are all Strings. Callers read a section and then a field,
 * e.g. getUpdate().getAndroid_app_last_version(). A section missing from the payload stays null,
 * so that chain throws NullPointerException unless the section is checked first. Setters store the
 * reference they are given, so later changes to a stored section object show through every read of
 * this GlobalConfig.
 */
package com.fennolio.aihui.mvp.model;

//全局变量
public class GlobalConfig implements Model {

    /**
     * The one section whose type is not declared in this file. Its fields come from RewardScore,
     * and it is null until set or mapped.
     */
    private RewardScore coursereward;

    public RewardScore getCoursereward() {
        return coursereward;
    }

    public void setCoursereward(RewardScore coursereward) {
        this.coursereward = coursereward;
    }

    /**
     * Declared among the accessors rather than with the other fields. Source position has no
     * effect on name-based JSON mapping, which matches on the field name withdrawal alone.
     */
    private WithdrawalEntry withdrawal;

    public WithdrawalEntry getWithdrawal() {
        return withdrawal;
    }

    public void setWithdrawal(WithdrawalEntry withdrawal) {
        this.withdrawal = withdrawal;
    }

    /**
     * Static nested, unlike the inner list containers in CollectCourseContainer or
     * CreditContainer. It holds no GlobalConfig reference and can be built alone with new
     * GlobalConfig.WithdrawalEntry(). Every other section class in this file is static too.
     */
    public static class WithdrawalEntry implements Model {
        private String withdrawal_desc;

        public String getWithdrawal_desc() {
            return withdrawal_desc;
        }

        public void setWithdrawal_desc(String withdrawal_desc) {
            this.withdrawal_desc = withdrawal_desc;
        }
    }

    /**
     * Model extends Serializable and no serialVersionUID is declared, so the JVM derives one from
     * this class's fields and shape. Adding, removing or retyping any field here changes that
     * value, and GlobalConfig objects serialized before the change then fail to deserialize with
     * InvalidClassException.
     */
    private String check;
    private UpdateEntity update;
    private MemberEntity member;
    private AppEntity app;
    private DevelopEntity develop;
    private OauthEntry oauth;
    private UploadEntity upload;

    public UploadEntity getUpload() {
        return upload;
    }

    public void setUpload(UploadEntity upload) {
        this.upload = upload;
    }

    public OauthEntry getOauth() {
        return oauth;
    }

    public void setOauth(OauthEntry oauth) {
        this.oauth = oauth;
    }

    public DevelopEntity getDevelop() {
        return develop;
    }

    public void setDevelop(DevelopEntity develop) {
        this.develop = develop;
    }

    public AppEntity getApp() {
        return app;
    }

    public void setApp(AppEntity app) {
        this.app = app;
    }

    public MemberEntity getMember() {
        return member;
    }

    public void setMember(MemberEntity member) {
        this.member = member;
    }

    public UpdateEntity getUpdate() {
        return update;
    }

    public void setUpdate(UpdateEntity update) {
        this.update = update;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }


    /**
     * Holds two description strings whose names mirror the scoreformoney and moneyforscore
     * Privilege fields of PrivilegeContainer. Nothing in code links the two classes, so they stay
     * in step only by name.
     */
    public static class OauthEntry implements Model {

        private String scoreformoney_desc;
        private String moneyforscore_desc;

        public String getScoreformoney_desc() {
            return scoreformoney_desc;
        }

        public void setScoreformoney_desc(String scoreformoney_desc) {
            this.scoreformoney_desc = scoreformoney_desc;
        }

        public String getMoneyforscore_desc() {
            return moneyforscore_desc;
        }

        public void setMoneyforscore_desc(String moneyforscore_desc) {
            this.moneyforscore_desc = moneyforscore_desc;
        }
    }

    /**
     * Sizes are stored as Strings, not numbers, so a numeric comparison needs a parse first.
     * Integer.parseInt(getUpload_image_size()) throws NumberFormatException when the value is null
     * or not a plain integer, e.g. one with a unit suffix. Extensions are single Strings as well,
     * and no splitting happens here.
     */
    public static class UploadEntity implements Model {

        private String upload_file_size;
        private String upload_file_ext;
        private String upload_image_size;
        private String upload_image_ext;

        public String getUpload_file_size() {
            return upload_file_size;
        }

        public void setUpload_file_size(String upload_file_size) {
            this.upload_file_size = upload_file_size;
        }

        public String getUpload_file_ext() {
            return upload_file_ext;
        }

        public void setUpload_file_ext(String upload_file_ext) {
            this.upload_file_ext = upload_file_ext;
        }

        public String getUpload_image_size() {
            return upload_image_size;
        }

        public void setUpload_image_size(String upload_image_size) {
            this.upload_image_size = upload_image_size;
        }

        public String getUpload_image_ext() {
            return upload_image_ext;
        }

        public void setUpload_image_ext(String upload_image_ext) {
            this.upload_image_ext = upload_image_ext;
        }
    }

    /**
     * Keeps the Android and iOS update targets side by side. Versions are Strings, so compareTo
     * orders them as text: "1.10" sorts before "1.9" because '1' precedes '9' at the third
     * character. A numeric version check has to parse each part itself.
     */
    public static class UpdateEntity implements Model {

        private String android_app_update_url;
        private String android_app_last_version;
        private String ios_app_update_url;
        private String ios_app_last_version;

        public String getAndroid_app_update_url() {
            return android_app_update_url;
        }

        public void setAndroid_app_update_url(String android_app_update_url) {
            this.android_app_update_url = android_app_update_url;
        }

        public String getAndroid_app_last_version() {
            return android_app_last_version;
        }

        public void setAndroid_app_last_version(String android_app_last_version) {
            this.android_app_last_version = android_app_last_version;
        }

        public String getIos_app_update_url() {
            return ios_app_update_url;
        }

        public void setIos_app_update_url(String ios_app_update_url) {
            this.ios_app_update_url = ios_app_update_url;
        }

        public String getIos_app_last_version() {
            return ios_app_last_version;
        }

        public void setIos_app_last_version(String ios_app_last_version) {
            this.ios_app_last_version = ios_app_last_version;
        }
    }

    /**
     * These three values are Strings rather than booleans, so tests compare text. Writing the
     * constant first, as in someConstant.equals(getWithdrawal_status()), returns false instead of
     * throwing when the field was absent and is null.
     */
    public static class MemberEntity implements Model {

        private String coursereward_status;
        private String withdrawal_status;
        private String signup_invitecode_must;

        public String getCoursereward_status() {
            return coursereward_status;
        }

        public void setCoursereward_status(String coursereward_status) {
            this.coursereward_status = coursereward_status;
        }

        public String getWithdrawal_status() {
            return withdrawal_status;
        }

        public void setWithdrawal_status(String withdrawal_status) {
            this.withdrawal_status = withdrawal_status;
        }

        public String getSignup_invitecode_must() {
            return signup_invitecode_must;
        }

        public void setSignup_invitecode_must(String signup_invitecode_must) {
            this.signup_invitecode_must = signup_invitecode_must;
        }
    }

    /**
     * Largest section, with eleven String fields. The getters are listed in a different order from
     * the fields, which has no runtime effect.
     */
    public static class AppEntity implements Model {

        private String app_share_url;
        private String app_main_host;
        /**
         * Stored as one String; this class does no splitting of it into separate hosts.
         */
        private String app_img_hosts;
        private String app_site_status;
        private String app_site_title;
        private String app_signup_status;
        private String web_site_copyright;
        private String web_site_icp;
        private String search_keyword;
        private String cafe_dojo_url;
        private String cultural_supermarket_url;

        public String getCultural_supermarket_url() {
            return cultural_supermarket_url;
        }

        public void setCultural_supermarket_url(String cultural_supermarket_url) {
            this.cultural_supermarket_url = cultural_supermarket_url;
        }

        public String getCafe_dojo_url() {
            return cafe_dojo_url;
        }

        public void setCafe_dojo_url(String cafe_dojo_url) {
            this.cafe_dojo_url = cafe_dojo_url;
        }

        public String getSearch_keyword() {
            return search_keyword;
        }

        public void setSearch_keyword(String search_keyword) {
            this.search_keyword = search_keyword;
        }

        public String getApp_share_url() {
            return app_share_url;
        }

        public void setApp_share_url(String app_share_url) {
            this.app_share_url = app_share_url;
        }

        public String getApp_site_status() {
            return app_site_status;
        }

        public void setApp_site_status(String app_site_status) {
            this.app_site_status = app_site_status;
        }

        public String getApp_site_title() {
            return app_site_title;
        }

        public void setApp_site_title(String app_site_title) {
            this.app_site_title = app_site_title;
        }

        public String getApp_signup_status() {
            return app_signup_status;
        }

        public void setApp_signup_status(String app_signup_status) {
            this.app_signup_status = app_signup_status;
        }

        public String getApp_main_host() {
            return app_main_host;
        }

        public void setApp_main_host(String app_main_host) {
            this.app_main_host = app_main_host;
        }

        public String getApp_img_hosts() {
            return app_img_hosts;
        }

        public void setApp_img_hosts(String app_img_hosts) {
            this.app_img_hosts = app_img_hosts;
        }

        public String getWeb_site_copyright() {
            return web_site_copyright;
        }

        public void setWeb_site_copyright(String web_site_copyright) {
            this.web_site_copyright = web_site_copyright;
        }

        public String getWeb_site_icp() {
            return web_site_icp;
        }

        public void setWeb_site_icp(String web_site_icp) {
            this.web_site_icp = web_site_icp;
        }
    }

    /**
     * Single-field section holding develop_mode as a String. That field is null when the section
     * lacks the key, and the whole DevelopEntity is null when the section is absent.
     */
    public static class DevelopEntity implements Model {

        private String develop_mode;

        public String getDevelop_mode() {
            return develop_mode;
        }

        public void setDevelop_mode(String develop_mode) {
            this.develop_mode = develop_mode;
        }
    }
}
