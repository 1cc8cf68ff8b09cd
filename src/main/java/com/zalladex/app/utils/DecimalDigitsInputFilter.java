package com.zalladex.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Refuses an edit that would leave more than the given number of digits after the decimal point.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int decimals;

    public DecimalDigitsInputFilter(int decimals) {
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int dot = text.indexOf('.');
        return dot >= 0 && text.length() - dot - 1 > decimals ? "" : null;
    }
}
