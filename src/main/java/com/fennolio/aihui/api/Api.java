package com.fennolio.aihui.api;

import com.fennolio.aihui.alipay.AliPayParams;
import com.fennolio.aihui.mvp.model.AvatarContainer;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CaiNiaoDetail;
import com.fennolio.aihui.mvp.model.CollectCourseContainer;
import com.fennolio.aihui.mvp.model.CommentContainer;
import com.fennolio.aihui.mvp.model.CourseContainer;
import com.fennolio.aihui.mvp.model.CourseDetail;
import com.fennolio.aihui.mvp.model.CourserewardPreview;
import com.fennolio.aihui.mvp.model.CreditContainer;
import com.fennolio.aihui.mvp.model.CreditDetail;
import com.fennolio.aihui.mvp.model.EnrollContainer;
import com.fennolio.aihui.mvp.model.EnrollCourseContainer;
import com.fennolio.aihui.mvp.model.ErweimaContainer;
import com.fennolio.aihui.mvp.model.ExclusiveCourseEnroll;
import com.fennolio.aihui.mvp.model.FanDuolaBindContainer;
import com.fennolio.aihui.mvp.model.GlobalConfig;
import com.fennolio.aihui.mvp.model.HomeData;
import com.fennolio.aihui.mvp.model.InviteContainer;
import com.fennolio.aihui.mvp.model.LecturerCertificate;
import com.fennolio.aihui.mvp.model.LecturerContainer;
import com.fennolio.aihui.mvp.model.LecturerDetail;
import com.fennolio.aihui.mvp.model.MessageContainer;
import com.fennolio.aihui.mvp.model.TourtheWorldEnroll;
import com.fennolio.aihui.mvp.model.UnReadMessageCount;
import com.fennolio.aihui.mvp.model.UserDetail;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.mvp.model.WXPayParams;
import com.fennolio.aihui.mvp.model.WealthInfo;
import com.fennolio.aihui.mvp.model.WealthWithDrawalContainer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface Api {

    /**
     * Retrofit needs a base URL that ends in "/". Because the endpoint paths below have no leading
     * "/", each one resolves under "openapi/". For example, "member/signin" becomes
     * ".../openapi/member/signin". A path that starts with "/" would drop the "openapi/" segment.
     */
    String BaseUrl = "https://api.service.example/openapi/";

    /**
     * 上传头像
     *
     * @param body RequestBody
     * @return Observable
     */
    @POST("attachment/uploadavatar")
    Observable<BaseModel<AvatarContainer>> uploadAvatar(@Body RequestBody body);

    /**
     * 获取验证码
     * @param  json {"pipe":"pipe","mobilephone":13000000000}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("sms/sendcodesms")
    Observable<BaseModel<BaseModel.StaticModel>> getAuthCode(@Field("json") String json);

    /**
     * 注册
     * @return Observable
     */
    @FormUrlEncoded
    @POST("member/signup")
    Observable<BaseModel<BaseModel.StaticModel>> register(@Field("json") String json);

    /**
     * 登陆
     * @return Observable
     */
    @FormUrlEncoded
    @POST("member/signin")
    Observable<BaseModel<UserDetail>> login(@Field("json") String json);

    /**
     * 获取配置
     * @return Observable
     */
    @POST("config/index")
    Observable<BaseModel<GlobalConfig>> getConfig();

    /**
     * 获取用户信息
     * @return Observable
     */
    @FormUrlEncoded
    @POST("member/info")
    Observable<BaseModel<UserInfo>> getUserInfo(@Field("json") String json);

    /**
     * 获取首页数据
     *
     * @return 首页数据
     */
    @GET("index/index")
    Observable<BaseModel<HomeData>> getHomeData();

    /**
     * 获取可用余额
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/getwithdrawalinfo")
    Observable<BaseModel<WealthInfo>> getWealthInfi(@Field("json") String json);

    /**
     * 获取课程
     *
     * @param json {"pipe":"pipe","filter":"all or rolling or notbegun or end","page":1}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("search/course")
    Observable<BaseModel<CourseContainer>> getCourses(@Field("json") String json);

    /**
     * 获取讲师列表
     *
     * @param json {"pipe":"pipe"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("search/lecturer")
    Observable<BaseModel<LecturerContainer>> getLecturers(@Field("json") String json);

    /**
     * 获取讲师信息
     *
     * @param json {"pipe":"pipe","lecturerid":"kc000000000000558350"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("lecturer/aboutinfo")
    Observable<BaseModel<LecturerDetail>> getLecturerDetail(@Field("json") String json);

    /**
     * 获取课程详情
     *
     * @param json {"pipe":"pipe","courseid":"kc000000000000558389","token":"token"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("course/info")
    Observable<BaseModel<CourseDetail>> getCourseDetail(@Field("json") String json);

    /**
     * 获取课程评论
     *
     * @param json {"pipe":"pipe","courseid":"kc000000000000558389","page":1}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("comment/getlist")
    Observable<BaseModel<CommentContainer>> getCourseComment(@Field("json") String json);

    /**
     * 添加评论
     *
     * @param json {"pipe":"pipe","courseid":"kc000000000000558389","token":"token","content":"as","starlevel":5}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("comment/add")
    Observable<BaseModel<BaseModel.StaticModel>> commentAdd(@Field("json") String json);

    /**
     * 奖励课程
     *
     * @param json {"pipe":"pipe","token":"token","itemname":"itemname","itemsn":"itemsn","amount":1000}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("coursereward/add")
    Observable<BaseModel<BaseModel.StaticModel>> coursereward(@Field("json") String json);

    /**
     * 奖励课程微信调起支付
     *
     * @param json {"pipe":"pipe","courseid":"courseid"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("pay/wxpaymemberconfirmation")
    Observable<BaseModel<WXPayParams>> wxPay(@Field("json") String json);

    /**
     * 奖励课程支付宝调起支付
     *
     * @param json {"pipe":"pipe","token":"token","itemname":"itemname","itemsn":"itemsn","amount":1000}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("pay/alipaymemberconfirmation")
    Observable<BaseModel<AliPayParams>> aliPay(@Field("json") String json);

    /**
     * 获取打赏预览
     *
     * @param json {"pipe": "pipe","token": "token","courseid": "kc000000000000558395"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("coursereward/preview")
    Observable<BaseModel<CourserewardPreview>> courserewardPreview(@Field("json") String json);

    /**
     * 课程报名
     *
     * @param json {"pipe":"pipe","courseid":"kc000000000000558389","page":1}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("course/enroll")
    Observable<BaseModel<WXPayParams>> courseEnroll(@Field("json") String json);

    /**
     * 我报名的课程
     *
     * @param json {"pipe":"pipe","token":"token","filter":"filter(all 或 rolling或noopen或end)","page":"page"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/myenroll")
    Observable<BaseModel<EnrollCourseContainer>> getCourseMy(@Field("json") String json);

    /**
     * 我报名的课程的详情
     *
     * @param json {"pipe":"pipe","courseid":"courseid"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/myenrollinfo")
    Observable<BaseModel<EnrollContainer>> getMyCourseDetail(@Field("json") String json);

    /**
     * 我收藏的课程
     *
     * @param json {"pipe":"pipe","token":"token","page":"page"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/mycollect")
    Observable<BaseModel<CollectCourseContainer>> getCourseCollection(@Field("json") String json);

    /**
     * 信用 商户号 openid
     *
     * @param json {"pipe":"pipe","token":"token","page":"page"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("oauth/fanduolauser")
    Observable<BaseModel<FanDuolaBindContainer>> bindQuery(@Field("json") String json);

    /**
     * 信用分转让
     *
     * @param json {"pipe":"pipe","token":"token","employee_sn":"employee_sn","credit_score":"credit_score"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/intoupgradescore")
    Observable<BaseModel<BaseModel.StaticModel>> creditsTo(@Field("json") String json);

    /**
     * 我的信用分
     *
     * @param json {"pipe":"pipe","token":"token","page":"page"}
     * @return Observable
     */
    @GET("center/myscore")
    Observable<BaseModel<CreditDetail>> getCreditDetail(@Query("json") String json);

    /**
     * 我的信用分--信用明细
     *
     * @param json {"pipe":"pipe","token":"token","page":"page"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/myaccountlog")
    Observable<BaseModel<CreditContainer>> getCreditList(@Field("json") String json);

    /**
     * 绑定信用
     *
     * @param json {"pipe":"pipe","token":"token","openid":"openid","employee_sn":"employee_sn","employee_name":"employee_name"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("oauth/bindfanduolauser")
    Observable<BaseModel<BaseModel.StaticModel>> bind(@Field("json") String json);

    /**
     * 重新绑定信用
     *
     * @param json {"pipe":"pipe","token":"token","openid":"openid","employee_sn":"employee_sn","employee_name":"employee_name"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("oauth/rebindfanduolauser")
    Observable<BaseModel<BaseModel.StaticModel>> reBind(@Field("json") String json);

    /**
     * 课程收藏
     *
     * @param json {"pipe":"pipe","token":"token","courseid":"courseid"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("collect/add")
    Observable<BaseModel<BaseModel.StaticModel>> collectCourse(@Field("json") String json);

    /**
     * 信用分兑换
     *
     * @param json {"pipe":"pipe","token":"token","scorecoin":"scorecoin"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/scoreformoney")
    Observable<BaseModel<BaseModel.StaticModel>> scoreForMoney(@Field("json") String json);

    /**
     * 开启/关闭邀请人微信通知
     *
     * @param json {"pipe":"pipe","token":"token","status":"status"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/setmessage")
    Observable<BaseModel<BaseModel.StaticModel>> setMessage(@Field("json") String json);

    /**
     * 我的邀请
     *
     * @param json {"pipe":"pipe","token":"token","page":"page"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/myinvite")
    Observable<BaseModel<InviteContainer>> getRecommend(@Field("json") String json);

    /**
     * 现金分兑换信用分
     *
     * @param json {"pipe":"pipe","token":"token","wealth_coin":"wealth_coin"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/moneyforscore")
    Observable<BaseModel<BaseModel.StaticModel>> moneyForScore(@Field("json") String json);

    /**
     * 检测消息未读
     *
     * @param json {"pipe":"pipe","token":"token"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/myunreadmessagenum")
    Observable<BaseModel<UnReadMessageCount>> getUnReadMessage(@Field("json") String json);

    /**
     * 我的消息
     *
     * @param json {"pipe":"pipe","token":"token","page":"page"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/mymessage")
    Observable<BaseModel<MessageContainer>> getMessages(@Field("json") String json);

    /**
     * 环游世界
     *
     * @param json {"pipe":"pipe","token":"token"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/tourtheworld")
    Observable<BaseModel<BaseModel.StaticModel>> tourtheworld(@Field("json") String json);

    /**
     * 环游世界报名状态
     *
     * @param json {"pipe":"pipe","token":"token"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/gettourtheworld")
    Observable<BaseModel<TourtheWorldEnroll>> getTourtheWorldEnroll(@Field("json") String json);

    /**
     * 独家课程邀请状态
     *
     * @param json {"pipe":"pipe","token":"token"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/getexclusivecourse")
    Observable<BaseModel<ExclusiveCourseEnroll>> getExclusiveCourseEnroll(@Field("json") String json);

    /**
     * 独家课程邀请--录取
     *
     * @param json {"pipe":"pipe","token":"token","member_name":"member_name","mobile_phone":"mobile_phone","company":"company","position":"position"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/exclusivecourse")
    Observable<BaseModel<BaseModel.StaticModel>> exclusiveCourse(@Field("json") String json);

    /**
     * 签到
     *
     * @param json {"pipe":"pipe","token":"token","erweima":"erweima"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("erweima/attendance")
    Observable<BaseModel<BaseModel.StaticModel>> signId(@Field("json") String json);

    /**
     * 我的二维码
     *
     * @param json {"pipe":"pipe","token":"token","erweima":"erweima"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/myinviteerweima")
    Observable<BaseModel<ErweimaContainer>> getErWeiMa(@Field("json") String json);

    /**
     * 讲师身份申请
     *
     * @param json {"pipe":"pipe","token":"token","realname":"realname","sex":"sex","about_desc":"about_desc","field":"field","company":"company","position":"position"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/rookielecturerapply")
    Observable<BaseModel<BaseModel.StaticModel>> applyForCaiNiao(@Field("json") String json);

    /**
     * 获取菜鸟明细
     *
     * @param json {"pipe":"pipe","token":"token"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/getrookielecturerinfo")
    Observable<BaseModel<CaiNiaoDetail>> getAccountLogs(@Field("json") String json);

    /**
     * 讲师证书
     *
     * @param json {"pipe":"pipe","token":"token"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/lecturercertificate")
    Observable<BaseModel<LecturerCertificate>> getLecturerCertificate(@Field("json") String json);

    /**
     * 菜鸟证书
     *
     * @param json {"pipe":"pipe","token":"token"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/rookielecturercertificate")
    Observable<BaseModel<LecturerCertificate>> getRookielecturercertificate(@Field("json") String json);

    /**
     * 意见反馈
     *
     * @param json {"pipe":"pipe","token":"token"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("feedback/feedback")
    Observable<BaseModel<BaseModel.StaticModel>> feedback(@Field("json") String json);

    /**
     * 可用余额
     *
     * @param json {"pipe":"pipe","token":"token"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/getaccount")
    Observable<BaseModel<WealthWithDrawalContainer>> getWithdrawalList(@Field("json") String json);

    /**
     * 可用余额兑换
     *
     * @param json {"pipe":"pipe","token":"token","wealth_coin":"wealth_coin"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("center/withdrawal")
    Observable<BaseModel<BaseModel.StaticModel>> withdrawal(@Field("json") String json);

    /**
     * 修改密码
     *
     * @param json {"pipe":"pipe","token":"token","oldpass":"oldpass","newpass":"newpass"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("member/resetpass")
    Observable<BaseModel<BaseModel.StaticModel>> resetPwd(@Field("json") String json);

    /**
     * 修改头像
     *
     * @param json {"pipe":"pipe","token":"token","avatar":"avatar"}
     * @return Observable
     */
    @FormUrlEncoded
    @POST("member/updateavatar")
    Observable<BaseModel<BaseModel.StaticModel>> uploadAvatar(@Field("json") String json);
}
