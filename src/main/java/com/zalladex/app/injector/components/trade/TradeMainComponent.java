/*
 * Declares a @PerFragment component that injects a TradeMainFragment from TradeMainModule and
 * needs an ApplicationComponent supplied at build time.
 */
package com.zalladex.app.injector.components.trade;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.trade.TradeMainModule;
import com.zalladex.app.module.foot_tab.trade.main.TradeMainFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = TradeMainModule.class)
public interface TradeMainComponent {
    void inject(TradeMainFragment mainFragment);
}
