/*
 * Provides the option-list fragment of the coin-pair picker with a presenter and an adapter, both
 * built from the fragment given to the constructor. PerFragment scoping makes Dagger reuse one
 * presenter and one adapter for every injection within a fragment component.
 */
package com.zalladex.app.injector.modules.search;

import com.zalladex.app.adapter.search.ChooseCoinOptionAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.option.ChooseCoinOptionFragment;
import com.zalladex.app.module.search.chooseCoin.option.ChooseCoinOptionPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 备注：选择交易币对
 */
@Module
public class ChooseCoinOptionModule {

    private final ChooseCoinOptionFragment mChooseCoinOptionFragment;

    public ChooseCoinOptionModule(ChooseCoinOptionFragment fragment) {
        this.mChooseCoinOptionFragment = fragment;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new ChooseCoinOptionPresenter(mChooseCoinOptionFragment);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        // getContext() on a fragment returns null while it is detached, so the adapter gets a
        // usable Context only if injection happens after attachment.
        return new ChooseCoinOptionAdapter(mChooseCoinOptionFragment.getContext());
    }
}
