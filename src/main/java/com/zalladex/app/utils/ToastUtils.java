/*
 * Shows short toasts from anywhere through one stored application context.
 */
package com.zalladex.app.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts on the application context; AndroidApplication calls init at start-up.
 */
public class ToastUtils {

    private static Context sContext;

    public static void init(Context context) {
        // The application context is stored so the static field holds no activity; showToast needs
        // init to have run.
        sContext = context.getApplicationContext();
    }

    public static void showToast(String msg) {
        Toast.makeText(sContext, msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        Toast.makeText(sContext, resId, Toast.LENGTH_SHORT).show();
    }
}
