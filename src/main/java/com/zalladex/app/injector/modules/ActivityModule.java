/*
 * Keeps the Activity given to its constructor and returns that same instance whenever the graph
 * asks for an Activity.
 */
package com.zalladex.app.injector.modules;

import android.app.Activity;

import com.zalladex.app.injector.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the Activity that an ActivityComponent is built for.
 */
@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @PerActivity
    @Provides
    Activity provideActivity() {
        return mActivity;
    }
}
