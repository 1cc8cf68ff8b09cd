/*
 * Supplies a C2CRecordPresenter and a C2CRecordAdapter for one C2CRecordActivity. The
 * constructor's two strings are split between them: symbol goes to the presenter and name to the
 * adapter.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.adapter.funds.C2CRecordAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.C2C.history.C2CRecordActivity;
import com.zalladex.app.module.foot_tab.funds.C2C.history.C2CRecordPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class C2CRecordModule {
    private final C2CRecordActivity mC2CRecordActivity;
    private String symbol;
    private String name;
    /**
     * Values are stored, not checked; null strings pass through to the presenter or adapter as
     * given.
     */
    public C2CRecordModule(C2CRecordActivity view,String symbol,String name) {
        mC2CRecordActivity = view;
        this.symbol = symbol;
        this.name = name;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter(){
        return new C2CRecordPresenter(mC2CRecordActivity,symbol);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter(){
      return new C2CRecordAdapter(mC2CRecordActivity,name);
    }


}
