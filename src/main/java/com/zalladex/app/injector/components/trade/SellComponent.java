/*
 * Declares a @PerFragment component that injects a SellFragment from SellModule and needs an
 * ApplicationComponent supplied at build time.
 */
package com.zalladex.app.injector.components.trade;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.trade.SellModule;
import com.zalladex.app.module.foot_tab.trade.sell.SellFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = SellModule.class)
public interface SellComponent {
    void inject(SellFragment mainFragment);
}
