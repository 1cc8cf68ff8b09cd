/*
 * Collects a withdrawal address and a label for one coin and submits them to the server. The
 * address can be typed, or filled in from a QR scan that returns through onActivityResult. launch
 * passes the symbol and coin_id as extras, and initViews copies them into fields and builds the
 * title. The submit button sends an add_withdraw_address request with the trimmed text and the
 * login token. An accepted reply shows the server message and closes the screen.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.coinout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.xuexiang.xqrcode.ui.CaptureActivity;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * 新增币种提现地址
 */

public class AddCoinAddressActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.label)
    EditText label;
    @BindView(R.id.scanCode)
    ImageView scanCode;
    @BindView(R.id.sumbit)
    Button sumbit;
    /**
     * These defaults hold only until initViews overwrites both fields from the intent, where a
     * missing extra gives null.
     */
    private String symbol = "BTC";
private String coin_id = "1";

    /**
     * The context must be an Activity, because the cast for the slide-in animation throws
     * otherwise. The matching slide-out is played in finish.
     */
    public static void launch( Context context, String symbol,String coin_id) {
        Intent intent = new Intent(context, AddCoinAddressActivity.class);
        intent.putExtra("coin_id", coin_id);
        intent.putExtra("symbol", symbol);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Every returned result goes to the scan handler, whatever its request or result code, because
     * the scanner is the only activity started for a result here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleScanResult(data);
    }

    /**
     * The result is read from the extras: type 1 copies the decoded text into the address field
     * and type 2 shows a retry toast. A missing intent, missing extras or any other type leaves
     * the field unchanged; an absent type reads as 0.
     */
    private void handleScanResult(Intent data) {
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // result_type: 1 = decoded, 2 = no valid QR code found
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_data");
                    address.setText(result);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showToast("没有识别到有效的二维码，请重新扫码");
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_coin_address;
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
        if (getIntent()!=null){
            coin_id=getIntent().getStringExtra("coin_id");
            symbol=getIntent().getStringExtra("symbol");

        }
        // With symbol "ETH" the title reads "新增ETH提现地址"; a missing extra would show "null" in its
        // place.
        title.setText("新增" + symbol + "提现地址");

    }

    @Override
    public void loadData(MappingJson infoJson) {

    }

    /**
     * Subscribes to the request directly, and the doOnSubscribe hook does nothing. On a failed
     * call only the network toast shows, and the typed values stay for another try. On a reply,
     * checkReturnCode decides whether it counts as success. Only then is the server message shown
     * and the screen closed, so the list screen underneath refetches in its onResume.
     */
    public void add_withdraw_address(String action,String coin_id,String address,String label,String loginToken){
        RetrofitService.add_withdraw_address(action,coin_id,address,label,loginToken).doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new Subscriber<CodeMsgBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }
            @Override
            public void onNext(CodeMsgBean mCodeMsgBean) {
                if (HttpCodeHelp.checkReturnCode(AddCoinAddressActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                    finish();
                }
            }
        });
    }
    @Override
    protected void updateViews(boolean isRefresh) {
    }

    @OnClick({R.id.sumbit, R.id.scanCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sumbit:
                // Both fields are trimmed, so spaces around a pasted or scanned address are
                // dropped, but empty fields are sent as they are.
                add_withdraw_address("add_withdraw_address",coin_id,address.getText().toString().trim(),label.getText().toString().trim(), AndroidApplication.user.getLoginToken());
                break;
            case R.id.scanCode:
                Intent intent = new Intent(AddCoinAddressActivity.this, CaptureActivity.class);
                // Starts the scanner; the request code 10086 is not checked when the result comes
                // back.
                startActivityForResult(intent, 10086);
                break;
        }
    }

    /**
     * Runs for both the back gesture and a successful submit, so each exit slides right and
     * mirrors the entry animation used in launch.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
