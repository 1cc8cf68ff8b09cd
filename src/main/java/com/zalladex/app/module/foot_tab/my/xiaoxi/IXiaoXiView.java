/*
 * Defines the message-list view contract: the base list-loading callbacks plus a separate callback
 * for ad data.
 */
package com.zalladex.app.module.foot_tab.my.xiaoxi;

import com.zalladex.app.api.bean.MsgRecordJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface IXiaoXiView extends ILoadDataView<MsgRecordJson> {
  void loadAdData(MsgRecordJson mMsgRecordJson);
}
