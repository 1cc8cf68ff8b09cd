// Stand-in for the unavailable library com.jorge.circlelibrary: only what the app calls.
package com.jorge.circlelibrary;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DemiUitls {

    /**
     * The screen height in pixels.
     */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
