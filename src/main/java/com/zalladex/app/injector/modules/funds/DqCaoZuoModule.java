/*
 * Supplies a DqCaoZuoPresenter and a DqCaoZuoAdapter for one DqCaoZuoActivity. symbol reaches only
 * the presenter. @PerFragment gives one instance of each per scoped component.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.adapter.funds.DqCaoZuoAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.licai.dq.DqCaoZuoActivity;
import com.zalladex.app.module.foot_tab.funds.licai.dq.DqCaoZuoPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class DqCaoZuoModule {
    /**
     * The same activity instance is handed to both the presenter and the adapter.
     */
    private final DqCaoZuoActivity mHqCaoZuoActivity;
    private String symbol;

    public DqCaoZuoModule(DqCaoZuoActivity view, String symbol) {
        mHqCaoZuoActivity = view;
        this.symbol = symbol;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter(){
        return new DqCaoZuoPresenter(mHqCaoZuoActivity,symbol);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter(){
      return new DqCaoZuoAdapter(mHqCaoZuoActivity);
    }


}
