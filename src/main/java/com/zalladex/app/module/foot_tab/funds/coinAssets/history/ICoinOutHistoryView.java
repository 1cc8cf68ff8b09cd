/*
 * View contract for the paged history screen: the base load-data callbacks typed to the history
 * response, plus a loadAdData hook.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.history;

import com.zalladex.app.api.bean.funds.CoinOutHistoryJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface ICoinOutHistoryView extends ILoadDataView<CoinOutHistoryJson> {

    void loadAdData(CoinOutHistoryJson mCoinOutHistoryJson);
}
