/*
 * Binds the security center screen. Four views are fields only (the toolbar, the title and two
 * images), nine are both fields and click targets, and seven are click targets with no field.
 * Every listener forwards to the activity's one onClick, whose only way to tell the sources apart
 * is the view it receives. Each clicked view is also held in a private field, so unbind can null
 * the activity's fields and then take every listener off.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class SecurityCenterActivity_ViewBinding<T extends SecurityCenterActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * One private field per clicked view, sixteen in all; they exist only so unbind can detach the
   * listeners.
   */
  private View bingNameView;

  private View tv_bingNameView;

  private View bingName2View;

  private View tv_bingName2View;

  private View tv_loginpassView;

  private View tv_fundspassView;

  private View tv_bingphoneView;

  private View tv_bingemailView;

  private View tv_binggoogleView;

  private View loginpassView;

  private View fundspassView;

  private View bingphoneView;

  private View bingemailView;

  private View binggoogleView;

  private View userlogView;

  private View strategyView;

  /**
   * Runs the base binding first, then the lookups in order; a failure at any lookup throws before
   * the later listeners are set.
   */
  public SecurityCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // A reused holder for each view that needs both a field and a listener.
    View view;
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // emai_iv is filled from the id email_iv; the field name and the id are spelled differently.
    target.emai_iv = finder.findRequiredViewAsType(source, R.id.email_iv, "field 'emai_iv'", ImageView.class);
    // phone_tv is typed as an ImageView, so the view with id phone_tv must be an image view or the
    // cast fails at bind time.
    target.phone_tv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", ImageView.class);
    // The description names both the field and the method, so a missing view's error reports both
    // uses.
    view = finder.findRequiredView(source, R.id.bingName, "field 'bingName' and method 'onClick'");
    target.bingName = finder.castView(view, R.id.bingName, "field 'bingName'", LinearLayout.class);
    bingNameView = view;
    // Every listener here calls the same target.onClick with the clicked view, and the debouncing
    // base drops clicks that arrive before the reset following the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The TextView tv_bingName is clickable as well as the LinearLayout bingName, so either one
    // reaches onClick.
    view = finder.findRequiredView(source, R.id.tv_bingName, "field 'tv_bingName' and method 'onClick'");
    target.tv_bingName = finder.castView(view, R.id.tv_bingName, "field 'tv_bingName'", TextView.class);
    tv_bingNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bingName2 and tv_bingName2 repeat the same pairing: a LinearLayout and a TextView both wired
    // to onClick.
    view = finder.findRequiredView(source, R.id.bingName2, "field 'bingName2' and method 'onClick'");
    target.bingName2 = finder.castView(view, R.id.bingName2, "field 'bingName2'", LinearLayout.class);
    bingName2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bingName2, "field 'tv_bingName2' and method 'onClick'");
    target.tv_bingName2 = finder.castView(view, R.id.tv_bingName2, "field 'tv_bingName2'", TextView.class);
    tv_bingName2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next five tv_ views, tv_loginpass through tv_binggoogle, each get a TextView field and a
    // listener.
    view = finder.findRequiredView(source, R.id.tv_loginpass, "field 'tv_loginpass' and method 'onClick'");
    target.tv_loginpass = finder.castView(view, R.id.tv_loginpass, "field 'tv_loginpass'", TextView.class);
    tv_loginpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fundspass, "field 'tv_fundspass' and method 'onClick'");
    target.tv_fundspass = finder.castView(view, R.id.tv_fundspass, "field 'tv_fundspass'", TextView.class);
    tv_fundspassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bingphone, "field 'tv_bingphone' and method 'onClick'");
    target.tv_bingphone = finder.castView(view, R.id.tv_bingphone, "field 'tv_bingphone'", TextView.class);
    tv_bingphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bingemail, "field 'tv_bingemail' and method 'onClick'");
    target.tv_bingemail = finder.castView(view, R.id.tv_bingemail, "field 'tv_bingemail'", TextView.class);
    tv_bingemailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_binggoogle, "field 'tv_binggoogle' and method 'onClick'");
    target.tv_binggoogle = finder.castView(view, R.id.tv_binggoogle, "field 'tv_binggoogle'", TextView.class);
    tv_binggoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the views get a listener only: the description names just the method, castView is
    // skipped and no activity field is set, so these views may be of any View type.
    view = finder.findRequiredView(source, R.id.loginpass, "method 'onClick'");
    loginpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fundspass, "method 'onClick'");
    fundspassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bingphone, "method 'onClick'");
    bingphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bingemail, "method 'onClick'");
    bingemailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.binggoogle, "method 'onClick'");
    binggoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // userlog and strategy complete the seven click-only views.
    view = finder.findRequiredView(source, R.id.userlog, "method 'onClick'");
    userlogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // strategy is the last view wired, so all sixteen listeners are in place once the constructor
    // returns.
    view = finder.findRequiredView(source, R.id.strategy, "method 'onClick'");
    strategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local keeps the activity reachable for the nulling below after super.unbind().
    T target = this.target;
    super.unbind();

    // Nulls the thirteen activity fields first, field-only and clickable ones alike.
    target.mToolBar = null;
    target.title = null;
    target.emai_iv = null;
    target.phone_tv = null;
    target.bingName = null;
    target.tv_bingName = null;
    target.bingName2 = null;
    target.tv_bingName2 = null;
    target.tv_loginpass = null;
    target.tv_fundspass = null;
    target.tv_bingphone = null;
    target.tv_bingemail = null;
    target.tv_binggoogle = null;

    // Then each stored view has its listener removed, which drops the listener's hold on the
    // activity, and its private field cleared. This covers the seven click-only views too,
    // although the activity has no field for them.
    bingNameView.setOnClickListener(null);
    bingNameView = null;
    tv_bingNameView.setOnClickListener(null);
    tv_bingNameView = null;
    bingName2View.setOnClickListener(null);
    bingName2View = null;
    tv_bingName2View.setOnClickListener(null);
    tv_bingName2View = null;
    tv_loginpassView.setOnClickListener(null);
    tv_loginpassView = null;
    tv_fundspassView.setOnClickListener(null);
    tv_fundspassView = null;
    tv_bingphoneView.setOnClickListener(null);
    tv_bingphoneView = null;
    tv_bingemailView.setOnClickListener(null);
    tv_bingemailView = null;
    tv_binggoogleView.setOnClickListener(null);
    tv_binggoogleView = null;
    // The click-only views follow the same order: detach the listener, then clear the field.
    loginpassView.setOnClickListener(null);
    loginpassView = null;
    fundspassView.setOnClickListener(null);
    fundspassView = null;
    bingphoneView.setOnClickListener(null);
    bingphoneView = null;
    bingemailView.setOnClickListener(null);
    bingemailView = null;
    binggoogleView.setOnClickListener(null);
    binggoogleView = null;
    userlogView.setOnClickListener(null);
    userlogView = null;
    strategyView.setOnClickListener(null);
    strategyView = null;
  }
}
