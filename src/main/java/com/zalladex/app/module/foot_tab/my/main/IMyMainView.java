/*
 * View contract for the profile tab, adding a loadData callback to IBaseView.
 */
package com.zalladex.app.module.foot_tab.my.main;

import com.zalladex.app.module.base.IBaseView;

public interface IMyMainView extends IBaseView {
    void loadData();
}
