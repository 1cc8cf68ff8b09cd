/*
 * Binds `CoinInActivity`'s views to its fields and its five clickable views (change, copyMemo,
 * copy, history and ivCode) to its single `onClick`. The constructor looks up every view by id
 * through `Finder`, casts it and stores it on the target, and wraps each click view in a
 * `DebouncingOnClickListener`. `unbind` undoes this by clearing the target's fields and detaching
 * each listener, so it relies on the constructor having stored all five click views.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.coinin;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class CoinInActivity_ViewBinding<T extends CoinInActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The five view fields keep the click-wired views so `unbind` can detach their listeners; each
   * one is assigned right after the `castView` for its view.
   */
  private View view2131820761;

  private View view2131820928;

  private View view2131820885;

  private View view2131820840;

  private View view2131820923;

  public CoinInActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Finds and casts in one step; the description string names the field in the error that a
    // missing or wrong-typed view produces.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    View view;
    // Looks up and casts in separate steps because the same view is also kept for its listener;
    // the description names both the field and `onClick`.
    view = finder.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
    target.change = finder.castView(view, R.id.change, "field 'change'", LinearLayout.class);
    view2131820761 = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // finished dispatching, so a double tap runs `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same `onClick`, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    target.memoll = finder.findRequiredViewAsType(source, R.id.memoll, "field 'memoll'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.copyMemo, "field 'copyMemo' and method 'onClick'");
    target.copyMemo = finder.castView(view, R.id.copyMemo, "field 'copyMemo'", TextView.class);
    view2131820928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.copy, "field 'copy' and method 'onClick'");
    target.copy = finder.castView(view, R.id.copy, "field 'copy'", TextView.class);
    view2131820885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = finder.findRequiredView(source, R.id.history, "field 'history' and method 'onClick'");
    target.history = finder.castView(view, R.id.history, "field 'history'", TextView.class);
    view2131820840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.coinName = finder.findRequiredViewAsType(source, R.id.coinName, "field 'coinName'", TextView.class);
    target.memo = finder.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
    target.tip = finder.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    view = finder.findRequiredView(source, R.id.ivCode, "field 'ivCode' and method 'onClick'");
    target.ivCode = finder.castView(view, R.id.ivCode, "field 'ivCode'", ImageView.class);
    view2131820923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps the target in a local before `super.unbind` runs, and the fields below are cleared
    // through that local.
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.change = null;
    target.memoll = null;
    target.copyMemo = null;
    target.copy = null;
    target.address = null;
    target.history = null;
    target.title = null;
    target.coinName = null;
    target.memo = null;
    target.tip = null;
    target.ivCode = null;

    // Removing each listener drops the anonymous listener's hold on the target, and nulling the
    // field releases the view from this binding.
    view2131820761.setOnClickListener(null);
    view2131820761 = null;
    view2131820928.setOnClickListener(null);
    view2131820928 = null;
    view2131820885.setOnClickListener(null);
    view2131820885 = null;
    view2131820840.setOnClickListener(null);
    view2131820840 = null;
    view2131820923.setOnClickListener(null);
    view2131820923 = null;
  }
}
