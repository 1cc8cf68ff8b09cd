/*
 * Binds XiaoXiActivity's presenter and list adapter for Dagger, each constructed from the activity
 * passed to the constructor.
 */
package com.zalladex.app.injector.modules.my;

import com.zalladex.app.adapter.my.XiaoXiAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.my.xiaoxi.XiaoXiActivity;
import com.zalladex.app.module.foot_tab.my.xiaoxi.XiaoXiPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

@dagger.Module
public class XiaoXiModule {

    private final XiaoXiActivity mXiaoXiActivity;

    public XiaoXiModule(XiaoXiActivity view) {
        mXiaoXiActivity = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new XiaoXiPresenter(mXiaoXiActivity);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        // The activity object goes straight to the adapter, so no context lookup happens at
        // provide time.
        return new XiaoXiAdapter(mXiaoXiActivity);
    }
}
