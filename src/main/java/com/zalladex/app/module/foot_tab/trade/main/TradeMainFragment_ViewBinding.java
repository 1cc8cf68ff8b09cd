/*
 * Looks up each widget of the trade main fragment in the source, stores it in the matching field
 * of the target fragment, and routes clicks on five of them (kline, pair, trade, history,
 * chooseCoin) to the fragment's single onClick method. The constructor first lets the base binding
 * bind the inherited fields, then resolves each id in turn. A required lookup throws when the id
 * is absent or the view has another type, so the layout and this field list must stay in step. The
 * clickable views are also kept in this object, so that unbind can detach their listeners after it
 * has cleared the fragment's fields.
 */
package com.zalladex.app.module.foot_tab.trade.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;
import com.zalladex.app.view.AllShowListView;
import com.zalladex.app.view.ScrollListView;

/**
 * T lets subclasses of TradeMainFragment reuse this binding, because every assignment goes through
 * the target's TradeMainFragment fields.
 */
public class TradeMainFragment_ViewBinding<T extends TradeMainFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Only the views that got a click listener are held here, because unbind must still reach them
   * after the fragment's fields have been set to null.
   */
  private View klineView;
  private View pairView;
  private View tradeView;
  private View historyView;
  private View chooseCoinView;

  /**
   * All binding happens in this constructor, and the target's fields stay valid from here until
   * unbind.
   */
  public TradeMainFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // The description string names the field, so the failure message for a missing or mistyped
    // view says which field was being bound.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    View view;
    // A clickable view is fetched raw first and then cast into its typed field; the same raw
    // reference is kept in klineView and given the listener, and the description names both the
    // field and the onClick method.
    view = finder.findRequiredView(source, R.id.kline, "field 'kline' and method 'onClick'");
    target.kline = finder.castView(view, R.id.kline, "field 'kline'", ImageView.class);
    klineView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // processed, so a fast double tap calls onClick once; p0 is the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pair, trade, history and chooseCoin follow the same pattern as kline, and all of them call
    // the same onClick, which must tell them apart by the view it is passed.
    view = finder.findRequiredView(source, R.id.pair, "field 'pair' and method 'onClick'");
    target.pair = finder.castView(view, R.id.pair, "field 'pair'", TextView.class);
    pairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display data are fetched and cast in one call, with no listener and no
    // reference kept in this class.
    target.realprice = finder.findRequiredViewAsType(source, R.id.realprice, "field 'realprice'", TextView.class);
    target.realprice2 = finder.findRequiredViewAsType(source, R.id.realprice2, "field 'realprice2'", TextView.class);
    view = finder.findRequiredView(source, R.id.trade, "field 'trade' and method 'onClick'");
    target.trade = finder.castView(view, R.id.trade, "field 'trade'", TextView.class);
    tradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.total = finder.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.zhehe = finder.findRequiredViewAsType(source, R.id.zhehe, "field 'zhehe'", TextView.class);
    target.total_tip = finder.findRequiredViewAsType(source, R.id.total_tip, "field 'total_tip'", TextView.class);
    target.available = finder.findRequiredViewAsType(source, R.id.available, "field 'available'", TextView.class);
    target.available_tip = finder.findRequiredViewAsType(source, R.id.available_tip, "field 'available_tip'", TextView.class);
    target.price_tip = finder.findRequiredViewAsType(source, R.id.price_tip, "field 'price_tip'", TextView.class);
    target.curPair = finder.findRequiredViewAsType(source, R.id.curPair, "field 'curPair'", TextView.class);
    target.num_tip = finder.findRequiredViewAsType(source, R.id.num_tip, "field 'num_tip'", TextView.class);
    view = finder.findRequiredView(source, R.id.history, "field 'history' and method 'onClick'");
    target.history = finder.castView(view, R.id.history, "field 'history'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // price and num are the two EditText inputs; openOrder must be declared in the layout as the
    // project's AllShowListView, or the cast fails.
    target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.num = finder.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.openOrder = finder.findRequiredViewAsType(source, R.id.openOrder, "field 'openOrder'", AllShowListView.class);
    target.rb_trade = finder.findRequiredViewAsType(source, R.id.rb_trade, "field 'rb_trade'", RadioGroup.class);
    target.rgPercent = finder.findRequiredViewAsType(source, R.id.rgPercent, "field 'rgPercent'", RadioGroup.class);
    target.rbPercent1 = finder.findRequiredViewAsType(source, R.id.rbPercent1, "field 'rbPercent1'", RadioButton.class);
    target.rbPercent2 = finder.findRequiredViewAsType(source, R.id.rbPercent2, "field 'rbPercent2'", RadioButton.class);
    target.rbPercent3 = finder.findRequiredViewAsType(source, R.id.rbPercent3, "field 'rbPercent3'", RadioButton.class);
    target.rbPercent4 = finder.findRequiredViewAsType(source, R.id.rbPercent4, "field 'rbPercent4'", RadioButton.class);
    // The sell and buy lists are both the project's ScrollListView type, which is checked against
    // the class declared in the layout.
    target.sellListView = finder.findRequiredViewAsType(source, R.id.sellListView, "field 'sellListView'", ScrollListView.class);
    target.buyListView = finder.findRequiredViewAsType(source, R.id.buyListView, "field 'buyListView'", ScrollListView.class);
    view = finder.findRequiredView(source, R.id.chooseCoin, "field 'chooseCoin' and method 'onClick'");
    target.chooseCoin = finder.castView(view, R.id.chooseCoin, "field 'chooseCoin'", ImageView.class);
    chooseCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mViewPager is bound from the id viewpager, so its field name and id differ, and the
    // description string records the field name.
    target.drawer_layout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.scroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  /**
   * Releases everything bound above: the base class's fields first, then this class's fields, then
   * the five click listeners.
   */
  @Override
  public void unbind() {
    // The base binding holds target under its own type; it is read into a local and cast back to T
    // before super.unbind runs, so the subclass fields can still be cleared.
    T target = (T) this.target;

    super.unbind();

    // Setting each field to null stops the fragment from holding widgets of a view tree it no
    // longer shows; any use of a field after this point throws NullPointerException.
    target.mToolBar = null;
    target.kline = null;
    target.pair = null;
    target.realprice = null;
    target.realprice2 = null;
    target.trade = null;
    target.total = null;
    target.zhehe = null;
    target.total_tip = null;
    target.available = null;
    target.available_tip = null;
    target.price_tip = null;
    target.curPair = null;
    target.num_tip = null;
    target.history = null;
    target.price = null;
    target.num = null;
    target.openOrder = null;
    target.rb_trade = null;
    target.rgPercent = null;
    target.rbPercent1 = null;
    target.rbPercent2 = null;
    target.rbPercent3 = null;
    target.rbPercent4 = null;
    target.sellListView = null;
    target.buyListView = null;
    target.chooseCoin = null;
    target.drawer_layout = null;
    target.scroll = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Listeners are removed through the references kept at bind time, because the fragment's own
    // fields are already null at this point.
    klineView.setOnClickListener(null);
    klineView = null;
    pairView.setOnClickListener(null);
    pairView = null;
    tradeView.setOnClickListener(null);
    tradeView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    chooseCoinView.setOnClickListener(null);
    chooseCoinView = null;
  }
}
