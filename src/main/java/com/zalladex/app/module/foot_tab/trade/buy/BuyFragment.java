/*
 * Runs the buy screen for one trading pair. It shows bid and ask depth lists, recent trades and
 * the latest price, plus an order form with price, amount and total fields and balance-fraction
 * shortcuts. Each depth response requests the realtime price. The sell-side response also requests
 * trade history, and when logged in that requests the wallet balance stored in canBuyMoney, which
 * list clicks and radio buttons use. While the fragment is visible, a Timer starts a GetDataTask
 * every refrushPeriod milliseconds to reissue both depth requests. Pair settings come from
 * AndroidApplication.mCoinTradeInfo in initCoinInfo, which must run before any listener or request
 * reads info, dfQ or dfB.
 */
package com.zalladex.app.module.foot_tab.trade.buy;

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
import com.zalladex.app.injector.components.trade.DaggerBuyComponent;
import com.zalladex.app.injector.modules.trade.BuyModule;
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

public class BuyFragment extends BaseFragment<IBasePresenter> implements IBuyView {
    private AndroidApplication application;
    /**
     * Pair settings read from AndroidApplication.mCoinTradeInfo in initCoinInfo; the pair id,
     * decimals and quote currency id used by every request and formatter come from here.
     */
    private CoinTradeInfo info;

    @BindView(R.id.sellListView)
    ScrollListView sellListView;
    @BindView(R.id.buyListView)
    ScrollListView buyListView;
    @BindView(R.id.orderListView)
    AllShowListView orderListView;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.realprice)
    TextView realprice;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.symbol1)
    TextView symbol1;
    @BindView(R.id.symbol2)
    TextView symbol2;
    @BindView(R.id.total)
    EditText total;
    @BindView(R.id.available)
    EditText available;
    @BindView(R.id.button_buy)
    TextView button_buy;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    /**
     * The three lists are cleared and refilled in place by the response handlers, so the adapters
     * built over them keep the same list objects.
     */
    private List<DepthData> buyList = new ArrayList<>();
    private List<DepthData> sellList = new ArrayList<>();
    private List<SuccessData> successList = new ArrayList<>();
    /**
     * buyAdapter is built with mode 0 and sellAdapter with mode 1, both sized by showCount rows.
     */
    private BuySellListAdapter buyAdapter, sellAdapter;
    private SuccessAdapter orderAdapter;
    /**
     * Null means no refresh is running; destroyTimer sets it back to null because a cancelled
     * java.util.Timer cannot take new tasks, so initRefrushTime must create a fresh one.
     */
    private Timer refrushTime = null;
    /**
     * Refresh interval in milliseconds, used as the Timer period.
     */
    private int refrushPeriod = 5000;
    private GetDataTask task;
    /**
     * Spinner position as text: "0" for limit and "1" for market, matching the limit parameter of
     * trade_order.
     */
    private String limit = "0";
    /**
     * Number of rows the list adapters are given; the sell click handler maps row positions back
     * to sellList indexes with it.
     */
    private int showCount = 50;
    /**
     * canBuyMoney is the quote-currency balance set by one_wallet and stays 0 until a wallet
     * response arrives; click handlers and radio buttons divide it by the price to get an amount.
     */
    private double totalBuy = 10000, totalSell = 10000, canBuyMoney = 0;
    /**
     * Fraction of canBuyMoney chosen by the radio buttons: 0.25, 0.5, 0.75 or 1.
     */
    private float canBuyPoint = 0;
    private List<String> list = new ArrayList<>();
    /**
     * dfQ formats quote-currency values such as price and total, and dfB formats base-currency
     * amounts; both are rebuilt in initCoinInfo from the pair's decimals.
     */
    DecimalFormat dfQ,dfB;
    private LoadingDailog loadingDialog=new LoadingDailog();
    public static BuyFragment newInstance(String symbol) {
        // The argument bundle is left empty; pair data is read later from the application-wide
        // CoinTradeInfo.
        BuyFragment indexFrag = new BuyFragment();
        Bundle bundle = new Bundle();
        indexFrag.setArguments(bundle);
        return indexFrag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds patterns of "0." plus one "0" per decimal place, so quote_decimal 2 gives "0.00" and
     * dfQ prints 1.5 as "1.50". Both currency labels show the quote currency.
     */
    private void initCoinInfo() {
        info = AndroidApplication.mCoinTradeInfo;
        symbol1.setText(info.getQuote_currency());
        symbol2.setText(info.getQuote_currency());
        String qstring = "0.";
        int i = 0;
        for (i = 0; i < info.getQuote_decimal(); i++) {
            qstring = qstring + "0";
        }
        dfQ = new DecimalFormat(qstring);
        qstring = "0.";
        for (i = 0; i < info.getBase_decimal(); i++) {
            qstring = qstring + "0";
        }
        dfB = new DecimalFormat(qstring);
        // The input filters depend on info, so they are refreshed each time the pair is re-read.
        initPointView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The button label reflects login state each time the screen resumes.
        if (AndroidApplication.user != null) {
            button_buy.setText(R.string.buy);
        } else {
            button_buy.setText(R.string.Login_Now);
        }
        // Must run before the depth calls, which read info.getId().
        initCoinInfo();
        depth("buy_depth", info.getId(), 0);
        depth("sell_depth", info.getId(), 1);
        // The timer is started only when the fragment is visible and none exists, so resuming does
        // not add a second Timer to one already started by setUserVisibleHint.
        if (getUserVisibleHint() && refrushTime == null) {
            initRefrushTime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops polling while not on screen; onResume starts it again.
        destroyTimer();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_buy;
    }

    @Override
    protected void initInjector() {
        DaggerBuyComponent.builder()
                .applicationComponent(getAppComponent())
                .buyModule(new BuyModule(this))
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // Spinner position 0 is limit trading and 1 is market, which the item listener stores in
        // limit.
        String[] value = new String[]{getResources().getString(R.string.Limit_trading), getResources().getString(R.string.Market_transaction)};
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.item_spiner_xianjia, R.id.text1, value);
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
        if (buyAdapter == null) {
            buyAdapter = new BuySellListAdapter(getActivity(), 0, showCount, buyList);
            buyListView.setAdapter(buyAdapter);
        }
        if (sellAdapter == null) {
            sellAdapter = new BuySellListAdapter(getActivity(), 1, showCount, sellList);
            sellListView.setAdapter(sellAdapter);
            sellAdapter.notifyDataSetChanged();
        }
        // Whatever the prior state, the sell list ends with stackFromBottom set to true, so its
        // rows are aligned to the bottom of the view.
        if (sellListView.isStackFromBottom()){
            sellListView.setStackFromBottom(false);
        }
        sellListView.setStackFromBottom(true);
        if (orderAdapter == null) {
            orderAdapter = new SuccessAdapter(getActivity(), successList);
            orderListView.setAdapter(orderAdapter);
        }
        // Creates the formats and input filters before setListeners, because the listeners use dfQ
        // and dfB.
        initCoinInfo();
        setListeners();
    }
    /**
     * 初始化
     */
    private void initPointView() {
        // Each filter limits the digits after the decimal point to the pair's decimal setting.
        price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(info.getQuote_decimal())});
        num.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(info.getBase_decimal())});
    }
    /**
     * 监听事件
     */
    private void setListeners() {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                limit = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sellListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // The adapter lays out showCount rows and the asks occupy the last sellList.size()
               // rows in reverse order, so row p maps to index showCount - p - 1. With showCount
               // 50 and 3 asks, rows 47, 48 and 49 map to indexes 2, 1 and 0, and rows below 47
               // are ignored.
               if (position >= showCount - sellList.size()) {
                    price.setText(sellList.get(showCount - position - 1).getPrice());
                    price.setSelection(price.getText().toString().length());
                    Double curCount = 0d;
                    // Sums the counts from the clicked row to the bottom row, which is indexes
                    // showCount - position - 1 down to 0, giving the cumulative amount up to that
                    // price.
                    for (int k = position; k <= showCount - 1; k++) {
                        curCount += Double.parseDouble(sellList.get(showCount - k - 1).getCount());
                    }
                    // The amount is capped at what the balance buys at that price. With balance
                    // 100 and price 20 the cap is 5, so a cumulative 8 becomes 5.
                    if (curCount <= (canBuyMoney/Double.parseDouble(sellList.get(showCount - position - 1).getPrice()))) {
                        num.setText(dfB.format(curCount));
                    } else {
                        curCount = canBuyMoney/Double.parseDouble(sellList.get(showCount - position - 1).getPrice() + "");
                        num.setText(dfB.format(curCount));
                    }
                    try {
                        // The total is recomputed from the field texts after formatting, so it
                        // uses the rounded amount; any parse failure shows "0.00".
                        curCount = Double.parseDouble((Double.parseDouble(price.getText().toString().trim()) * Double.parseDouble(num.getText().toString().trim())) + "");
                        total.setText(dfQ.format(curCount));
                    } catch (Exception e) {
                        total.setText("0.00");
                    }
                    // Clearing the radio group reports checkedId -1, which matches no case, so the
                    // filled amount is not overwritten.
                    mRadioGroup.clearCheck();
                }
            }
        });
        buyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Bids map directly, with row p at buyList index p; rows past the list end are
                // ignored.
                if (position < buyList.size()) {
                    price.setText(dfQ.format(Double.parseDouble(buyList.get(position).getPrice())));
                    price.setSelection(price.getText().toString().length());
                    Double curCount = 0d;
                    // Adds counts from index 0 up to the clicked row, giving the cumulative bid
                    // amount down to that price, then caps it by the balance the same way as the
                    // sell side.
                    for (int k = position; k >= 0; k--) {
                        curCount += Double.parseDouble(buyList.get(k).getCount());
                    }
                    if (curCount <= (canBuyMoney/Double.parseDouble(buyList.get(position).getPrice()))) {
                        num.setText(dfB.format(curCount));
                    } else {
                        curCount = canBuyMoney / Double.parseDouble(  buyList.get(position).getPrice() + "");
                        num.setText(dfB.format(curCount));
                    }
                    try {
                        curCount = Double.parseDouble((Double.parseDouble(price.getText().toString().trim()) *  Double.parseDouble(num.getText().toString().trim())) + "");
                        total.setText(dfQ.format(curCount));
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
                // Collapses an integer part starting with "00", such as "005", to "0". The setText
                // re-enters this watcher, but "0" does not match, so it stops after one pass.
                if (s.toString().trim() != null && s.toString().trim().split("\\.")[0].startsWith("00")) {
                    price.setText("0");
                    price.setSelection(price.getText().toString().length());
                }
                try {
                    // Total is price times amount formatted with dfQ; an empty or partial field
                    // such as "" or "." fails to parse and shows "0.00".
                    total.setText(dfQ.format(Double.parseDouble((Double.parseDouble(price.getText().toString().trim()) *  Double.parseDouble(num.getText().toString().trim())) + "")));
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
                // Same leading-zero rule and total update as the price field, applied to the
                // amount.
                if (s.toString().trim() != null && s.toString().trim().split("\\.")[0].startsWith("00")) {
                    num.setText("0");
                    num.setSelection(num.getText().toString().length());
                }
                try {
                    total.setText(dfQ.format(Double.parseDouble((Double.parseDouble(price.getText().toString().trim()) *  Double.parseDouble(num.getText().toString().trim())) + "")));
                } catch (Exception e) {
                    total.setText("0.00");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each button sets its fraction, then amount = canBuyMoney * fraction / price.
                // With balance 200, the 0.5 button and price 4, the amount is 25. Setting num also
                // fires the amount watcher. An unparsable price skips the amount update and shows
                // total "0.00".
                switch (checkedId) {
                    case R.id.RadioButton1://1
                        canBuyPoint = 0.25f;
                        try {
                            Double curCount = (canBuyMoney * canBuyPoint) / Double.parseDouble(price.getText().toString().trim());
                            num.setText(dfB.format(curCount));
                            total.setText(dfQ.format(Double.parseDouble((Double.parseDouble(price.getText().toString().trim()) *  Double.parseDouble(num.getText().toString().trim())) + "")));
                        } catch (Exception e) {
                            total.setText("0.00");
                        }
                        break;
                    case R.id.RadioButton2://2
                        canBuyPoint = 0.5f;
                        try {
                            Double curCount = (canBuyMoney * canBuyPoint) / Double.parseDouble(price.getText().toString().trim());
                            num.setText(dfB.format(curCount));
                            total.setText(dfQ.format(Double.parseDouble((Double.parseDouble(price.getText().toString().trim()) *  Double.parseDouble(num.getText().toString().trim())) + "")));
                        } catch (Exception e) {
                            total.setText("0.00");
                        }
                        break;
                    case R.id.RadioButton3://3
                        canBuyPoint = 0.75f;
                        try {
                            Double curCount = (canBuyMoney * canBuyPoint) / Double.parseDouble(price.getText().toString().trim());
                            num.setText(dfB.format(curCount));
                            total.setText(dfQ.format(Double.parseDouble((Double.parseDouble(price.getText().toString().trim()) *  Double.parseDouble(num.getText().toString().trim())) + "")));
                        } catch (Exception e) {
                            total.setText("0.00");
                        }
                        break;
                    case R.id.RadioButton4://4
                        canBuyPoint = 1f;
                        try {
                            Double curCount = (canBuyMoney * canBuyPoint) / Double.parseDouble(price.getText().toString().trim());
                            num.setText(dfB.format(curCount));
                            total.setText(dfQ.format(Double.parseDouble((Double.parseDouble(price.getText().toString().trim()) *  Double.parseDouble(num.getText().toString().trim())) + "")));
                        } catch (Exception e) {
                            total.setText("0.00");
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    public void loadCoinData(CoinTradeInfo coinTradeInfo) {

    }

    /**
     * 初始化定时器
     */
    private void initRefrushTime() {
        // Delay 0 makes the first refresh run at once, then every refrushPeriod milliseconds on
        // the Timer's thread.
        if (refrushTime == null) {
            refrushTime = new Timer();
        }
        refrushTime.schedule(new TimerTask() {
            @Override
            public void run() {
                // The newest task is kept so destroyTimer can cancel it.
                task = new GetDataTask();
                task.execute();
            }
        }, 0, refrushPeriod);
    }

    /**
     * 异步获取行情数据
     */
    private class GetDataTask extends AsyncTask<Void, Void, String[]> {

        /**
         * The depth calls only subscribe to requests, and the responses update the lists. The
         * result is null in every case, and onPostExecute only passes it to super.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected String[] doInBackground(Void... params) {
            try {
                if (info != null) {
                    // This refreshes both depth sides. Any exception is swallowed, so a failed
                    // tick does not stop the timer.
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

    /**
     * 下单
     * trade_order
     *
     * @param action     String trade_order
     * @param limit      int 0:限价，1:市价
     * @param symbol     String 交易的币币id
     * @param type       int 类型
     * @param count      String 数量
     * @param prices     String 价格
     * @param loginToken String loginToken (登录之后)
     */
    public void trade_order(String action, int limit, final String symbol, int type, String count, String prices, String loginToken) {
        // When the server accepts the order, the form is cleared and both depth sides are
        // re-requested for the same symbol. A network error shows a toast. Both paths dismiss
        // loadingDialog.
        RetrofitService.trade_order(action, limit, symbol, type, count, prices, loginToken, "")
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
                // checkReturnCode decides whether the code counts as success; only then is the
                // server message shown and the form cleared.
                if (HttpCodeHelp.checkReturnCode(getActivity(), mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                    price.setText("");
                    num.setText("");
                    total.setText("");
                    depth("buy_depth", symbol, 0);
                    depth("sell_depth", symbol, 1);
                }
                loadingDialog.dismiss();
            }
        });
    }
    /**
     * 行情深度指令
     * depth
     *
     * @param action String buy_depth sell_depth
     * @param symbol String 交易币币 id
     */
    public void depth(String action, String symbol, final int type) {
        // type 0 refreshes the bid list and any other value refreshes the ask list. Every
        // response, accepted or not, then requests the realtime price.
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
                        // The maximum is reset before scanning, so it reflects only the current
                        // bids rather than an earlier, larger book.
                        AndroidApplication.buyMax = 0d;
                        totalBuy = 0d;
                        buyList.clear();
                        buyList.addAll(mDepthJson.getData());
                        for (int i = 0; i < buyList.size(); i++) {
                            // Sums every bid count; counts "1.5" and "2" give totalBuy 3.5, and
                            // each row is then given that same total as its totalCount text.
                            totalBuy = Double.parseDouble((totalBuy + Double.parseDouble(buyList.get(i).getCount())) + "");
                        }
                        for (int k = 0; k < buyList.size(); k++) {
                            buyList.get(k).setTotalCount(totalBuy + "");
                            if (Double.parseDouble(buyList.get(k).getCount()) > AndroidApplication.buyMax) {
                                AndroidApplication.buyMax = Double.parseDouble(buyList.get(k).getCount());
                            }
                        }
                        if (buyAdapter == null) {
                            buyAdapter = new BuySellListAdapter(getActivity(), 0, showCount, buyList);
                            buyListView.setAdapter(buyAdapter);
                        }
                        buyAdapter.notifyDataSetChanged();
                    } else {
                        // The ask side repeats the bid logic with sellMax, totalSell and sellList.
                        AndroidApplication.sellMax = 0d;
                        totalSell = 0d;
                        sellList.clear();
                        sellList.addAll(mDepthJson.getData());
                        for (int i = 0; i < sellList.size(); i++) {
                            totalSell = Double.parseDouble((totalSell + Double.parseDouble(sellList.get(i).getCount())) + "");
                        }
                        for (int k = 0; k < sellList.size(); k++) {
                            sellList.get(k).setTotalCount(totalSell + "");
                            if (Double.parseDouble(sellList.get(k).getCount()) > AndroidApplication.sellMax) {
                                AndroidApplication.sellMax = Double.parseDouble(sellList.get(k).getCount());
                            }
                        }
                        if (sellAdapter == null) {
                            sellAdapter = new BuySellListAdapter(getActivity(), 1, showCount, sellList);
                            sellListView.setAdapter(sellAdapter);
                        }
                        sellAdapter.notifyDataSetChanged();
                        // Only an accepted ask response requests trade history, so history and,
                        // through it, the wallet balance refresh once per cycle.
                        success("success", info.getId());
                    }
                }
                // This is outside the return-code check, so the price is requested after each
                // depth response, twice per refresh cycle.
                realtime_price("realtime_price",info.getId());
            }
        });
    }
    /**
     * 行情现价指令
     * realtime_price
     *
     * @param action String realtime_price
     * @param symbol String 交易币币 id
     */
    public void realtime_price(String action, String symbol) {
        // Shows the latest one-day price, or "- -" when the response has no one-day data.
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
                    if (mRealtimePriceJson.getData().getOnedayData() != null) {
                        realprice.setText(mRealtimePriceJson.getData().getOnedayData().getLatest());
                    } else {
                        realprice.setText("- -");
                    }
                }
            }
        });
    }

    /***
     * 历史交易
     * @param action String success
     * @param symbol String 交易币币 id
     */
    public void success(String action, String symbol) {
        // Replaces the trade history list, then loads the wallet balance.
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
                // A failure of the history request shows a toast, and one_wallet is not requested
                // on this refresh.
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(SuccessJson mSuccessJson) {
                if (HttpCodeHelp.checkReturnCode(getActivity(), mSuccessJson.getCode(), mSuccessJson.getMsg())) {
                    successList.clear();
                    successList.addAll(mSuccessJson.getData());
                    if (orderAdapter == null) {
                        orderAdapter = new SuccessAdapter(getActivity(), successList);
                        orderListView.setAdapter(orderAdapter);
                    }
                    orderAdapter.notifyDataSetChanged();
                    // The balance is requested only when a user object exists and isLogin is set.
                    // Otherwise the field shows "0.00" and canBuyMoney keeps its previous value.
                    if (AndroidApplication.user != null && AndroidApplication.isLogin) {
                        one_wallet("one_wallet", info.getQuote_currency_id(), AndroidApplication.user.getLoginToken());
                    } else {
                        available.setText("0.00");
                    }
                }

            }
        });
    }

    /**
     * 个人基本金融信息
     *
     * @param action  String one_wallet
     * @param coin_id String 币种 id
     */
    public void one_wallet(String action, String coin_id, String loginToken) {
        // coin_id is the pair's quote currency id, so the balance is in the currency used to pay.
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
                       String total = mOnewalletJson.getData().getTotal();
                       // BigDecimal.toPlainString avoids exponent notation, so "1E+3" is shown as
                       // "1000". A missing or unparsable total leaves both the field and
                       // canBuyMoney unchanged.
                       BigDecimal bd = new BigDecimal(total);
                       available.setText(bd.toPlainString());
                       canBuyMoney = Double.parseDouble(bd.toPlainString());
                   }catch (Exception e){}

                }
            }
        });
    }

    // double 加法
    private Double addNum(Double num, int point) {
        Double cur = 1.0d;
        for (int i = 0; i < point; i++) {
            cur *= 0.1;
        }
        return num + cur;
    }

    // double 减法
    private Double minusNum(Double num, int point) {
        Double cur = 1.0d;
        for (int i = 0; i < point; i++) {
            cur *= 0.1;
        }
        return num - cur;
    }

    /**
     * Builds 10^-point and rounds it half-up to point decimal places, so point 3 gives "0.001" and
     * point 0 gives "1".
     */
    private String intText(int point) {
        Double cur = 1.0d;
        for (int i = 0; i < point; i++) {
            cur *= 0.1;
        }
        BigDecimal b1 = new BigDecimal(cur);
        return b1.setScale(point, BigDecimal.ROUND_HALF_UP).toString();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Polling follows visibility: becoming visible starts the timer and hiding it stops the
        // timer.
        if (isVisibleToUser) {//fragment可视
            initRefrushTime();
        } else {//fragment不可视
            destroyTimer();
        }
    }

    private void destroyTimer() {
        // Does nothing when no timer exists. Otherwise it cancels the Timer, which stops future
        // ticks, and interrupts the last started task.
        if (refrushTime != null) {
            refrushTime.cancel();
            refrushTime = null;
            if (task != null) {
                task.cancel(true);
            }
            task = null;
        }
    }
}
