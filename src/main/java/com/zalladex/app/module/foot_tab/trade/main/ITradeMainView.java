/*
 * View contract through which a presenter pushes a single count to its screen.
 */
package com.zalladex.app.module.foot_tab.trade.main;

public interface ITradeMainView  {
    void updateCount(int count);
}
