/*
 * Wires the home screen's five bottom tabs. For each tab id the constructor finds the required
 * view, stores it in the activity's field as a TextView, keeps the raw view here and sets a
 * debouncing listener that forwards clicks to the activity's onClick. unbind undoes this: the base
 * class checks and clears the target, then the activity's fields are nulled and each listener is
 * removed. Every lookup is required, so the constructor throws if the layout lacks any of the five
 * tabs.
 */
package com.zalladex.app.module.appMain;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

/**
 * Binds the five tabs of the bottom bar and routes their clicks to onClick.
 */
public class HomeActivity_ViewBinding<T extends HomeActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The raw tab views are held here, not read back from the activity, because unbind nulls the
     * activity's fields before it removes the listeners.
     */
    private View tabHomeView;
    private View tabMarketView;
    private View tabTradeView;
    private View tabFundsView;
    private View tabMyView;

    public HomeActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        View view;
        // The description string appears only in the exception message when the id is missing from
        // source.
        view = finder.findRequiredView(source, R.id.tab_home, "field 'tabHome' and method 'onClick'");
        target.tabHome = finder.castView(view, R.id.tab_home, "field 'tabHome'", TextView.class);
        tabHomeView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, and all five tabs call this same onClick.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tab_market, "field 'tabMarket' and method 'onClick'");
        target.tabMarket = finder.castView(view, R.id.tab_market, "field 'tabMarket'", TextView.class);
        tabMarketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tab_trade, "field 'tabTrade' and method 'onClick'");
        target.tabTrade = finder.castView(view, R.id.tab_trade, "field 'tabTrade'", TextView.class);
        tabTradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tab_funds, "field 'tabFunds' and method 'onClick'");
        target.tabFunds = finder.castView(view, R.id.tab_funds, "field 'tabFunds'", TextView.class);
        tabFundsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tab_my, "field 'tabMy' and method 'onClick'");
        target.tabMy = finder.castView(view, R.id.tab_my, "field 'tabMy'", TextView.class);
        tabMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied first because super.unbind nulls this.target; a second unbind
        // throws there before any field is touched.
        T target = this.target;
        super.unbind();
        target.tabHome = null;
        target.tabMarket = null;
        target.tabTrade = null;
        target.tabFunds = null;
        target.tabMy = null;
        // Removing the listeners drops the anonymous classes that capture the activity.
        tabHomeView.setOnClickListener(null);
        tabHomeView = null;
        tabMarketView.setOnClickListener(null);
        tabMarketView = null;
        tabTradeView.setOnClickListener(null);
        tabTradeView = null;
        tabFundsView.setOnClickListener(null);
        tabFundsView = null;
        tabMyView.setOnClickListener(null);
        tabMyView = null;
    }
}
