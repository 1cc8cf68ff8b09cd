/*
 * Declares a Dagger component scoped with PerFragment that depends on ApplicationComponent and
 * takes its bindings from TransferHistoryModule.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.TransferHistoryModule;
import com.zalladex.app.module.foot_tab.funds.coinAssets.transfer.TransferHistoryActivity;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class,
        modules = {TransferHistoryModule.class})
public interface TransferHistoryComponent {

    // Fills the injected fields of the given TransferHistoryActivity using the bindings this
    // component holds.
    void inject(TransferHistoryActivity activity);

}
