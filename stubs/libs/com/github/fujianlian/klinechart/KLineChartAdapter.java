// Stand-in for the unavailable library com.github.fujianlian.klinechart (a chart renderer): only
// what the app calls.
package com.github.fujianlian.klinechart;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the candles the chart shows.
 */
public class KLineChartAdapter {

    private final List<KLineEntity> mDatas = new ArrayList<>();

    /**
     * Appends the candles after those already held.
     */
    public void addFooterData(List<KLineEntity> data) {
        mDatas.addAll(data);
    }

    /**
     * Tells the chart the candles changed; the stand-in chart draws nothing.
     */
    public void notifyDataSetChanged() {
    }

    public int getCount() {
        return mDatas.size();
    }

    public KLineEntity getItem(int position) {
        return mDatas.get(position);
    }
}
