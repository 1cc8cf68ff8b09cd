/*
 * Declares the injector for the closed-position order screen, CloseOrderActivity. It is scoped
 * with PerFragment and built from ApplicationComponent plus CloseOrderModule; inject populates the
 * activity's injected members.
 */
package com.zalladex.app.injector.components.trade;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.trade.CloseOrderModule;
import com.zalladex.app.module.foot_tab.trade.closedOrder.CloseOrderActivity;

import dagger.Component;

/**
 * 平仓单
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = CloseOrderModule.class)
public interface CloseOrderComponent {

    void inject(CloseOrderActivity fragment);

}
