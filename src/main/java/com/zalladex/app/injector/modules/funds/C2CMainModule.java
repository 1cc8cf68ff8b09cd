/*
 * Supplies a C2CMainPresenter and an ArticleListAdapter, both created from the same
 * C2CMainActivity. @PerFragment lets a scoped component keep a single instance of each.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.adapter.home.ArticleListAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.C2C.main.C2CMainActivity;
import com.zalladex.app.module.foot_tab.funds.C2C.main.C2CMainPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class C2CMainModule {
    /**
     * Passed unchanged into both objects, so they refer to one activity.
     */
    private final C2CMainActivity mC2CMainActivity;

    public C2CMainModule(C2CMainActivity view) {
        mC2CMainActivity = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter(){
        return new C2CMainPresenter(mC2CMainActivity);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter(){
      return new ArticleListAdapter(mC2CMainActivity);
    }


}
