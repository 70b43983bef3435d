/*
 * Declares the per-activity injector: Dagger builds an implementation that combines
 * ActivityModule's bindings with the four objects ApplicationComponent exposes. Each screen calls
 * the inject overload for its own class to have its @Inject fields filled, and the component also
 * hands out the Activity it was built for. A new activity needs its own overload here. Members
 * injection only fills fields of the declared parameter type and its supertypes, so passing an
 * activity through an overload for one of its supertypes would leave the subclass's own fields
 * unset.
 */
package com.fennolio.aihui.di.component;

import android.app.Activity;

import com.fennolio.aihui.di.module.ActivityModule;
import com.fennolio.aihui.di.scope.PreActivity;
import com.fennolio.aihui.ui.activity.AboutActivity;
import com.fennolio.aihui.ui.activity.CaiNiaoActivity;
import com.fennolio.aihui.ui.activity.CaiNiaoApplyForActivity;
import com.fennolio.aihui.ui.activity.CoffeeCenterActivity;
import com.fennolio.aihui.ui.activity.CourseCainiaoActivity;
import com.fennolio.aihui.ui.activity.CourseCollectionActivity;
import com.fennolio.aihui.ui.activity.CourseDetailActivity;
import com.fennolio.aihui.ui.activity.CourseMyActivity;
import com.fennolio.aihui.ui.activity.CourseMyDetailActivity;
import com.fennolio.aihui.ui.activity.CreditDetailActivity;
import com.fennolio.aihui.ui.activity.CreditListActivity;
import com.fennolio.aihui.ui.activity.CreditsToActivity;
import com.fennolio.aihui.ui.activity.ExclusiveCourseActivity;
import com.fennolio.aihui.ui.activity.FeedBackActivity;
import com.fennolio.aihui.ui.activity.LecturerCertificateActivity;
import com.fennolio.aihui.ui.activity.LecturerDetailActivity;
import com.fennolio.aihui.ui.activity.LecturerListActivity;
import com.fennolio.aihui.ui.activity.LoginActivity;
import com.fennolio.aihui.ui.activity.MainActivity;
import com.fennolio.aihui.ui.activity.MemberShipFeeActivity;
import com.fennolio.aihui.ui.activity.MessageActivity;
import com.fennolio.aihui.ui.activity.MoneyScoreActivity;
import com.fennolio.aihui.ui.activity.RecommendActivity;
import com.fennolio.aihui.ui.activity.RegisterActivity;
import com.fennolio.aihui.ui.activity.RookieLecturerCertificateActivity;
import com.fennolio.aihui.ui.activity.SearchActivity;
import com.fennolio.aihui.ui.activity.SettingActivity;
import com.fennolio.aihui.ui.activity.SplashActivity;
import com.fennolio.aihui.ui.activity.SweepActivity;
import com.fennolio.aihui.ui.activity.UserBindActivity;
import com.fennolio.aihui.ui.activity.UserProfileActivity;
import com.fennolio.aihui.ui.activity.UserResetPwdActivity;
import com.fennolio.aihui.ui.activity.WealthActivity;
import com.fennolio.aihui.ui.activity.WealthListActivity;
import com.fennolio.aihui.ui.activity.WebActivity;
import com.fennolio.aihui.ui.activity.WebDescActivity;
import com.fennolio.aihui.ui.activity.WelcomeActivity;

import dagger.Component;

/**
 * The PreActivity scope makes any ActivityModule binding annotated with that scope a single
 * instance per component object, so building one component per activity gives each screen its own
 * copies. Through the dependency, only the provision methods of ApplicationComponent are
 * reachable, not the bindings of its module.
 */
@PreActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * ApplicationComponent exposes no Activity, so this binding has to come from ActivityModule;
     * Dagger fails the build if that module does not provide one.
     */
    Activity getActivity();

    void inject(LoginActivity loginActivity);

    void inject(RegisterActivity registerActivity);

    void inject(UserBindActivity userBindActivity);

    void inject(SplashActivity activity);

    void inject(WelcomeActivity welcomeActivity);

    void inject(MainActivity mainActivity);

    void inject(SearchActivity searchActivity);

    void inject(WebActivity webActivity);

    void inject(CourseDetailActivity courseDetailActivity);

    void inject(WebDescActivity descActivity);

    void inject(SweepActivity sweepActivity);

    void inject(LecturerDetailActivity lecturerDetailActivity);

    void inject(CaiNiaoActivity caiNiaoActivity);

    void inject(MoneyScoreActivity moneyScoreActivity);

    void inject(CreditDetailActivity creditDetailActivity);

    void inject(WealthActivity wealthActivity);

    void inject(WealthListActivity wealthListActivity);

    void inject(CreditsToActivity creditsToActivity);

    void inject(ExclusiveCourseActivity exclusiveCourseActivity);

    void inject(UserResetPwdActivity userResetPwdActivity);

    void inject(LecturerListActivity lecturerListActivity);

    void inject(CaiNiaoApplyForActivity caiNiaoApplyForActivity);

    void inject(CreditListActivity creditListActivity);

    void inject(CourseCollectionActivity courseCollectionActivity);

    void inject(CourseCainiaoActivity courseCainiaoActivity);

    void inject(MessageActivity messageActivity);

    void inject(SettingActivity settingActivity);

    void inject(FeedBackActivity feedBackActivity);

    void inject(UserProfileActivity userProfileActivity);

    void inject(CourseMyDetailActivity courseMyDetailActivity);

    void inject(AboutActivity aboutActivity);

    void inject(RecommendActivity recommendActivity);

    void inject(LecturerCertificateActivity lecturerCertificateActivity);

    void inject(CoffeeCenterActivity coffeeCenterActivity);

    void inject(MemberShipFeeActivity memberShipFeeActivity);

    void inject(CourseMyActivity courseMyActivity);

    /**
     * Every overload returns void and fills the passed object in place; calling it a second time
     * assigns the fields again, replacing the values set by the first call.
     */
    void inject(RookieLecturerCertificateActivity rookieLecturerCertificateActivity);
}
