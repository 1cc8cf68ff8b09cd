/*
 * Inflates the password layout as a full-width, content-height popup and routes both buttons to
 * one caller listener, so the caller must tell the buttons apart by view id. getPass reads the
 * field afterwards.
 */
package com.zalladex.app.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zalladex.app.R;

/**
 * 交易密码弹窗: a password field; its "close" and "sure" buttons go to the caller's listener.
 */
public class TradePassPopupWindow extends PopupWindow {

    private final EditText pass;

    public TradePassPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        // The last argument makes the popup focusable, which the password field needs in order to
        // receive keyboard input.
        super(LayoutInflater.from(context).inflate(R.layout.popup_trade_pass, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        pass = view.findViewById(R.id.trade_pass);
        view.findViewById(R.id.close).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.sure).setOnClickListener(itemsOnClick);
    }

    /**
     * The typed password, trimmed.
     */
    public String getPass() {
        return pass.getText().toString().trim();
    }
}
