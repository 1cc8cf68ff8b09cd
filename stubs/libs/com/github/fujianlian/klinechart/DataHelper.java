// Stand-in for the unavailable library com.github.fujianlian.klinechart (a chart renderer): only
// what the app calls.
package com.github.fujianlian.klinechart;

import java.util.List;

public class DataHelper {

    /**
     * Works out the indicators the chart draws; the stand-in draws none, so there is nothing to
     * work out.
     */
    public static void calculate(List<KLineEntity> datas) {
    }
}
