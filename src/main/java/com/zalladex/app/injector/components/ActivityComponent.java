/*
 * Activity-scoped Dagger component that depends on ApplicationComponent, adds ActivityModule's
 * bindings and exposes the current Activity.
 */
package com.zalladex.app.injector.components;

import android.app.Activity;

import com.zalladex.app.injector.PerActivity;
import com.zalladex.app.injector.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity getActivity();
}
