/*
 * Supplies a FundsMainPresenter and a CoinOutHistoryAdapter for one FundsMainFragment. The adapter
 * takes the fragment's Context rather than the fragment itself, along with fixed arguments "" and
 * 1.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.adapter.funds.CoinOutHistoryAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.main.FundsMainFragment;
import com.zalladex.app.module.foot_tab.funds.main.FundsMainPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class FundsMainModule {
    private final FundsMainFragment mAddUpFragment;

    public FundsMainModule(FundsMainFragment view) {
        mAddUpFragment = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter(){
        return new FundsMainPresenter(mAddUpFragment);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter(){
      // getContext() runs when the adapter is first requested, so the fragment must already be
      // attached at that point for a Context to exist.
      return new CoinOutHistoryAdapter(mAddUpFragment.getContext(),"",1);
    }
}
