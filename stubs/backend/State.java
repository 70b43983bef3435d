package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The whole in-memory state of the replacement backend (see BackendServer). It is seeded from
 * seed.json, whose keys are the field names below, and every request reads and changes it. Tests
 * reach it through BackendServer.state(); lock on the server when reading it while requests run.
 */
public class State {

    /** Last id handed out; every new record takes the next one. */
    public int seq;
    /** The GlobalConfig that config/index returns (all values are strings, as the client reads them). */
    public JsonObject config;
    /** Server-side rules the config does not carry: rates, fees, limits and pay accounts. */
    public Rules rules;

    public List<Rank> ranks = new ArrayList<>();
    public List<Member> members = new ArrayList<>();
    public List<Lecturer> lecturers = new ArrayList<>();
    public List<Course> courses = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Enroll> enrolls = new ArrayList<>();
    public List<Collect> collects = new ArrayList<>();
    public List<Log> logs = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Withdrawal> withdrawals = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Apply> applies = new ArrayList<>();
    public List<Attendance> attendances = new ArrayList<>();
    public List<Feedback> feedbacks = new ArrayList<>();
    public List<Upload> uploads = new ArrayList<>();
    /** Accounts of the partner shop (番多拉) that members bind to and exchange with. */
    public List<ShopUser> shop_users = new ArrayList<>();
    public List<Sms> sms = new ArrayList<>();
    /** Issued sessions: mas -> mid. */
    public Map<String, Integer> sessions = new LinkedHashMap<>();
    /** Uploaded file bytes by path under /files/. */
    public transient Map<String, byte[]> files = new LinkedHashMap<>();

    public static class Rules {
        /** Score each inviter level earns when someone signs up below it; its size is max_level. */
        public List<Integer> invite_scores;
        public String member_fee;
        public int tour_score;
        /** Yuan of shop voucher one score buys, and yuan of voucher one score costs. */
        public int score_to_money;
        public int money_per_score;
        public int min_withdrawal;
        public String withdrawal_fee_scale;
        public int sms_ttl;
        public List<RookieLabel> rookie_labels;
        /** Titles and descriptions of the seven privileges, by key (enrill, referralrewards, ...). */
        public Map<String, JsonObject> privileges;
        public String wx_appid;
        public String wx_mch_id;
        public String wx_key;
        public String alipay_app_id;
    }

    public static class RookieLabel {
        public String label;
        public int score;
    }

    public static class Rank {
        public int id;
        public String title;
        public int upgrade_score;
        public int linshi;
        public List<String> privileges = new ArrayList<>();
    }

    public static class Member {
        public int mid;
        public String mobile;
        public String password;
        public String realname;
        public String nickname;
        public String avatar;
        public int rank;
        public int score;
        public int upgrade_score;
        public double wealth;
        public int withdrawal_score_credit;
        public String invitecode;
        public int inviter;
        public String device_tokens;
        public String shop_user;
        public int shop_bound;
        public int is_rookie_lecturer;
        public int create_time;
    }

    public static class Lecturer {
        public int id;
        public int mid;
        public String mobile;
        public String name;
        public String nickname;
        public String avatar;
        public String brief_info;
        public String teaching_experience_brief;
        public String teaching_experience;
        public String info_pic;
        public int is_rookie;
        public int is_formal;
        public int recommend;
    }

    public static class Course {
        public int id;
        public int lid;
        public String title;
        public int type;
        public int modality;
        public int recommend;
        public int score;
        public String money;
        public String cover;
        public String voices;
        public String videos_url;
        public String brief_info;
        public String details;
        public String start_time;
        public int create_time;
        public String area;
        public String address;
        /** Most enrolments taken; 0 means no limit. */
        public int limit;
        /** 0 not begun, 1 running, 2 ended. */
        public int check_status;
    }

    public static class Banner {
        public int id;
        public String title;
        public String cover;
        public int cid;
    }

    public static class Comment {
        public int id;
        public int cid;
        public int mid;
        public int eid;
        public String nickname;
        public String avatar;
        public String content;
        public int rank;
        public int create_time;
    }

    public static class Enroll {
        public int id;
        public String sn;
        public int mid;
        public int cid;
        public String pay_type;
        public int create_time;
    }

    public static class Collect {
        public int id;
        public int mid;
        public int cid;
        public int create_time;
    }

    /** One ledger line. type is the credit-list tab (0 study, 1 upgrade score, 99 other). */
    public static class Log {
        public int id;
        public int mid;
        public int type;
        /** 1 a reward received, 2 a reward given, 0 neither. */
        public int reward;
        public int cid;
        public String description;
        public int create_time;
        public int score;
        public int upgrade_score;
        public int rank_score;
        public String money = "0.00";
        public int withdrawal_score_credit;
        public String from_username = "";
        public String to_username = "";
    }

    public static class Message {
        public int id;
        public int mid;
        public String title;
        public String content;
        public String action = "";
        public int isread;
        public int create_time;
    }

    public static class Withdrawal {
        public int id;
        public int mid;
        public String title;
        public int amount;
        public String fee;
        public String status_dec;
        public int create_time;
    }

    /** A payment waiting for its pay result: kind "member" (membership fee) or "course" (cid). */
    public static class Order {
        public String sn;
        public int mid;
        public String kind;
        public int cid;
        public String amount;
        public String channel;
        public int paid;
        public int create_time;
    }

    /** An application: kind "rookie" (recommend, description), "tour" or "exclusive". */
    public static class Apply {
        public int id;
        public int mid;
        public String kind;
        public String recommend;
        public String description;
        public int status;
        public int create_time;
    }

    public static class Attendance {
        public int mid;
        public int cid;
        public int create_time;
    }

    public static class Feedback {
        public String content;
        public String contact;
        public String name;
        public int create_time;
    }

    public static class Upload {
        public int id;
        public String name;
        public String content_type;
        public String path;
        public String url;
    }

    public static class ShopUser {
        public String user_name;
        public String password;
        public double money;
    }

    public static class Sms {
        public String mobile;
        public String type;
        public String code;
        public int create_time;
        public int used;
    }
}
