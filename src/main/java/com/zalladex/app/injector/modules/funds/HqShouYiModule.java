/*
 * Supplies an HqShouYiPresenter and an HqShouYiAdapter for one HqShouYiActivity. symbol goes only
 * to the presenter. @PerFragment lets a scoped component reuse each instance after it is first
 * created.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.adapter.funds.HqShouYiAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.licai.hq.HqShouYiActivity;
import com.zalladex.app.module.foot_tab.funds.licai.hq.HqShouYiPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class HqShouYiModule {
    private final HqShouYiActivity mHqCaoZuoActivity;
    private String symbol;

    public HqShouYiModule(HqShouYiActivity view, String symbol) {
        mHqCaoZuoActivity = view;
        this.symbol = symbol;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter(){
        return new HqShouYiPresenter(mHqCaoZuoActivity,symbol);
    }

    /**
     * The adapter depends only on the activity, so the same module with a different symbol still
     * yields an identically built adapter.
     */
    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter(){
      return new HqShouYiAdapter(mHqCaoZuoActivity);
    }


}
