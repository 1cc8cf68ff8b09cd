/*
 * View contract for IntrolLogJson pages: the ILoadDataView callbacks plus loadAdData, which
 * IntroLogActivity implements as empty.
 */
package com.zalladex.app.module.foot_tab.my.share;

import com.zalladex.app.api.bean.my.IntrolLogJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface IntroLogView extends ILoadDataView<IntrolLogJson> {

    void loadAdData(IntrolLogJson mIntrolLogJson);

}
