/*
 * Answers the app's API calls from the in-memory State through the routes the constructor
 * registers; each handler either returns a reply object or throws Fail. Unlike a live service, it
 * sends no SMS and prints each code to standard output instead. It takes no real payment: an order
 * is settled only when paid(sn) is called. Uploaded avatars are kept as bytes in State.files.
 */
package backend;

import static backend.BackendServer.LOGIN;
import static backend.BackendServer.OPEN;
import static backend.BackendServer.OPTIONAL;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.optNum;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.BackendServer.Fail;
import backend.BackendServer.Part;
import backend.BackendServer.Req;
import backend.State.Apply;
import backend.State.Comment;
import backend.State.Course;
import backend.State.Enroll;
import backend.State.Lecturer;
import backend.State.Log;
import backend.State.Member;
import backend.State.Message;
import backend.State.Order;
import backend.State.Rank;
import backend.State.ShopUser;
import backend.State.Upload;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The 50 endpoints of Api.java for BackendServer. The request keys are those the app's presenters
 * send (the Api javadoc samples are stale); the reply keys are those its models read.
 */
class Endpoints {

    private final BackendServer server;
    private final State s;
    private final String host;
    private final SecureRandom random = new SecureRandom();

    Endpoints(BackendServer server, State state, String host) {
        this.server = server;
        this.s = state;
        this.host = host;
        server.route("attachment/uploadavatar", OPEN, this::uploadAvatar);
        server.route("sms/sendcodesms", OPEN, this::sendCode);
        server.route("member/signup", OPEN, this::signup);
        server.route("member/signin", OPEN, this::signin);
        server.route("member/resetpass", OPEN, this::resetPass);
        server.route("member/info", LOGIN, r -> userInfo(r.me));
        server.route("member/updateavatar", LOGIN, this::updateAvatar);
        server.route("config/index", OPEN, r -> s.config);
        server.route("index/index", OPEN, this::home);
        server.route("search/course", OPEN, this::searchCourse);
        server.route("search/lecturer", OPEN, this::searchLecturer);
        server.route("lecturer/aboutinfo", OPEN, this::lecturerInfo);
        server.route("course/info", OPTIONAL, this::courseInfo);
        server.route("comment/getlist", OPEN, r -> comments(course(r.json, "id"), r));
        server.route("comment/add", LOGIN, this::commentAdd);
        server.route("collect/add", LOGIN, this::collect);
        server.route("course/enroll", LOGIN, this::enroll);
        server.route("coursereward/preview", LOGIN, this::rewardPreview);
        server.route("coursereward/add", LOGIN, this::reward);
        server.route("pay/wxpaymemberconfirmation", LOGIN, r -> wxParams(memberOrder(r.me, "weixin")));
        server.route("pay/alipaymemberconfirmation", LOGIN, r -> aliParams(memberOrder(r.me, "alipay")));
        server.route("center/myenroll", LOGIN, this::myEnroll);
        server.route("center/myenrollinfo", LOGIN, this::myEnrollInfo);
        server.route("center/mycollect", LOGIN, this::myCollect);
        server.route("center/myscore", LOGIN, this::myScore);
        server.route("center/myaccountlog", LOGIN, this::accountLog);
        server.route("center/intoupgradescore", LOGIN, this::intoUpgrade);
        server.route("center/scoreformoney", LOGIN, this::scoreForMoney);
        server.route("center/moneyforscore", LOGIN, this::moneyForScore);
        server.route("center/getwithdrawalinfo", LOGIN, r -> wealthInfo(r.me));
        server.route("center/withdrawal", LOGIN, this::withdrawal);
        server.route("center/getaccount", LOGIN, r -> server.obj("account_list",
                page(mine(s.withdrawals, w -> w.mid == r.me.mid), r, "collect", w -> server.gson.toJsonTree(w))));
        server.route("oauth/fanduolauser", LOGIN, r -> shopBind(r.me));
        server.route("oauth/bindfanduolauser", LOGIN, this::bindShop);
        server.route("oauth/rebindfanduolauser", LOGIN, this::rebindShop);
        server.route("center/myinvite", LOGIN, this::myInvite);
        server.route("center/myinviteerweima", LOGIN, this::inviteQr);
        server.route("center/myunreadmessagenum", LOGIN, r -> server.obj("unreadmessagenum",
                mine(s.messages, m -> m.mid == r.me.mid && m.isread == 0).size()));
        server.route("center/mymessage", LOGIN, r -> server.obj("message_list",
                page(mine(s.messages, m -> m.mid == r.me.mid), r, "message", m -> server.gson.toJsonTree(m))));
        server.route("center/setmessage", LOGIN, this::readMessage);
        server.route("center/tourtheworld", LOGIN, this::tour);
        // The home screen asks for this logged out too: a visitor has not applied.
        server.route("center/gettourtheworld", OPTIONAL, r -> server.obj("type", r.me != null && applied(r.me, "tour") ? 1 : 0,
                "score", String.valueOf(s.rules.tour_score)));
        server.route("center/exclusivecourse", LOGIN, this::exclusive);
        server.route("center/getexclusivecourse", LOGIN, r -> server.obj("type", applied(r.me, "exclusive") ? 1 : 0,
                "status", rank(r.me).privileges.contains("exclusivecourse") ? 1 : 0));
        server.route("erweima/attendance", LOGIN, this::attendance);
        server.route("center/rookielecturerapply", LOGIN, this::rookieApply);
        server.route("center/getrookielecturerinfo", LOGIN, this::rookieInfo);
        server.route("center/lecturercertificate", LOGIN,
                r -> certificate(r.me, rank(r.me).privileges.contains("lecturercertificate"), "lecturer"));
        server.route("center/rookielecturercertificate", LOGIN,
                r -> certificate(r.me, r.me.is_rookie_lecturer == 1 && nextLabel(rewardSum(r.me)) == null, "rookie"));
        server.route("feedback/feedback", OPEN, this::feedback);
    }

    // ---- account

    private Object uploadAvatar(Req r) {
        Part p = r.parts.get("avatar");
        if (p == null || p.bytes.length == 0) {
            throw fail("请选择头像");
        }
        String name = p.filename == null ? "" : p.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        if (ext.isEmpty()) {
            ext = p.type != null && p.type.startsWith("image/") && !p.type.endsWith("*") ? p.type.substring(6) : "jpg";
        }
        JsonObject upload = s.config.getAsJsonObject("upload");
        if (!Arrays.asList(str(upload, "upload_image_ext").split(",")).contains(ext)) {
            throw fail("不支持的图片格式");
        }
        if (p.bytes.length > num(upload, "upload_image_size", 2048) * 1024) {
            throw fail("图片过大");
        }
        Upload u = new Upload();
        u.id = ++s.seq;
        u.name = name;
        u.content_type = p.type;
        u.path = "avatar/" + u.id + "." + ext;
        u.url = host + "/files/" + u.path;
        s.uploads.add(u);
        s.files.put(u.path, p.bytes);
        r.message = "上传成功";
        return server.obj("avatar", server.obj("id", u.id, "url", u.url));
    }

    private Object sendCode(Req r) {
        String mobile = mobile(r.json);
        String type = str(r.json, "type") == null ? "0" : str(r.json, "type");
        if ("0".equals(type) && member(mobile) != null) {
            throw fail("该手机号已注册");
        }
        if (!"0".equals(type) && member(mobile) == null) {
            throw fail("该手机号未注册");
        }
        State.Sms sms = new State.Sms();
        sms.mobile = mobile;
        sms.type = type;
        sms.code = String.format("%06d", random.nextInt(1000000));
        sms.create_time = now();
        s.sms.add(sms);
        System.out.println("[backend] sms code for " + mobile + " (type " + type + "): " + sms.code);
        r.message = "验证码已发送";
        return new JsonObject();
    }

    /** Takes the last code issued to mobile for type; it must match, be unused and not expired. */
    private void useCode(String mobile, String type, String code) {
        for (int i = s.sms.size() - 1; i >= 0; i--) {
            State.Sms sms = s.sms.get(i);
            if (sms.mobile.equals(mobile) && sms.type.equals(type)) {
                if (sms.used == 0 && sms.code.equals(code) && now() - sms.create_time <= s.rules.sms_ttl) {
                    sms.used = 1;
                    return;
                }
                break;
            }
        }
        throw fail("验证码错误或已过期");
    }

    private Object signup(Req r) {
        String mobile = mobile(r.json);
        if (member(mobile) != null) {
            throw fail("该手机号已注册");
        }
        String password = password(r.json);
        String realname = str(r.json, "realname");
        if (realname == null || realname.trim().isEmpty()) {
            throw fail("请输入昵称");
        }
        String code = str(r.json, "invitecode");
        Member inviter = null;
        if (code != null && !code.trim().isEmpty()) {
            inviter = first(s.members, m -> code.trim().equalsIgnoreCase(m.invitecode));
            if (inviter == null) {
                throw fail("邀请码不存在");
            }
        } else if ("1".equals(str(s.config.getAsJsonObject("member"), "signup_invitecode_must"))) {
            throw fail("请输入邀请码");
        }
        Upload avatar = null;
        if (optNum(r.json, "avatar") != null && (avatar = upload(num(r.json, "avatar", 0))) == null) {
            throw fail("头像不存在");
        }
        useCode(mobile, "0", str(r.json, "yzmcode"));
        Member m = new Member();
        m.mid = ++s.seq;
        m.mobile = mobile;
        m.password = password;
        m.realname = realname.trim();
        m.nickname = m.realname;
        m.avatar = avatar == null ? "" : avatar.url;
        m.rank = s.ranks.get(0).id;
        m.invitecode = String.format("IV%05d", m.mid);
        m.inviter = inviter == null ? 0 : inviter.mid;
        m.device_tokens = str(r.json, "device_tokens");
        m.create_time = now();
        s.members.add(m);
        // Each inviter up the chain earns the score of its level.
        Member up = inviter;
        for (int level = 1; up != null && level <= s.rules.invite_scores.size(); level++) {
            int score = s.rules.invite_scores.get(level - 1);
            up.score += score;
            log(up, 99, score, "邀请奖励：" + level + "层会员" + m.realname + "注册").from_username = m.realname;
            up = member(up.inviter);
        }
        message(m, "欢迎加入", "注册成功，欢迎加入！", "");
        r.message = "注册成功";
        return new JsonObject();
    }

    private Object signin(Req r) {
        Member m = member(str(r.json, "mobile"));
        if (m == null || !m.password.equals(str(r.json, "password"))) {
            throw fail("手机号或密码错误");
        }
        if (str(r.json, "device_tokens") != null) {
            m.device_tokens = str(r.json, "device_tokens");
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String mas = hex(bytes);
        s.sessions.put(mas, m.mid);
        r.message = "登录成功";
        return server.obj("member", userInfo(m), "session", server.obj("mid", m.mid, "mas", mas));
    }

    private Object resetPass(Req r) {
        String mobile = mobile(r.json);
        Member m = member(mobile);
        if (m == null) {
            throw fail("该手机号未注册");
        }
        String password = password(r.json);
        useCode(mobile, "1", str(r.json, "yzmcode"));
        m.password = password;
        r.message = "密码修改成功";
        return new JsonObject();
    }

    private Object updateAvatar(Req r) {
        Upload u = upload(num(r.json, "avatar", 0));
        if (u == null) {
            throw fail("头像不存在");
        }
        r.me.avatar = u.url;
        r.message = "头像修改成功";
        return new JsonObject();
    }

    // ---- courses and lecturers

    private Object home(Req r) {
        JsonArray courses = new JsonArray();
        s.courses.stream().filter(c -> c.recommend == 1).forEach(c -> courses.add(courseJson(c)));
        JsonArray lecturers = new JsonArray();
        s.lecturers.stream().filter(l -> l.recommend == 1).forEach(l -> lecturers.add(lecturerJson(l)));
        return server.obj("slider", s.banners, "recommend_courses", courses, "recommend_lecturers", lecturers);
    }

    private Object searchCourse(Req r) {
        String keyword = str(r.json, "keyword");
        Integer recommend = optNum(r.json, "recommend");
        List<Course> list = mine(s.courses, c -> (keyword == null || c.title.contains(keyword.trim()))
                && kind(c, r.json) && (recommend == null || c.recommend == recommend));
        return server.obj("course_list", page(list, r, "course", this::courseJson));
    }

    /**
     * The type and modality filters; "" means any. Rookie-camp courses (type 1) are listed whatever
     * the modality, as the lecturer page asks for them with modality "".
     */
    private boolean kind(Course c, JsonObject json) {
        Integer type = optNum(json, "type");
        Integer modality = optNum(json, "modality");
        return (type == null || c.type == type) && (modality == null || c.type == 1 || c.modality == modality);
    }

    private Object searchLecturer(Req r) {
        String keyword = str(r.json, "keyword");
        List<Lecturer> list = new ArrayList<>();
        for (Lecturer l : s.lecturers) {
            if (keyword == null || l.name.contains(keyword.trim()) || l.nickname.contains(keyword.trim())) {
                list.add(l);
            }
        }
        return server.obj("lecturer_list", page(list, r, "lecturer", this::lecturerJson));
    }

    private Object lecturerInfo(Req r) {
        Lecturer l = lecturer(num(r.json, "id", 0));
        if (l == null) {
            throw fail("讲师不存在");
        }
        List<Course> list = mine(s.courses, c -> c.lid == l.id && kind(c, r.json));
        return server.obj("lecturer", lecturerJson(l), "course_list", page(list, r, "course", this::courseJson));
    }

    private Object courseInfo(Req r) {
        Course c = course(r.json, "id");
        Enroll e = r.me == null ? null : enrollOf(r.me.mid, c.id);
        return server.obj("course", courseJson(c),
                "enroll", server.obj("id", e == null ? 0 : e.id, "sn", e == null ? "" : e.sn),
                "collect", r.me != null && first(s.collects, x -> x.mid == r.me.mid && x.cid == c.id) != null,
                "coursereward", server.obj("score", -sum(s.logs, l -> l.reward == 2 && l.cid == c.id)),
                "comment_list", comments(c, r));
    }

    private JsonObject comments(Course c, Req r) {
        return page(mine(s.comments, x -> x.cid == c.id), r, "comment", x -> {
            Member m = member(x.mid);
            return server.obj("id", x.id, "nickname", m == null ? x.nickname : name(m),
                    "avatar", m == null ? x.avatar : m.avatar, "content", x.content, "rank", x.rank,
                    "create_time", x.create_time);
        });
    }

    private Object commentAdd(Req r) {
        Course c = course(r.json, "cid");
        String content = str(r.json, "content");
        if (content == null || content.trim().isEmpty()) {
            throw fail("请输入评价内容");
        }
        int rank = num(r.json, "rank", 5);
        if (rank < 1 || rank > 5) {
            throw fail("评分应为1到5星");
        }
        Enroll e = enrollOf(r.me.mid, c.id);
        if (c.type == 0 && c.modality == 0 && e == null) {
            throw fail("报名后才能评价");
        }
        Comment x = new Comment();
        x.id = ++s.seq;
        x.cid = c.id;
        x.mid = r.me.mid;
        x.eid = e == null ? 0 : e.id;
        x.nickname = name(r.me);
        x.avatar = r.me.avatar;
        x.content = content.trim();
        x.rank = rank;
        x.create_time = now();
        s.comments.add(x);
        r.message = "评价成功";
        return new JsonObject();
    }

    private Object collect(Req r) {
        Course c = course(r.json, "id");
        if (first(s.collects, x -> x.mid == r.me.mid && x.cid == c.id) != null) {
            throw fail("您已收藏该课程");
        }
        State.Collect x = new State.Collect();
        x.id = ++s.seq;
        x.mid = r.me.mid;
        x.cid = c.id;
        x.create_time = now();
        s.collects.add(x);
        r.message = "收藏成功";
        return new JsonObject();
    }

    private Object enroll(Req r) {
        Course c = course(r.json, "id");
        if (enrollOf(r.me.mid, c.id) != null) {
            throw fail("您已报名该课程");
        }
        if (c.check_status == 2) {
            throw fail("课程已结束");
        }
        if (full(c)) {
            throw fail("报名人数已满");
        }
        String payType = str(r.json, "pay_type");
        if ("score".equals(payType)) {
            if (r.me.score < c.score) {
                throw fail("学分不足");
            }
            r.me.score -= c.score;
            log(r.me, 0, -c.score, "报名课程《" + c.title + "》").cid = c.id;
            enroll(r.me, c, payType);
            r.message = "报名成功";
            return new JsonObject();
        }
        if ("weixin".equals(payType)) {
            if (c.money == null || Double.parseDouble(c.money) <= 0) {
                throw fail("该课程不支持微信支付");
            }
            r.message = "请完成支付";
            return wxParams(order(r.me, "course", c.id, c.money, payType));
        }
        throw fail("不支持的支付方式");
    }

    private Enroll enroll(Member m, Course c, String payType) {
        Enroll e = new Enroll();
        e.id = ++s.seq;
        e.sn = "E" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + e.id;
        e.mid = m.mid;
        e.cid = c.id;
        e.pay_type = payType;
        e.create_time = now();
        s.enrolls.add(e);
        message(m, "报名成功", "您已成功报名《" + c.title + "》，课程单号：" + e.sn, "goto-myenroll:" + e.id);
        return e;
    }

    private Object rewardPreview(Req r) {
        Course c = course(r.json, "cid");
        Lecturer l = lecturer(c.lid);
        boolean own = l != null && l.mid == r.me.mid;
        int given = -sum(s.logs, x -> x.mid == r.me.mid && x.reward == 2 && x.cid == c.id);
        return server.obj("can_reward", c.type == 1 && !own && rewardsOpen() ? 1 : 0,
                "is_reward", given > 0 ? 1 : 0, "score", given);
    }

    private Object reward(Req r) {
        Course c = course(r.json, "cid");
        if (c.type != 1 || !rewardsOpen()) {
            throw fail("该课程暂不支持打赏");
        }
        int amount = num(r.json, "reward_score", 0);
        if (amount <= 0) {
            throw fail("请选择要打赏的学分");
        }
        Lecturer l = lecturer(c.lid);
        Member to = l == null ? null : member(l.mid);
        if (to == r.me) {
            throw fail("不能打赏自己的课程");
        }
        if (r.me.score < amount) {
            throw fail("学分不足");
        }
        r.me.score -= amount;
        Log out = log(r.me, 99, -amount, "打赏课程《" + c.title + "》");
        out.reward = 2;
        out.cid = c.id;
        out.to_username = l == null ? "" : l.name;
        if (to != null) {
            to.score += amount;
            Log in = log(to, 99, amount, "课程《" + c.title + "》收到打赏");
            in.reward = 1;
            in.cid = c.id;
            in.from_username = name(r.me);
            message(to, "收到打赏", name(r.me) + "打赏了您的课程《" + c.title + "》" + amount + "学分", "goto-myscore");
        }
        r.message = "打赏成功";
        return new JsonObject();
    }

    // ---- payments

    private Order memberOrder(Member m, String channel) {
        if (rank(m).linshi == 0) {
            throw fail("您已经是正式会员");
        }
        return order(m, "member", 0, s.rules.member_fee, channel);
    }

    private Order order(Member m, String kind, int cid, String amount, String channel) {
        Order o = new Order();
        o.sn = "P" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + (++s.seq);
        o.mid = m.mid;
        o.kind = kind;
        o.cid = cid;
        o.amount = amount;
        o.channel = channel;
        o.create_time = now();
        s.orders.add(o);
        return o;
    }

    /** The WeChat app-pay parameters, signed as that scheme does (sorted k=v&...&key=, MD5). */
    private JsonObject wxParams(Order o) {
        Map<String, String> p = new TreeMap<>();
        p.put("appid", s.rules.wx_appid);
        p.put("noncestr", hex(random.nextLong()));
        p.put("package", "Sign=WXPay");
        p.put("partnerid", s.rules.wx_mch_id);
        // WeChat Pay issues prepay ids from its unified-order call; here the id is only "wx"
        // followed by the local order number.
        p.put("prepayid", "wx" + o.sn);
        p.put("timestamp", String.valueOf(now()));
        StringBuilder text = new StringBuilder();
        p.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
        String sign = digest("MD5", text + "key=" + s.rules.wx_key).toUpperCase(Locale.ROOT);
        return server.obj("appid", p.get("appid"), "mch_id", p.get("partnerid"), "prepay_id", p.get("prepayid"),
                "nonce_str", p.get("noncestr"), "time", p.get("timestamp"), "sign", sign, "sn", o.sn);
    }

    /** The Alipay app-pay order string for PayTask.payV2. */
    private JsonObject aliParams(Order o) {
        String biz = server.gson.toJson(server.obj("out_trade_no", o.sn, "total_amount", o.amount,
                "subject", "会员学费", "product_code", "QUICK_MSECURITY_PAY"));
        String text = "app_id=" + s.rules.alipay_app_id + "&biz_content=" + enc(biz)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + enc(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date())) + "&version=1.0";
        // Alipay's RSA2 sign type means an RSA signature, Base64-encoded, over the sorted,
        // unencoded parameters. This stub instead appends a plain SHA-256 hex digest of the
        // already-encoded string.
        return server.obj("paycode", text + "&sign=" + digest("SHA-256", text), "sn", o.sn);
    }

    boolean paid(String sn) {
        Order o = first(s.orders, x -> x.sn.equals(sn));
        if (o == null || o.paid == 1) {
            return false;
        }
        o.paid = 1;
        Member m = member(o.mid);
        if ("member".equals(o.kind)) {
            m.rank = first(s.ranks, k -> k.linshi == 0).id;
            log(m, 99, 0, "缴纳会员学费" + o.amount + "元");
            message(m, "会员学费缴纳成功", "您已成为" + rank(m).title, "goto-myscore");
        } else if (enrollOf(m.mid, o.cid) == null) {
            enroll(m, first(s.courses, c -> c.id == o.cid), o.channel);
        }
        return true;
    }

    // ---- my courses

    private Object myEnroll(Req r) {
        String type = str(r.json, "type");
        List<Enroll> list = mine(s.enrolls, e -> e.mid == r.me.mid && ("overdue".equals(type)
                ? course(e.cid).check_status == 2 : !"doing".equals(type) || course(e.cid).check_status != 2));
        return server.obj("myenroll_list", page(list, r, "myenroll", this::enrollJson));
    }

    private Object myEnrollInfo(Req r) {
        int id = num(r.json, "id", 0);
        Enroll e = first(s.enrolls, x -> x.id == id && x.mid == r.me.mid);
        if (e == null) {
            throw fail("报名记录不存在");
        }
        return server.obj("myenrollinfo", server.obj("sn", e.sn, "course", enrollJson(e)));
    }

    private Object myCollect(Req r) {
        return server.obj("collect_list", page(mine(s.collects, x -> x.mid == r.me.mid), r, "collect", x -> {
            JsonObject o = courseJson(course(x.cid));
            o.addProperty("id", x.id);
            return o;
        }));
    }

    // ---- credits, wealth and the partner shop

    private Object myScore(Req r) {
        JsonArray ranks = new JsonArray();
        s.ranks.forEach(k -> ranks.add(rankJson(k)));
        JsonObject privilege = new JsonObject();
        s.rules.privileges.forEach((key, p) -> privilege.add(key, server.obj("status",
                rank(r.me).privileges.contains(key) ? 1 : 0, "title", str(p, "title"), "desc", str(p, "desc"))));
        return server.obj("member", userInfo(r.me), "rank_list", server.obj("rank", ranks,
                "pager", pager(ranks.size(), 1, ranks.size())), "privilege", privilege);
    }

    private Object accountLog(Req r) {
        Integer type = optNum(r.json, "type");
        return server.obj("accountlog_list", page(mine(s.logs, l -> l.mid == r.me.mid
                && (type == null || l.type == type)), r, "accountlog", l -> server.gson.toJsonTree(l)));
    }

    private Object intoUpgrade(Req r) {
        int n = num(r.json, "score", 0);
        if (n <= 0) {
            throw fail("请输入正确的学分");
        }
        if (rank(r.me).linshi == 1) {
            throw fail("请先缴纳会员学费成为正式会员");
        }
        Rank next = nextRank(r.me);
        if (next == null) {
            throw fail("您已是最高等级");
        }
        if (n > upgradeLimit(r.me)) {
            throw fail("最多可转入" + upgradeLimit(r.me) + "学分");
        }
        if (r.me.score < n) {
            throw fail("学分不足");
        }
        r.me.score -= n;
        r.me.upgrade_score += n;
        log(r.me, 1, -n, "学分转入升级学分").upgrade_score = n;
        for (Rank k = nextRank(r.me); k != null && r.me.upgrade_score >= k.upgrade_score; k = nextRank(r.me)) {
            r.me.rank = k.id;
            Log l = log(r.me, 1, 0, "升级为" + k.title);
            l.rank_score = k.upgrade_score;
            message(r.me, "会员升级", "恭喜您升级为" + k.title, "goto-myscore");
        }
        r.message = "转入成功";
        return new JsonObject();
    }

    private Object scoreForMoney(Req r) {
        int n = num(r.json, "score", 0);
        if (n <= 0) {
            throw fail("请输入正确的正整数");
        }
        ShopUser u = boundShop(r.me);
        if (r.me.score < n) {
            throw fail("学分不足");
        }
        r.me.score -= n;
        u.money += n * s.rules.score_to_money;
        log(r.me, 99, -n, "学分兑换购物券" + money(n * s.rules.score_to_money) + "元").to_username = u.user_name;
        r.message = "兑换成功";
        return new JsonObject();
    }

    private Object moneyForScore(Req r) {
        int n = num(r.json, "money", 0);
        if (n <= 0 || n % s.rules.money_per_score != 0) {
            throw fail("请输入" + s.rules.money_per_score + "的正整数倍");
        }
        ShopUser u = boundShop(r.me);
        if (u.money < n) {
            throw fail("购物券余额不足");
        }
        u.money -= n;
        r.me.score += n / s.rules.money_per_score;
        log(r.me, 99, n / s.rules.money_per_score, "购物券" + n + "元兑换学分").from_username = u.user_name;
        r.message = "兑换成功";
        return new JsonObject();
    }

    private JsonObject wealthInfo(Member m) {
        return server.obj("withdrawal_money", money(m.wealth), "withdrawal_score", m.withdrawal_score_credit,
                "withdrawal_score_credit", m.withdrawal_score_credit, "withdrawal_status", withdrawalOpen(m) ? "1" : "0",
                "min_withdrawal_score", String.valueOf(s.rules.min_withdrawal),
                "withdrawal_fee_scale", s.rules.withdrawal_fee_scale, "withdrawal_exchange_scale", "1");
    }

    private Object withdrawal(Req r) {
        int n = num(r.json, "score", 0);
        if (!withdrawalOpen(r.me)) {
            throw fail("提现暂未开启");
        }
        if (n < s.rules.min_withdrawal) {
            throw fail("最低提现" + s.rules.min_withdrawal + "元");
        }
        if (n > r.me.wealth) {
            throw fail("奖学金余额不足");
        }
        if (n > r.me.withdrawal_score_credit) {
            throw fail("超出可提现额度");
        }
        r.me.wealth -= n;
        r.me.withdrawal_score_credit -= n;
        State.Withdrawal w = new State.Withdrawal();
        w.id = ++s.seq;
        w.mid = r.me.mid;
        w.title = "奖学金提现" + n + "元";
        w.amount = n;
        w.fee = money((int) (n * Float.parseFloat(s.rules.withdrawal_fee_scale)));
        w.status_dec = "审核中";
        w.create_time = now();
        s.withdrawals.add(w);
        Log l = log(r.me, 99, 0, w.title);
        l.money = money(-n);
        l.withdrawal_score_credit = -n;
        r.message = "提现申请已提交";
        return new JsonObject();
    }

    private boolean withdrawalOpen(Member m) {
        return "1".equals(str(s.config.getAsJsonObject("member"), "withdrawal_status")) && rank(m).linshi == 0;
    }

    private JsonObject shopBind(Member m) {
        ShopUser u = m.shop_bound == 1 ? shopUser(m.shop_user) : null;
        return server.obj("goto", u == null && m.shop_user != null && !m.shop_user.isEmpty() ? "rebindfanduolauser" : "",
                "fanduolauser", u == null ? null : server.obj("user_name", u.user_name, "money", money(u.money)));
    }

    private Object bindShop(Req r) {
        if (r.me.shop_bound == 1) {
            throw fail("已绑定");
        }
        ShopUser u = shopUser(str(r.json, "username"));
        if (u == null || !u.password.equals(str(r.json, "password"))) {
            throw fail("账号或密码错误");
        }
        if (first(s.members, m -> m.shop_bound == 1 && u.user_name.equals(m.shop_user)) != null) {
            throw fail("该账号已被其他会员绑定");
        }
        r.me.shop_user = u.user_name;
        r.me.shop_bound = 1;
        r.message = "绑定成功";
        return new JsonObject();
    }

    private Object rebindShop(Req r) {
        ShopUser u = shopUser(r.me.shop_user);
        if (u == null) {
            throw fail("请先绑定商城账号");
        }
        if (!u.password.equals(str(r.json, "password"))) {
            throw fail("密码错误");
        }
        r.me.shop_bound = 1;
        r.message = "重新绑定成功";
        return new JsonObject();
    }

    private ShopUser boundShop(Member m) {
        ShopUser u = m.shop_bound == 1 ? shopUser(m.shop_user) : null;
        if (u == null) {
            throw fail("请先绑定商城账号");
        }
        return u;
    }

    // ---- invitations and messages

    private Object myInvite(Req r) {
        int level = num(r.json, "level", 0);
        String keyword = str(r.json, "keyword") == null ? "" : str(r.json, "keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        List<Member> upper = List.of(r.me);
        for (int lv = 1; lv <= s.rules.invite_scores.size(); lv++) {
            List<Member> lower = new ArrayList<>();
            for (Member m : s.members) {
                if (upper.stream().anyMatch(u -> u.mid == m.inviter)) {
                    lower.add(m);
                    if ((level == 0 || level == lv) && (m.realname.contains(keyword) || m.mobile.contains(keyword))) {
                        rows.add(server.obj("mid", m.mid, "node_level", lv, "realname", m.realname, "mobile", m.mobile,
                                "invite_score", s.rules.invite_scores.get(lv - 1), "create_time", m.create_time));
                    }
                }
            }
            upper = lower;
        }
        return server.obj("max_level", s.rules.invite_scores.size(), "invite_list", page(rows, r, "invite", o -> o));
    }

    private Object inviteQr(Req r) {
        String share = str(s.config.getAsJsonObject("app"), "app_share_url");
        return server.obj("erweima", server.obj("url", host + "/files/erweima/" + r.me.invitecode + ".png",
                "invitecode", r.me.invitecode), "erweima_share", server.obj("logo", host + "/files/logo.png",
                "url", share + "?invitecode=" + r.me.invitecode, "text", name(r.me) + "邀请您加入，邀请码：" + r.me.invitecode));
    }

    private Object readMessage(Req r) {
        if (!"read".equals(str(r.json, "action"))) {
            throw fail("不支持的操作");
        }
        int id = num(r.json, "id", 0);
        Message m = first(s.messages, x -> x.id == id && x.mid == r.me.mid);
        if (m == null) {
            throw fail("消息不存在");
        }
        m.isread = 1;
        r.message = "已读";
        return new JsonObject();
    }

    // ---- applications, attendance, certificates, feedback

    private Object tour(Req r) {
        if (applied(r.me, "tour")) {
            throw fail("您已报名游学天下");
        }
        if (r.me.score < s.rules.tour_score) {
            throw fail("学分不足");
        }
        r.me.score -= s.rules.tour_score;
        log(r.me, 99, -s.rules.tour_score, "报名游学天下");
        apply(r.me, "tour", null, null, 1);
        r.message = "报名成功";
        return new JsonObject();
    }

    private Object exclusive(Req r) {
        if (!rank(r.me).privileges.contains("exclusivecourse")) {
            throw fail("您当前等级暂无此特权");
        }
        if (applied(r.me, "exclusive")) {
            throw fail("您已提交申请");
        }
        apply(r.me, "exclusive", null, null, 0);
        r.message = "申请成功";
        return new JsonObject();
    }

    private Object attendance(Req r) {
        int id = num(r.json, "id", 0);
        Course c = first(s.courses, x -> x.id == id);
        if (c == null) {
            throw fail("二维码无效");
        }
        if (enrollOf(r.me.mid, c.id) == null) {
            throw fail("您未报名该课程");
        }
        String today = day(now());
        if (first(s.attendances, a -> a.mid == r.me.mid && a.cid == c.id && day(a.create_time).equals(today)) != null) {
            throw fail("您今天已签到");
        }
        State.Attendance a = new State.Attendance();
        a.mid = r.me.mid;
        a.cid = c.id;
        a.create_time = now();
        s.attendances.add(a);
        r.message = "《" + c.title + "》签到成功";
        return new JsonObject();
    }

    private Object rookieApply(Req r) {
        if (r.me.is_rookie_lecturer == 1) {
            throw fail("您已是菜鸟讲师");
        }
        if (first(s.applies, a -> a.mid == r.me.mid && "rookie".equals(a.kind) && a.status == 0) != null) {
            throw fail("您的申请正在审核中");
        }
        String description = str(r.json, "description");
        if (description == null || description.trim().isEmpty()) {
            throw fail("请输入申请原因");
        }
        String phone = str(r.json, "recommend");
        if (first(s.lecturers, l -> l.mobile.equals(phone)) == null) {
            throw fail("推荐导师不存在");
        }
        apply(r.me, "rookie", phone, description.trim(), 0);
        r.message = "申请已提交，请等待审核";
        return new JsonObject();
    }

    private Object rookieInfo(Req r) {
        int sum = rewardSum(r.me);
        State.RookieLabel label = null;
        for (State.RookieLabel l : s.rules.rookie_labels) {
            if (sum >= l.score) {
                label = l;
            }
        }
        State.RookieLabel next = nextLabel(sum);
        Apply a = first(mine(s.applies, x -> x.mid == r.me.mid && "rookie".equals(x.kind)), x -> true);
        Lecturer mentor = a == null ? null : first(s.lecturers, l -> l.mobile.equals(a.recommend));
        int reward = num(r.json, "type", 0) == 1 ? 2 : 1;
        return server.obj("member_info", userInfo(r.me),
                "rookie_lecturer", server.obj("is_rookie_lecturer", r.me.is_rookie_lecturer,
                        "is_lasted_label", next == null ? 1 : 0, "label", label.label,
                        "next_label_need_score", next == null ? 0 : next.score - sum, "sum_reward_score", sum),
                "recommend_lecturer", mentor == null ? null : lecturerJson(mentor),
                "rookielecturer_apply", a == null ? new JsonObject() : a,
                "accountlog_list", page(mine(s.logs, l -> l.mid == r.me.mid && l.reward == reward), r, "accountlog",
                        l -> server.obj("id", l.id, "description", l.description, "create_time", l.create_time,
                                "score", Math.abs(l.score), "cid", l.cid)));
    }

    private int rewardSum(Member m) {
        return sum(s.logs, l -> l.mid == m.mid && l.reward == 1);
    }

    private State.RookieLabel nextLabel(int sum) {
        return first(s.rules.rookie_labels, l -> l.score > sum);
    }

    /** A certificate, or a refusal that still carries data: goto "memberconfirmation" for a temporary member. */
    private Object certificate(Member m, boolean earned, String kind) {
        if (rank(m).linshi == 1) {
            throw new Fail("请先缴纳会员学费", 2, server.obj("goto", "memberconfirmation"));
        }
        if (!earned) {
            throw new Fail("暂未获得证书", 3, server.obj("goto", ""));
        }
        return server.obj("goto", "", "certificate",
                server.obj("url", host + "/files/certificate/" + kind + "-" + m.mid + ".png"));
    }

    private Object feedback(Req r) {
        String content = str(r.json, "content");
        if (content == null || content.trim().isEmpty()) {
            throw fail("请输入您要反馈的内容");
        }
        State.Feedback f = new State.Feedback();
        f.content = content.trim();
        f.contact = str(r.json, "contact");
        f.name = str(r.json, "name");
        f.create_time = now();
        s.feedbacks.add(f);
        r.message = "感谢你的反馈！";
        return new JsonObject();
    }

    // ---- replies

    private JsonObject userInfo(Member m) {
        Rank next = nextRank(m);
        return server.obj("mid", m.mid, "avatar", m.avatar, "nickname", name(m), "realname", m.realname,
                "mobile", m.mobile, "score", m.score, "upgrade_score", m.upgrade_score, "rank_linshi", rank(m).linshi,
                "next_rank_upgrade_score_limit", upgradeLimit(m), "rank", rankJson(rank(m)),
                "next_rank", next == null ? null : rankJson(next), "invitecode", m.invitecode);
    }

    private JsonObject rankJson(Rank k) {
        return server.obj("id", k.id, "title", k.title, "upgrade_score", k.upgrade_score);
    }

    /** A CourseList: id and cid are the course id, about_status is computed. */
    private JsonObject courseJson(Course c) {
        JsonObject o = server.gson.toJsonTree(c).getAsJsonObject();
        o.remove("limit");
        o.remove("check_status");
        o.addProperty("cid", c.id);
        Lecturer l = lecturer(c.lid);
        o.addProperty("lecturer", l == null ? "" : l.name);
        o.add("about_status", server.obj("course_enroll_number_status", full(c) ? 1 : 0, "check_status", c.check_status));
        return o;
    }

    /** A CourseList of my enrolment: id is the enrolment id, cid the course id. */
    private JsonObject enrollJson(Enroll e) {
        JsonObject o = courseJson(course(e.cid));
        o.addProperty("id", e.id);
        o.addProperty("sn", e.sn);
        return o;
    }

    private JsonObject lecturerJson(Lecturer l) {
        JsonObject o = server.gson.toJsonTree(l).getAsJsonObject();
        o.remove("mid");
        o.remove("mobile");
        o.remove("recommend");
        return o;
    }

    /** One page of items under key, with a pager {total, more, page, rows}, from the request's pagination. */
    private <T> JsonObject page(List<T> items, Req r, String key, Function<T, JsonElement> f) {
        JsonObject p = obj(r.json, "pagination");
        int page = Math.max(1, num(p, "page", num(r.json, "page", 1)));
        int rows = num(p, "rows", 15) > 0 ? num(p, "rows", 15) : 15;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(items.size(), page * rows); i++) {
            list.add(f.apply(items.get(i)));
        }
        return server.obj(key, list, "pager", pager(items.size(), page, rows));
    }

    private JsonObject pager(int total, int page, int rows) {
        return server.obj("total", total, "more", page * rows < total ? 1 : 0, "page", page, "rows", rows);
    }

    // ---- state helpers

    Member member(int mid) {
        return mid == 0 ? null : first(s.members, m -> m.mid == mid);
    }

    private Member member(String mobile) {
        return first(s.members, m -> m.mobile.equals(mobile));
    }

    private Course course(int id) {
        return first(s.courses, c -> c.id == id);
    }

    private Course course(JsonObject json, String key) {
        Course c = course(num(json, key, 0));
        if (c == null) {
            throw fail("课程不存在");
        }
        return c;
    }

    private Lecturer lecturer(int id) {
        return first(s.lecturers, l -> l.id == id);
    }

    private Upload upload(int id) {
        return first(s.uploads, u -> u.id == id);
    }

    private ShopUser shopUser(String name) {
        return name == null ? null : first(s.shop_users, u -> u.user_name.equals(name));
    }

    private Enroll enrollOf(int mid, int cid) {
        return first(s.enrolls, e -> e.mid == mid && e.cid == cid);
    }

    private boolean full(Course c) {
        return c.limit > 0 && mine(s.enrolls, e -> e.cid == c.id).size() >= c.limit;
    }

    private Rank rank(Member m) {
        return first(s.ranks, k -> k.id == m.rank);
    }

    private Rank nextRank(Member m) {
        int i = s.ranks.indexOf(rank(m));
        return i + 1 < s.ranks.size() ? s.ranks.get(i + 1) : null;
    }

    /** Upgrade score still needed for the next rank: what 学分转入 may move at most. */
    private int upgradeLimit(Member m) {
        Rank next = nextRank(m);
        return next == null ? 0 : Math.max(0, next.upgrade_score - m.upgrade_score);
    }

    private boolean rewardsOpen() {
        return "1".equals(str(s.config.getAsJsonObject("member"), "coursereward_status"));
    }

    private boolean applied(Member m, String kind) {
        return first(s.applies, a -> a.mid == m.mid && kind.equals(a.kind)) != null;
    }

    private void apply(Member m, String kind, String recommend, String description, int status) {
        Apply a = new Apply();
        a.id = ++s.seq;
        a.mid = m.mid;
        a.kind = kind;
        a.recommend = recommend;
        a.description = description;
        a.status = status;
        a.create_time = now();
        s.applies.add(a);
    }

    private Log log(Member m, int type, int score, String description) {
        Log l = new Log();
        l.id = ++s.seq;
        l.mid = m.mid;
        l.type = type;
        l.score = score;
        l.description = description;
        l.create_time = now();
        s.logs.add(l);
        return l;
    }

    private void message(Member m, String title, String content, String action) {
        Message x = new Message();
        x.id = ++s.seq;
        x.mid = m.mid;
        x.title = title;
        x.content = content;
        x.action = action;
        x.create_time = now();
        s.messages.add(x);
    }

    private static String name(Member m) {
        return m.nickname == null || m.nickname.isEmpty() ? m.realname : m.nickname;
    }

    private static String mobile(JsonObject json) {
        String mobile = str(json, "mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号码");
        }
        return mobile;
    }

    private static String password(JsonObject json) {
        String password = str(json, "password");
        if (password == null || password.length() < 6) {
            throw fail("密码至少6位");
        }
        return password;
    }

    /** The matching items, newest (last added) first. */
    private static <T> List<T> mine(List<T> all, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (p.test(all.get(i))) {
                out.add(all.get(i));
            }
        }
        return out;
    }

    private static <T> T first(List<T> all, Predicate<T> p) {
        for (T t : all) {
            if (p.test(t)) {
                return t;
            }
        }
        return null;
    }

    private static int sum(List<Log> logs, Predicate<Log> p) {
        return logs.stream().filter(p).mapToInt(l -> l.score).sum();
    }

    private static Fail fail(String message) {
        return new Fail(message, 1, null);
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    private static String day(int time) {
        return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(time * 1000L));
    }

    private static String money(double yuan) {
        return String.format(Locale.ROOT, "%.2f", yuan);
    }

    private static String hex(long n) {
        return String.format("%016x", n);
    }

    private static String enc(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    private static String digest(String algorithm, String text) {
        try {
            return hex(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
