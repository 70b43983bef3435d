/*
 * AspectJ advice around every method annotated with CheckLogin. The method body runs only when the
 * app reports a logged-in user. Otherwise the login screen opens, from a Fragment target's host
 * activity or from an Activity target.
 */
package com.fennolio.aihui.aop;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.fennolio.aihui.app.App;
import com.fennolio.aihui.ui.activity.LoginActivity;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ActivityTrace {

    @Pointcut("execution(@com.fennolio.aihui.aop.CheckLogin * *(..))")
    public void checkLogin() {
    }

    @Around("checkLogin()")
    public void onDebugToolMethodBefore(ProceedingJoinPoint joinPoint) throws Throwable {

        if (App.isLogin()) {
            joinPoint.proceed();
        } else {
            if (joinPoint.getTarget() instanceof Fragment) {
                Fragment fragment = (Fragment) joinPoint.getTarget();
                LoginActivity.launcher(fragment.getActivity());
            } else if (joinPoint.getTarget() instanceof Activity) {
                Activity activity = (Activity) joinPoint.getTarget();
                LoginActivity.launcher(activity);
            }
        }
    }

}
