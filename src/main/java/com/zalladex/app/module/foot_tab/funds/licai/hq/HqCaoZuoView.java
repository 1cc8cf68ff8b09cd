/*
 * Screen contract for log records: the ILoadDataView callbacks typed to LabsLogJson, plus an
 * ad-data callback.
 */
package com.zalladex.app.module.foot_tab.funds.licai.hq;

import com.zalladex.app.api.bean.funds.LabsLogJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface HqCaoZuoView extends ILoadDataView<LabsLogJson> {

    void loadAdData(LabsLogJson mLabsLogJson);
}
