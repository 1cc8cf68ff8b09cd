package com.zalladex.app.module.search.chooseCoin.child;

import com.zalladex.app.api.bean.market.MappingDataMapping;
import com.zalladex.app.module.base.IBaseView;

/**
 * View contract for the child fragment: it adds one callback, taking a coin's mapping data, to the
 * base view.
 */
public interface IChooseCoinChildView extends IBaseView {
    void loadCoinData(MappingDataMapping mInfoDataMapping);
}
