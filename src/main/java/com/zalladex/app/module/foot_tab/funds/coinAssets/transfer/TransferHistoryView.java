/*
 * View contract for the transfer-history screen: the ILoadDataView callbacks typed to
 * TransferRecordJson, plus a loadAdData callback.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.transfer;

import com.zalladex.app.api.bean.funds.TransferRecordJson;
import com.zalladex.app.module.base.ILoadDataView;

/**
 * 币划转
 */

public interface TransferHistoryView extends ILoadDataView<TransferRecordJson> {
    void loadAdData(TransferRecordJson mTransferRecordJson);
}
