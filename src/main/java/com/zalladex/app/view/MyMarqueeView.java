package com.zalladex.app.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * News ticker: one line of HTML text at a time, turned every few seconds. A tap on a line goes to
 * the listener with its position in the list.
 */
public class MyMarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private OnItemClickListener listener;

    public MyMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows these lines; a new list (the home tab polls) keeps the line shown when it still has
     * one there.
     */
    public void startWithList(List<String> notices) {
        int shown = getDisplayedChild();
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            final int position = i;
            TextView line = new TextView(getContext());
            line.setSingleLine();
            line.setText(Html.fromHtml(notices.get(i)));
            line.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, (TextView) v);
                    }
                }
            });
            addView(line);
        }
        if (shown < getChildCount()) {
            setDisplayedChild(shown);
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
