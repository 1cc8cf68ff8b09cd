/*
 * Shows one bill entry passed in the launch intent and makes no request. launch packs the time,
 * total, change and type strings. initViews splits the change string on = into amount and balance
 * and fills the labels. launch and finish pair the slide animations.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.bill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;

/**
 * 账单详情：只显示账单列表传来的一条记录，不请求服务器。变动量 ftotal_change 为 "变动=余额"。
 */
public class BillDetailActivity extends BaseSwipeBackActivity<IBasePresenter> {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.action)
    TextView action;
    @BindView(R.id.action_num)
    TextView action_num;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.yue)
    TextView yue;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.type)
    TextView type;

    /**
     * The context must be an Activity, as it is cast for the transition.
     */
    public static void launch(Context context, String fcreatetime, String ftotal, String ftotal_change, String ftype_s) {
        Intent intent = new Intent(context, BillDetailActivity.class);
        intent.putExtra("time", fcreatetime);
        intent.putExtra("total", ftotal);
        intent.putExtra("change", ftotal_change);
        intent.putExtra("type", ftype_s);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        // A change extra is required. "-5=95" gives ["-5", "95"], while "5=" gives just ["5"]
        // because split drops the trailing empty part.
        String[] change = getIntent().getStringExtra("change").split("=");
        type.setText(getIntent().getStringExtra("type"));
        // A leading minus selects 支出; anything else, including an empty amount, selects 收入.
        action.setText(change[0].startsWith("-") ? "支出" : "收入");
        action_num.setText(change[0]);
        // Without a second part the balance is left blank instead of reading past the end of the
        // array.
        yue.setText(change.length > 1 ? change[1] : "");
        total.setText(getIntent().getStringExtra("total"));
        time.setText(getIntent().getStringExtra("time"));
    }

    /**
     * Nothing to refresh, since all of the data comes from the intent.
     */
    @Override
    protected void updateViews(boolean isRefresh) {
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
