/*
 * Counts down on a given TextView, showing the whole seconds left and keeping it unclickable while
 * ticking, then restoring a retry label and clickability at the end.
 */
package com.zalladex.app.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {
    private TextView getCode;

    public TimeCount(long millisInFuture, long countDownInterval, TextView getCode) {
        super(millisInFuture, countDownInterval);
        this.getCode = getCode;
    }

    @Override
    public void onFinish() {
        getCode.setText("重新验证");
        getCode.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        getCode.setClickable(false);

        // Integer division floors, so 59500 ms left shows as 59秒.
        getCode.setText(millisUntilFinished / 1000 + "秒");
    }
}
