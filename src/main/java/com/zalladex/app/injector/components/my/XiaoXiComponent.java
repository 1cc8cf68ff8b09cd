/*
 * Declares a PerFragment-scoped component that depends on ApplicationComponent and takes its
 * bindings from XiaoXiModule.
 */
package com.zalladex.app.injector.components.my;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.my.XiaoXiModule;
import com.zalladex.app.module.foot_tab.my.xiaoxi.XiaoXiActivity;

import dagger.Component;

@PerFragment
@Component(dependencies = {ApplicationComponent.class}, modules = {XiaoXiModule.class})
public interface XiaoXiComponent {

    // Fills the injectable members of the activity.
    void inject(XiaoXiActivity fragment);
}
