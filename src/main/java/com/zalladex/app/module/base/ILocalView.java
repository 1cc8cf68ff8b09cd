/*
 * View contract that receives a list of items to show, or a signal that there are none.
 */
package com.zalladex.app.module.base;

import java.util.List;

public interface ILocalView<T> {

    /**
     * 加载数据
     * @param list
     */
    void loadData(List<T> list);

    void noData();
}
