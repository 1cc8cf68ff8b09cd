package com.zalladex.app.module.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Bindings of BaseFragment: it binds no view of its own; subclasses bind theirs after this and release
 * them after unbind.
 */
public class BaseFragment_ViewBinding<T extends BaseFragment> implements Unbinder {
  protected T target;

  public BaseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
