/*
 * Buy tab for one coin, built from the response and index that C2CMainActivity stores in its
 * arguments. It shows that coin's buy rate and the server's description. A text watcher turns the
 * typed amount into a cost (amount times rate), and the button submits a buy order through
 * RetrofitService, opening the record screen on success. A C2C_CHANGE broadcast carries a new
 * index, and the page switches coin and clears the input. mInfoDataMapping, posId and bean hold
 * the current coin and are shared by all of these paths.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.C2cInfoJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.C2C.history.C2CRecordActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * C2C买入
 */

public class C2cBuyFragment extends BaseFragment<IBasePresenter> {

    /**
     * Non-null after the first initViews. On a later view rebuild the arguments are not read
     * again, so the list and any posId set by a broadcast are kept.
     */
    C2cInfoJson mC2cInfoJson;
    /**
     * Current coin entry. The watcher, the buy button and the order callback all read it when they
     * run, not when they were set up.
     */
    C2cInfoJson.C2cType bean;
    private int posId = 0;
    /**
     * Filled with addAll, so later changes to the activity's list object do not reach this copy.
     */
    private List<C2cInfoJson.C2cType> mInfoDataMapping = new ArrayList<>();

    /**
     * At most two decimals, with trailing zeros dropped: 13.0 becomes "13" and 3.456 becomes
     * "3.46".
     */
    private DecimalFormat dfcny1 = new DecimalFormat("0.##");

    @BindView(R.id.buy_price)
    TextView buy_price;
    @BindView(R.id.buy_count)
    TextView buy_count;
    @BindView(R.id.need_count)
    TextView need_count;
    @BindView(R.id.need_name)
    TextView need_name;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.count)
    EditText count;
    @BindView(R.id.button_buy)
    TextView button_buy;

    private LocalBroadcastManager broadcastManager;

    public static C2cBuyFragment newInstance(C2cInfoJson mC2cInfoJson, String desc,int posId) {
        C2cBuyFragment fragment = new C2cBuyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mC2cInfoJson", mC2cInfoJson);
        bundle.putString("des", desc);
        // Keys "mC2cInfoJson", "des" and "posId" must match the reads in initViews.
        bundle.putInt("posId", posId);
        fragment.setArguments(bundle);
        return fragment;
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
    public void onDestroyView() {
        // Unregistered here because initViews registers it each time the view is built. The
        // manager is null if initViews never ran.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mCoinChangeReceiver);
        }
        super.onDestroyView();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_c2c_buy;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {

        if (getArguments() != null && this.mC2cInfoJson == null) {
            mC2cInfoJson = (C2cInfoJson) getArguments().getSerializable("mC2cInfoJson");
            mInfoDataMapping.clear();
            mInfoDataMapping.addAll(mC2cInfoJson.getData().getC2cType());
            posId = getArguments().getInt("posId", 0);
        }
        if (getArguments() != null) {
            bean = mInfoDataMapping.get(posId);
            buy_count.setText("买入量(" + bean.getCoinName() + ")");
            need_count.setText("0.00");
            // Raw CRLF breaks would collapse under Html.fromHtml, so they become <br /> tags
            // first.
            String ecommend = getArguments().getString("des").replace("\r\n", "<br />");
            ecommend = ecommend.replace(" ", " ");
            desc.setText(Html.fromHtml(ecommend));
            price.setText(bean.getBuyRate());
        }
        registerReceiver();
        count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int counts) {
                if (count.getText().toString().length() == 0) {
                    // Fires before afterTextChanged. For an empty field parseDouble throws in
                    // afterTextChanged before the length check there, so this "0.0" is what stays
                    // shown.
                    need_count.setText("0.0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any parse failure, such as a lone "." or a non-numeric rate, is caught and
                // leaves need_count unchanged. For example, rate "6.5" and amount "2" give 13.0,
                // shown as "13".
                try {
                    need_count.setText(dfcny1.format(Double.parseDouble(bean.getBuyRate())*Double.parseDouble(count.getText().toString()))
                    );
                    if (count.getText().toString().length() == 0) {
                        need_count.setText("0.0");
                    }
                } catch (Exception b) {

                }
            }
        });
        button_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a non-blank amount is sent, trimmed, together with the c2cTypeId of the
                // coin in bean at tap time.
                if (count.getText().toString().trim().length() > 0) {
                    c2c_buy("c2c_buy", bean.getC2cTypeId(), count.getText().toString().trim(), AndroidApplication.user.getLoginToken());
                } else {
                    ToastUtils.showToast(R.string.input_count);
                }
            }
        });

    }

    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("C2C_CHANGE");
        broadcastManager.registerReceiver(mCoinChangeReceiver, intentFilter);
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    public void c2c_buy(String action, String c2cTypeId, String c2CAmount, String loginToken) {
        // No loading state is shown. A failed request only shows a toast, and a bad code is
        // handled by checkReturnCode.
        RetrofitService.c2c_buy(action, c2cTypeId, c2CAmount, loginToken)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Subscriber<CodeMsgBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(R.string.network_anomaly);
                    }

                    @Override
                    public void onNext(CodeMsgBean mCodeMsgBean) {
                        if (HttpCodeHelp.checkReturnCode(getActivity(), mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            // Clearing the field also triggers the watcher, which sets need_count
                            // to "0.0". The record screen then opens for the coin that was just
                            // bought.
                            count.setText("");
                            price.setText(bean.getBuyRate());
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                            C2CRecordActivity.launch(getActivity(), bean.getCoinId(), bean.getCoinName());
                        }
                    }
                });
    }

    private BroadcastReceiver mCoinChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to 0 when the broadcast has no "id". The UI changes are posted so they run
            // after the broadcast dispatch returns.
            posId = intent.getIntExtra("id", 0);
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    bean = mInfoDataMapping.get(posId);
                    buy_count.setText("买入量(" + bean.getCoinName() + ")");
                    price.setText(bean.getBuyRate());
                    need_count.setText("0.00");
                    // Runs after need_count is set to "0.00". The watcher's onTextChanged then
                    // overwrites it with "0.0".
                    count.setText("");
                }
            });

        }
    };

}
