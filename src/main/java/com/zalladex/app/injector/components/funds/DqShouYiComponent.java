/*
 * Declares a PerFragment-scoped component built on ApplicationComponent and DqShouYiModule, whose
 * single method fills the dependencies of a DqShouYiActivity.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.DqShouYiModule;
import com.zalladex.app.module.foot_tab.funds.licai.dq.DqShouYiActivity;

import dagger.Component;

@PerFragment @Component(
  dependencies = ApplicationComponent.class,
  modules = DqShouYiModule.class
)
public interface DqShouYiComponent {
  void inject(DqShouYiActivity fragment);
}
