/*
 * Declares a PerFragment-scoped Dagger component that depends on ApplicationComponent and draws
 * bindings from HomeMainModule.
 */
package com.zalladex.app.injector.components.home;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.home.HomeMainModule;
import com.zalladex.app.module.foot_tab.home.main.HomeMainFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class,
        modules = {HomeMainModule.class})
public interface HomeMainComponent {

    // Fills the injected fields of the given HomeMainFragment from this component's bindings.
    void inject(HomeMainFragment activity);

}
