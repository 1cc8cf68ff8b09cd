/*
 * Declares a PerFragment-scoped Dagger component that depends on ApplicationComponent and draws
 * bindings from HqCaoZuoModule.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.HqCaoZuoModule;
import com.zalladex.app.module.foot_tab.funds.licai.hq.HqCaoZuoActivity;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class,
        modules = {HqCaoZuoModule.class})
public interface HqCaoZuoComponent {
    // Fills the injected fields of the given HqCaoZuoActivity from this component's bindings.
    void inject(HqCaoZuoActivity activity);
}
