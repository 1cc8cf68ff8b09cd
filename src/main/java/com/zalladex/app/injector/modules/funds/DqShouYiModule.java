/*
 * Supplies a DqShouYiPresenter together with an HqShouYiAdapter for one DqShouYiActivity. symbol
 * goes to the presenter alone.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.adapter.funds.HqShouYiAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.licai.dq.DqShouYiActivity;
import com.zalladex.app.module.foot_tab.funds.licai.dq.DqShouYiPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class DqShouYiModule {
    private final DqShouYiActivity mHqCaoZuoActivity;
    private String symbol;

    public DqShouYiModule(DqShouYiActivity view, String symbol) {
        mHqCaoZuoActivity = view;
        this.symbol = symbol;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter(){
        return new DqShouYiPresenter(mHqCaoZuoActivity,symbol);
    }

    /**
     * Returns HqShouYiAdapter, the same adapter type that HqShouYiModule provides, built here from
     * this activity.
     */
    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter(){
      return new HqShouYiAdapter(mHqCaoZuoActivity);
    }


}
