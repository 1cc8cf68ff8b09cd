/*
 * Declares a PerFragment-scoped component that needs ApplicationComponent as a dependency and gets
 * its bindings from QuestionRecordModule.
 */
package com.zalladex.app.injector.components.my;

import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.my.QuestionRecordModule;
import com.zalladex.app.module.foot_tab.my.fankui.history.QuestionRecordActivity;

import dagger.Component;

@PerFragment
@Component(dependencies = {ApplicationComponent.class}, modules = {QuestionRecordModule.class})
public interface QuestionRecordComponent {

    // Populates the injected fields of the activity.
    void inject(QuestionRecordActivity fragment);
}
