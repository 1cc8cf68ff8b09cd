/*
 * Declares a Dagger component scoped with PerFragment that depends on ApplicationComponent and
 * takes its bindings from MiningLogModule.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.MiningLogModule;
import com.zalladex.app.module.foot_tab.funds.wakuang.MiningLogActivity;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class,
        modules = {MiningLogModule.class})
public interface MiningLogComponent {
    // Fills the injected fields of the given MiningLogActivity from this component's bindings.
    void inject(MiningLogActivity activity);
}
