/*
 * Supplies a CoinOutHistoryPresenter and a CoinOutHistoryAdapter for one CoinOutHistoryActivity.
 * The presenter receives coin_id and type, and the adapter receives symbol and type. Because type
 * is shared, both objects get the same value. For example, type 2 reaches both.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.adapter.funds.CoinOutHistoryAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.coinAssets.history.CoinOutHistoryActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.history.CoinOutHistoryPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class CoinOutHistoryModule {
    private final CoinOutHistoryActivity mCoinOutHistoryActivity;
    private String coin_id;
    private int type;
    private String symbol;

    /**
     * Nothing here validates coin_id, type or symbol; they are forwarded exactly as received.
     */
    public CoinOutHistoryModule(CoinOutHistoryActivity view, String coin_id, int type, String symbol) {
        mCoinOutHistoryActivity = view;
        this.coin_id = coin_id;
        this.type = type;
        this.symbol = symbol;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter(){
        return new CoinOutHistoryPresenter(mCoinOutHistoryActivity,coin_id,type);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter(){
      return new CoinOutHistoryAdapter(mCoinOutHistoryActivity,symbol,type);
    }


}
