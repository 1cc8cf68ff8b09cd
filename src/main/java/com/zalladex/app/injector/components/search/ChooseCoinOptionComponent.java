/*
 * Declares the fragment-scoped injector for ChooseCoinOptionFragment, which depends on
 * ApplicationComponent and ChooseCoinOptionModule. A caller builds it, then passes the fragment to
 * inject so the fragment receives its dependencies.
 */
package com.zalladex.app.injector.components.search;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.search.ChooseCoinOptionModule;
import com.zalladex.app.module.search.chooseCoin.option.ChooseCoinOptionFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = ChooseCoinOptionModule.class)
public interface ChooseCoinOptionComponent {

    void inject(ChooseCoinOptionFragment fragment);

}
