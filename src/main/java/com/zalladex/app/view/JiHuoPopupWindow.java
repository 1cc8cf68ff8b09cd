/*
 * Builds a full-width popup with a code field and a get-code button, and hands that button and
 * sure to one caller listener; both fields are public so the caller can read the code and reach
 * the button.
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
 * 挖矿激活：输入短信验证码。获取验证码（R.id.getCode）和确定（R.id.sure）都交给调用方的监听。
 */
public class JiHuoPopupWindow extends PopupWindow {

    public EditText pcode;
    public TextView getCode;

    public JiHuoPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_jihuo, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pcode = (EditText) getContentView().findViewById(R.id.pcode);
        getCode = (TextView) getContentView().findViewById(R.id.getCode);
        // The listener must tell the two clicks apart by view id.
        getCode.setOnClickListener(itemsOnClick);
        getContentView().findViewById(R.id.sure).setOnClickListener(itemsOnClick);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }
}
