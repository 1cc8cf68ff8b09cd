/*
 * Supplies a TangGuoGuaFenPresenter and a TangGuoGuaFenAdapter for one TangGuoGuaFenActivity. Both
 * are built around the activity given to the constructor. @PerFragment keeps a single instance of
 * each per scoped component.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.adapter.funds.TangGuoGuaFenAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.toupiao.TangGuoGuaFenActivity;
import com.zalladex.app.module.foot_tab.funds.toupiao.TangGuoGuaFenPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class TangGuoGuaFenModule {
    /**
     * The only state this module holds, so both provided objects depend on this activity alone.
     */
    private final TangGuoGuaFenActivity mHqCaoZuoActivity;

    public TangGuoGuaFenModule(TangGuoGuaFenActivity view) {
        mHqCaoZuoActivity = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter(){
        return new TangGuoGuaFenPresenter(mHqCaoZuoActivity);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter(){
      return new TangGuoGuaFenAdapter(mHqCaoZuoActivity);
    }


}
