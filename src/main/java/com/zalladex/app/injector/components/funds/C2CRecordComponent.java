/*
 * Dagger component for the C2C record screen. It combines ApplicationComponent with
 * C2CRecordModule and fills C2CRecordActivity's injected fields on inject.
 * DaggerC2CRecordComponent implements it.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.C2CRecordModule;
import com.zalladex.app.module.foot_tab.funds.C2C.history.C2CRecordActivity;

import dagger.Component;

@PerFragment //用户自定义的Scope
@Component(
        dependencies = ApplicationComponent.class,
        modules = C2CRecordModule.class
)
public interface C2CRecordComponent {
    void inject(C2CRecordActivity fragment);
}
