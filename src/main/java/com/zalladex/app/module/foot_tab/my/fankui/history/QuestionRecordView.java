/*
 * Contract the presenter calls back into. It adds loadAdData to the loading and data methods
 * inherited from ILoadDataView.
 */
package com.zalladex.app.module.foot_tab.my.fankui.history;

import com.zalladex.app.api.bean.my.QuestionRecordJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface QuestionRecordView extends ILoadDataView<QuestionRecordJson> {
    void loadAdData(QuestionRecordJson mQuestionRecordJson);
}
