/*
 * Declares a Dagger component scoped with PerFragment that depends on ApplicationComponent and
 * takes its bindings from MyOptionModule.
 */
package com.zalladex.app.injector.components.market;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.market.MyOptionModule;
import com.zalladex.app.module.foot_tab.market.myoption.MyOptionFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class,
        modules = {MyOptionModule.class})
public interface MyOptionComponent {

    // Fills the injected fields of the given MyOptionFragment from this component's bindings.
    void inject(MyOptionFragment activity);

}
