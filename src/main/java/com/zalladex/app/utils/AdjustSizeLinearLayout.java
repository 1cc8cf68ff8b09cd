/*
 * A LinearLayout subclass with no behaviour of its own, built through the two-argument constructor
 * that layout inflation uses.
 */
package com.zalladex.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 页面根布局（C2C、首页）：一个普通的 LinearLayout。
 */
public class AdjustSizeLinearLayout extends LinearLayout {

    public AdjustSizeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
