// Stand-in for the unavailable library com.github.fujianlian.klinechart (a chart renderer): only
// what the app calls.
package com.github.fujianlian.klinechart.draw;

/**
 * What the main chart draws over the candles.
 */
public enum Status {
    MA, BOLL, NONE
}
