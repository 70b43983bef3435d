/*
 * Implements FragmentComponent by wiring providers together once, when the component is built. The
 * Builder collects a FragmentModule and an ApplicationComponent, and the constructor runs
 * initialize, which chains three layers. RetrofitHelper, Session and UserInfo are fetched from the
 * ApplicationComponent through small delegating factories. Presenter members injectors take those
 * providers, presenter factories take the members injectors, and each fragment's members injector
 * takes its presenter provider. Each inject overload then runs the matching fragment injector, and
 * getActivity returns the module's Activity, memoized per component.
 */
package com.fennolio.aihui.di.component;

import android.app.Activity;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.di.module.FragmentModule;
import com.fennolio.aihui.di.module.FragmentModule_ProvideActivityFactory;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.mvp.presenter.activity.CaiNiaoPresenter;
import com.fennolio.aihui.mvp.presenter.activity.CaiNiaoPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.CaiNiaoPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.CourseDetailPresenter;
import com.fennolio.aihui.mvp.presenter.activity.CourseDetailPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.CourseDetailPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.CreditPresenter;
import com.fennolio.aihui.mvp.presenter.activity.CreditPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.CreditPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.LecturerPresenter;
import com.fennolio.aihui.mvp.presenter.activity.LecturerPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.activity.LecturerPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.fragment.CourseMyPresenter;
import com.fennolio.aihui.mvp.presenter.fragment.CourseMyPresenter_Factory;
import com.fennolio.aihui.mvp.presenter.fragment.CourseMyPresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.fragment.CoursePresenter;
import com.fennolio.aihui.mvp.presenter.fragment.CoursePresenter_Factory;
import com.fennolio.aihui.mvp.presenter.fragment.CoursePresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.fragment.HomePresenter;
import com.fennolio.aihui.mvp.presenter.fragment.HomePresenter_Factory;
import com.fennolio.aihui.mvp.presenter.fragment.HomePresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.fragment.MePresenter;
import com.fennolio.aihui.mvp.presenter.fragment.MePresenter_Factory;
import com.fennolio.aihui.mvp.presenter.fragment.MePresenter_MembersInjector;
import com.fennolio.aihui.mvp.presenter.fragment.OnePresenter;
import com.fennolio.aihui.mvp.presenter.fragment.OnePresenter_Factory;
import com.fennolio.aihui.mvp.presenter.fragment.OnePresenter_MembersInjector;
import com.fennolio.aihui.ui.fragment.FragmentAccountLog;
import com.fennolio.aihui.ui.fragment.FragmentAccountLog_MembersInjector;
import com.fennolio.aihui.ui.fragment.FragmentCourse;
import com.fennolio.aihui.ui.fragment.FragmentCourseComment;
import com.fennolio.aihui.ui.fragment.FragmentCourseComment_MembersInjector;
import com.fennolio.aihui.ui.fragment.FragmentCourseDesc;
import com.fennolio.aihui.ui.fragment.FragmentCourseDesc_MembersInjector;
import com.fennolio.aihui.ui.fragment.FragmentCourseMy;
import com.fennolio.aihui.ui.fragment.FragmentCourseMy_MembersInjector;
import com.fennolio.aihui.ui.fragment.FragmentCoursePlan;
import com.fennolio.aihui.ui.fragment.FragmentCoursePlan_MembersInjector;
import com.fennolio.aihui.ui.fragment.FragmentCourseType;
import com.fennolio.aihui.ui.fragment.FragmentCourseType_MembersInjector;
import com.fennolio.aihui.ui.fragment.FragmentCredit;
import com.fennolio.aihui.ui.fragment.FragmentCredit_MembersInjector;
import com.fennolio.aihui.ui.fragment.FragmentHome;
import com.fennolio.aihui.ui.fragment.FragmentHome_MembersInjector;
import com.fennolio.aihui.ui.fragment.FragmentLecturerCourse;
import com.fennolio.aihui.ui.fragment.FragmentLecturerCourse_MembersInjector;
import com.fennolio.aihui.ui.fragment.FragmentMe;
import com.fennolio.aihui.ui.fragment.FragmentMe_MembersInjector;
import com.fennolio.aihui.ui.fragment.FragmentOne;
import com.fennolio.aihui.ui.fragment.FragmentOne_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is assigned only in initialize and never reassigned, so all inject calls on one
 * component reuse the same provider graph.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<Activity> provideActivityProvider;

  private MembersInjector<HomePresenter> homePresenterMembersInjector;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<FragmentHome> fragmentHomeMembersInjector;

  private MembersInjector<OnePresenter> onePresenterMembersInjector;

  private Provider<OnePresenter> onePresenterProvider;

  private MembersInjector<FragmentOne> fragmentOneMembersInjector;

  private MembersInjector<MePresenter> mePresenterMembersInjector;

  private Provider<MePresenter> mePresenterProvider;

  private MembersInjector<FragmentMe> fragmentMeMembersInjector;

  private MembersInjector<CourseMyPresenter> courseMyPresenterMembersInjector;

  private Provider<CourseMyPresenter> courseMyPresenterProvider;

  private MembersInjector<FragmentCourseMy> fragmentCourseMyMembersInjector;

  private MembersInjector<CourseDetailPresenter> courseDetailPresenterMembersInjector;

  private Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  private MembersInjector<FragmentCourseComment> fragmentCourseCommentMembersInjector;

  private MembersInjector<FragmentCoursePlan> fragmentCoursePlanMembersInjector;

  private MembersInjector<FragmentCourseDesc> fragmentCourseDescMembersInjector;

  private MembersInjector<CreditPresenter> creditPresenterMembersInjector;

  private Provider<CreditPresenter> creditPresenterProvider;

  private MembersInjector<FragmentCredit> fragmentCreditMembersInjector;

  private MembersInjector<CoursePresenter> coursePresenterMembersInjector;

  private Provider<CoursePresenter> coursePresenterProvider;

  private MembersInjector<FragmentCourseType> fragmentCourseTypeMembersInjector;

  private MembersInjector<CaiNiaoPresenter> caiNiaoPresenterMembersInjector;

  private Provider<CaiNiaoPresenter> caiNiaoPresenterProvider;

  private MembersInjector<FragmentAccountLog> fragmentAccountLogMembersInjector;

  private MembersInjector<LecturerPresenter> lecturerPresenterMembersInjector;

  private Provider<LecturerPresenter> lecturerPresenterProvider;

  private MembersInjector<FragmentLecturerCourse> fragmentLecturerCourseMembersInjector;

  /**
   * These delegating providers for the application-level objects are declared last but assigned
   * early in initialize, because declaration order has no effect on when a field gets its value.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<Session> sessionProvider;

  private Provider<UserInfo> userInfoProvider;

  /**
   * Reached only from Builder.build, which has already checked both required inputs; the assert
   * itself runs only when assertions are enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers set both fragmentModule and applicationComponent and then call build; leaving out
   * either one fails at build time, not later at injection time.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider or injector must be assigned before a later statement passes
   * it to a create call, since create receives the field's current value. Moving sessionProvider
   * below homePresenterMembersInjector, for example, would hand that injector a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first value the module factory returns, so FragmentModule's Activity
    // method runs at most once per component and getActivity always returns that one object.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // Each get() asks the ApplicationComponent again instead of caching here, so whether callers
    // share one RetrofitHelper depends on how the application component provides it. A null result
    // throws NullPointerException with the message below instead of being injected.
    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RetrofitHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Session gets the same delegation; it must exist before the Home, CourseMy, Credit and
    // CaiNiao presenter injectors, which all take it.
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

    // HomePresenter receives both RetrofitHelper and Session by field injection, and
    // HomePresenter_Factory runs this injector on each presenter it creates.
    this.homePresenterMembersInjector =
        HomePresenter_MembersInjector.create(retrofitHelperProvider, sessionProvider);

    this.homePresenterProvider = HomePresenter_Factory.create(homePresenterMembersInjector);

    // The presenter provider is not wrapped in DoubleCheck, so this component keeps no single
    // HomePresenter; each FragmentHome injection asks the factory again.
    this.fragmentHomeMembersInjector = FragmentHome_MembersInjector.create(homePresenterProvider);

    this.onePresenterMembersInjector = OnePresenter_MembersInjector.create(retrofitHelperProvider);

    // OnePresenter's factory takes RetrofitHelper as a constructor argument and also runs a
    // members injector that sets a RetrofitHelper field. The presenter therefore receives it
    // twice, as two separate instances if the application component does not scope it.
    this.onePresenterProvider =
        OnePresenter_Factory.create(onePresenterMembersInjector, retrofitHelperProvider);

    this.fragmentOneMembersInjector = FragmentOne_MembersInjector.create(onePresenterProvider);

    this.mePresenterMembersInjector = MePresenter_MembersInjector.create(retrofitHelperProvider);

    this.mePresenterProvider = MePresenter_Factory.create(mePresenterMembersInjector);

    // Assigned here, after the presenters that do not need it and just before FragmentMe's
    // injector, which is its one consumer in this component.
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

    // FragmentMe is the only fragment here injected with something besides a presenter: it also
    // receives UserInfo straight from the application component.
    this.fragmentMeMembersInjector =
        FragmentMe_MembersInjector.create(mePresenterProvider, userInfoProvider);

    this.courseMyPresenterMembersInjector =
        CourseMyPresenter_MembersInjector.create(retrofitHelperProvider, sessionProvider);

    this.courseMyPresenterProvider =
        CourseMyPresenter_Factory.create(courseMyPresenterMembersInjector);

    this.fragmentCourseMyMembersInjector =
        FragmentCourseMy_MembersInjector.create(courseMyPresenterProvider);

    this.courseDetailPresenterMembersInjector =
        CourseDetailPresenter_MembersInjector.create(retrofitHelperProvider);

    this.courseDetailPresenterProvider =
        CourseDetailPresenter_Factory.create(courseDetailPresenterMembersInjector);

    // The comment, plan and description fragments all draw from the same CourseDetailPresenter
    // provider. Because that provider is not memoized here, this component does not make them
    // share one presenter object.
    this.fragmentCourseCommentMembersInjector =
        FragmentCourseComment_MembersInjector.create(courseDetailPresenterProvider);

    this.fragmentCoursePlanMembersInjector =
        FragmentCoursePlan_MembersInjector.create(courseDetailPresenterProvider);

    this.fragmentCourseDescMembersInjector =
        FragmentCourseDesc_MembersInjector.create(courseDetailPresenterProvider);

    this.creditPresenterMembersInjector =
        CreditPresenter_MembersInjector.create(retrofitHelperProvider, sessionProvider);

    this.creditPresenterProvider = CreditPresenter_Factory.create(creditPresenterMembersInjector);

    this.fragmentCreditMembersInjector =
        FragmentCredit_MembersInjector.create(creditPresenterProvider);

    // CoursePresenter and LecturerPresenter take only RetrofitHelper, while CreditPresenter and
    // CaiNiaoPresenter also take Session.
    this.coursePresenterMembersInjector =
        CoursePresenter_MembersInjector.create(retrofitHelperProvider);

    this.coursePresenterProvider = CoursePresenter_Factory.create(coursePresenterMembersInjector);

    this.fragmentCourseTypeMembersInjector =
        FragmentCourseType_MembersInjector.create(coursePresenterProvider);

    this.caiNiaoPresenterMembersInjector =
        CaiNiaoPresenter_MembersInjector.create(retrofitHelperProvider, sessionProvider);

    this.caiNiaoPresenterProvider =
        CaiNiaoPresenter_Factory.create(caiNiaoPresenterMembersInjector);

    // FragmentAccountLog is served by CaiNiaoPresenter, not by a presenter named after the
    // fragment.
    this.fragmentAccountLogMembersInjector =
        FragmentAccountLog_MembersInjector.create(caiNiaoPresenterProvider);

    this.lecturerPresenterMembersInjector =
        LecturerPresenter_MembersInjector.create(retrofitHelperProvider);

    this.lecturerPresenterProvider = LecturerPresenter_Factory.create(lecturerPresenterMembersInjector);

    this.fragmentLecturerCourseMembersInjector =
            FragmentLecturerCourse_MembersInjector.create(lecturerPresenterProvider);
  }

  @Override
  public Activity getActivity() {
    // Returns the cached Activity held by the DoubleCheck provider, the same object on every call.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(FragmentHome fragmentHome) {
    // Each inject overload runs its fragment's injector on the caller's thread and fills fields in
    // place; calling it again on the same fragment replaces them with newly provided values.
    fragmentHomeMembersInjector.injectMembers(fragmentHome);
  }

  @Override
  public void inject(FragmentOne fragmentOne) {
    fragmentOneMembersInjector.injectMembers(fragmentOne);
  }

  @Override
  public void inject(FragmentCourse fragmentCourse) {
    // FragmentCourse gets a no-op injector, so this call leaves the fragment unchanged and any
    // @Inject field it declared would stay unset.
    MembersInjectors.<FragmentCourse>noOp().injectMembers(fragmentCourse);
  }

  @Override
  public void inject(FragmentMe fragmentMe) {
    fragmentMeMembersInjector.injectMembers(fragmentMe);
  }

  @Override
  public void inject(FragmentCourseMy fragmentCourseMy) {
    fragmentCourseMyMembersInjector.injectMembers(fragmentCourseMy);
  }

  @Override
  public void inject(FragmentCourseComment fragmentCourseComment) {
    fragmentCourseCommentMembersInjector.injectMembers(fragmentCourseComment);
  }

  @Override
  public void inject(FragmentCoursePlan fragmentCoursePlan) {
    fragmentCoursePlanMembersInjector.injectMembers(fragmentCoursePlan);
  }

  @Override
  public void inject(FragmentCourseDesc fragmentCourseDesc) {
    fragmentCourseDescMembersInjector.injectMembers(fragmentCourseDesc);
  }

  @Override
  public void inject(FragmentCredit fragmentCredit) {
    fragmentCreditMembersInjector.injectMembers(fragmentCredit);
  }

  @Override
  public void inject(FragmentCourseType fragmentCourseType) {
    fragmentCourseTypeMembersInjector.injectMembers(fragmentCourseType);
  }

  @Override
  public void inject(FragmentAccountLog fragmentAccountLog) {
    fragmentAccountLogMembersInjector.injectMembers(fragmentAccountLog);
  }

  @Override
  public void inject(FragmentLecturerCourse fragmentLecturerCourse) {
    fragmentLecturerCourseMembersInjector.injectMembers(fragmentLecturerCourse);
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module or parent component throws IllegalStateException naming the missing type,
     * before any provider is built.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Both setters reject null at once with NullPointerException and return the same Builder, so
     * calls can be chained.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
