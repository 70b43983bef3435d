/*
 * Dagger module holding the App given at construction. It returns that App under the ContextLife
 * qualifier and builds one RetrofitHelper under Singleton. It reads Session and UserInfo from
 * App's static getters.
 */
package com.fennolio.aihui.di.module;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.di.scope.ContextLife;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.mvp.model.UserInfo;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 提供ApplicationContext
 */
@Module
public class ApplicationModule {
    private App mApplication;

    public ApplicationModule(App application){
        mApplication = application;
    }

    @Singleton//单例注解,生命周期一致
    @Provides//方法注解 表示当Dagger创建这个对象的时候应该调用被注解的方法
    @ContextLife("Application")//Application生命周期
    App provideApplicationContext() {
        return mApplication;
    }

    @Singleton
    @Provides
    RetrofitHelper provideRetrofitHelper() {
        return new RetrofitHelper();
    }

    @Provides
    Session provideSession() {

        // Unscoped, so each injection calls App.getSession() again; if that returns null, the
        // matching factory throws instead of injecting null.
        return App.getSession();
    }
    @Provides
    UserInfo provideUserInfo() {

        return App.getUserInfo();
    }
}
