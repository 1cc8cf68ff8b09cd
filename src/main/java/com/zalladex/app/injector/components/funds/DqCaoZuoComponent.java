/*
 * Declares a PerFragment-scoped component that depends on ApplicationComponent and draws bindings
 * from DqCaoZuoModule; its one method injects a DqCaoZuoActivity.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.DqCaoZuoModule;
import com.zalladex.app.module.foot_tab.funds.licai.dq.DqCaoZuoActivity;

import dagger.Component;

@PerFragment @Component(
  dependencies = ApplicationComponent.class,
  modules = DqCaoZuoModule.class
)
public interface DqCaoZuoComponent {
  void inject(DqCaoZuoActivity fragment);
}
