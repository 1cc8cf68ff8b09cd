/*
 * Supplies the closed-orders screen with a presenter and an adapter, both bound to the
 * CloseOrderActivity given to the constructor. The presenter also receives the symbol string
 * passed in, while the adapter takes only the activity. PerFragment scoping keeps one of each per
 * component even though the view is an activity.
 */
package com.zalladex.app.injector.modules.trade;

import com.zalladex.app.adapter.trade.CloseOrderAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.trade.closedOrder.CloseOrderActivity;
import com.zalladex.app.module.foot_tab.trade.closedOrder.CloseOrderPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class CloseOrderModule {
    private final CloseOrderActivity mCloseOrderView;
    private String symbol;


    public CloseOrderModule(CloseOrderActivity fragment, String symbol) {
        this.mCloseOrderView = fragment;
        this.symbol = symbol;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new CloseOrderPresenter( mCloseOrderView,  symbol);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        return new CloseOrderAdapter( mCloseOrderView);
    }
}
