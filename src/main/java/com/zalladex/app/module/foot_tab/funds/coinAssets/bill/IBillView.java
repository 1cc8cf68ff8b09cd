/*
 * Bill list view: the generic load-data callbacks for BillJson plus loadAdData, which takes one
 * more BillJson.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.bill;

import com.zalladex.app.api.bean.funds.BillJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface IBillView extends ILoadDataView<BillJson> {

  void loadAdData(BillJson mBillJson);
}
