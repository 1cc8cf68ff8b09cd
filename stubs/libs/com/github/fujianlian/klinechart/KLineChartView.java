// Stand-in for the unavailable library com.github.fujianlian.klinechart (a chart renderer): only
// what the app calls.
package com.github.fujianlian.klinechart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.fujianlian.klinechart.draw.Status;
import com.github.fujianlian.klinechart.formatter.DateFormatter;

/**
 * The K-line chart. The stand-in draws nothing; it keeps the adapter and the modes it is given.
 */
public class KLineChartView extends View {

    private KLineChartAdapter mAdapter;
    private boolean mLoading;
    private boolean mMainDrawLine;
    private Status mMainDrawType = Status.MA;
    /** 0 MACD, 1 KDJ, 2 RSI, 3 WR; -1 when hidden. */
    private int mChildDraw = -1;

    public KLineChartView(Context context) {
        super(context);
    }

    public KLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(KLineChartAdapter adapter) {
        mAdapter = adapter;
    }

    public KLineChartAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The date format, grid rows and grid columns of a drawn chart; the stand-in draws none.
     */
    public void setDateTimeFormatter(DateFormatter formatter) {
    }

    public void setGridRows(int rows) {
    }

    public void setGridColumns(int columns) {
    }

    public void justShowLoading() {
        mLoading = true;
    }

    /**
     * Plays the chart's entry animation; the stand-in has none.
     */
    public void startAnimation() {
    }

    public void refreshEnd() {
        mLoading = false;
    }

    public boolean isLoading() {
        return mLoading;
    }

    /**
     * True draws the closing prices as a line instead of candles.
     */
    public void setMainDrawLine(boolean line) {
        mMainDrawLine = line;
    }

    public boolean isMainDrawLine() {
        return mMainDrawLine;
    }

    /**
     * Clears the highlighted candle; the stand-in highlights none.
     */
    public void hideSelectData() {
    }

    public void changeMainDrawType(Status status) {
        mMainDrawType = status;
    }

    public Status getMainDrawType() {
        return mMainDrawType;
    }

    public void setChildDraw(int position) {
        mChildDraw = position;
    }

    public void hideChildDraw() {
        mChildDraw = -1;
    }

    public int getChildDraw() {
        return mChildDraw;
    }
}
