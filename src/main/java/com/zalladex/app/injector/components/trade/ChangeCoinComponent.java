/*
 * Declares the fragment-scoped injector for the currency exchange screen. It combines
 * ApplicationComponent with ChangeCoinModule's bindings, and inject fills the injected members of
 * a ChangeCoinFragment.
 */
package com.zalladex.app.injector.components.trade;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.trade.ChangeCoinModule;
import com.zalladex.app.module.foot_tab.trade.changecoin.ChangeCoinFragment;

import dagger.Component;

/**
 * 兑换币种
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = ChangeCoinModule.class)
public interface ChangeCoinComponent {

    void inject(ChangeCoinFragment fragment);

}
