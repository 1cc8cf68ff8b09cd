/*
 * Defines the callbacks for the labs log screen: the ILoadDataView methods typed to LabsLogJson,
 * plus loadAdData for LabsLogJson data.
 */
package com.zalladex.app.module.foot_tab.my.duihuan;

import com.zalladex.app.api.bean.my.LabsLogJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface LabsLogView extends ILoadDataView<LabsLogJson> {
    void loadAdData(LabsLogJson mLabsLogJson);
}
