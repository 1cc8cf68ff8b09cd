/*
 * Binds the language settings screen: the toolbar, three selection marks sel1 to sel3, and three
 * rows whose taps all go to the target's onClick. The rows are not stored on the target and are
 * kept only here, so unbind can detach their listeners once the target's fields are cleared.
 */
package com.zalladex.app.module.foot_tab.my.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class ChangeLanguageActivity_ViewBinding<T extends ChangeLanguageActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These row views are held only by this binding; their listeners capture the target, so unbind
   * must detach them.
   */
  private View ll_autoView;

  private View ll_chinaView;

  private View ll_englishView;

  public ChangeLanguageActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    // The marks are bound as plain fields with no handlers; only the row views below react to
    // taps.
    target.sel1 = finder.findRequiredViewAsType(source, R.id.sel1, "field 'sel1'", ImageView.class);
    target.sel2 = finder.findRequiredViewAsType(source, R.id.sel2, "field 'sel2'", ImageView.class);
    target.sel3 = finder.findRequiredViewAsType(source, R.id.sel3, "field 'sel3'", ImageView.class);
    // Each row is fetched only for its click, so the description names the method and not a field;
    // that description is what the error shows if the row is missing.
    view = finder.findRequiredView(source, R.id.ll_auto, "method 'onClick'");
    ll_autoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_china, "method 'onClick'");
    ll_chinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_english, "method 'onClick'");
    ll_englishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind() so the clearing below still reaches
    // the activity.
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.sel1 = null;
    target.sel2 = null;
    target.sel3 = null;

    ll_autoView.setOnClickListener(null);
    ll_autoView = null;
    ll_chinaView.setOnClickListener(null);
    ll_chinaView = null;
    ll_englishView.setOnClickListener(null);
    ll_englishView = null;
  }
}
