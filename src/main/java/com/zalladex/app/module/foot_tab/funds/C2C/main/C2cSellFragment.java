/*
 * Fragment for selling a coin over C2C. It shows one coin type's sell rate and balance, turns the
 * typed amount into a total at that rate, and sends a c2c_sell request with a picked bank card.
 * newInstance stores the C2cInfoJson, a description and an index, and initViews reads them to
 * choose the current C2cType (bean). Two local broadcasts keep that state current: "C2C_CHANGE"
 * switches bean to another index, and "changeBank" supplies bankId. Both receivers are registered
 * in initViews and removed in onDestroyView. A successful sale clears the amount and opens the
 * record screen for that coin.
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
import com.zalladex.app.module.foot_tab.funds.bank.BankMainActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action0;

public class C2cSellFragment extends BaseFragment<IBasePresenter> {

    @BindView(R.id.buy_price)
    TextView buy_price;
    @BindView(R.id.buy_count)
    TextView buy_count;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.need_count)
    TextView need_count;
    @BindView(R.id.need_name)
    TextView need_name;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.count)
    EditText count;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.button_buy)
    TextView button_buy;
    /**
     * Whole C2C info taken from the arguments. Once initViews has set it, later initViews runs
     * skip reloading the arguments, so a coin chosen by broadcast is not undone.
     */
    C2cInfoJson mC2cInfoJson;
    /**
     * Coin type now on screen. Its sell rate, balance, coin name and ids feed the labels, the
     * total and the sell request.
     */
    C2cInfoJson.C2cType bean;
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;

    /**
     * The keys written here must match the ones read in initViews. The C2cInfoJson goes in as a
     * Serializable. posId indexes getData().getC2cType() and must be in range, or the list lookup
     * in initViews throws.
     */
    public static C2cSellFragment newInstance(C2cInfoJson mC2cInfoJson, String des, int posId) {
        C2cSellFragment fragment = new C2cSellFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mC2cInfoJson", mC2cInfoJson);
        bundle.putString("des", des);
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
    protected int attachLayoutRes() {
        return R.layout.fragment_c2c_sell;
    }

    @Override
    protected void initInjector() {

    }

    /**
     * Index of bean within mInfoDataMapping. It comes first from the arguments and later from
     * C2C_CHANGE broadcasts.
     */
    private int posId = 0;
    /**
     * Copy of the coin type list. Both the argument index and the broadcast index are looked up
     * here.
     */
    private List<C2cInfoJson.C2cType> mInfoDataMapping = new ArrayList<>();

    @Override
    protected void initViews() {
        // Arguments are read only once. On a recreated view, bean keeps whichever coin was last
        // selected.
        if (getArguments() != null && mC2cInfoJson == null) {
            mC2cInfoJson = (C2cInfoJson) getArguments().getSerializable("mC2cInfoJson");
            mInfoDataMapping.clear();
            mInfoDataMapping.addAll(mC2cInfoJson.getData().getC2cType());
            posId = getArguments().getInt("posId", 0);
            bean = mInfoDataMapping.get(posId);
        }
        buy_count.setText("卖出量(" + bean.getCoinName() + ")");
        // Windows line breaks become HTML breaks, because Html.fromHtml folds raw newlines into
        // spaces.
        String message = getArguments().getString("des").replace("\r\n", "<br />").replace(" ", " ");
        desc.setText(Html.fromHtml(message));
        price.setText(bean.getSellRate());
        need_count.setText("0.00");
        registerReceiver();
        registerBankReceiver();
        count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The total is sell rate times amount, formatted with dfcny1. A rate of 7.25 and
                // an amount of 3 give 21.75, and a rate of 7 with an amount of 2 gives 14. An
                // empty field shows 0.0. Text that fails to parse, such as ".", throws, and the
                // exception is swallowed, so the old total stays.
                try {
                    if (count.getText().toString().length() == 0) {
                        need_count.setText("0.0");
                        return;
                    }
                    need_count.setText(dfcny1.format(Double.parseDouble(bean.getSellRate()) * Double.parseDouble(count.getText().toString())));
                } catch (Exception e) {
                }
            }
        });
        bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen card comes back as a "changeBank" broadcast, handled by
                // mBankChangeReceiver.
                BankMainActivity.launch(getActivity());
            }
        });
        button_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An amount and a bank are both required. bankId is filled only by
                // mBankChangeReceiver.
                if (count.getText().toString().length() > 0 && bankId.length() > 0) {
                    c2c_sell("c2c_sell", bean.getC2cTypeId(), count.getText().toString(), bankId, AndroidApplication.user.getLoginToken());
                } else {
                    ToastUtils.showToast("请输入数量并且选择银行");
                }
            }
        });
        // The hint shows the balance of the current coin type.
        count.setHint("可卖数量 " + bean.getBalance());
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    public void onDestroyView() {
        // One field serves both unregister calls. LocalBroadcastManager.getInstance returns the
        // same manager each time, and both register methods store it in broadcastManager.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mCoinChangeReceiver);
            broadcastManager.unregisterReceiver(mBankChangeReceiver);
        }
        super.onDestroyView();
    }


    /**
     * Up to two decimals, with trailing zeros dropped.
     */
    private DecimalFormat dfcny1 = new DecimalFormat("0.##");
    /**
     * Stays empty until a bank card is picked, which keeps the sell button from sending.
     */
    private String bankId = "";
    /**
     * A C2C_CHANGE broadcast carries an "id" extra that indexes mInfoDataMapping; a missing extra
     * gives 0, the first type. The labels are refreshed from the new bean and the total is reset,
     * but the typed amount is left as it is.
     */
    private BroadcastReceiver mCoinChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            posId = intent.getIntExtra("id", 0);
            new Handler().post(new Runnable() {    //引导到主线程
                @Override
                public void run() {
                    bean = mInfoDataMapping.get(posId);
                    buy_count.setText("卖出量(" + bean.getCoinName() + ")");
                    price.setText(bean.getSellRate());
                    need_count.setText("0.00");
                    count.setHint("可卖数量 " + bean.getBalance());
                }
            });
        }
    };
    /**
     * The "bank" extra has the form "id#name" and must contain '#'. The id goes with the sell
     * order and the name is shown. A bank picked for a new card (BankListActivity, "bankType")
     * is no card and is left alone.
     */
    private BroadcastReceiver mBankChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            if (intent.getBooleanExtra("bankType", false)) {
                return;
            }
            // bankId is set at once, while the label is updated in the posted Runnable.
            bankId = intent.getStringExtra("bank").split("#")[0];
            new Handler().post(new Runnable() {    //引导到主线程
                @Override
                public void run() {
                    bank.setText(intent.getStringExtra("bank").split("#")[1]);
                }
            });
        }
    };

    //注册本地广播
    private void registerReceiver() {
        // Listens for coin switches sent from outside this fragment.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("C2C_CHANGE");
        broadcastManager.registerReceiver(mCoinChangeReceiver, intentFilter);
    }

    private void registerBankReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("changeBank");
        broadcastManager.registerReceiver(mBankChangeReceiver, intentFilter);
    }

    /**
     * Sends the sale. When the return code passes, it clears the amount, which also resets the
     * total through the TextWatcher. It then shows the rate again, toasts the server message and
     * opens C2CRecordActivity for the coin sold. Any stream error shows only a generic network
     * toast.
     */
    public void c2c_sell( String action, String c2cType, String amount, String bankCardId, String loginToken) {
        RetrofitService.c2c_sell( action, c2cType, amount, bankCardId, loginToken)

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
                            count.setText("");
                            price.setText(bean.getSellRate());
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                            C2CRecordActivity.launch(getActivity(), bean.getCoinId(), bean.getCoinName());
                        }
                    }
                });
    }
}
