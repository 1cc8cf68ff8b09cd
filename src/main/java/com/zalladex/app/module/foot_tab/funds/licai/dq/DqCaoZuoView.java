/*
 * View contract for the operation-log screen, reusing `ILoadDataView`'s callbacks with
 * `BalanceDqOperateLogJson` as the data type.
 */
package com.zalladex.app.module.foot_tab.funds.licai.dq;

import com.zalladex.app.api.bean.funds.BalanceDqOperateLogJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface DqCaoZuoView extends ILoadDataView<BalanceDqOperateLogJson> {
    /**
     * Extra callback beyond `ILoadDataView`, taking the same JSON type.
     */
    void loadAdData(BalanceDqOperateLogJson data);
}
