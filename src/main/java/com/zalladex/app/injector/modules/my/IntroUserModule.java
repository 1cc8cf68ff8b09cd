/*
 * Binds IntroUserActivity's presenter and list adapter for Dagger, each built around the same
 * activity instance given to the constructor.
 */
package com.zalladex.app.injector.modules.my;

import com.zalladex.app.adapter.my.IntroUserAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.my.share.IntroUserActivity;
import com.zalladex.app.module.foot_tab.my.share.IntroUserPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

@dagger.Module
public class IntroUserModule {

    /**
     * Holds the IntroUserActivity passed in; both providers below read it.
     */
    private final IntroUserActivity mIntroLogActivity;

    public IntroUserModule(IntroUserActivity view) {
        mIntroLogActivity = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new IntroUserPresenter(mIntroLogActivity);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        return new IntroUserAdapter(mIntroLogActivity);
    }
}
