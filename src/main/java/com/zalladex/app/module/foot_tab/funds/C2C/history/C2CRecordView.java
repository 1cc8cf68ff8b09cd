/*
 * View contract for C2C record lists: paged record loading plus a separate ad-data callback.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.history;

import com.zalladex.app.api.bean.funds.C2CRecordJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface C2CRecordView extends ILoadDataView<C2CRecordJson> {
    /**
     * 加载广告数据
     */
    void loadAdData(C2CRecordJson mC2CRecordJson);
}
