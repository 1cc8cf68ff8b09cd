/*
 * Dagger module for the trade tab's fragment. It keeps the TradeMainFragment given to its
 * constructor and supplies, as the IBasePresenter, a TradeMainPresenter built on that fragment.
 */
package com.zalladex.app.injector.modules.trade;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.trade.main.TradeMainFragment;
import com.zalladex.app.module.foot_tab.trade.main.TradeMainPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TradeMainModule {
    private final TradeMainFragment mView;

    public TradeMainModule(TradeMainFragment view) {
        this.mView = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePhotosPresenter() {
        return new TradeMainPresenter(mView);
    }
}
