/*
 * Declares only the layout constructor; loading from a URL is inherited unchanged from
 * SmartImageView3.
 */
package com.zalladex.app.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 网络图片（币种图标）：与 SmartImageView3 相同，setImageUrl 在后台下载后显示。
 */
public class SmartImageView extends SmartImageView3 {

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
