/*
 * View contract for one market list page: the base view methods plus loadCoinData, which takes a
 * single MappingDataMapping.
 */
package com.zalladex.app.module.foot_tab.market.child;

import com.zalladex.app.api.bean.market.MappingDataMapping;
import com.zalladex.app.module.base.IBaseView;

public interface IMarketChildView extends IBaseView {

    void loadCoinData(MappingDataMapping mInfoDataMapping);
}
