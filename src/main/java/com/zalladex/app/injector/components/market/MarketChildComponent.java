/*
 * Declares a Dagger component scoped with PerFragment that depends on ApplicationComponent and
 * takes its bindings from MarketChildModule.
 */
package com.zalladex.app.injector.components.market;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.market.MarketChildModule;
import com.zalladex.app.module.foot_tab.market.child.MarketChildFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class,
        modules = {MarketChildModule.class})
public interface MarketChildComponent {

    // Fills the injected fields of the given MarketChildFragment from this component's bindings.
    void inject(MarketChildFragment activity);

}
