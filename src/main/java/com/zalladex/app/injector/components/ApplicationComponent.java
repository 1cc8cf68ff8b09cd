package com.zalladex.app.injector.components;

import android.content.Context;

import com.zalladex.app.injector.modules.ApplicationModule;
import com.zalladex.app.local.table.DaoSession;
import com.zalladex.app.rxbus.RxBus;

import dagger.Component;

import javax.inject.Singleton;

@Singleton // Constraints this component to one-per-application or scoped item.
@Component(modules = {ApplicationModule.class})  //Component's modules
public interface ApplicationComponent {

    DaoSession getDaoSession();

    Context getContext();  //provides

    RxBus getRxBus();
}
