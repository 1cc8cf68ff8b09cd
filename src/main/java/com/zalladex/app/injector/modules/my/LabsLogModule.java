/*
 * Supplies LabsLogActivity's presenter and list adapter to Dagger, both constructed from the
 * single activity stored at construction time.
 */
package com.zalladex.app.injector.modules.my;

import com.zalladex.app.adapter.my.LabsLogAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.my.duihuan.LabsLogActivity;
import com.zalladex.app.module.foot_tab.my.duihuan.LabsLogPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

@dagger.Module
public class LabsLogModule {

    private final LabsLogActivity mIntroLogActivity;

    public LabsLogModule(LabsLogActivity view) {
        mIntroLogActivity = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new LabsLogPresenter(mIntroLogActivity);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        // The activity itself is passed to the adapter, so no context lookup happens when this
        // provider runs.
        return new LabsLogAdapter(mIntroLogActivity);
    }
}
