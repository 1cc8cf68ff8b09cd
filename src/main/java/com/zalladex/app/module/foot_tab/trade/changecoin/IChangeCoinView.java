/*
 * View contract for coin switching, adding one callback that receives coin mapping data.
 */
package com.zalladex.app.module.foot_tab.trade.changecoin;

import com.zalladex.app.api.bean.market.MappingDataMapping;
import com.zalladex.app.module.base.IBaseView;

public interface IChangeCoinView extends IBaseView {
    void loadCoinData(MappingDataMapping mMappingDataMapping);
}
