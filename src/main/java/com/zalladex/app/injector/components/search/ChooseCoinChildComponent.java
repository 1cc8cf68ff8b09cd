/*
 * Declares the fragment-scoped injector for ChooseCoinChildFragment. It builds on
 * ApplicationComponent, takes its bindings from ChooseCoinChildModule, and fills a fragment's
 * injected members through inject.
 */
package com.zalladex.app.injector.components.search;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.search.ChooseCoinChildModule;
import com.zalladex.app.module.search.chooseCoin.child.ChooseCoinChildFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = ChooseCoinChildModule.class)
public interface ChooseCoinChildComponent {

    void inject(ChooseCoinChildFragment fragment);

}
