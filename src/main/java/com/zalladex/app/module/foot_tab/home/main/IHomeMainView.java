/*
 * Callback through which a presenter hands the home screen a list of news types.
 */
package com.zalladex.app.module.foot_tab.home.main;

import com.zalladex.app.local.table.NewsTypeInfo;

import java.util.List;

public interface IHomeMainView {

    void loadData(List<NewsTypeInfo> checkList);

}
