/*
 * Factory that ButterKnife calls for QuestionRecordActivity. bind hands the finder, target and
 * source to a new QuestionRecordActivity_ViewBinding and returns it as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.my.fankui.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuestionRecordActivity_ViewBinder implements ViewBinder<QuestionRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, QuestionRecordActivity target, Object source) {
    return new QuestionRecordActivity_ViewBinding<>(target, finder, source);
  }
}
