/*
 * Gives Dagger the presenter and the page adapter for HomeMainFragment, both tied to the fragment
 * passed in.
 */
package com.zalladex.app.injector.modules.home;

import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.home.main.HomeMainFragment;
import com.zalladex.app.module.foot_tab.home.main.HomeMainPresenter;

import dagger.Provides;

@dagger.Module
public class HomeMainModule {

    private final HomeMainFragment mView;

    public HomeMainModule(HomeMainFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new HomeMainPresenter(mView);
    }

    @PerFragment
    @Provides
    public ViewPagerAdapter provideViewPagerAdapter() {
        // Uses the child fragment manager, so the pager's page fragments are owned by this
        // fragment rather than by its host activity.
        return new ViewPagerAdapter(mView.getChildFragmentManager());
    }
}
