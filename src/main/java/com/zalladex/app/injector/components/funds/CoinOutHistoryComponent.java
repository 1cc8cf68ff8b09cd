/*
 * Dagger component for the coin-out history screen. It combines ApplicationComponent with
 * CoinOutHistoryModule and fills CoinOutHistoryActivity's injected fields on inject.
 * DaggerCoinOutHistoryComponent implements it.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.CoinOutHistoryModule;
import com.zalladex.app.module.foot_tab.funds.coinAssets.history.CoinOutHistoryActivity;

import dagger.Component;

@PerFragment //用户自定义的Scope
@Component(
        dependencies = ApplicationComponent.class,
        modules = CoinOutHistoryModule.class
)
public interface CoinOutHistoryComponent {
    void inject(CoinOutHistoryActivity fragment);
}
