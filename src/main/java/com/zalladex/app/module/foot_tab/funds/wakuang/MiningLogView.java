/*
 * Page data callbacks for the mining log screen, adding loadAdData to the ILoadDataView contract.
 */
package com.zalladex.app.module.foot_tab.funds.wakuang;

import com.zalladex.app.api.bean.funds.MiningLogJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface MiningLogView extends ILoadDataView<MiningLogJson> {
    void loadAdData(MiningLogJson obj);
}
