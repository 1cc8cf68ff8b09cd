/*
 * Binds HomeFragment's presenter and its list adapter for Dagger; each reads from the fragment
 * stored by the constructor.
 */
package com.zalladex.app.injector.modules.home;

import com.zalladex.app.adapter.funds.CoinOutHistoryAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.home.child.HomeFragment;
import com.zalladex.app.module.foot_tab.home.child.HomePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

@dagger.Module
public class HomeModule {

    private final HomeFragment mAddUpFragment;

    public HomeModule(HomeFragment view) {
        mAddUpFragment = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new HomePresenter(mAddUpFragment);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        // The context is read when this provider runs, and Fragment.getContext() returns null
        // before the fragment is attached; the empty string and 1 are fixed arguments passed to
        // CoinOutHistoryAdapter unchanged.
        return new CoinOutHistoryAdapter(mAddUpFragment.getContext(), "", 1);
    }

}
