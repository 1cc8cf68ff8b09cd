/*
 * Supplies a QuestionRecordActivity with its presenter and list adapter. The Builder must receive
 * a QuestionRecordModule and an ApplicationComponent, and build() refuses to proceed when either
 * one is missing. Initialization creates a provider for each factory of the module, with the
 * result cached, and combines them into a members injector. The inject method simply runs that
 * injector, so any number of activities can be injected with the same two objects.
 */
package com.zalladex.app.injector.components.my;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.my.QuestionRecordModule;
import com.zalladex.app.injector.modules.my.QuestionRecordModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.my.QuestionRecordModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.my.fankui.history.QuestionRecordActivity;
import com.zalladex.app.module.foot_tab.my.fankui.history.QuestionRecordActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQuestionRecordComponent implements QuestionRecordComponent {
  /**
   * DoubleCheck makes this provider compute the adapter once and return the cached instance on
   * every later call.
   */
  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private Provider<IBasePresenter> providePresenterProvider;

  private MembersInjector<QuestionRecordActivity> questionRecordActivityMembersInjector;

  private DaggerQuestionRecordComponent(Builder builder) {
    // This check runs only with assertions enabled; the argument cannot be null when it comes from
    // build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(
            QuestionRecordModule_ProvidePresenterFactory.create(builder.questionRecordModule));

    this.provideAdapterProvider =
        DoubleCheck.provider(
            QuestionRecordModule_ProvideAdapterFactory.create(builder.questionRecordModule));

    // This depends on the two providers above already being assigned, because create() takes the
    // field values as they are at this moment.
    this.questionRecordActivityMembersInjector =
        QuestionRecordActivity_MembersInjector.create(
            providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(QuestionRecordActivity fragment) {
    questionRecordActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private QuestionRecordModule questionRecordModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * For example, setting only questionRecordModule makes build() throw IllegalStateException
     * with "com.zalladex.app.injector.components.ApplicationComponent must be set".
     */
    public QuestionRecordComponent build() {
      if (questionRecordModule == null) {
        throw new IllegalStateException(
            com.zalladex.app.injector.modules.my.QuestionRecordModule.class.getCanonicalName()
                + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            com.zalladex.app.injector.components.ApplicationComponent.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerQuestionRecordComponent(this);
    }

    public Builder questionRecordModule(QuestionRecordModule questionRecordModule) {
      // A null module raises NullPointerException here. Calling the setter again keeps only the
      // latest value.
      this.questionRecordModule = Preconditions.checkNotNull(questionRecordModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
