/*
 * Shows a toolbar and a submit button. Submit opens SecurityCenterActivity and applies the hold
 * and slide-out transition to that switch without finishing this activity. launch expects an
 * Activity context for its transition cast, and the lifecycle overrides only forward to the
 * superclass.
 */
package com.zalladex.app.module.foot_tab.my.realname;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.SecurityCenterActivity;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;

public class RealNameActivity3 extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    /**
     * mContext must be an Activity, or the cast after startActivity throws ClassCastException.
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, RealNameActivity3.class);
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_realname3;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void initInjector() {

    }


    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
    }

    @OnClick({R.id.sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sumbit:
                SecurityCenterActivity.launch(this);
                // Called right after SecurityCenterActivity is started, so the slide-out animation
                // plays for that switch rather than on a finish.
                overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
                break;

            default:
                break;
        }

    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    /**
     * Unlike RealNameActivity1, finish adds no custom transition here.
     */
    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Empty; required by IChooseCoinView.
     */
    @Override
    public void loadData(MappingJson infoJson) {

    }
}
