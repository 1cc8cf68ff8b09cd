// Stand-in for the unavailable library com.github.fujianlian.klinechart (a chart renderer): only
// what the app calls.
package com.github.fujianlian.klinechart;

/**
 * One candle: its date and the five figures of a K-line row, in the row's order.
 */
public class KLineEntity {

    public final String date;
    public final float open;
    public final float high;
    public final float low;
    public final float close;
    public final float volume;

    public KLineEntity(String date, float open, float high, float low, float close, float volume) {
        this.date = date;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.volume = volume;
    }
}
