/*
 * Wraps QuestionRecordModule.provideAdapter() as a Dagger Factory for the raw BaseQuickAdapter
 * type. Each get() calls the module held since construction.
 */
package com.zalladex.app.injector.modules.my;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionRecordModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
  private final QuestionRecordModule module;

  public QuestionRecordModule_ProvideAdapterFactory(QuestionRecordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseQuickAdapter get() {
    // A null adapter from the module becomes a NullPointerException with the message below rather
    // than a null return.
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseQuickAdapter> create(QuestionRecordModule module) {
    return new QuestionRecordModule_ProvideAdapterFactory(module);
  }
}
