/*
 * Declares a Dagger component scoped with PerFragment that depends on ApplicationComponent and
 * uses HomeModule's bindings.
 */
package com.zalladex.app.injector.components.home;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.home.HomeModule;
import com.zalladex.app.module.foot_tab.home.child.HomeFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class,
        modules = {HomeModule.class})
public interface HomeComponent {

    // Fills the injected fields of the given HomeFragment from this component's bindings.
    void inject(HomeFragment activity);

}
