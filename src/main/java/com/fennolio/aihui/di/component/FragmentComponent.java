/*
 * Declares the per-fragment injector that DaggerFragmentComponent implements. It combines
 * FragmentModule's Activity binding with ApplicationComponent's provision methods and fills each
 * listed fragment's fields when that fragment calls its inject overload.
 */
package com.fennolio.aihui.di.component;

import android.app.Activity;

import com.fennolio.aihui.di.module.FragmentModule;
import com.fennolio.aihui.di.scope.PreFragment;
import com.fennolio.aihui.ui.fragment.FragmentAccountLog;
import com.fennolio.aihui.ui.fragment.FragmentCourse;
import com.fennolio.aihui.ui.fragment.FragmentCourseComment;
import com.fennolio.aihui.ui.fragment.FragmentCourseDesc;
import com.fennolio.aihui.ui.fragment.FragmentCourseMy;
import com.fennolio.aihui.ui.fragment.FragmentCoursePlan;
import com.fennolio.aihui.ui.fragment.FragmentCourseType;
import com.fennolio.aihui.ui.fragment.FragmentCredit;
import com.fennolio.aihui.ui.fragment.FragmentHome;
import com.fennolio.aihui.ui.fragment.FragmentLecturerCourse;
import com.fennolio.aihui.ui.fragment.FragmentMe;
import com.fennolio.aihui.ui.fragment.FragmentOne;

import dagger.Component;

/**
 * Under the PreFragment scope, scoped FragmentModule bindings live as long as one component
 * object; the implementation memoizes the Activity provider in line with this.
 */
@PreFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    Activity getActivity();

    void inject(FragmentHome fragmentHome);

    void inject(FragmentOne fragmentOne);

    /**
     * FragmentCourse is listed but receives nothing, since its implementation uses a no-op
     * injector.
     */
    void inject(FragmentCourse fragmentCourse);

    void inject(FragmentMe fragmentMe);

    void inject(FragmentCourseMy fragmentCourseMy);

    void inject(FragmentCourseComment fragmentCourseComment);

    void inject(FragmentCoursePlan fragmentCoursePlan);

    void inject(FragmentCourseDesc fragmentCourseDesc);

    void inject(FragmentCredit fragmentCredit);

    void inject(FragmentCourseType fragmentCourseType);

    void inject(FragmentAccountLog fragmentAccountLog);

    void inject(FragmentLecturerCourse fragmentLecturerCourse);
}
