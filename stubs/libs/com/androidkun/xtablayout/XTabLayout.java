// Stand-in for the unavailable library com.androidkun.xtablayout: only what the app calls.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs, each shown by its custom view; a tap on a tab selects it. One tab is
 * selected at a time, and the listener hears of every change.
 */
public class XTabLayout extends LinearLayout {

    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {

        private final XTabLayout mParent;
        private View mCustomView;
        private int mPosition = -1;

        Tab(XTabLayout parent) {
            mParent = parent;
        }

        public Tab setCustomView(View view) {
            mCustomView = view;
            return this;
        }

        public View getCustomView() {
            return mCustomView;
        }

        public int getPosition() {
            return mPosition;
        }

        public void select() {
            mParent.selectTab(this);
        }
    }

    private final List<Tab> mTabs = new ArrayList<>();
    private Tab mSelected;
    private OnTabSelectedListener mListener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(final Tab tab, boolean setSelected) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        if (tab.mCustomView != null) {
            // The tab's own view takes the tap, so the custom view's enabled state stays the app's.
            FrameLayout tabView = new FrameLayout(getContext());
            tabView.addView(tab.mCustomView);
            addView(tabView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tab.select();
                }
            });
        }
        if (setSelected) {
            selectTab(tab);
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    void selectTab(Tab tab) {
        Tab old = mSelected;
        if (old == tab) {
            if (mListener != null && tab != null) {
                mListener.onTabReselected(tab);
            }
            return;
        }
        mSelected = tab;
        if (mListener != null) {
            if (old != null) {
                mListener.onTabUnselected(old);
            }
            mListener.onTabSelected(tab);
        }
    }
}
