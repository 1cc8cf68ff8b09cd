/*
 * Declares the injector that fills ChooseCoinActivity's injected members. It is scoped with
 * PerFragment, depends on ApplicationComponent and draws its bindings from ChooseCoinModule;
 * callers pass the activity to inject.
 */
package com.zalladex.app.injector.components.search;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.search.ChooseCoinModule;
import com.zalladex.app.module.search.chooseCoin.main.ChooseCoinActivity;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = ChooseCoinModule.class)
public interface ChooseCoinComponent {

    void inject(ChooseCoinActivity activity);

}
