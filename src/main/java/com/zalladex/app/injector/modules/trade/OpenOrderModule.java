/*
 * Mirrors the closed-orders wiring for open orders. The constructor stores the OpenOrderActivity
 * and a symbol; the presenter is created with both, and the adapter with the activity alone. Each
 * provider is PerFragment-scoped, so repeated injections in one component share the same instance.
 */
package com.zalladex.app.injector.modules.trade;

import com.zalladex.app.adapter.trade.OpenOrderAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.trade.openOrder.OpenOrderActivity;
import com.zalladex.app.module.foot_tab.trade.openOrder.OpenOrderPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class OpenOrderModule {
    private final OpenOrderActivity mOpenOrderView;
    private String symbol;


    public OpenOrderModule(OpenOrderActivity fragment, String symbol) {
        this.mOpenOrderView = fragment;
        this.symbol = symbol;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new OpenOrderPresenter(mOpenOrderView, symbol);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        return new OpenOrderAdapter(mOpenOrderView);
    }
}
