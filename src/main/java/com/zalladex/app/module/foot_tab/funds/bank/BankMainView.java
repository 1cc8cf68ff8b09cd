/*
 * Adds an ad-data callback to the generic load-data view contract for bank card records.
 */
package com.zalladex.app.module.foot_tab.funds.bank;

import com.zalladex.app.api.bean.funds.BankCardRecordJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface BankMainView extends ILoadDataView<BankCardRecordJson> {
    void loadAdData( BankCardRecordJson ads);
}
