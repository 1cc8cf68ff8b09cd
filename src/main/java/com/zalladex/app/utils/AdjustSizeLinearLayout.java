package com.zalladex.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root LinearLayout of screens with an input area (the home tab, C2C); the code only binds it.
 */
public class AdjustSizeLinearLayout extends LinearLayout {

    public AdjustSizeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
