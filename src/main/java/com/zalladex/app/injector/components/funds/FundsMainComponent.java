/*
 * Declares a Dagger component scoped with PerFragment that depends on ApplicationComponent and
 * uses FundsMainModule's bindings.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.FundsMainModule;
import com.zalladex.app.module.foot_tab.funds.main.FundsMainFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class,
        modules = {FundsMainModule.class})
public interface FundsMainComponent {

    // Fills the injected fields of the given FundsMainFragment from this component's bindings.
    void inject(FundsMainFragment activity);

}
