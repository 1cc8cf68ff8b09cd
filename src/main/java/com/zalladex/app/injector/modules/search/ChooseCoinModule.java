/*
 * Supplies the coin-pair picker screen from the activity held in mView: a presenter bound to that
 * activity, and a pager adapter built on its support fragment manager. Neither provider has a
 * scope annotation, so Dagger builds a fresh instance for each injection.
 */
package com.zalladex.app.injector.modules.search;

import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.main.ChooseCoinActivity;
import com.zalladex.app.module.search.chooseCoin.main.ChooseCoinPresenter;
import com.zalladex.app.rxbus.RxBus;

import dagger.Module;
import dagger.Provides;

/**
 * 备注：选择交易币对
 */
@Module
public class ChooseCoinModule {
    private final ChooseCoinActivity mView;

    public ChooseCoinModule(ChooseCoinActivity view) {
        mView= view;
    }

    @Provides
    public IBasePresenter provideMainPresenter(RxBus mRxBus) {
        return new ChooseCoinPresenter(mView);
    }

    @Provides
    public ViewPagerAdapter provideViewPagerAdapter() {
        return new ViewPagerAdapter(mView.getSupportFragmentManager());
    }
}
