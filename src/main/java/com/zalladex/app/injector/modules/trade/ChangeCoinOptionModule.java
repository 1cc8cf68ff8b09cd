/*
 * Provides the change-coin option fragment with a presenter built from the fragment alone, and an
 * adapter that gets the fragment's Context plus the coinName field. Both providers are
 * PerFragment-scoped, so Dagger builds each once per component and shares it across injections.
 */
package com.zalladex.app.injector.modules.trade;

import com.zalladex.app.adapter.trade.ChangeCoinOptionAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.trade.changecoin.ChangeCoinOptionFragment;
import com.zalladex.app.module.foot_tab.trade.changecoin.ChangeCoinOptionPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangeCoinOptionModule {
    private final ChangeCoinOptionFragment mChangeCoinFragment;
    private String coinName = "";

    public ChangeCoinOptionModule(ChangeCoinOptionFragment fragment) {
        this.mChangeCoinFragment = fragment;
        this.coinName = coinName;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new ChangeCoinOptionPresenter(mChangeCoinFragment);
    }

    /**
     * The adapter reads the fragment's Context at provision time, so the component should inject
     * only while the fragment is attached.
     */
    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        return new ChangeCoinOptionAdapter(mChangeCoinFragment.getContext(), coinName);
    }
}
