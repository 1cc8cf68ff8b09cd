/*
 * Supplies a TransferHistoryPresenter and a TransferHistoryAdapter for one
 * TransferHistoryActivity. The presenter receives coin_id and type, and the adapter receives
 * symbol and type. Because type goes to both, a value such as 1 reaches the presenter and the
 * adapter alike.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.adapter.funds.TransferHistoryAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.coinAssets.transfer.TransferHistoryActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.transfer.TransferHistoryPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class TransferHistoryModule {
    private final TransferHistoryActivity mTransferHistoryActivity;
    private String coin_id;
    private int type;
    private String symbol;

    /**
     * All four arguments are stored without checks and forwarded later, when the providers first
     * run.
     */
    public TransferHistoryModule(TransferHistoryActivity view, String coin_id, int type, String symbol) {
        mTransferHistoryActivity = view;
        this.coin_id = coin_id;
        this.type = type;
        this.symbol = symbol;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter(){
        return new TransferHistoryPresenter(mTransferHistoryActivity,coin_id,type);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter(){
      return new TransferHistoryAdapter(mTransferHistoryActivity,symbol,type);
    }


}
