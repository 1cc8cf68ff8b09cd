/*
 * View contract adding loadData to the base view, called by the presenter for each response.
 */
package com.zalladex.app.module.search.chooseCoin.option;

import com.zalladex.app.api.bean.market.ListFavJson;
import com.zalladex.app.module.base.IBaseView;

public interface IChooseCoinOptionView extends IBaseView {
    void loadData(ListFavJson mListFavJson);
}
