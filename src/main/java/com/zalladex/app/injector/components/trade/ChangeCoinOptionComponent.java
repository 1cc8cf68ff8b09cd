/*
 * Declares a fragment-scoped injector that fills ChangeCoinOptionFragment's injected members. It
 * relies on ApplicationComponent as its dependency and on ChangeCoinOptionModule for bindings; a
 * caller builds one and passes the fragment to inject.
 */
package com.zalladex.app.injector.components.trade;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.trade.ChangeCoinOptionModule;
import com.zalladex.app.module.foot_tab.trade.changecoin.ChangeCoinOptionFragment;

import dagger.Component;

/**
 * 兑换币种
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = ChangeCoinOptionModule.class)
public interface ChangeCoinOptionComponent {

    void inject(ChangeCoinOptionFragment fragment);

}
