/*
 * Shows one deposit or withdrawal record on a detail screen. A caller passes every value as an
 * intent extra through launch. initViews reads the extras back and writes them into the bound
 * labels, and the type extra picks the address caption and the sign of the amount. No presenter is
 * injected and no network call is made, so the screen shows only what the caller passed in.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;

public class CoinInHistoryDetailActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {

    @BindView(R.id.tool_bar)
    Toolbar         mToolBar;
    @BindView(R.id.total)
    TextView tv_total;
    @BindView(R.id.address_tip)
    TextView address_tip;
    @BindView(R.id.address)
    TextView tv_address;
    @BindView(R.id.tip_famount2)
    TextView tip_famount2;
    @BindView(R.id.famount2)
    TextView famount2;
    @BindView(R.id.time)
    TextView tv_time;
    @BindView(R.id.fstatus)
    TextView fstatus;
    @BindView(R.id.time2)
    TextView tv_flastUpdateTime;

    /**
     * Record kind read from the intent: 1 selects the deposit captions and a plus sign, and any
     * other value selects the withdrawal caption and a minus sign.
     */
    private int type;
    private String total;
    private String address;
    private String time;
    private String flastUpdateTime;
    private String symbol;
    private String fstatus_s;


    /**
     * Starts the detail screen with all values as extras and plays the slide-in entry animation.
     * from must be an Activity because it is cast for overridePendingTransition.
     */
    public static void launch(Context from, int type, String total, String address , String time , String flastUpdateTime , String fstatus_s , String symbol) {
        Intent intent = new Intent(from, CoinInHistoryDetailActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("total",total);
        intent.putExtra("address",address);
        intent.putExtra("time",time);
        intent.putExtra("fstatus_s",fstatus_s);
        intent.putExtra("flastUpdateTime",flastUpdateTime);
        intent.putExtra("symbol",symbol);
        from.startActivity(intent);
        ((Activity) from).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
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



    @Override protected int attachLayoutRes() {
        return R.layout.activity_coin_in_history_detail;
    }


    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override protected void initInjector() {
    }

    @Override protected void initViews() {
        initToolBar(mToolBar, true, "");
        if(getIntent()!=null){
            Intent intent = getIntent();
            // A missing type extra defaults to 1, so the screen falls back to the deposit
            // captions.
            type = intent.getIntExtra("type",1);
            total = intent.getStringExtra("total");
            address = intent.getStringExtra("address");
            time = intent.getStringExtra("time");
            fstatus_s = intent.getStringExtra("fstatus_s");
            flastUpdateTime = intent.getStringExtra("flastUpdateTime");
            symbol = intent.getStringExtra("symbol");
        }
        if(type == 1){
            address_tip.setText("发送地址");
            tv_flastUpdateTime.setText(flastUpdateTime);
            tv_address.setText(address);
            tv_time.setText(time);
            fstatus.setText(fstatus_s);
            // For example, total "0.5" and symbol "BTC" give "+0.5 BTC" here, while the second
            // amount line below shows "0.5 BTC" with no sign.
            tv_total.setText("+"+total+" "+symbol);
            tip_famount2.setText("实际到账");
            famount2.setText(total+" "+symbol);

        }else{
            address_tip.setText("提现地址");
            tv_address.setText(address);
            tv_flastUpdateTime.setText(flastUpdateTime);
            tv_time.setText(time);
            fstatus.setText(fstatus_s);
            // Withdrawals match the branch above except for the address caption and the leading
            // minus, so "0.5" with "BTC" becomes "-0.5 BTC".
            tv_total.setText("-"+total+" "+symbol);
            tip_famount2.setText("实际到账");
            famount2.setText(total+" "+symbol);
        }
    }

    @Override protected void updateViews(boolean isRefresh) {

    }



    @Override
    public void finish() {
        super.finish();
        // Pairs with the slide-in in launch: this screen slides out to the right while the screen
        // beneath it holds.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    /**
     * Required by the view interface. The detail screen takes all its data from the intent, so
     * this method does nothing.
     */
    @Override
    public void loadData(MappingJson infoJson) {

    }

}
