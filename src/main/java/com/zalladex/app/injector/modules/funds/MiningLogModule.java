/*
 * Supplies a MiningLogPresenter and a MiningLogAdapter, both built from the MiningLogActivity
 * passed in. Within a @PerFragment-scoped component each one is created at most once.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.adapter.funds.MiningLogAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.wakuang.MiningLogActivity;
import com.zalladex.app.module.foot_tab.funds.wakuang.MiningLogPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class MiningLogModule {
    /**
     * Shared by both providers.
     */
    private final MiningLogActivity mActivity;

    public MiningLogModule(MiningLogActivity view) {
        mActivity = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter(){
        return new MiningLogPresenter(mActivity);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter(){
      return new MiningLogAdapter(mActivity);
    }


}
