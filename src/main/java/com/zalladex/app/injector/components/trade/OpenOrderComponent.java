/*
 * Declares a @PerFragment component that injects an OpenOrderActivity from OpenOrderModule and
 * needs an ApplicationComponent supplied when it is built.
 */
package com.zalladex.app.injector.components.trade;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.trade.OpenOrderModule;
import com.zalladex.app.module.foot_tab.trade.openOrder.OpenOrderActivity;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = OpenOrderModule.class)
public interface OpenOrderComponent {
    void inject(OpenOrderActivity mainActivity);
}
