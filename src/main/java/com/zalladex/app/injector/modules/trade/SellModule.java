/*
 * Supplies the sell fragment with its presenter and list adapter, creating each once per fragment
 * scope from the fragment passed in. As on the buy screen, the adapter is a CoinOutHistoryAdapter
 * given the fragment's Context, an empty string and the value 1.
 */
package com.zalladex.app.injector.modules.trade;

import com.zalladex.app.adapter.funds.CoinOutHistoryAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.trade.sell.SellFragment;
import com.zalladex.app.module.foot_tab.trade.sell.SellPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class SellModule {
    private final SellFragment mSellFragment;

    public SellModule(SellFragment sellFragment) {
        mSellFragment = sellFragment;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new SellPresenter(mSellFragment);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        return new CoinOutHistoryAdapter(mSellFragment.getContext(), "", 1);
    }
}
