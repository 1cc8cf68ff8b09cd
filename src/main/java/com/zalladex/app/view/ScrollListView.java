package com.zalladex.app.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ListView as tall as all its rows, for the order book inside the trade screen's ScrollView.
 */
public class ScrollListView extends AllShowListView {

    public ScrollListView(Context context) {
        super(context);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
