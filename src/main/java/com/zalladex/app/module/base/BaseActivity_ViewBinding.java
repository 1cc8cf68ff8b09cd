package com.zalladex.app.module.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Bindings of BaseActivity: it binds no view of its own; subclasses bind theirs after this and release
 * them after unbind.
 */
public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  protected T target;

  public BaseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
