/*
 * Declares a PerFragment-scoped component that takes ApplicationComponent as a dependency and gets
 * its bindings from IntroUserModule.
 */
package com.zalladex.app.injector.components.my;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.my.IntroUserModule;
import com.zalladex.app.module.foot_tab.my.share.IntroUserActivity;

import dagger.Component;

@PerFragment
@Component(dependencies = {ApplicationComponent.class}, modules = {IntroUserModule.class})
public interface IntroUserComponent {

    // Injects the given activity's members.
    void inject(IntroUserActivity fragment);
}
