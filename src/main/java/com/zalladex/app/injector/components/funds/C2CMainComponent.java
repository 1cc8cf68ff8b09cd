/*
 * Dagger component for the C2C main screen. It combines ApplicationComponent with C2CMainModule
 * and fills C2CMainActivity's injected fields on inject. DaggerC2CMainComponent implements it.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.C2CMainModule;
import com.zalladex.app.module.foot_tab.funds.C2C.main.C2CMainActivity;

import dagger.Component;

@PerFragment //用户自定义的Scope
@Component(
        dependencies = ApplicationComponent.class,
        modules = C2CMainModule.class
)
public interface C2CMainComponent {
    void inject(C2CMainActivity c2CMainActivity);
}
