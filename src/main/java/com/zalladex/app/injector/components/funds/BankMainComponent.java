/*
 * Dagger component for the bank screen. It draws on ApplicationComponent and BankMainModule and
 * fills BankMainActivity's injected fields when inject is called. Its implementation is
 * DaggerBankMainComponent.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.BankMainModule;
import com.zalladex.app.module.foot_tab.funds.bank.BankMainActivity;

import dagger.Component;

@PerFragment //用户自定义的Scope
@Component(
        dependencies = ApplicationComponent.class,
        modules = BankMainModule.class
)
public interface BankMainComponent {
    void inject(BankMainActivity bankMainActivity);
}
