/*
 * Supplies MarketMainFragment's presenter and a page adapter to Dagger, each built from the
 * fragment stored by the constructor.
 */
package com.zalladex.app.injector.modules.market;

import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.market.main.MarketMainFragment;
import com.zalladex.app.module.foot_tab.market.main.MarketMainPresenter;
import com.zalladex.app.rxbus.RxBus;

import dagger.Provides;

@dagger.Module
public class MarketMainModule {

    private final MarketMainFragment mView;

    public MarketMainModule(MarketMainFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter provideMainPresenter(RxBus rxBus) {
        return new MarketMainPresenter(mView);
    }

    @PerFragment
    @Provides
    public ViewPagerAdapter provideViewPagerAdapter() {
        // Child fragment manager, so page fragments are nested under this fragment.
        return new ViewPagerAdapter(mView.getChildFragmentManager());
    }
}
