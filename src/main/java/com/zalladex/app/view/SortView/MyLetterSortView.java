/*
 * Draws the 27 index labels in equal vertical bands and maps each touch to the band under the
 * finger. A down or move reports the letter to the listener and shows it in the attached TextView;
 * a release or cancel only hides that TextView.
 */
package com.zalladex.app.view.SortView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 字母索引条：竖排 A-Z 和 #，手指按到的字母交给监听，并在中间的 TextView 里放大显示。
 */
public class MyLetterSortView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private OnTouchingLetterChangedListener mListener;
    private TextView mTextView;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyLetterSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    /**
     * 按住字母时显示该字母的 TextView。
     */
    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Each letter gets band height h, with its baseline a quarter band above the band's
            // bottom. With height 540, h = 20, so "A" is drawn at y = 15 and "#" at y = 535.
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * (i + 1) - h / 4, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The band index comes from the touch height: y = 100 on a 540 view gives 100/540*27 = 5,
        // which is "F". A finger dragged below the view gives 27 or more, which the range check
        // ignores.
        int i = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mTextView != null) {
                mTextView.setVisibility(View.GONE);
            }
        } else if (i >= 0 && i < LETTERS.length) {
            if (mListener != null) {
                mListener.onTouchingLetterChanged(LETTERS[i]);
            }
            if (mTextView != null) {
                mTextView.setText(LETTERS[i]);
                mTextView.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }
}
