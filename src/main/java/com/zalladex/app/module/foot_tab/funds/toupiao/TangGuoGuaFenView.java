/*
 * Adds loadAdData to ILoadDataView's callbacks, all typed to SweeetsLogJson, for the presenter to
 * drive.
 */
package com.zalladex.app.module.foot_tab.funds.toupiao;

import com.zalladex.app.api.bean.funds.SweeetsLogJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface TangGuoGuaFenView extends ILoadDataView<SweeetsLogJson> {


    void loadAdData(SweeetsLogJson mSweeetsLogJson);
}
