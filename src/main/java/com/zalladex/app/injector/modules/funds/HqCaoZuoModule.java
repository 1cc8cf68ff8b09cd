/*
 * Supplies an HqCaoZuoPresenter and an HqCaoZuoAdapter for one HqCaoZuoActivity. symbol is
 * forwarded only to the presenter. @PerFragment limits a scoped component to one instance of each.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.adapter.funds.HqCaoZuoAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.licai.hq.HqCaoZuoActivity;
import com.zalladex.app.module.foot_tab.funds.licai.hq.HqCaoZuoPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class HqCaoZuoModule {
    private final HqCaoZuoActivity mHqCaoZuoActivity;
    private String symbol;

    /**
     * Values are stored unchecked and read later, when the providers are first called.
     */
    public HqCaoZuoModule(HqCaoZuoActivity view, String symbol) {
        mHqCaoZuoActivity = view;
        this.symbol = symbol;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter(){
        return new HqCaoZuoPresenter(mHqCaoZuoActivity,symbol);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter(){
      return new HqCaoZuoAdapter(mHqCaoZuoActivity);
    }


}
