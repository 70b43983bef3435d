/*
 * Builds the object graph for one activity screen. A Builder collects an ApplicationComponent and
 * an ActivityModule, `build()` checks that both are set, and the constructor runs `initialize`
 * once to create every provider and members injector. Objects from the application level
 * (`RetrofitHelper`, `Session`, `UserInfo`) are reached through small `Factory` wrappers that ask
 * the ApplicationComponent on each `get()` and reject null. Each presenter provider is made from
 * that presenter's members injector, and each activity members injector takes presenter providers,
 * so `initialize` must create every link before anything that uses it. Each `inject` overload
 * hands its activity to the matching injector, or to a no-op injector when the activity has
 * nothing to receive.
 */
package com.fennolio.aihui.di.component;

import android.app.Activity;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.di.module.ActivityModule;
import com.fennolio.aihui.di.module.ActivityModule_ProvideActivityFactory;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.mvp.presenter.activity.CaiNiaoApplyForPresenter;
import com.fennolio.aihui.mvp.presenter.activity.CaiNiaoApplyForPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.CaiNiaoApplyForPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.CaiNiaoPresenter;
import com.fennolio.aihui.mvp.presenter.activity.CaiNiaoPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.CaiNiaoPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.CourseCollectionPresenter;
import com.fennolio.aihui.mvp.presenter.activity.CourseCollectionPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.CourseCollectionPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.CourseDetailPresenter;
import com.fennolio.aihui.mvp.presenter.activity.CourseDetailPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.CourseDetailPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.CreditPresenter;
import com.fennolio.aihui.mvp.presenter.activity.CreditPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.CreditPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.CreditsToPresenter;
import com.fennolio.aihui.mvp.presenter.activity.CreditsToPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.CreditsToPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.FeedbackPresenter;
import com.fennolio.aihui.mvp.presenter.activity.FeedbackPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.FeedbackPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.LecturerPresenter;
import com.fennolio.aihui.mvp.presenter.activity.LecturerPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.LecturerPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.LoginPresenter;
import com.fennolio.aihui.mvp.presenter.activity.LoginPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.LoginPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.MainPresenter;
import com.fennolio.aihui.mvp.presenter.activity.MainPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.MainPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.MemberShipPresenter;
import com.fennolio.aihui.mvp.presenter.activity.MemberShipPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.MemberShipPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.MessagePresenter;
import com.fennolio.aihui.mvp.presenter.activity.MessagePresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.MessagePresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.PrivilegePresenter;
import com.fennolio.aihui.mvp.presenter.activity.PrivilegePresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.PrivilegePresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.RecommendPresenter;
import com.fennolio.aihui.mvp.presenter.activity.RecommendPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.RecommendPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.RegisterPresenter;
import com.fennolio.aihui.mvp.presenter.activity.RegisterPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.RegisterPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.SearchPresenter;
import com.fennolio.aihui.mvp.presenter.activity.SearchPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.SearchPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.SplashPresenter;
import com.fennolio.aihui.mvp.presenter.activity.SplashPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.SplashPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.SweepPresenter;
import com.fennolio.aihui.mvp.presenter.activity.SweepPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.SweepPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.UserBindPresenter;
import com.fennolio.aihui.mvp.presenter.activity.UserBindPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.UserBindPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.UserProfilePresenter;
import com.fennolio.aihui.mvp.presenter.activity.UserProfilePresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.UserProfilePresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.WealthPresenter;
import com.fennolio.aihui.mvp.presenter.activity.WealthPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.WealthPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.WelcomePresenter;
import com.fennolio.aihui.mvp.presenter.activity.WelcomePresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.WelcomePresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.fragment.CourseMyDetailPresenter;
import com.fennolio.aihui.mvp.presenter.fragment.CourseMyDetailPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.fragment.CourseMyDetailPresenter_MembersInjector;
import com.fennolio.aihui.ui.activity.AboutActivity;
import com.fennolio.aihui.ui.activity.CaiNiaoActivity;
import com.fennolio.aihui.ui.activity.CaiNiaoActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.CaiNiaoApplyForActivity;
import com.fennolio.aihui.ui.activity.CaiNiaoApplyForActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.CoffeeCenterActivity;
import com.fennolio.aihui.ui.activity.CourseCainiaoActivity;
import com.fennolio.aihui.ui.activity.CourseCollectionActivity;
import com.fennolio.aihui.ui.activity.CourseCollectionActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.CourseDetailActivity;
import com.fennolio.aihui.ui.activity.CourseDetailActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.CourseMyActivity;
import com.fennolio.aihui.ui.activity.CourseMyDetailActivity;
import com.fennolio.aihui.ui.activity.CourseMyDetailActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.CreditDetailActivity;
import com.fennolio.aihui.ui.activity.CreditDetailActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.CreditListActivity;
import com.fennolio.aihui.ui.activity.CreditsToActivity;
import com.fennolio.aihui.ui.activity.CreditsToActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.ExclusiveCourseActivity;
import com.fennolio.aihui.ui.activity.ExclusiveCourseActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.FeedBackActivity;
import com.fennolio.aihui.ui.activity.FeedBackActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.LecturerCertificateActivity;
import com.fennolio.aihui.ui.activity.LecturerCertificateActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.LecturerDetailActivity;
import com.fennolio.aihui.ui.activity.LecturerDetailActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.LecturerListActivity;
import com.fennolio.aihui.ui.activity.LecturerListActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.LoginActivity;
import com.fennolio.aihui.ui.activity.LoginActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.MainActivity;
import com.fennolio.aihui.ui.activity.MainActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.MemberShipFeeActivity;
import com.fennolio.aihui.ui.activity.MemberShipFeeActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.MessageActivity;
import com.fennolio.aihui.ui.activity.MessageActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.MoneyScoreActivity;
import com.fennolio.aihui.ui.activity.MoneyScoreActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.RecommendActivity;
import com.fennolio.aihui.ui.activity.RecommendActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.RegisterActivity;
import com.fennolio.aihui.ui.activity.RegisterActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.RookieLecturerCertificateActivity;
import com.fennolio.aihui.ui.activity.RookieLecturerCertificateActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.SearchActivity;
import com.fennolio.aihui.ui.activity.SearchActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.SettingActivity;
import com.fennolio.aihui.ui.activity.SplashActivity;
import com.fennolio.aihui.ui.activity.SplashActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.SweepActivity;
import com.fennolio.aihui.ui.activity.SweepActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.UserBindActivity;
import com.fennolio.aihui.ui.activity.UserBindActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.UserProfileActivity;
import com.fennolio.aihui.ui.activity.UserProfileActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.UserResetPwdActivity;
import com.fennolio.aihui.ui.activity.UserResetPwdActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.WealthActivity;
import com.fennolio.aihui.ui.activity.WealthActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.WealthListActivity;
import com.fennolio.aihui.ui.activity.WealthListActivity_MembersInjector;
import com.fennolio.aihui.ui.activity.WebActivity;
import com.fennolio.aihui.ui.activity.WebDescActivity;
import com.fennolio.aihui.ui.activity.WelcomeActivity;
import com.fennolio.aihui.ui.activity.WelcomeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by holding one long-lived provider or injector per binding in
 * private fields. All fields are assigned in `initialize` and never reassigned, so the `inject`
 * methods and `getActivity` only read state. The unchecked-warning suppression covers the whole
 * class, including the generic `MembersInjectors.noOp()` calls below.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Delegates to `ApplicationComponent.retrofitHelper()`. It is passed to the members injector of
   * every one of the 23 presenters wired here, so it is the one dependency that all presenters
   * share.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Delegates to `ApplicationComponent.session()`. Only 12 of the presenters receive it: Main,
   * Message, UserProfile, Credit, CourseCollection, Recommend, Privilege, UserBind, CreditsTo,
   * Wealth, CaiNiao and CaiNiaoApplyFor. The other 11 get only the `RetrofitHelper` provider.
   */
  private Provider<Session> sessionProvider;

  /**
   * Fills the `RetrofitHelper` and `Session` members of a MainPresenter. The presenter factory
   * below runs it on each presenter it makes.
   */
  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  /**
   * Unlike `provideActivityProvider`, this provider is not wrapped in `DoubleCheck`, so this
   * component does no caching of its own for MainPresenter.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private MembersInjector<SweepPresenter> sweepPresenterMembersInjector;

  private Provider<SweepPresenter> sweepPresenterProvider;

  private MembersInjector<SweepActivity> sweepActivityMembersInjector;

  private MembersInjector<WelcomePresenter> welcomePresenterMembersInjector;

  private Provider<WelcomePresenter> welcomePresenterProvider;

  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  private MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private MembersInjector<UserProfilePresenter> userProfilePresenterMembersInjector;

  private Provider<UserProfilePresenter> userProfilePresenterProvider;

  /**
   * Delegates to `ApplicationComponent.userInfo()`. It is handed straight to two activity
   * injectors, UserProfileActivity and MoneyScoreActivity, rather than to any presenter.
   */
  private Provider<UserInfo> userInfoProvider;

  private MembersInjector<UserProfileActivity> userProfileActivityMembersInjector;

  /**
   * Has no presenter type of its own. It is built from `registerPresenterProvider`, so
   * UserResetPwdActivity receives a RegisterPresenter.
   */
  private MembersInjector<UserResetPwdActivity> userResetPwdActivityMembersInjector;

  private MembersInjector<MemberShipPresenter> memberShipPresenterMembersInjector;

  private Provider<MemberShipPresenter> memberShipPresenterProvider;

  private MembersInjector<MemberShipFeeActivity> memberShipFeeActivityMembersInjector;

  private MembersInjector<CreditPresenter> creditPresenterMembersInjector;

  private Provider<CreditPresenter> creditPresenterProvider;

  private MembersInjector<CreditDetailActivity> creditDetailActivityMembersInjector;

  private MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private MembersInjector<LecturerPresenter> lecturerPresenterMembersInjector;

  private Provider<LecturerPresenter> lecturerPresenterProvider;

  /**
   * LecturerListActivity and LecturerDetailActivity both draw from the same
   * `lecturerPresenterProvider`.
   */
  private MembersInjector<LecturerListActivity> lecturerListActivityMembersInjector;

  private MembersInjector<LecturerDetailActivity> lecturerDetailActivityMembersInjector;

  private MembersInjector<CourseCollectionPresenter> courseCollectionPresenterMembersInjector;

  private Provider<CourseCollectionPresenter> courseCollectionPresenterProvider;

  private MembersInjector<CourseCollectionActivity> courseCollectionActivityMembersInjector;

  private MembersInjector<RecommendPresenter> recommendPresenterMembersInjector;

  private Provider<RecommendPresenter> recommendPresenterProvider;

  private MembersInjector<RecommendActivity> recommendActivityMembersInjector;

  private MembersInjector<CourseDetailPresenter> courseDetailPresenterMembersInjector;

  private Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  private MembersInjector<CourseDetailActivity> courseDetailActivityMembersInjector;

  private MembersInjector<CourseMyDetailPresenter> courseMyDetailPresenterMembersInjector;

  private Provider<CourseMyDetailPresenter> courseMyDetailPresenterProvider;

  private MembersInjector<CourseMyDetailActivity> courseMyDetailActivityMembersInjector;

  private MembersInjector<PrivilegePresenter> privilegePresenterMembersInjector;

  private Provider<PrivilegePresenter> privilegePresenterProvider;

  /**
   * ExclusiveCourse, LecturerCertificate, MoneyScore and RookieLecturerCertificate activities all
   * take their presenter from the one `privilegePresenterProvider`.
   */
  private MembersInjector<ExclusiveCourseActivity> exclusiveCourseActivityMembersInjector;

  private MembersInjector<LecturerCertificateActivity> lecturerCertificateActivityMembersInjector;

  private MembersInjector<MoneyScoreActivity> moneyScoreActivityMembersInjector;

  /**
   * Wrapped in `DoubleCheck`, so the module's activity binding is computed on the first `get()`.
   * Every later call, including each `getActivity()`, returns that same cached instance for the
   * life of this component.
   */
  private Provider<Activity> provideActivityProvider;

  private MembersInjector<UserBindPresenter> userBindPresenterMembersInjector;

  private Provider<UserBindPresenter> userBindPresenterProvider;

  private MembersInjector<UserBindActivity> userBindActivityMembersInjector;

  private MembersInjector<CreditsToPresenter> creditsToPresenterMembersInjector;

  private Provider<CreditsToPresenter> creditsToPresenterProvider;

  private MembersInjector<CreditsToActivity> creditsToActivityMembersInjector;

  private MembersInjector<WealthPresenter> wealthPresenterMembersInjector;

  private Provider<WealthPresenter> wealthPresenterProvider;

  /**
   * WealthActivity and WealthListActivity share `wealthPresenterProvider`.
   */
  private MembersInjector<WealthActivity> wealthActivityMembersInjector;

  private MembersInjector<WealthListActivity> wealthListActivityMembersInjector;

  private MembersInjector<CaiNiaoPresenter> caiNiaoPresenterMembersInjector;

  private Provider<CaiNiaoPresenter> caiNiaoPresenterProvider;

  private MembersInjector<CaiNiaoActivity> caiNiaoActivityMembersInjector;

  private MembersInjector<CaiNiaoApplyForPresenter> caiNiaoApplyForPresenterMembersInjector;

  private Provider<CaiNiaoApplyForPresenter> caiNiaoApplyForPresenterProvider;

  private MembersInjector<CaiNiaoApplyForActivity> caiNiaoApplyForActivityMembersInjector;

  /**
   * Declared last and assigned last in `initialize`. It relies on `privilegePresenterProvider`,
   * which is already set by then.
   */
  private MembersInjector<RookieLecturerCertificateActivity> rookieLecturerCertificateActivityMembersInjector;

  /**
   * Private, so the only way in is `Builder.build()`, which has already checked that both parts
   * are set.
   */
  private DaggerActivityComponent(Builder builder) {
    // The assert only runs when assertions are enabled. With them off, a null builder would fail
    // instead inside `initialize`, when it first reads `builder.activityModule`.
    assert builder != null;
    // Everything is wired once here. Afterwards the builder is no longer used, except for the
    // ApplicationComponent that the factories copied from it.
    initialize(builder);
  }

  /**
   * Entry point for callers. It returns an empty Builder whose two setters must both be called
   * before `build()`.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a rule here, not style. Each `create` call takes field values as they
   * stand at that moment, so any field used as an argument must already be assigned. If it were
   * not, the injector or factory would hold null and fail only later, on `get()` or
   * `injectMembers`. For example, `mainPresenterProvider` needs `mainPresenterMembersInjector`,
   * which is set one statement earlier, and `userInfoProvider` is set just before its first use by
   * the UserProfileActivity injector.
   */
  private void initialize(final Builder builder) {

    // `ActivityModule_ProvideActivityFactory` calls into the given module, and
    // `DoubleCheck.provider` memoises its first result. If you move this line, keep it before
    // anything that reads `provideActivityProvider`.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // An anonymous `Factory` rather than a stored value: the component keeps no `RetrofitHelper`
    // itself and asks the ApplicationComponent again on every `get()`.
    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          // Copied from the builder when this factory is created. A later
          // `applicationComponent(...)` call on the same Builder therefore does not change what
          // this already-built component uses.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RetrofitHelper get() {
            // If the ApplicationComponent returns null, `checkNotNull` throws a
            // `NullPointerException` with this message at the point of `get()`. That happens while
            // an injector is filling a presenter, not here during `initialize`.
            return Preconditions.checkNotNull(
                applicationComponent.retrofitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern as the `RetrofitHelper` factory: it asks `applicationComponent.session()` on
    // each `get()` and throws on null.
    this.sessionProvider =
        new Factory<Session>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Session get() {
            return Preconditions.checkNotNull(
                applicationComponent.session(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // MainPresenter is one of the presenters that receive both the shared `RetrofitHelper` and
    // `Session` providers.
    this.mainPresenterMembersInjector =
        MainPresenter_MembersInjector.create(retrofitHelperProvider, sessionProvider);

    // The presenter factory takes the members injector, so every presenter it returns has its
    // `RetrofitHelper`/`Session` members filled before the activity sees it.
    this.mainPresenterProvider = MainPresenter_Factory.create(mainPresenterMembersInjector);

    // The activity injector holds the provider rather than a presenter, so the presenter is
    // obtained only when `inject(MainActivity)` runs.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);

    // Splash is one of the 11 presenters wired with `retrofitHelperProvider` alone, with no
    // `Session`.
    this.splashPresenterMembersInjector =
        SplashPresenter_MembersInjector.create(retrofitHelperProvider);

    this.splashPresenterProvider = SplashPresenter_Factory.create(splashPresenterMembersInjector);

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPresenterProvider);

    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(retrofitHelperProvider);

    this.loginPresenterProvider = LoginPresenter_Factory.create(loginPresenterMembersInjector);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);

    this.registerPresenterMembersInjector =
        RegisterPresenter_MembersInjector.create(retrofitHelperProvider);

    // Built once and read twice: below for RegisterActivity and again for UserResetPwdActivity.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(registerPresenterMembersInjector);

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registerPresenterProvider);

    this.sweepPresenterMembersInjector =
        SweepPresenter_MembersInjector.create(retrofitHelperProvider);

    this.sweepPresenterProvider = SweepPresenter_Factory.create(sweepPresenterMembersInjector);

    this.sweepActivityMembersInjector =
        SweepActivity_MembersInjector.create(sweepPresenterProvider);

    this.welcomePresenterMembersInjector =
        WelcomePresenter_MembersInjector.create(retrofitHelperProvider);

    this.welcomePresenterProvider = WelcomePresenter_Factory.create(welcomePresenterMembersInjector);

    this.welcomeActivityMembersInjector =
        WelcomeActivity_MembersInjector.create(welcomePresenterProvider);

    // MessagePresenter receives both the `RetrofitHelper` and the `Session` provider.
    this.messagePresenterMembersInjector =
        MessagePresenter_MembersInjector.create(retrofitHelperProvider, sessionProvider);

    this.messagePresenterProvider = MessagePresenter_Factory.create(messagePresenterMembersInjector);

    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(messagePresenterProvider);

    this.feedbackPresenterMembersInjector =
        FeedbackPresenter_MembersInjector.create(retrofitHelperProvider);

    this.feedbackPresenterProvider = FeedbackPresenter_Factory.create(feedbackPresenterMembersInjector);

    this.feedBackActivityMembersInjector =
        FeedBackActivity_MembersInjector.create(feedbackPresenterProvider);

    // UserProfilePresenter is wired with `Session` as well as `RetrofitHelper`.
    this.userProfilePresenterMembersInjector =
        UserProfilePresenter_MembersInjector.create(retrofitHelperProvider, sessionProvider);

    this.userProfilePresenterProvider =
        UserProfilePresenter_Factory.create(userProfilePresenterMembersInjector);

    // Created at this point because the next statement is the first to need it. It follows the
    // same call-and-check pattern as the other two ApplicationComponent factories.
    this.userInfoProvider =
        new Factory<UserInfo>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public UserInfo get() {
            return Preconditions.checkNotNull(
                applicationComponent.userInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The only activity injector here, apart from MoneyScoreActivity's, that takes two providers:
    // a presenter and a `UserInfo`.
    this.userProfileActivityMembersInjector =
        UserProfileActivity_MembersInjector.create(userProfilePresenterProvider, userInfoProvider);

    // Reuses the Register presenter provider created above, so the RegisterPresenter wiring
    // (`RetrofitHelper` only) applies to this screen too.
    this.userResetPwdActivityMembersInjector =
        UserResetPwdActivity_MembersInjector.create(registerPresenterProvider);

    this.memberShipPresenterMembersInjector =
        MemberShipPresenter_MembersInjector.create(retrofitHelperProvider);

    this.memberShipPresenterProvider =
        MemberShipPresenter_Factory.create(memberShipPresenterMembersInjector);

    this.memberShipFeeActivityMembersInjector =
        MemberShipFeeActivity_MembersInjector.create(memberShipPresenterProvider);

    // CreditPresenter gets the `Session` provider. CreditDetailActivity is the only activity here
    // that uses it.
    this.creditPresenterMembersInjector =
        CreditPresenter_MembersInjector.create(retrofitHelperProvider, sessionProvider);

    this.creditPresenterProvider = CreditPresenter_Factory.create(creditPresenterMembersInjector);

    this.creditDetailActivityMembersInjector =
        CreditDetailActivity_MembersInjector.create(creditPresenterProvider);

    this.searchPresenterMembersInjector =
        SearchPresenter_MembersInjector.create(retrofitHelperProvider);

    this.searchPresenterProvider = SearchPresenter_Factory.create(searchPresenterMembersInjector);

    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(searchPresenterProvider);

    this.lecturerPresenterMembersInjector =
        LecturerPresenter_MembersInjector.create(retrofitHelperProvider);

    this.lecturerPresenterProvider = LecturerPresenter_Factory.create(lecturerPresenterMembersInjector);

    this.lecturerListActivityMembersInjector =
        LecturerListActivity_MembersInjector.create(lecturerPresenterProvider);

    // Shares `lecturerPresenterProvider` with the list screen, so changes to the LecturerPresenter
    // bindings affect both screens.
    this.lecturerDetailActivityMembersInjector =
        LecturerDetailActivity_MembersInjector.create(lecturerPresenterProvider);

    this.courseCollectionPresenterMembersInjector =
        CourseCollectionPresenter_MembersInjector.create(retrofitHelperProvider, sessionProvider);

    this.courseCollectionPresenterProvider =
        CourseCollectionPresenter_Factory.create(courseCollectionPresenterMembersInjector);

    this.courseCollectionActivityMembersInjector =
        CourseCollectionActivity_MembersInjector.create(courseCollectionPresenterProvider);

    this.recommendPresenterMembersInjector =
        RecommendPresenter_MembersInjector.create(retrofitHelperProvider, sessionProvider);

    this.recommendPresenterProvider = RecommendPresenter_Factory.create(recommendPresenterMembersInjector);

    this.recommendActivityMembersInjector =
        RecommendActivity_MembersInjector.create(recommendPresenterProvider);

    this.courseDetailPresenterMembersInjector =
        CourseDetailPresenter_MembersInjector.create(retrofitHelperProvider);

    this.courseDetailPresenterProvider = CourseDetailPresenter_Factory.create(courseDetailPresenterMembersInjector);

    this.courseDetailActivityMembersInjector =
        CourseDetailActivity_MembersInjector.create(courseDetailPresenterProvider);

    this.courseMyDetailPresenterMembersInjector =
        CourseMyDetailPresenter_MembersInjector.create(retrofitHelperProvider);

    this.courseMyDetailPresenterProvider =
        CourseMyDetailPresenter_Factory.create(courseMyDetailPresenterMembersInjector);

    this.courseMyDetailActivityMembersInjector =
        CourseMyDetailActivity_MembersInjector.create(courseMyDetailPresenterProvider);

    // The PrivilegePresenter provider made next feeds four activity injectors, so changing its
    // dependencies changes all four screens.
    this.privilegePresenterMembersInjector =
        PrivilegePresenter_MembersInjector.create(retrofitHelperProvider, sessionProvider);

    this.privilegePresenterProvider = PrivilegePresenter_Factory.create(privilegePresenterMembersInjector);

    this.exclusiveCourseActivityMembersInjector =
        ExclusiveCourseActivity_MembersInjector.create(privilegePresenterProvider);

    this.lecturerCertificateActivityMembersInjector =
        LecturerCertificateActivity_MembersInjector.create(privilegePresenterProvider);

    // MoneyScoreActivity takes the PrivilegePresenter and also the `UserInfo` provider created
    // earlier in this method.
    this.moneyScoreActivityMembersInjector =
        MoneyScoreActivity_MembersInjector.create(privilegePresenterProvider, userInfoProvider);

    this.userBindPresenterMembersInjector =
        UserBindPresenter_MembersInjector.create(retrofitHelperProvider, sessionProvider);

    this.userBindPresenterProvider = UserBindPresenter_Factory.create(userBindPresenterMembersInjector);

    this.userBindActivityMembersInjector =
        UserBindActivity_MembersInjector.create(userBindPresenterProvider);

    this.creditsToPresenterMembersInjector =
        CreditsToPresenter_MembersInjector.create(retrofitHelperProvider, sessionProvider);

    this.creditsToPresenterProvider = CreditsToPresenter_Factory.create(creditsToPresenterMembersInjector);

    this.creditsToActivityMembersInjector =
        CreditsToActivity_MembersInjector.create(creditsToPresenterProvider);

    this.wealthPresenterMembersInjector =
        WealthPresenter_MembersInjector.create(retrofitHelperProvider, sessionProvider);

    this.wealthPresenterProvider = WealthPresenter_Factory.create(wealthPresenterMembersInjector);

    this.wealthActivityMembersInjector =
        WealthActivity_MembersInjector.create(wealthPresenterProvider);

    // WealthListActivity uses the same `wealthPresenterProvider` as WealthActivity, set two
    // statements above.
    this.wealthListActivityMembersInjector =
        WealthListActivity_MembersInjector.create(wealthPresenterProvider);

    this.caiNiaoPresenterMembersInjector =
        CaiNiaoPresenter_MembersInjector.create(retrofitHelperProvider, sessionProvider);

    this.caiNiaoPresenterProvider = CaiNiaoPresenter_Factory.create(caiNiaoPresenterMembersInjector);

    this.caiNiaoActivityMembersInjector =
        CaiNiaoActivity_MembersInjector.create(caiNiaoPresenterProvider);

    this.caiNiaoApplyForPresenterMembersInjector =
        CaiNiaoApplyForPresenter_MembersInjector.create(retrofitHelperProvider, sessionProvider);

    // CaiNiaoApplyForPresenter has its own provider, separate from `caiNiaoPresenterProvider`,
    // even though both are wired with `RetrofitHelper` and `Session`.
    this.caiNiaoApplyForPresenterProvider =
        CaiNiaoApplyForPresenter_Factory.create(caiNiaoApplyForPresenterMembersInjector);

    this.caiNiaoApplyForActivityMembersInjector =
        CaiNiaoApplyForActivity_MembersInjector.create(caiNiaoApplyForPresenterProvider);

    // Fourth user of `privilegePresenterProvider`. It must stay after that field's assignment.
    this.rookieLecturerCertificateActivityMembersInjector =
      RookieLecturerCertificateActivity_MembersInjector.create(privilegePresenterProvider);
  }

  /**
   * Goes through the `DoubleCheck` provider, so repeated calls return one cached activity from the
   * module.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Fills MainActivity's injected members through the presenter provider. The caller must invoke
   * this before the activity reads those members, or it will see them unset.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SweepActivity activity) {
    sweepActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    welcomeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageActivity activity) {
    messageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SettingActivity has nothing to inject, so a no-op injector is used and the call leaves the
   * activity unchanged. The same applies to the About, CreditList, CourseMy, Web, WebDesc,
   * CoffeeCenter and CourseCainiao overloads.
   */
  @Override
  public void inject(SettingActivity activity) {
    MembersInjectors.<SettingActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    MembersInjectors.<AboutActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(FeedBackActivity activity) {
    feedBackActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserProfileActivity activity) {
    // Sets both a UserProfilePresenter and a `UserInfo` on the activity. Each one comes from its
    // provider at the moment of this call.
    userProfileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserResetPwdActivity activity) {
    // Despite the activity's name, this injects a RegisterPresenter, because the injector was
    // built from `registerPresenterProvider`.
    userResetPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MemberShipFeeActivity activity) {
    memberShipFeeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CreditListActivity activity) {
    MembersInjectors.<CreditListActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(CreditDetailActivity activity) {
    creditDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    searchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LecturerListActivity activity) {
    lecturerListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LecturerDetailActivity activity) {
    // Uses the same LecturerPresenter provider as `inject(LecturerListActivity)`.
    lecturerDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseCollectionActivity activity) {
    courseCollectionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseMyActivity activity) {
    MembersInjectors.<CourseMyActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(RecommendActivity activity) {
    recommendActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseDetailActivity activity) {
    courseDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseMyDetailActivity activity) {
    courseMyDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExclusiveCourseActivity activity) {
    // ExclusiveCourseActivity is served by the shared PrivilegePresenter provider.
    exclusiveCourseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LecturerCertificateActivity activity) {
    lecturerCertificateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MoneyScoreActivity activity) {
    // Besides its PrivilegePresenter, MoneyScoreActivity also receives `UserInfo` from the
    // ApplicationComponent.
    moneyScoreActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebActivity activity) {
    MembersInjectors.<WebActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(UserBindActivity activity) {
    userBindActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CreditsToActivity activity) {
    creditsToActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebDescActivity activity) {
    MembersInjectors.<WebDescActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(CoffeeCenterActivity activity) {
    MembersInjectors.<CoffeeCenterActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(WealthActivity activity) {
    wealthActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WealthListActivity activity) {
    // Draws on the same WealthPresenter provider as `inject(WealthActivity)`.
    wealthListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseCainiaoActivity activity) {
    MembersInjectors.<CourseCainiaoActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(CaiNiaoActivity activity) {
    caiNiaoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CaiNiaoApplyForActivity activity) {
    // Injects a CaiNiaoApplyForPresenter, which comes from a provider separate from the one used
    // by `inject(CaiNiaoActivity)`.
    caiNiaoApplyForActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RookieLecturerCertificateActivity activity) {
    // Another PrivilegePresenter consumer, through the injector assigned last in `initialize`.
    rookieLecturerCertificateActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the component's two required parts. Both setters return the Builder so they can be
   * chained, and `build()` refuses to proceed while either part is still null.
   */
  public static final class Builder {
    /**
     * Source of every `RetrofitHelper`, `Session` and `UserInfo` that this component hands out.
     */
    private ApplicationComponent applicationComponent;
    /**
     * Supplies the activity binding behind `getActivity()`.
     */
    private ActivityModule activityModule;

    /**
     * Private, so a Builder can only be obtained through `DaggerActivityComponent.builder()`.
     */
    private Builder() {}

    /**
     * A Builder can be built more than once. Each call creates a new component with its own
     * providers, including a separate `DoubleCheck` activity cache.
     */
    public ActivityComponent build() {
      // The module is checked first. If both parts are missing, the exception therefore names
      // ActivityModule, and the ApplicationComponent error appears only after the module is
      // supplied.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Reaching this line means both fields are non-null. The constructor's `initialize` relies
      // on that when it reads them.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws a `NullPointerException` right here rather than later in `build()`.
      // Calling the setter again replaces the earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once. The value stored last before `build()` is the one the new
      // component's factories capture.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
