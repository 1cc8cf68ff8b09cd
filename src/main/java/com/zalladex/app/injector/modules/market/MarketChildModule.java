/*
 * Provides MarketChildFragment's presenter and list adapter, each given the same coin name from
 * the constructor, so the two always receive matching values. Both are built lazily by Dagger from
 * the stored fragment and name.
 */
package com.zalladex.app.injector.modules.market;

import com.zalladex.app.adapter.market.MarketChildAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.market.child.MarketChildFragment;
import com.zalladex.app.module.foot_tab.market.child.MarketChildPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

@dagger.Module
public class MarketChildModule {

    private final MarketChildFragment mExchangeMarketFragment;
    /**
     * Replaced by the constructor argument, null included, before any provider can run.
     */
    private String coinName = "";

    public MarketChildModule(MarketChildFragment view, String coinName) {
        mExchangeMarketFragment = view;
        this.coinName = coinName;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new MarketChildPresenter(mExchangeMarketFragment, coinName);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        // getContext() is read at provide time, so it is null if the fragment is not yet attached.
        return new MarketChildAdapter(mExchangeMarketFragment.getContext(), coinName);
    }
}
