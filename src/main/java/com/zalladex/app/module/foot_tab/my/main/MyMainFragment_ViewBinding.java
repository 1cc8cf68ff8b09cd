/*
 * Connects a MyMainFragment to its layout. The constructor binds two text views into fields and
 * gives eleven clickable views a debounced listener that forwards the clicked view to the
 * fragment's single onClick. Six of those clickable views are also stored in fragment fields,
 * while the other five are kept only here. unbind reverses both steps: it clears the eight
 * fragment fields and detaches and drops all eleven listeners, so it must follow the constructor
 * and run once.
 */
package com.zalladex.app.module.foot_tab.my.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;

public class MyMainFragment_ViewBinding<T extends MyMainFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Each of these eleven fields keeps a clicked view only so unbind can remove its listener; the
   * fragment itself gets fields for six of them.
   */
  private View login_rlView;

  private View securitryView;

  private View duihuanView;

  private View shimingView;

  private View xiaoxiView;

  private View fankuiView;

  private View shareView;

  private View aboutusView;

  private View settingView;

  private View loginoutView;

  private View scanView;

  public MyMainFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.uidtv = finder.findRequiredViewAsType(source, R.id.uidtv, "field 'uidtv'", TextView.class);
    target.username = finder.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    // One lookup serves both uses: the found view is cast for the field and then given the
    // listener, and the quoted text names both uses if the id is missing.
    view = finder.findRequiredView(source, R.id.login_rl, "field 'login_rl' and method 'onClick'");
    // castView checks that the view is a LinearLayout and throws with the field name if it is not.
    target.login_rl = finder.castView(view, R.id.login_rl, "field 'login_rl'", LinearLayout.class);
    login_rlView = view;
    // The debounced listener filters clicks that arrive in quick succession before passing them to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.securitry, "field 'securitry' and method 'onClick'");
    target.securitry = finder.castView(view, R.id.securitry, "field 'securitry'", LinearLayout.class);
    securitryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Rows bound only for a click, with no fragment field, use findRequiredView alone and skip the
    // cast.
    view = finder.findRequiredView(source, R.id.duihuan, "method 'onClick'");
    duihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shiming, "field 'shiming' and method 'onClick'");
    target.shiming = finder.castView(view, R.id.shiming, "field 'shiming'", LinearLayout.class);
    shimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiaoxi, "method 'onClick'");
    xiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fankui, "method 'onClick'");
    fankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.aboutus, "field 'aboutus' and method 'onClick'");
    target.aboutus = finder.castView(view, R.id.aboutus, "field 'aboutus'", LinearLayout.class);
    aboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    target.setting = finder.castView(view, R.id.setting, "field 'setting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.loginout, "field 'loginout' and method 'onClick'");
    target.loginout = finder.castView(view, R.id.loginout, "field 'loginout'", LinearLayout.class);
    loginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scan, "method 'onClick'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind() so the clearing below still reaches this fragment.
    T target = this.target;
    super.unbind();

    // Only the eight views that have fragment fields are cleared here; duihuan, xiaoxi, fankui,
    // share and scan were never stored on the fragment.
    target.uidtv = null;
    target.username = null;
    target.loginout = null;
    target.login_rl = null;
    target.shiming = null;
    target.securitry = null;
    target.aboutus = null;
    target.setting = null;

    // Removing each listener drops its reference to the fragment, and nulling the stored view
    // releases it; a second unbind would fail on these now-null views.
    login_rlView.setOnClickListener(null);
    login_rlView = null;
    securitryView.setOnClickListener(null);
    securitryView = null;
    duihuanView.setOnClickListener(null);
    duihuanView = null;
    shimingView.setOnClickListener(null);
    shimingView = null;
    xiaoxiView.setOnClickListener(null);
    xiaoxiView = null;
    fankuiView.setOnClickListener(null);
    fankuiView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    aboutusView.setOnClickListener(null);
    aboutusView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    loginoutView.setOnClickListener(null);
    loginoutView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
