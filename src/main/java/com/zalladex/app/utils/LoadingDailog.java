package com.zalladex.app.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The loading dialog shown while a request runs; dismiss is safe when nothing is showing.
 */
public class LoadingDailog {

    private ProgressDialog mDialog;

    public void show(Context context, boolean cancelable) {
        dismiss();
        mDialog = new ProgressDialog(context);
        mDialog.setMessage("加载中...");
        mDialog.setCancelable(cancelable);
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
