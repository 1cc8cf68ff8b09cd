/*
 * Builds the scoped objects for one child page of the coin-pair picker. The constructor captures
 * the fragment and a coin name, and Dagger calls the two providers to create a presenter and a
 * list adapter that both receive that same coin name.
 */
package com.zalladex.app.injector.modules.search;

import com.zalladex.app.adapter.search.ChooseCoinChildAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.child.ChooseCoinChildFragment;
import com.zalladex.app.module.search.chooseCoin.child.ChooseCoinChildPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 备注：选择交易币对
 */
@Module
public class ChooseCoinChildModule {

    private final ChooseCoinChildFragment mChooseCoinChildFragment;
    /**
     * The constructor always replaces this empty default, so the providers only ever see the text
     * argument, null included.
     */
    private String coinName="";

    public ChooseCoinChildModule(ChooseCoinChildFragment view,String text) {
        mChooseCoinChildFragment = view;
        coinName = text;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new ChooseCoinChildPresenter(mChooseCoinChildFragment,coinName);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        return new ChooseCoinChildAdapter(mChooseCoinChildFragment.getContext(),coinName);
    }
}
