/*
 * View contract for the favourites list, adding one callback that receives the loaded favourites
 * response.
 */
package com.zalladex.app.module.foot_tab.trade.changecoin;

import com.zalladex.app.api.bean.market.ListFavJson;
import com.zalladex.app.module.base.IBaseView;

public interface ChangeCoinOptionView extends IBaseView {
    void loadData(ListFavJson mListFavJson);
}
