/*
 * Binds one BankMainActivity to a BankMainPresenter and a BankMainAdapter. Both are built around
 * the activity given to the constructor. @PerFragment makes a scoped component build each of them
 * once and then reuse it.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.adapter.funds.BankMainAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.bank.BankMainActivity;
import com.zalladex.app.module.foot_tab.funds.bank.BankMainPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class BankMainModule {
    /**
     * Must be set before either provider runs; both pass it straight through.
     */
    private final BankMainActivity mBankMainActivity;

    public BankMainModule(BankMainActivity view) {
        mBankMainActivity = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter(){
        return new BankMainPresenter(mBankMainActivity);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter(){
      return new BankMainAdapter(mBankMainActivity);
    }


}
