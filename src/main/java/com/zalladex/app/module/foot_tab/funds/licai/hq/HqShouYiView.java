/*
 * View contract for the record log page, adding one extra data callback.
 */
package com.zalladex.app.module.foot_tab.funds.licai.hq;

import com.zalladex.app.api.bean.funds.BalanceHqRecLogJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface HqShouYiView extends ILoadDataView<BalanceHqRecLogJson> {
    void loadAdData(BalanceHqRecLogJson infoJson);
}
