/*
 * Closed-order view: the ILoadDataView callbacks typed to OpenOrderJson, plus loadAdData.
 */
package com.zalladex.app.module.foot_tab.trade.closedOrder;

import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface ICloseOrderView extends ILoadDataView<OpenOrderJson> {
    void loadAdData(OpenOrderJson mOpenOrderJson);
}
