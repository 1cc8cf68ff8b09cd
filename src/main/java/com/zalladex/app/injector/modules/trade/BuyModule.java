/*
 * Supplies the buy fragment's presenter and list adapter, each created once per fragment scope
 * from the fragment passed to the constructor. The adapter is the shared CoinOutHistoryAdapter,
 * built with an empty string and the value 1 as fixed arguments.
 */
package com.zalladex.app.injector.modules.trade;

import com.zalladex.app.adapter.funds.CoinOutHistoryAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.trade.buy.BuyFragment;
import com.zalladex.app.module.foot_tab.trade.buy.BuyPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class BuyModule {
    private final BuyFragment mBuyFragment;

    public BuyModule(BuyFragment buyFragment) {
        mBuyFragment = buyFragment;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new BuyPresenter(mBuyFragment);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        return new CoinOutHistoryAdapter(mBuyFragment.getContext(), "", 1);
    }
}
