/*
 * Gives Dagger QuestionRecordActivity's presenter and list adapter, both created around the
 * activity passed to the constructor. Each provider builds a new object per call; the @PerFragment
 * scope decides reuse.
 */
package com.zalladex.app.injector.modules.my;

import com.zalladex.app.adapter.my.QuestionRecordAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.my.fankui.history.QuestionRecordActivity;
import com.zalladex.app.module.foot_tab.my.fankui.history.QuestionRecordPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

@dagger.Module
public class QuestionRecordModule {

    private final QuestionRecordActivity mQuestionRecordActivity;

    public QuestionRecordModule(QuestionRecordActivity view) {
        mQuestionRecordActivity = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new QuestionRecordPresenter(mQuestionRecordActivity);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        // The adapter takes the activity object directly, so it is usable as soon as the module
        // exists.
        return new QuestionRecordAdapter(mQuestionRecordActivity);
    }
}
