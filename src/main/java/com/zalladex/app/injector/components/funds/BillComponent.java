/*
 * Dagger component for the bill screen. It combines ApplicationComponent with BillModule and fills
 * BillActivity's injected fields on inject. DaggerBillComponent implements it.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.BillModule;
import com.zalladex.app.module.foot_tab.funds.coinAssets.bill.BillActivity;

import dagger.Component;

@PerFragment //用户自定义的Scope
@Component(
        dependencies = ApplicationComponent.class,
        modules = BillModule.class
)
public interface BillComponent {
    void inject(BillActivity fragment);
}
