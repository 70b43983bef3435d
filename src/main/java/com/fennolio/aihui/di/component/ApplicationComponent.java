/*
 * Root component scoped @Singleton over ApplicationModule; its four provision methods are the only
 * application objects that the activity and fragment components depending on it can reach.
 */
package com.fennolio.aihui.di.component;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.di.module.ApplicationModule;
import com.fennolio.aihui.di.scope.ContextLife;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.mvp.model.UserInfo;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    @ContextLife("Application")
    App getApplication();

    RetrofitHelper retrofitHelper();

    Session session();

    UserInfo userInfo();

}
