/*
 * Declares the fragment-scoped injector for the buy screen. It depends on ApplicationComponent,
 * uses BuyModule's bindings, and injects a BuyFragment passed to inject.
 */
package com.zalladex.app.injector.components.trade;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.trade.BuyModule;
import com.zalladex.app.module.foot_tab.trade.buy.BuyFragment;

import dagger.Component;

/**
 * 买入
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = BuyModule.class)
public interface BuyComponent {

    void inject(BuyFragment fragment);

}
