/*
 * View contract in the myoption package: the presenter hands it a ListFavJson response to display.
 */
package com.zalladex.app.module.foot_tab.market.myoption;

import com.zalladex.app.api.bean.market.ListFavJson;
import com.zalladex.app.module.base.IBaseView;

public interface IMyOptionView extends IBaseView {
    void loadData(ListFavJson infoJson);
}
