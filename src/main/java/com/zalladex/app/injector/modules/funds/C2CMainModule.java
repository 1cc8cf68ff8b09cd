package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.C2C.main.C2CMainActivity;
import com.zalladex.app.module.foot_tab.funds.C2C.main.C2CMainPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Binds C2CMainPresenter, holding the activity given here. It is scoped, so a component keeps one.
 */
@Module
public class C2CMainModule {
    private final C2CMainActivity mC2CMainActivity;

    public C2CMainModule(C2CMainActivity view) {
        mC2CMainActivity = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter(){
        return new C2CMainPresenter(mC2CMainActivity);
    }


}
