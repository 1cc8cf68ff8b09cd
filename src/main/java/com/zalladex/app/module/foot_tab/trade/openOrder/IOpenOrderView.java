/*
 * View contract for the open-order list: the standard load callbacks typed to OpenOrderJson, plus
 * a hook for ad data.
 */
package com.zalladex.app.module.foot_tab.trade.openOrder;

import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface IOpenOrderView extends ILoadDataView<OpenOrderJson> {

    void loadAdData(OpenOrderJson mOpenOrderJson);
}
