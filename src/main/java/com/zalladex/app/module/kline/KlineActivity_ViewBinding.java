/*
 * Connects KlineActivity's view fields and click handling to its inflated layout, on top of what
 * BaseActivity_ViewBinding binds. The constructor resolves each required id from the source
 * through the Finder, casts it to the field's declared type and stores it on the target. Eleven
 * clickable views also get a debouncing listener that forwards to target.onClick, and each of
 * those views is kept in a private field here. unbind reverses the constructor: target fields are
 * set to null and each kept view loses its listener.
 */
package com.zalladex.app.module.kline;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;
import com.github.fujianlian.klinechart.KLineChartView;

public class KlineActivity_ViewBinding<T extends KlineActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Clickable views are held here, apart from the target's fields, so that unbind can detach their
   * listeners, including for views the target never stores; the fields below follow the same
   * pattern.
   */
  private View macdTextView;

  private View kdjTextView;

  private View rsiTextView;

  private View wrTextView;

  private View maTextView;

  private View bollTextView;

  private View mainHideView;

  private View zhibiaoView;

  private View mainllView;

  private View ll1View;

  private View subHideView;

  /**
   * findRequiredView throws with the quoted description when an id is absent, so every id below
   * must exist in the activity's layout; the first missing one stops binding partway, before the
   * later fields and listeners are set.
   */
  public KlineActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // This view is both stored in a field and wired to onClick, so the lookup is split into
    // findRequiredView and castView instead of findRequiredViewAsType.
    view = finder.findRequiredView(source, R.id.macdText, "field 'macdText' and method 'onClick'");
    // castView checks the found view against TextView and reports the field description if the
    // type does not match.
    target.macdText = finder.castView(view, R.id.macdText, "field 'macdText'", TextView.class);
    macdTextView = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until a
    // re-enable posted to the main thread runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards here with itself as the argument, so onClick has to tell
        // the views apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kdjText, "field 'kdjText' and method 'onClick'");
    target.kdjText = finder.castView(view, R.id.kdjText, "field 'kdjText'", TextView.class);
    kdjTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rsiText, "field 'rsiText' and method 'onClick'");
    target.rsiText = finder.castView(view, R.id.rsiText, "field 'rsiText'", TextView.class);
    rsiTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wrText, "field 'wrText' and method 'onClick'");
    target.wrText = finder.castView(view, R.id.wrText, "field 'wrText'", TextView.class);
    wrTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.maText, "field 'maText' and method 'onClick'");
    target.maText = finder.castView(view, R.id.maText, "field 'maText'", TextView.class);
    maTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bollText, "field 'bollText' and method 'onClick'");
    target.bollText = finder.castView(view, R.id.bollText, "field 'bollText'", TextView.class);
    bollTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainHide, "field 'mainHide' and method 'onClick'");
    target.mainHide = finder.castView(view, R.id.mainHide, "field 'mainHide'", TextView.class);
    mainHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use the one-step findRequiredViewAsType, and no reference to
    // them is kept here because unbind has no listener to remove.
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", XTabLayout.class);
    target.more = finder.findRequiredViewAsType(source, R.id.more, "field 'more'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.zhibiao, "field 'zhibiao' and method 'onClick'");
    target.zhibiao = finder.castView(view, R.id.zhibiao, "field 'zhibiao'", LinearLayout.class);
    zhibiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhibiaoRel = finder.findRequiredViewAsType(source, R.id.zhibiaoRel, "field 'zhibiaoRel'", RelativeLayout.class);
    target.pair = finder.findRequiredViewAsType(source, R.id.pair, "field 'pair'", TextView.class);
    target.kLineChartView = finder.findRequiredViewAsType(source, R.id.kLineChartView, "field 'kLineChartView'", KLineChartView.class);
    target.highest = finder.findRequiredViewAsType(source, R.id.highest, "field 'highest'", TextView.class);
    target.latest = finder.findRequiredViewAsType(source, R.id.latest, "field 'latest'", TextView.class);
    target.lowest = finder.findRequiredViewAsType(source, R.id.lowest, "field 'lowest'", TextView.class);
    target.cny = finder.findRequiredViewAsType(source, R.id.cny, "field 'cny'", TextView.class);
    target.raiseRate = finder.findRequiredViewAsType(source, R.id.raiseRate, "field 'raiseRate'", TextView.class);
    target.totalCount = finder.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.collect = finder.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ImageView.class);
    target.iv_back_2 = finder.findRequiredViewAsType(source, R.id.iv_back_2, "field 'iv_back_2'", ImageView.class);
    target.buy = finder.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.sell = finder.findRequiredViewAsType(source, R.id.sell, "field 'sell'", TextView.class);
    target.collecttv = finder.findRequiredViewAsType(source, R.id.collecttv, "field 'collecttv'", TextView.class);
    target.collectll = finder.findRequiredViewAsType(source, R.id.collect_ll, "field 'collectll'", LinearLayout.class);
    // mTabLayout2 is the support library TabLayout, unlike mTabLayout above, which is an
    // XTabLayout; each id must be declared with the matching widget type.
    target.mTabLayout2 = finder.findRequiredViewAsType(source, R.id.mTabLayout2, "field 'mTabLayout2'", TabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // mainll, ll1 and subHide have no target field: only their listener is bound, and the private
    // field here is the only reference to them.
    view = finder.findRequiredView(source, R.id.mainll, "method 'onClick'");
    mainllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll1, "method 'onClick'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subHide, "method 'onClick'");
    subHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind runs, so the clearing below does not
    // read this.target after the base class has done its own unbinding.
    T target = this.target;

    super.unbind();

    // Setting every bound field to null lets the activity outlive its views without holding them;
    // any use of these fields after unbind gets null.
    target.macdText = null;
    target.kdjText = null;
    target.rsiText = null;
    target.wrText = null;
    target.maText = null;
    target.bollText = null;
    target.mainHide = null;
    target.mTabLayout = null;
    target.more = null;
    target.zhibiao = null;
    target.zhibiaoRel = null;
    target.pair = null;
    target.kLineChartView = null;
    target.highest = null;
    target.latest = null;
    target.lowest = null;
    target.cny = null;
    target.raiseRate = null;
    target.totalCount = null;
    target.collect = null;
    target.iv_back_2 = null;
    target.buy = null;
    target.sell = null;
    target.collecttv = null;
    target.collectll = null;
    target.mTabLayout2 = null;
    target.mViewPager = null;

    // Removing each listener drops the anonymous class that captures target, and then the view
    // reference itself is released; unbind must run at most once, because these fields are null
    // afterwards.
    macdTextView.setOnClickListener(null);
    macdTextView = null;
    kdjTextView.setOnClickListener(null);
    kdjTextView = null;
    rsiTextView.setOnClickListener(null);
    rsiTextView = null;
    wrTextView.setOnClickListener(null);
    wrTextView = null;
    maTextView.setOnClickListener(null);
    maTextView = null;
    bollTextView.setOnClickListener(null);
    bollTextView = null;
    mainHideView.setOnClickListener(null);
    mainHideView = null;
    zhibiaoView.setOnClickListener(null);
    zhibiaoView = null;
    mainllView.setOnClickListener(null);
    mainllView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    subHideView.setOnClickListener(null);
    subHideView = null;
  }
}
