package com.zalladex.app.module.search.chooseCoin.main;

import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.module.base.IBaseView;

/**
 * View contract for the activity: it adds a callback that receives the parsed mapping response.
 */
public interface IChooseCoinView extends IBaseView {
   void loadData(MappingJson mappingJson);
}
