/*
 * Builds a full-width popup from its layout, fills in the QQ group text and hands both buttons to
 * one caller listener, exposing the code field so the caller can read the entered activation code.
 */
package com.zalladex.app.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalladex.app.R;

/**
 * 挖矿 QQ 群激活码：显示 QQ 群，输入激活码。关闭（R.id.close）和确定（R.id.sure）都交给调用方的监听。
 */
public class AddQQPopupWindow extends PopupWindow {

    /**
     * Public so the listener's owner can read the typed code.
     */
    public EditText code;

    public AddQQPopupWindow(Activity context, String miningQq, View.OnClickListener itemsOnClick) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_add_qq, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        code = (EditText) getContentView().findViewById(R.id.code);
        ((TextView) getContentView().findViewById(R.id.qq)).setText(miningQq);
        // One listener gets both clicks and must tell them apart by view id.
        getContentView().findViewById(R.id.close).setOnClickListener(itemsOnClick);
        getContentView().findViewById(R.id.sure).setOnClickListener(itemsOnClick);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }
}
