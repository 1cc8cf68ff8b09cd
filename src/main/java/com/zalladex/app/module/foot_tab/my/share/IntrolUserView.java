/*
 * The view contract the presenter calls back with IntrolUserJson results. It adds a callback for
 * ad data.
 */
package com.zalladex.app.module.foot_tab.my.share;

import com.zalladex.app.api.bean.my.IntrolUserJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface IntrolUserView extends ILoadDataView<IntrolUserJson> {
    void loadAdData(IntrolUserJson mIntrolUserJson);
}
