/*
 * Supplies a BillPresenter and a BillAdapter for one BillActivity. @PerFragment makes a scoped
 * component create each of them once.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.adapter.funds.BillAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.coinAssets.bill.BillActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.bill.BillPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class BillModule {
    private final BillActivity mBillActivity;
    /**
     * Only the presenter receives symbol; the adapter is given the activity alone.
     */
    private String symbol;

    public BillModule(BillActivity view,String symbol) {
        mBillActivity = view;
        this.symbol = symbol;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter(){
        return new BillPresenter(mBillActivity,symbol);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter(){
      return new BillAdapter(mBillActivity);
    }


}
