/*
 * Supplies UserLogActivity's presenter and list adapter to Dagger, both built from the single
 * activity kept by the constructor.
 */
package com.zalladex.app.injector.modules.my;

import com.zalladex.app.adapter.my.UserLogAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.userlog.UserLogActivity;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.userlog.UserLogPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

@dagger.Module
public class UserLogModule {

    private final UserLogActivity mUserLogActivity;

    public UserLogModule(UserLogActivity view) {
        mUserLogActivity = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new UserLogPresenter(mUserLogActivity);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        // The adapter is given the activity itself, so presenter and adapter always reference the
        // same screen instance.
        return new UserLogAdapter(mUserLogActivity);
    }
}
