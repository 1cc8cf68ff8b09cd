/*
 * View contract for the market screen: the presenter hands it a fetched MappingJson response to
 * display.
 */
package com.zalladex.app.module.foot_tab.market.main;

import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.module.base.IBaseView;

public interface IMarketMainView extends IBaseView {
    void loadData(MappingJson infoJson);
}
