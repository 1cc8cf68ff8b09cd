/*
 * Supplies MyOptionFragment's presenter and list adapter to Dagger, each built from the fragment
 * passed to the constructor and scoped with @PerFragment.
 */
package com.zalladex.app.injector.modules.market;

import com.zalladex.app.adapter.market.MyOptionAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.market.myoption.MyOptionFragment;
import com.zalladex.app.module.foot_tab.market.myoption.MyOptionPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

@dagger.Module
public class MyOptionModule {

    private final MyOptionFragment mMyOptionFragment;

    public MyOptionModule(MyOptionFragment view) {
        mMyOptionFragment = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new MyOptionPresenter(mMyOptionFragment);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        // Reads the fragment's context when the provider runs; Fragment.getContext() is null
        // before attachment, so the adapter would receive null if injected too early.
        return new MyOptionAdapter(mMyOptionFragment.getContext());
    }
}
