/*
 * Shows a sell form for one trading pair next to buy and sell order-book lists and a list of
 * recent trades, and refreshes them from the server while the fragment is visible. onResume and
 * initViews read the pair from the shared AndroidApplication.mCoinTradeInfo, build price and
 * quantity formatters, and set input filters. depth fills the buy list (type 0) or sell list (type
 * 1). The sell branch then calls success, which calls one_wallet, whose balance sets canSellMoney.
 * The order-book click handlers and the percentage radio buttons size the quantity from
 * canSellMoney. A Timer repeats both depth requests every refrushPeriod ms until destroyTimer
 * stops it.
 */
package com.zalladex.app.module.foot_tab.trade.sell;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.adapter.trade.BuySellListAdapter;
import com.zalladex.app.adapter.trade.SuccessAdapter;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.OnewalletJson;
import com.zalladex.app.api.bean.market.RealtimePriceJson;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.api.bean.trade.DepthData;
import com.zalladex.app.api.bean.trade.DepthJson;
import com.zalladex.app.api.bean.trade.SuccessData;
import com.zalladex.app.api.bean.trade.SuccessJson;
import com.zalladex.app.api.bean.trade.TradeOrderBean;
import com.zalladex.app.injector.components.trade.DaggerSellComponent;
import com.zalladex.app.injector.modules.trade.SellModule;
import com.zalladex.app.module.base.BaseFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.DecimalDigitsInputFilter;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.LoadingDailog;
import com.zalladex.app.utils.ToastUtils;
import com.zalladex.app.view.AllShowListView;
import com.zalladex.app.view.ScrollListView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.functions.Action0;

public class SellFragment extends BaseFragment<IBasePresenter> implements ISellView {
    /**
     * Buy depth rows map directly to buyList indexes: row 0 is buyList entry 0.
     */
    @BindView(R.id.buyListView)
    ScrollListView buyListView;
    /**
     * Sell depth rows map to sellList in reverse through showCount; see the sell click handler.
     */
    @BindView(R.id.sellListView)
    ScrollListView sellListView;
    @BindView(R.id.orderListView)
    AllShowListView orderListView;


    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.symbol1)
    TextView symbol1;
    @BindView(R.id.symbol2)
    TextView symbol2;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.num)
    EditText num;
    /**
     * Holds the wallet balance from one_wallet, or "0.00" when no user is logged in.
     */
    @BindView(R.id.available)
    EditText available;
    @BindView(R.id.total)
    EditText total;
    /**
     * Bound to the button_buy view id; onResume sets its text to sell or login depending on
     * AndroidApplication.user.
     */
    @BindView(R.id.button_buy)
    TextView button_sell;
    @BindView(R.id.realprice)
    TextView realprice;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;


    private BuySellListAdapter buyAdapter;
    private BuySellListAdapter sellAdapter;
    private SuccessAdapter orderAdapter;
    private AndroidApplication application;

    /**
     * depth clears and refills buyList and sellList in place, so the adapters built on them in
     * initViews stay bound to the same list objects.
     */
    private List<DepthData> buyList = new ArrayList<>();
    private List<DepthData> sellList = new ArrayList<>();
    /**
     * success replaces this list with a new object each time, which is why it also builds a new
     * SuccessAdapter each time.
     */
    private List<SuccessData> successList = new ArrayList<>();
    /**
     * Null while no refresh is running. destroyTimer sets it back to null because a cancelled
     * java.util.Timer cannot schedule new tasks, so initRefrushTime must create a fresh one.
     */
    private Timer refrushTime = null;
    private int refrushPeriod = 5 * 1000;
    /**
     * Spinner position as text: "0" for the first item (limit trading), "1" for market.
     */
    private String limit = "0";
    private CoinTradeInfo info;
    DecimalFormat df = new DecimalFormat("0.0000");
    private LoadingDailog loadingDialog = new LoadingDailog();

    /**
     * Row count passed to both depth adapters. The sell click handler uses it to turn a row
     * position into a sellList index.
     */
    private int showCount = 50;
    /**
     * Recomputed in depth as the sum of all buy counts and copied into each entry's totalCount.
     * totalSell does the same for the sell side.
     */
    private double totalBuy = 10000;
    private double totalSell = 10000;
    /**
     * Balance from one_wallet. It stays 0 until that call succeeds, so the quantity helpers
     * produce 0 before then.
     */
    private double canSellMoney = 0;
    /**
     * Fraction of canSellMoney chosen by the radio group: 0.25, 0.5, 0.75 or 1.0.
     */
    private float canSellPoint = 0;
    private List<String> list=new ArrayList<>();
    /**
     * Written on the Timer thread and read in destroyTimer from the caller's thread, hence
     * volatile.
     */
    private volatile GetDataTask task;
    /**
     * Built in initCoinInfo with one zero digit per quote decimal; dfB below does the same with
     * base decimals.
     */
    DecimalFormat dfQ;//价格处理

    DecimalFormat dfB;// 数量处理

    /**
     * Stores the given id in the arguments bundle under the key "symbol".
     */
    public static SellFragment newInstance(String id) {
        SellFragment instance = new SellFragment();
        Bundle bundle = new Bundle();
        bundle.putString("symbol", id);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AndroidApplication.user != null) {
            button_sell.setText(R.string.sell);
        } else {
            button_sell.setText(R.string.Login_Now);
        }
        initCoinInfo();
        depth("buy_depth", info.getId(), 0);
        depth("sell_depth", info.getId(), 1);
    }

    /**
     * Needs AndroidApplication.mCoinTradeInfo to be set. The patterns get one zero per decimal: a
     * quote_decimal of 3 gives "0.000", so 1.23456 shows as 1.235. The input filters are reset
     * here too, so switching pairs also changes the allowed precision.
     */
    private void initCoinInfo() {
        info = AndroidApplication.mCoinTradeInfo;
        symbol1.setText(info.getQuote_currency());
        symbol2.setText(info.getBase_currency());

        String qstring = "0.";
        for (int i = 0; i < info.getQuote_decimal(); i++) {
            qstring += "0";
        }
        dfQ = new DecimalFormat(qstring);
        String bstring = "0.";
        for (int i = 0; i < info.getBase_decimal(); i++) {
            bstring += "0";
        }
        dfB = new DecimalFormat(bstring);
        initPointView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyTimer();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_sell;
    }

    @Override
    protected void initInjector() {
        // Injects through Dagger, passing this fragment into SellModule.
        DaggerSellComponent.builder()
                .applicationComponent(getAppComponent())
                .sellModule(new SellModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        String[] value = {getResources().getString(R.string.Limit_trading),
                getResources().getString(R.string.Market_transaction)};

        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(getActivity(), R.layout.item_spiner_xianjia, R.id.text1,
                        value);
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
        // Adapters are only created when null, so calling initViews again keeps the same adapter
        // and list instances.
        if (buyAdapter == null) {
            buyAdapter = new BuySellListAdapter(getActivity(), 0, showCount, buyList);
            buyListView.setAdapter(buyAdapter);
        }
        if (sellAdapter == null) {
            sellAdapter = new BuySellListAdapter(getActivity(), 1, showCount, sellList);
            sellListView.setAdapter(sellAdapter);
            sellAdapter.notifyDataSetChanged();
        }
        // Whatever the earlier state, the sell list ends up stacking from the bottom.
        if (sellListView.isStackFromBottom()) {
            sellListView.setStackFromBottom(false);
        }
        sellListView.setStackFromBottom(true);

        if (orderAdapter == null) {
            orderAdapter = new SuccessAdapter(getActivity(), successList);
            orderListView.setAdapter(orderAdapter);
        }
        // Builds dfQ and dfB before setListeners, because every listener formats through them.
        initCoinInfo();
        setListeners();
    }


    private void setListeners() {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position as a string, e.g. 1 becomes "1".
                limit = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sellListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows at or after showCount minus sellList.size() hold an entry. With
                // showCount 50 and 10 entries, rows 40 to 49 map to sellList indexes 9 down to 0
                // (row p maps to index 50 - p - 1), and clicks on rows 0 to 39 are ignored.
                if (position >= showCount - sellList.size()) {
                    price.setText(sellList.get(showCount - position - 1).getPrice());
                    price.setSelection(price.getText().toString().length());
                    Double curCount = 0.0;
                    // Adds up the counts from the clicked entry's index down to index 0. With
                    // showCount 50, clicking row 47 sums sellList entries 2, 1 and 0.
                    for (int i = position; i <= showCount - 1; i++) {
                        curCount += Double.parseDouble(sellList.get(showCount - i - 1).getCount());

                    }
                    // Caps the quantity at what the balance covers at the clicked price. With
                    // canSellMoney 100 and price 20 the cap is 5, so a cumulative 8 becomes 5.
                    if (curCount <= canSellMoney / Double.parseDouble(sellList.get(showCount - position - 1).getPrice())) {
                        num.setText(dfB.format(curCount));
                    } else {
                        curCount = canSellMoney / Double.parseDouble("" + sellList.get(showCount - position - 1).getPrice());
                        num.setText(dfB.format(curCount));
                    }
                    try {

                        // Total is recomputed from the text in both fields. An empty or
                        // non-numeric field makes parseDouble throw, and total falls back to
                        // "0.00".
                        Double cc = Double.parseDouble(
                                ""+(Double.parseDouble(price.getText().toString().trim())
                                        * Double.parseDouble(num.getText().toString().trim())));
                        total.setText(dfQ.format(cc));
                    } catch (Exception e) {
                        total.setText("0.00");
                    }
                    // Clears the percentage buttons, because the quantity now comes from the book.
                    // clearCheck reports id -1 to the radio listener, which matches no case.
                    mRadioGroup.clearCheck();
                }
            }
        });

        buyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows past the end of buyList are ignored.
                if (position < buyList.size()) {
                    // Unlike the sell handler, the price is reformatted to quote decimals before
                    // it is shown.
                    price.setText(dfQ.format(Double.parseDouble(buyList.get(position).getPrice())));
                    price.setSelection(price.getText().toString().length());
                    Double curCount = 0.0;
                    // Adds up the counts from index 0 to the clicked index. Clicking row 2 sums
                    // entries 0, 1 and 2.
                    for (int i = position; i >= 0; i--) {
                        curCount += Double.parseDouble(buyList.get(i).getCount());
                    }
                    if (curCount <= canSellMoney / Double.parseDouble(buyList.get(position).getPrice())) {
                        num.setText(dfB.format(curCount));
                    } else {
                        curCount = canSellMoney / Double.parseDouble("" + buyList.get(position).getPrice());
                        num.setText(dfB.format(curCount));
                    }
                    try {

                        Double cc = Double.parseDouble(
                                ""+(Double.parseDouble(price.getText().toString().trim())
                                        * Double.parseDouble(num.getText().toString().trim())));
                        total.setText(dfQ.format(cc));
                    } catch (Exception e) {
                        total.setText("0.00");
                    }
                    mRadioGroup.clearCheck();
                }
            }
        });

        price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An integer part that starts with "00" resets the field to "0": "005" becomes
                // "0". The setText call fires this watcher again with "0", which no longer
                // matches, so it does not loop.
                if (s.toString().trim() != null && s.toString().trim().split("\\.")[0].startsWith("00")) {//处理开头0
                    price.setText("0");
                    price.setSelection(price.getText().toString().length());
                }
                try {
                    // Keeps total equal to price times quantity, rounded to quote decimals. For
                    // example, 2.5 × 4 gives 10.0 shown with the dfQ pattern.
                    Double cc = Double.parseDouble(
                            ""+(Double.parseDouble(price.getText().toString().trim())
                                    * Double.parseDouble(num.getText().toString().trim())));
                    total.setText(dfQ.format(cc));
                } catch (Exception e) {
                    total.setText("0.00");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same leading-zero reset as the price field, applied to the quantity.
                if (s.toString().trim() != null && s.toString().trim().split("\\.")[0].startsWith("00")) {//处理开头00
                    num.setText("0");
                    num.setSelection(num.getText().toString().length());
                }
                try {
                    Double cc = Double.parseDouble(
                            ""+(Double.parseDouble(price.getText().toString().trim())
                                    * Double.parseDouble(num.getText().toString().trim())));
                    total.setText(dfQ.format(cc));
                } catch (Exception e) {
                    total.setText("0.00");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each button sets a fraction and derives the quantity as canSellMoney × fraction ÷ price.
        // With a balance of 200, 50% and price 4, that is 25. Total is then recomputed from the
        // formatted quantity text, so it reflects rounding to base decimals. If the price is
        // empty, parsing throws before num changes and total becomes "0.00".
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.RadioButton1:
                        canSellPoint = 0.25f;
                        try {
                            Double cc = canSellMoney * canSellPoint / (Double.parseDouble(price.getText().toString().trim()));
                            num.setText(dfB.format(cc));
                            cc = Double.parseDouble(
                                    ""+(Double.parseDouble(price.getText().toString().trim())
                                            * Double.parseDouble(num.getText().toString().trim())));
                            total.setText(dfQ.format(cc));
                        } catch (Exception e) {
                            total.setText("0.00");
                        }
                        break;
                    case R.id.RadioButton2:
                        canSellPoint = 0.5f;
                        try {
                            Double cc = canSellMoney * canSellPoint / (Double.parseDouble(price.getText().toString().trim()));
                            num.setText(dfB.format(cc));
                            cc = Double.parseDouble(
                                    ""+(Double.parseDouble(price.getText().toString().trim())
                                            * Double.parseDouble(num.getText().toString().trim())));
                            total.setText(dfQ.format(cc));
                        } catch (Exception e) {
                            total.setText("0.00");
                        }
                        break;
                    case R.id.RadioButton3:
                        canSellPoint = 0.75f;
                        try {
                            Double cc = canSellMoney * canSellPoint / (Double.parseDouble(price.getText().toString().trim()));
                            num.setText(dfB.format(cc));
                            cc = Double.parseDouble(
                                    ""+(Double.parseDouble(price.getText().toString().trim())
                                            * Double.parseDouble(num.getText().toString().trim())));
                            total.setText(dfQ.format(cc));
                        } catch (Exception e) {
                            total.setText("0.00");
                        }
                        break;
                    case R.id.RadioButton4:
                        canSellPoint = 1.0f;
                        try {
                            Double cc = canSellMoney * canSellPoint / (Double.parseDouble(price.getText().toString().trim()));
                            num.setText(dfB.format(cc));
                            cc = Double.parseDouble(
                                    ""+(Double.parseDouble(price.getText().toString().trim())
                                            * Double.parseDouble(num.getText().toString().trim())));
                            total.setText(dfQ.format(cc));
                        } catch (Exception e) {
                            total.setText("0.00");
                        }
                        break;
                }
            }
        });
    }

    /**
     * 价格、数量精度处理
     */
    private void initPointView() {
        // setFilters replaces any filters already on the fields, so repeated calls from
        // initCoinInfo do not stack them.
        price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(info.getQuote_decimal())});
        num.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(info.getBase_decimal())});
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    public void loadCoinData(CoinTradeInfo coinTradeInfo) {

    }


    /**
     * Runs the first tick at once and then one every refrushPeriod ms on the Timer's own thread.
     * Each call adds another repeating task to the current Timer, and each tick starts a new
     * GetDataTask.
     */
    private void initRefrushTime() {
        if (refrushTime == null) {
            refrushTime = new Timer();
        }
        refrushTime.schedule(new TimerTask() {
            @Override
            public void run() {
                task = new GetDataTask();
                task.execute();
            }
        }, 0, refrushPeriod);
    }

    /**
     * Sends the order. When the returned code passes, it shows the message, clears the form, and
     * reloads both depth sides for the given symbol. The loading dialog is dismissed on error and
     * after every response.
     */
    public void trade_order(String action, int type, String symbol, int limit, String prices, String volumn, String loginToken) {
        RetrofitService.trade_order(action, type, symbol, limit, prices, volumn, loginToken, "")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribe(new Subscriber<TradeOrderBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(TradeOrderBean mCodeMsgBean) {
                if (HttpCodeHelp.checkReturnCode(getActivity(), mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    ToastUtils.showToast(mCodeMsgBean.getMsg());

                    price.setText("");
                    num.setText("");
                    total.setText("");
                    depth("buy_depth", symbol, 0);
                    depth("sell_depth", symbol, 1);
                    loadingDialog.dismiss();
                }
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Fetches recent trades and rebinds orderListView to a new adapter over the returned list.
     * When a user is logged in, it then loads the wallet for the pair's base currency; otherwise
     * available shows "0.00".
     */
    public void success(String action, String symbol) {
        RetrofitService.success(action, symbol)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {


                    }
                }).subscribe(new Subscriber<SuccessJson>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(SuccessJson mSuccessJson) {
                if (HttpCodeHelp.checkReturnCode(getActivity(), mSuccessJson.getCode(), mSuccessJson.getMsg())) {
                    successList = mSuccessJson.getData();
                    orderAdapter = new SuccessAdapter(getActivity(), successList);
                    orderListView.setAdapter(orderAdapter);
                    orderAdapter.notifyDataSetChanged();
                    if (AndroidApplication.user != null && AndroidApplication.isLogin) {
                        one_wallet("one_wallet", info.getBase_currency_id(), AndroidApplication.user.getLoginToken());
                    } else {
                        available.setText("0.00");
                    }
                }
            }
        });
    }

    /**
     * Shows the latest price from the one-day data when the response code passes.
     */
    public void realtime_price(String action, String symbol) {
        RetrofitService.realtime_price(action, symbol)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {


                    }
                }).subscribe(new Subscriber<RealtimePriceJson>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(RealtimePriceJson mRealtimePriceJson) {
                if (HttpCodeHelp.checkReturnCode(getActivity(), mRealtimePriceJson.getCode(), mRealtimePriceJson.getMsg())) {
                    realprice.setText(mRealtimePriceJson.getData().getOnedayData().getLatest() + "");
                }
            }
        });
    }

    /**
     * Loads the balance of one coin into canSellMoney and the available field.
     */
    public void one_wallet(String action, String coin_id, String loginToken) {
        RetrofitService.one_wallet(action, coin_id, loginToken)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Subscriber<OnewalletJson>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(OnewalletJson mOnewalletJson) {
                if (HttpCodeHelp.checkReturnCode(getActivity(), mOnewalletJson.getCode(), mOnewalletJson.getMsg())) {
                    try {
                        // Parsing through BigDecimal means an exponent form such as "1E-8" is
                        // shown as 0.00000001. Any failure here, such as missing data or a bad
                        // number, leaves canSellMoney and available unchanged.
                        String ss = mOnewalletJson.getData().getTotal();
                        BigDecimal bd = new BigDecimal(ss);
                        canSellMoney = Double.parseDouble(bd.toPlainString());
                        available.setText(bd.toPlainString());
                    } catch (Exception e) {

                    }

                }
            }
        });
    }

    /**
     * Reloads one side of the book: type 0 refills buyList and any other value refills sellList.
     * Each side's counts are summed into the total written to every entry. The largest single
     * count goes into the shared AndroidApplication.buyMax or sellMax. For counts 1, 3 and 2, the
     * total is 6 and the max is 3.
     */
    public void depth(String action, String symbol, int type) {
        RetrofitService.depth(action, symbol)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribe(new Subscriber<DepthJson>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(DepthJson mDepthJson) {
                if (HttpCodeHelp.checkReturnCode(getActivity(), mDepthJson.getCode(), mDepthJson.getMsg())) {
                    if (type == 0) {
                        // Resetting the shared max and the total before summing stops values from
                        // the previous response from carrying over.
                        AndroidApplication.buyMax = 0;
                        totalBuy = 0;
                        buyList.clear();
                        buyList.addAll(mDepthJson.getData());
                        for (int i = 0; i < buyList.size(); i++) {
                            totalBuy += Double.parseDouble("" + Double.parseDouble(buyList.get(i).getCount()));
                        }
                        for (int i = 0; i < buyList.size(); i++) {
                            buyList.get(i).setTotalCount(totalBuy + "");
                            if (Double.parseDouble(buyList.get(i).getCount()) > AndroidApplication.buyMax) {
                                AndroidApplication.buyMax = Double.parseDouble(buyList.get(i).getCount());
                            }
                        }
                        // Covers a response arriving before initViews has created the adapter.
                        if (buyAdapter == null) {
                            buyAdapter = new BuySellListAdapter(getActivity(), 0, showCount, buyList);
                            buyListView.setAdapter(buyAdapter);
                        }
                        buyAdapter.notifyDataSetChanged();
                    } else {
                        AndroidApplication.sellMax = 0;
                        totalSell = 0;
                        sellList.clear();
                        sellList.addAll(mDepthJson.getData());
                        for (int i = 0; i < sellList.size(); i++) {
                            totalSell += Double.parseDouble("" + Double.parseDouble(sellList.get(i).getCount()));
                        }
                        for (int i = 0; i < sellList.size(); i++) {
                            sellList.get(i).setTotalCount(totalSell + "");
                            if (Double.parseDouble(sellList.get(i).getCount()) > AndroidApplication.sellMax) {
                                AndroidApplication.sellMax = Double.parseDouble(sellList.get(i).getCount());
                            }
                        }

                        if (sellAdapter == null) {
                            sellAdapter = new BuySellListAdapter(getActivity(), 1, showCount, sellList);
                            sellListView.setAdapter(sellAdapter);
                        }

                        sellAdapter.notifyDataSetChanged();

                        // Only the sell response triggers success, so trades and wallet reload
                        // once per pair of depth calls.
                        success("success", info.getId());
                    }
                }

                // Runs after every depth response, including ones whose code check failed.
                realtime_price("realtime_price", info.getId());
            }
        });
    }

    /**
     * Adds one step of 10^-point, built by multiplying by 0.1 point times. For point 2 this adds
     * about 0.01, so 1.5 becomes about 1.51, with binary rounding.
     */
    private Double addNum(Double i, int point) {
        Double cur = 1.0;
        for (int j = 0; j < point; j++) {
            cur = 0.1 * cur;
        }
        return i + cur;
    }

    /**
     * Same step as addNum, subtracted: 1.5 with point 2 gives about 1.49.
     */
    private Double minusNum(Double i, int point) {
        Double cur = 1.0;
        for (int j = 0; j < point; j++) {
            cur = 0.1 * cur;
        }
        return i - cur;
    }

    /**
     * Returns the step as text with point decimals, e.g. 3 gives "0.001". The BigDecimal holds the
     * double's exact binary value, and setScale with HALF_UP rounds it back to point digits.
     */
    private String intText(int point) {
        Double cur = 1.0;
        for (int j = 0; j < point; j++) {
            cur = 0.1 * cur;
        }
        BigDecimal d = new BigDecimal(cur);
        return d.setScale(point, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Runs on each Timer tick and repeats both depth requests. It returns no result, and
     * onPostExecute adds nothing beyond the superclass.
     */
    private class GetDataTask extends AsyncTask<Void, Void, String[]> {
        @Override
        protected String[] doInBackground(Void... params) {
            try {
                // info stays null until initCoinInfo has run, and ticks before that fetch nothing.
                // Any exception is swallowed and the tick returns null.
                if (info != null) {
                    depth("buy_depth", info.getId(), 0);
                    depth("sell_depth", info.getId(), 1);
                }

            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            super.onPostExecute(result);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initRefrushTime();
        } else {
            destroyTimer();
        }
    }

    /**
     * Does nothing when no Timer exists, so it is safe to call from both onDestroy and
     * setUserVisibleHint.
     */
    private void destroyTimer() {
        if (refrushTime != null) {
            refrushTime.cancel();
            refrushTime = null;
            // Reads the volatile field once, so the null check and the cancel use the same task
            // even if the Timer thread replaces it in between. cancel(true) may interrupt a
            // running background step.
            GetDataTask current = task;
            if (current != null) {
                current.cancel(true);
            }
            task=null;
        }
    }
}
