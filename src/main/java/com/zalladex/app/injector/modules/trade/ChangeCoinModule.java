/*
 * Creates the change-coin fragment's presenter and adapter from a fragment and a coin name
 * captured in the constructor. Both providers read the same coinName field, so the presenter and
 * the adapter always work on one coin. PerFragment scoping keeps one instance of each per
 * component.
 */
package com.zalladex.app.injector.modules.trade;

import com.zalladex.app.adapter.trade.ChangeCoinAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.trade.changecoin.ChangeCoinFragment;
import com.zalladex.app.module.foot_tab.trade.changecoin.ChangeCoinPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangeCoinModule {
    private final ChangeCoinFragment mChangeCoinFragment;
    private String coinName = "";

    public ChangeCoinModule(ChangeCoinFragment fragment, String text) {
        this.mChangeCoinFragment = fragment;
        coinName = text;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new ChangeCoinPresenter(mChangeCoinFragment, coinName);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        return new ChangeCoinAdapter(mChangeCoinFragment.getContext(), coinName);
    }
}
