/*
 * Binds IntroLogActivity's presenter and list adapter for Dagger, each constructed around the one
 * activity passed to the constructor.
 */
package com.zalladex.app.injector.modules.my;

import com.zalladex.app.adapter.my.IntroLogAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.my.share.IntroLogActivity;
import com.zalladex.app.module.foot_tab.my.share.IntroLogPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

@dagger.Module
public class IntroLogModule {

    private final IntroLogActivity mIntroLogActivity;

    public IntroLogModule(IntroLogActivity view) {
        mIntroLogActivity = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new IntroLogPresenter(mIntroLogActivity);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        // The adapter is handed the activity object directly, so no context lookup happens at
        // provide time.
        return new IntroLogAdapter(mIntroLogActivity);
    }
}
