// Stand-in for the unavailable library com.github.fujianlian.klinechart (a chart renderer): only
// what the app calls.
package com.github.fujianlian.klinechart.formatter;

/**
 * The date format of the chart's time axis; the stand-in draws no axis.
 */
public class DateFormatter {
}
