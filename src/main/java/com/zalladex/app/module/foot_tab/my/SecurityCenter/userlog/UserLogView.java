/*
 * Callbacks for the user-log screen: the generic load-data callbacks plus an ad-data hook.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter.userlog;

import com.zalladex.app.api.bean.my.UserLogJson;
import com.zalladex.app.module.base.ILoadDataView;

public interface UserLogView extends ILoadDataView<UserLogJson> {
    void loadAdData(UserLogJson mUserLogJson);

}
