/*
 * Runs the spot-trading screen for the pair held in AndroidApplication.mCoinTradeInfo: price and
 * quantity inputs with a computed total, buy and sell depth lists, the latest price, the available
 * balance, the user's open orders, and a drawer for choosing another pair. onResume (and
 * updateViews) call mapping until a pair has been chosen, and both paths end in initMain, which
 * reads the pair through initCoinInfo, attaches the depth adapters and listeners, and requests
 * depth and trade_info. Every depth reply requests realtime_price, which updates cnyRate and calls
 * initBuySellTradeView, which requests one_wallet; one_wallet then loads open_orders for a
 * logged-in user. A Timer repeats the depth requests every refrushPeriod milliseconds, so this
 * chain reruns for as long as the fragment lives. curTradeType (0 buy, 1 sell), canBuyMoney, the
 * dfB and dfQ formatters and the shared depth and order lists tie the steps together, and a local
 * broadcast reloads everything when the drawer picks a new pair.
 */
package com.zalladex.app.module.foot_tab.trade.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.adapter.trade.BuySellListAdapter;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.OnewalletJson;
import com.zalladex.app.api.bean.market.MappingDataMapping;
import com.zalladex.app.api.bean.market.MappingDataMappings;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.api.bean.market.RealtimePriceJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.api.bean.trade.DepthData;
import com.zalladex.app.api.bean.trade.DepthJson;
import com.zalladex.app.api.bean.trade.OpenOrderDataList;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.api.bean.trade.TradeOrderBean;
import com.zalladex.app.injector.components.trade.DaggerTradeMainComponent;
import com.zalladex.app.injector.modules.trade.TradeMainModule;
import com.zalladex.app.module.base.BaseFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.trade.changecoin.ChangeCoinFragment;
import com.zalladex.app.module.foot_tab.trade.changecoin.ChangeCoinOptionFragment;
import com.zalladex.app.module.foot_tab.trade.closedOrder.CloseOrderActivity;
import com.zalladex.app.module.foot_tab.trade.openOrder.OpenOrderActivity;
import com.zalladex.app.module.kline.KlineActivity;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.LoadingDailog;
import com.zalladex.app.utils.ToastUtils;
import com.zalladex.app.view.AllShowListView;
import com.zalladex.app.view.ScrollListView;
import com.zalladex.app.view.TradePassPopupWindow;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.functions.Action0;

public class TradeMainFragment extends BaseFragment<IBasePresenter> implements ITradeMainView {

    /**
     * Pair groups from the last getCoinList reply; each group becomes one drawer tab after the
     * fixed optional tab.
     */
    private List<MappingDataMapping> mInfoDataMapping = new ArrayList<>();
    @BindView(R.id.pair)
    TextView pair;
    @BindView(R.id.realprice)
    TextView realprice;
    @BindView(R.id.realprice2)
    TextView realprice2;
    @BindView(R.id.history)
    TextView history;
    @BindView(R.id.available)
    TextView available;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.zhehe)
    TextView zhehe;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.rgPercent)
    RadioGroup rgPercent;
    @BindView(R.id.rbPercent1)
    RadioButton rbPercent1;
    @BindView(R.id.rbPercent2)
    RadioButton rbPercent2;
    @BindView(R.id.rbPercent3)
    RadioButton rbPercent3;
    @BindView(R.id.rbPercent4)
    RadioButton rbPercent4;
    @BindView(R.id.trade)
    TextView trade;
    @BindView(R.id.openOrder)
    AllShowListView openOrder;

    @BindView(R.id.rb_trade)
    RadioGroup rb_trade;

    @BindView(R.id.available_tip)
    TextView available_tip;
    @BindView(R.id.price_tip)
    TextView price_tip;
    @BindView(R.id.num_tip)
    TextView num_tip;
    @BindView(R.id.total_tip)
    TextView total_tip;
    @BindView(R.id.buyListView)
    ScrollListView buyListView;
    @BindView(R.id.sellListView)
    ScrollListView sellListView;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;

    @BindView(R.id.chooseCoin)
    ImageView chooseCoin;
    @BindView(R.id.curPair)
    TextView curPair;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.scroll)
    ScrollView scroll;

    @BindView(R.id.kline)
    ImageView kline;

    /**
     * Created on the first getCoinList success and reused, so reopening the drawer refills the
     * same adapter.
     */
    private ViewPagerAdapter mPagerAdapter;
    /**
     * Same object as AndroidApplication.mCoinTradeInfo at the moment initCoinInfo last ran; every
     * request reads the pair id from it, and it is null until initCoinInfo runs.
     */
    private CoinTradeInfo info;
    /**
     * Rows per side passed to both depth adapters, and counted by the depth totals and the sell-row
     * taps.
     */
    private int showCount = 5;

    /**
     * Sum of the counts of the first showCount depth entries; each successful depth reply resets
     * it to 0 before summing.
     */
    private double totalBuy = 10000.0, totalSell = 10000.0;
    /**
     * Last balance parsed by one_wallet. For the buy side it is the quote-currency balance and for
     * the sell side the base-currency balance, because initBuySellTradeView asks for the matching
     * coin id. Percent buttons and depth taps use it to cap the quantity.
     */
    private double canBuyMoney = 0.0f;
    private double canSellMoney = 0.0f;
    /**
     * Fraction of canBuyMoney picked by the percent buttons: 0.25, 0.5, 0.75 or 1.
     */
    private float canBuyPoint = 0.0f;

    /**
     * Trade password popup, created anew on each trade tap when AndroidApplication.IsNeedTradePass
     * is true.
     */
    private TradePassPopupWindow menuWindow;

    /**
     * '#' marks optional digits, so these patterns drop trailing zeros: "0.####" shows 1.50 as
     * "1.5" and 2.0 as "2".
     */
    DecimalFormat df100 = new DecimalFormat("0.####");
    DecimalFormat dfCNY = new DecimalFormat("0.##");
    DecimalFormat df = new DecimalFormat("0.######");
    DecimalFormat df4 = new DecimalFormat("0.####");
    /**
     * Used for realprice2: dfcny1 when the converted value is above 1, dfcny2 with more digits
     * otherwise.
     */
    private DecimalFormat dfcny1 = new DecimalFormat("0.##");
    private DecimalFormat dfcny2 = new DecimalFormat("0.######");
    private Timer refrushTime2 = null;
    /**
     * Polling timer created once by initRefrushTime and cancelled in onDestroy.
     */
    private Timer refrushTime = null;
    /**
     * Polling interval in milliseconds for the depth refresh.
     */
    private int refrushPeriod = 2000;
    /**
     * Taken from the trade_info reply; while true the price field is disabled and taps on depth
     * rows do nothing.
     */
    private boolean isIEO = false;
    private float jiqi = 50;
    private float jiqiMax = 100;
    /**
     * Kept as text and parsed at each use; realtime_price stores it only after it has drawn
     * realprice2 with the previous value.
     */
    private String cnyRate = "0";
    /**
     * Created by whichever of one_wallet or open_orders first gets a reply, together with the
     * footer.
     */
    private OpenOrderListAdapter adapter;
    /**
     * The adapter holds this same list, so replies clear and refill it in place instead of
     * replacing it.
     */
    List<OpenOrderDataList> openList = new ArrayList<>();

    /**
     * 市场深度 买卖盘
     */
    private BuySellListAdapter buyAdapter;
    /**
     * Each depth adapter is created once, in initMain or in the first depth reply, and then only
     * notified.
     */
    private BuySellListAdapter sellAdapter;
    /**
     * Refilled in place by depth replies; rows past showCount are kept in the list but left out of
     * the totals and the max.
     */
    private List<DepthData> buyList = new ArrayList<>();
    private List<DepthData> sellList = new ArrayList<>();

    /**
     * Obtained in registerReceiver; onDestroyView uses it to unregister mPairChangedReceiver.
     */
    private LocalBroadcastManager broadcastManager;
    /**
     * 加载
     */
    private LoadingDailog loadingDialog = new LoadingDailog();

    /**
     * 0 is buy and 1 is sell. It chooses the wallet coin, the labels and colours, the quantity cap
     * on taps and the type sent with an order.
     */
    private int curTradeType = 0;
    /**
     * Set by the first successful mapping reply, or by gotoTrade when another screen chose the pair.
     */
    private boolean isSuccess = false;
    private List<String> payWayList = new ArrayList<>();
    private boolean isTrading = false;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_trade_main;
    }

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the application component and a TradeMainModule that
        // wraps this fragment as the view, then injects this fragment.
        DaggerTradeMainComponent.builder()
                .applicationComponent(getAppComponent())
                .tradeMainModule(new TradeMainModule(this))
                .build().inject(this);
    }

    /**
     * Locking the drawer closed stops swipe gestures from opening it; chooseCoin opens it with
     * openDrawer instead.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initViews() {
        //初始化toolBar
        initToolBar(mToolBar,false,"");
        setHasOptionsMenu(false);
        //设置禁止手势滑动
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // initEvent fills payWayList once per view creation; registerReceiver is paired with the
        // unregister in onDestroyView.
        initEvent();
        registerReceiver();
        // This watcher keeps only the converted price; the watcher added in setOnClickListen
        // recomputes the total from the same field.
        price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Shows the price converted with cnyRate, using two decimals above 1 and the
                    // quote precision otherwise. cnyRate is "0" until the first price reply,
                    // giving 0. Before initCoinInfo has built dfQ, a result of 1 or less throws and
                    // leaves zhehe unchanged.
                    if(Double.parseDouble(price.getText().toString().trim())*Double.parseDouble(cnyRate)>1) {
                        zhehe.setText(dfCNY.format(Double.parseDouble(price.getText().toString().trim())*Double.parseDouble(cnyRate)));
                    } else {
                        zhehe.setText(dfQ.format(Double.parseDouble(price.getText().toString().trim())*Double.parseDouble(cnyRate)));
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        price_tip.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });
    }

    /**
     * "More" footer for the open-order list; it stays attached only while openList has entries,
     * and tapping it opens OpenOrderActivity.
     */
    View mFooter;
    /**
     * The early return keeps a single footer instance, so the add and remove calls in the order
     * callbacks always act on the same view.
     */
    private void initFooter() {
        if (mFooter != null) {
            return;
        }
        // Inflated without a parent; the list supplies layout params when the view is added as a
        // footer.
        mFooter = LayoutInflater.from(getActivity()).inflate(R.layout.open_order_foot_view,null);
        TextView more = mFooter.findViewById(R.id.more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenOrderActivity.launch(getActivity());
            }
        });
    }

    private void initEvent() {
        payWayList.add("1");
        payWayList.add("2");
        payWayList.add("3");
    }

    /**
     * 币种小数点位数
     */
    DecimalFormat dfB;
    /**
     * Quote-currency formatter for prices and small totals; null until initCoinInfo succeeds.
     */
    DecimalFormat dfQ;
    /**
     * Builds each pattern as "0." followed by one zero per decimal, so a quote_decimal of 3 gives
     * "0.000". If mCoinTradeInfo is null, the first getter throws inside the try and both
     * formatters keep their previous values.
     */
    private void initCoinInfo(){
        /**
         * quote_currency  计价币种 (比如 agc/btc    btc交易agc    这里BTC交易)
         * base_currency:交易对 基础币种(agc/btc  agc 基础币种)
         */
        info = AndroidApplication.mCoinTradeInfo;
        /**
         * 价格保留几位小数 根据 交易对后面(agc/btc   btc)币种的小数位数
         */
        String qstring = "0.";
        try {
            // Adds one '0' per quote decimal; a DecimalFormat pattern with '0' digits always
            // prints that many places, so 0.5 with 3 places shows as "0.500".
            for (int i = 0; i < info.getQuote_decimal(); i++) {
                qstring = qstring + "0";
            }
            dfQ = new DecimalFormat(qstring);
            /**
             * 数量保留位数  根据 交易对前面(agc/btc  agc)币种的小数位数
             */
            String bstring = "0.";
            for (int i = 0; i < info.getBase_decimal(); i++) {
                bstring = bstring + "0";
            }
            dfB = new DecimalFormat(bstring);
            // DOWN truncates instead of rounding: with 4 base decimals, 1.23459 becomes "1.2345",
            // so a derived quantity is never rounded up past the balance it came from.
            dfB.setRoundingMode(RoundingMode.DOWN);
            dfQ.setRoundingMode(RoundingMode.DOWN);
        } catch (Exception e) {
        }
    }
    /**
     * 初始化左侧切换栏
     */
    private void initLeftTab() {
        // The drawer title copies the main pair label; the pager is then refilled from
        // mInfoDataMapping.
        curPair.setText(pair.getText().toString());
        mViewPager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
        // setupWithViewPager links the tabs to this adapter; the actual pages arrive later through
        // setItems.
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        /**
         * 添加fragment
         */
        List<Fragment> fragments = new ArrayList<>();

        /**
         * 添加标识头
         */
        List<String> titles = new ArrayList<>();

        // Tab 0 is always the optional list, so the server groups start at index 1.
        titles.add(getResources().getString(R.string.Optional));
        fragments.add(ChangeCoinOptionFragment.newInstance());

        /**
         * 重组数据
         */
        for (int i = 0; i < mInfoDataMapping.size(); i++) {
            titles.add(mInfoDataMapping.get(i).getName());
            // Each group's page gets an empty first argument and the group itself.
            fragments.add(ChangeCoinFragment.newInstance("", mInfoDataMapping.get(i)));
        }
        mPagerAdapter.setItems(fragments, titles);
        // Index 1 is the first server group, so at least one group is expected in
        // mInfoDataMapping.
        mTabLayout.getTabAt(1).select();
        mViewPager.setCurrentItem(1);
    }

    /**
     * 币币区交易
     */
    private void initMain() {
        /**
         * 交易区间
         */
        String[] value = {getResources().getString(R.string.Limit_trading), getResources().getString(R.string.Market_transaction)};
        new ArrayAdapter<>(getActivity(),
                R.layout.item_spiner_xianjia, R.id.text1, value);
        // The label is taken from the application-wide pair, the same source initCoinInfo reads
        // next.
        pair.setText(AndroidApplication.mCoinTradeInfo.getPair());
        // This must come before the depth and trade_info calls below, because they read
        // info.getId() and info is set here.
        initCoinInfo();

        /**
         * 初始化买卖盘
         */
        if (buyAdapter == null) {
            // The second argument picks the side (0 buy, 1 sell) and showCount the number of rows
            // shown.
            buyAdapter = new BuySellListAdapter(getActivity(), 0, showCount, buyList);
            buyListView.setAdapter(buyAdapter);
        }
        if (sellAdapter == null) {
            sellAdapter = new BuySellListAdapter(getActivity(), 1, showCount, sellList);
            sellListView.setAdapter(sellAdapter);
            sellAdapter.notifyDataSetChanged();
        }
        // Called on every initMain run, so the listeners are attached again each time the screen
        // reloads.
        setOnClickListen();
        // Starts the depth to realtime_price to one_wallet chain for the current pair without
        // waiting for the timer.
        depth("buy_depth", info.getId(), 0);
        depth("sell_depth", info.getId(), 1);

        // trade_info is requested with an empty token when nobody is logged in, so isIEO and the
        // password flag still arrive.
        if (AndroidApplication.user != null) {
            trade_info("trade_info", info.getId(), AndroidApplication.user.getLoginToken());
        } else {
            trade_info("trade_info", info.getId(), "");
        }
    }



    @Override
    protected void updateViews(boolean isRefresh) {
        // isRefresh true ends a pull-to-refresh; false shows the loading dialog instead.
        mapping(isRefresh);
    }

    /**
     * Opens the form on the pair in AndroidApplication.mCoinTradeInfo and on a side (0 buy, 1 sell,
     * as AndroidApplication.GotoType); the next onResume loads that pair, and mapping keeps it.
     */
    public void gotoTrade(int type) {
        // Marking success stops onResume from calling mapping and stops a pending mapping reply
        // from replacing the pair picked elsewhere.
        isSuccess = true;
        curTradeType = type;
        // Clearing the percent choice keeps a fraction picked for the old side from being reused
        // on the new one.
        rgPercent.clearCheck();
        // If the side actually changes, the rb_trade listener set in setOnClickListen also updates
        // curTradeType and the labels.
        rb_trade.check(type == 0 ? R.id.rbBuy : R.id.rbSell);
    }

    @Override
    public void updateCount(int lovedCount) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The button colour follows the side before any reply arrives; initBuySellTradeView
        // repeats this later with the labels.
        if (curTradeType == 0) {
            trade.setBackgroundResource(R.drawable.button_trade_buy);
        } else {
            trade.setBackgroundResource(R.drawable.button_trade_sell);
        }
        // mapping runs only until the first successful reply; after that the pair is kept across
        // resumes.
        if (!isSuccess) {
            mapping(true);
        }
        if (AndroidApplication.user != null) {
            if (curTradeType == 0) {
                trade.setText(R.string.buy);
            } else {
                trade.setText(R.string.sell);
            }
        } else {
            trade.setText(R.string.Login_Now);
        }
        // The pair label is refreshed from the application state, which gotoTrade or the drawer
        // may have changed while the screen was hidden.
        pair.setText(AndroidApplication.mCoinTradeInfo.getPair());
        // The timer is started only once; later resumes find it non-null and leave it running.
        initRefrushTime();
        // initMain runs on every resume, even when mapping was just requested, so the stored pair
        // shows at once and the mapping reply loads it again.
        initMain();
    }

    /**
     * 获取交易币种列表
     *
     * @param isRefresh
     */
    public void mapping(final boolean isRefresh) {
        // The loading dialog is tied to subscription, and the matching hide or finishRefresh is
        // chosen by the same isRefresh flag in onCompleted and onError.
        RetrofitService.mapping("mapping")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // A non-refresh load shows the dialog; a refresh relies on the caller's
                        // refresh indicator.
                        if (!isRefresh) {
                            showLoading();
                        }
                    }
                }).subscribe(new Subscriber<MappingJson>() {
            @Override
            public void onCompleted() {
                // On normal completion, the refresh indicator or the dialog is closed, matching
                // whichever was shown.
                if (isRefresh) {
                    finishRefresh();
                } else {
                    hideLoading();
                }
            }
            @Override
            public void onError(Throwable e) {
                // On a failed refresh only the indicator stops; a failed first load shows the
                // network error view.
                if (isRefresh) {
                    finishRefresh();
                } else {
                    showNetError();
                }
            }

            @Override
            public void onNext(MappingJson mInfoJson) {
                // A non-zero code is shown as a network error and leaves the current pair
                // untouched.
                if (mInfoJson.getCode() == 0) {
                    // Until a pair is chosen (isSuccess), the first pair of the first group
                    // becomes the current pair.
                    if (!isSuccess) {
                        MappingDataMappings bean = mInfoJson.getData().get(0).getMappings().get(0);
                        // The pair name joins the base and quote codes with a slash, so base "ABC"
                        // and quote "XYZ" give "ABC/XYZ"; ids and decimal counts are copied from
                        // the same entry.
                        AndroidApplication.mCoinTradeInfo = new CoinTradeInfo(bean.getBase_currency()+"/"+bean.getQuote_currency(), bean.getId(),
                                bean.getQuote_currency(), bean.getQuote_currency_id(),
                                bean.getQuote_decimal(), bean.getBase_currency(),
                                bean.getBase_currency_id(),
                                bean.getBase_decimal());
                    }
                    // initMain reloads everything for the pair now in
                    // AndroidApplication.mCoinTradeInfo.
                    initMain();
                    isSuccess = true;
                } else {
                    showNetError();
                }
            }
        });
    }

    /**
     * 获取市场深度数据
     * @param action
     * @param symbol
     * @param type
     */
    public void depth(String action, String symbol, final int type) {
        // type 0 fills the buy side and 1 the sell side; action and symbol go to the server
        // unchanged.
        RetrofitService.depth(action, symbol)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Subscriber<DepthJson>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(DepthJson mDepthJson) {
                        // With a non-zero code the list keeps its previous contents, but the price
                        // request at the end still runs.
                        if (mDepthJson.getCode() == 0) {
                            if (type == 0) {
                                // buyMax is reset with the total, so it reflects only the entries
                                // in this reply.
                                AndroidApplication.buyMax = 0;
                                totalBuy = 0;
                                buyList.clear();
                                buyList.addAll(mDepthJson.getData());
                                // Only the first showCount entries count: with counts 2, 3 and 5
                                // and showCount 5, totalBuy becomes 10.
                                for (int i = 0; i < buyList.size(); i++) {
                                    if (i < showCount) {
                                        // The sum passes through a string and back, which yields
                                        // the same double as adding directly.
                                        totalBuy = Double.parseDouble(totalBuy + Double.parseDouble(buyList.get(i).getCount()) + "");
                                    }
                                }
                                // The second pass runs after the sum is complete, so every shown
                                // row gets the same total, "10.0" in the example, and buyMax
                                // becomes 5.
                                for (int i = 0; i < buyList.size(); i++) {
                                    if (i < showCount) {
                                        buyList.get(i).setTotalCount("" + totalBuy);
                                        if (Double.parseDouble(buyList.get(i).getCount()) > AndroidApplication.buyMax) {
                                            AndroidApplication.buyMax = Double.parseDouble(buyList.get(i).getCount());
                                        }
                                    }
                                }
                                // Covers a reply that arrives before initMain has created the
                                // adapter.
                                if (buyAdapter == null) {
                                    buyAdapter = new BuySellListAdapter(getActivity(), 0, showCount, buyList);
                                    buyListView.setAdapter(buyAdapter);
                                }
                                buyAdapter.notifyDataSetChanged();
                            } else {
                                // Mirrors the buy branch for the sell side, using sellMax and
                                // totalSell.
                                AndroidApplication.sellMax = 0;
                                totalSell = 0;
                                sellList.clear();
                                sellList.addAll(mDepthJson.getData());
                                for (int i = 0; i < sellList.size(); i++) {
                                    if (i < showCount) {
                                        totalSell = Double.parseDouble(totalSell + Double.parseDouble(sellList.get(i).getCount()) + "");
                                    }
                                }
                                for (int i = 0; i < sellList.size(); i++) {
                                    if (i < showCount) {
                                        sellList.get(i).setTotalCount("" + totalSell);
                                        if (Double.parseDouble(sellList.get(i).getCount()) > AndroidApplication.sellMax) {
                                            AndroidApplication.sellMax = Double.parseDouble(sellList.get(i).getCount());
                                        }
                                    }
                                }
                                if (sellAdapter == null) {
                                    sellAdapter = new BuySellListAdapter(getActivity(), 1, showCount, sellList);
                                    sellListView.setAdapter(sellAdapter);
                                }
                                sellAdapter.notifyDataSetChanged();
                            }

                        }
                        // Runs after every depth reply, failed or not, with changePrice false so
                        // the typed price is kept; each timer tick sends two depth requests and
                        // therefore two price requests.
                        realtime_price("realtime_price", info.getId(), false);
                    }
                });
    }

    /**
     * 获取实时价格
     * @param action
     * @param symbol
     * @param changePrice
     */
    public void realtime_price(String action, String symbol, final boolean changePrice) {
        // Updates the latest price and cnyRate, then refreshes the side view, which also triggers
        // the balance request.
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
            }

            @Override
            public void onNext(RealtimePriceJson mRealtimePriceJson) {
                // Any parse failure below jumps to the empty catch and skips the rest, including
                // the cnyRate update and the wallet request.
                int code = mRealtimePriceJson.getCode();
                try {
                    if (code == 0) {
                        if(mRealtimePriceJson.getData().getOnedayData()!=null) {
                            realprice.setText(mRealtimePriceJson.getData().getOnedayData().getLatest());

                            // Uses the rate from the previous reply: latest "0.5" with rate "7"
                            // gives 3.5, above 1, so dfcny1 shows " ≈ ￥3.5"; on the first reply
                            // the rate is "0", which gives 0 and goes to dfcny2.
                            if(Double.parseDouble(mRealtimePriceJson.getData().getOnedayData().getLatest())*Double.parseDouble(cnyRate)>1) {
                                realprice2.setText(" ≈ ￥" + dfcny1.format(Double.parseDouble(mRealtimePriceJson.getData().getOnedayData().getLatest())*Double.parseDouble(cnyRate)));
                            } else {
                                realprice2.setText(" ≈ ￥" + dfcny2.format(Double.parseDouble(mRealtimePriceJson.getData().getOnedayData().getLatest())*Double.parseDouble(cnyRate)));
                            }

                            // Only the pair-change broadcast passes true, so a newly chosen pair
                            // starts with its latest price in the field, and this fires the price
                            // watchers.
                            if (changePrice) {
                                price.setText(mRealtimePriceJson.getData().getOnedayData().getLatest());
                            }
                        } else {
                            // Without one-day data the price shows as a dash pair and the
                            // conversion is blanked.
                            realprice.setText("- -");
                            realprice2.setText("");
                        }
                        // The rate is stored after drawing, so the next reply converts with it.
                        if (mRealtimePriceJson.getData().getOnedayData() != null) {
                            cnyRate = mRealtimePriceJson.getData().getOnedayData().getCnyRate();
                        }
                        // Refreshes labels and colours for curTradeType and requests the balance
                        // of the coin that side spends.
                        initBuySellTradeView();

                        // When logged out, this replaces the "0.00" written by
                        // initBuySellTradeView with "--" and keeps the button on the login text.
                        if (AndroidApplication.user != null && AndroidApplication.isLogin) {
                            if (curTradeType == 0) {
                                one_wallet("one_wallet", info.getQuote_currency_id(), AndroidApplication.user.getLoginToken());
                            } else {
                                one_wallet("one_wallet", info.getBase_currency_id(), AndroidApplication.user.getLoginToken());
                            }
                        } else {
                            available.setText("--");
                            trade.setText(R.string.Login_Now);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 交易下单
     */
    public void trade_order(String action, int limit, String symbol, int type, String count, String prices, String loginToken, String password) {
        // Callers pass limit 0, and curTradeType as the order type.
        RetrofitService.trade_order(action, limit, symbol, type, count, prices, loginToken, password)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Subscriber<TradeOrderBean>() {
            @Override
            public void onCompleted() { }
            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(TradeOrderBean mTradeOrderBean) {
                // On success the form is reset and trade info plus both depth sides are reloaded,
                // so the new order shows in the book.
                if (mTradeOrderBean.getCode() == 0) {
                    ToastUtils.showToast(mTradeOrderBean.getMsg());
                    price.setText("");
                    num.setText("");
                    total.setText("0.00");
                    // The user is read without a check here; both callers reach trade_order only
                    // after confirming that a user exists.
                    trade_info("trade_info", info.getId(), AndroidApplication.user.getLoginToken());
                    depth("buy_depth", symbol, 0);
                    depth("sell_depth", symbol, 1);
                }else{
                    // On failure, trade_info is reloaded to refresh isIEO and the password flag,
                    // and the server message is shown.
                    if(AndroidApplication.user!=null){
                        trade_info("trade_info", info.getId(), AndroidApplication.user.getLoginToken());
                    }
                    ToastUtils.showToast(mTradeOrderBean.getMsg());
                }
            }
        });
    }

    /**
     * 获取单个币种资产
     */
    public void one_wallet(String action, String coin_id, String loginToken) {
        // Fetches the balance of one coin and then the open orders, or clears the order list when
        // logged out.
        RetrofitService.one_wallet(action, coin_id, loginToken)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Subscriber<OnewalletJson>() {
            @Override
            public void onCompleted() { }
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(OnewalletJson mOnewalletJson) {
                // Only a reply accepted by HttpCodeHelp updates the balance; the order-list step
                // below runs either way.
                if (HttpCodeHelp.checkReturnCode(getActivity(), mOnewalletJson.getCode(), mOnewalletJson.getMsg())) {
                    try {
                    String ss = mOnewalletJson.getData().getTotal();
                    // BigDecimal with toPlainString avoids exponent form: "1E-8" is shown as
                    // "0.00000001" and parsed into canBuyMoney.
                    BigDecimal bd = new BigDecimal(ss);
                    available.setText(bd.toPlainString() );
                    canBuyMoney = Double.parseDouble(bd.toPlainString());
                    }catch (Exception e) { }
                }


                // Logged-in users get their open orders; otherwise the list is emptied and the
                // footer logic below hides "more".
                if (AndroidApplication.user!=null & AndroidApplication.isLogin) {
                    open_orders();
                } else {
                    openList.clear();
                    initFooter();
                    // The footer is added before setAdapter, when the adapter is first created, as
                    // ListView expects.
                    if (adapter == null) {
                        openOrder.addFooterView(mFooter);
                        adapter = new OpenOrderListAdapter(getActivity(), openList);
                        openOrder.setAdapter(adapter);
                    }
                    // The footer stays only while there are orders: it is removed when the list is
                    // empty and added back when entries return.
                    if(openOrder.getFooterViewsCount()>0) {
                        if(openList.size()==0) {
                            openOrder.removeFooterView(mFooter);
                        }
                    } else {
                        if(openList.size()>0) {
                            openOrder.addFooterView(mFooter);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 获取用户当前委托
     */
    public void open_orders() {
        // Requests page 1 of open orders for the current pair; the user must be logged in, as its
        // callers check.
        RetrofitService.open_orders("open_orders",info.getId(),1, AndroidApplication.user.getLoginToken())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Subscriber<OpenOrderJson>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(OpenOrderJson mOpenOrderJson) {
                    // The list is refilled in place, without checking the reply code, so the
                    // adapter sees the new orders.
                    openList.clear();
                    openList.addAll(mOpenOrderJson.getData().getList());
             initFooter();
            if (adapter == null) {
                openOrder.addFooterView(mFooter);
                adapter = new OpenOrderListAdapter(getActivity(), openList);
                openOrder.setAdapter(adapter);
            }
                    // Same footer rule as in one_wallet: shown only while openList is non-empty.
                    if(openOrder.getFooterViewsCount()>0) {
                        if(openList.size()==0) {
                            openOrder.removeFooterView(mFooter);
                        }
                    } else {
                        if(openList.size()>0) {
                            openOrder.addFooterView(mFooter);
                        }
                    }
            adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取交易币种列表
     *
     */
    public void getCoinList() {
        // Runs each time chooseCoin opens the drawer, so the tabs always reflect a fresh list of
        // groups.
        RetrofitService.mapping("mapping")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Subscriber<MappingJson>() {
            @Override
            public void onCompleted() { }
            @Override
            public void onError(Throwable e) { }
            @Override
            public void onNext(MappingJson mInfoJson) {
                if (HttpCodeHelp.checkReturnCode(mInfoJson.getCode(), mInfoJson.getMsg())) {
                    // The pager adapter is created once and refilled by initLeftTab with the new
                    // list.
                    mInfoDataMapping.clear();
                    // The list object is replaced, not refilled; initLeftTab reads this field
                    // directly, so nothing else needs the old instance.
                    mInfoDataMapping = mInfoJson.getData();
                    if (mPagerAdapter == null) {
                        mPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
                    }
                    initLeftTab();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The depth polling ends with the screen.
        if (refrushTime != null) {
            refrushTime.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initViews, so each created view registers and unregisters
        // once.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mPairChangedReceiver);
        }
    }

    /**
     * 市场选择按钮
     */
    private void setOnClickListen() {
        // A side switch clears the percent choice and reapplies the side's labels, colours and
        // balance request.
        rb_trade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.rbBuy:
                        // clearCheck reports -1 to the rgPercent listener, which ignores it
                        // because of its i != -1 test.
                        rgPercent.clearCheck();
                        curTradeType = 0;
                        initBuySellTradeView();
                        break;
                    case R.id.rbSell:
                        rgPercent.clearCheck();
                        curTradeType = 1;
                        initBuySellTradeView();
                        break;
                }
            }
        });

        /**
         * 点击卖单深度数据
         */
        sellListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Depth taps are ignored while the pair is in IEO mode, matching the disabled
                // price field.
                if (!isIEO) {
                    // Sell rows are shown reversed: with showCount 5, the top row (i 0) is entry 4
                    // and the bottom row (i 4) is entry 0. A row with no entry, such as i 0 when
                    // only 3 exist, does nothing.
                    if (showCount - i - 1 < sellList.size()) {
                        price.setText(sellList.get(showCount - i - 1).getPrice());
                        price.setSelection(price.getText().toString().length());
                        try {
                            Double curCount = 0.0;
                            // The quantity sums from entry 0 up to the tapped entry, covering
                            // every cheaper ask: counts 1, 2 and 3 with entry 2 tapped give 6.
                            for (int k = showCount - i - 1; k >= 0; k--) {
                                curCount += Double.parseDouble(sellList.get(k).getCount());
                            }
                            // The cap is the balance divided by the tapped price: balance 10 at
                            // price 4 allows 2.5, so a sum of 6 becomes 2.5, truncated by dfB.
                            if (curCount <= (canBuyMoney / Double.parseDouble(sellList.get(showCount - i - 1).getPrice()))) {
                                double obj = curCount;
                                num.setText(dfB.format(obj));
                                // A quantity that formats as exactly "0" is blanked rather than
                                // shown.
                                if (num.getText().toString().trim().equals("0")) {
                                    num.setText("");
                                }
                            } else {
                                double obj = canBuyMoney / Double.parseDouble(sellList.get(showCount - i - 1).getPrice() + "");
                                num.setText(dfB.format(obj));
                                if (num.getText().toString().trim().equals("0")) {
                                    num.setText("");
                                }
                            }
                        } catch (Exception e) {
                        }
                        try {
                            // The total is price times quantity. Values above 1 use df4 (up to
                            // four places) and smaller ones use dfQ; any parse failure shows
                            // "0.00".
                            double obj = Double.parseDouble((Double.parseDouble(price.getText().toString().trim()) * Double.parseDouble(num.getText().toString().trim())) + "");

                            if(Double.parseDouble(((Double.parseDouble(price.getText().toString().trim()) * Double.parseDouble(num.getText().toString().trim()))+"")) > 1) {
                                total.setText(df4.format(obj));
                            } else {
                                total.setText(dfQ.format(obj));
                            }
                        } catch (Exception e) {
                            total.setText("0.00");
                        }
                        // curTradeType is set before rbBuy is checked, so the rb_trade listener
                        // sees the new side if it fires. RadioGroup does not report a check of the
                        // button that is already selected, so initBuySellTradeView is also called
                        // explicitly below.
                        curTradeType = 0;
                        rgPercent.clearCheck();
                        rb_trade.check(R.id.rbBuy);
                        initBuySellTradeView();
                    }
                }

            }
        });

        /**
         * 点击买单深度数据
         */
        buyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Taps are ignored in IEO mode and on rows with no entry.
                if (!isIEO) {
                    // Buy rows are in list order, so the tapped position is the entry index.
                    if (i < buyList.size()) {
                        try {
                            // The price goes through dfQ, so it is truncated to the quote
                            // decimals; if dfQ is not built yet, this throws and the price and
                            // quantity stay unchanged.
                            price.setText(dfQ.format(Double.parseDouble(buyList.get(i).getPrice())));
                            price.setSelection(price.getText().toString().length());

                            try {
                                Double curCount = 0.0;
                                // Buy quantity sums from the first entry to the tapped one, every
                                // level at or better than it. Counts 4, 5, 6 with the second entry
                                // tapped give 9.
                                for (int k = 0; k <= i; k++) {
                                    curCount += Double.parseDouble(buyList.get(k).getCount());
                                }
                                // On the sell side canBuyMoney already holds the base-coin
                                // balance, so it caps the quantity directly; on the buy side it is
                                // divided by the price. Sell side, balance 7 and sum 9: quantity
                                // 7.
                                double maxCount = curTradeType == 1 ? canBuyMoney : canBuyMoney / Double.parseDouble(buyList.get(i).getPrice());
                                if (curCount <= maxCount) {
                                    double obj = curCount;
                                    num.setText(dfB.format(obj));
                                    if (num.getText().toString().trim().equals("0")) {
                                        num.setText("");
                                    }
                                } else {
                                    double obj = maxCount;
                                    num.setText(dfB.format(obj));
                                    if (num.getText().toString().trim().equals("0")) {
                                        num.setText("");
                                    }
                                }
                            } catch (Exception e) {

                            }
                        } catch (Exception e) {
                        }
                        try {
                            double obj = Double.parseDouble((Double.parseDouble(price.getText().toString().trim()) * Double.parseDouble(num.getText().toString().trim())) + "");
                            if(Double.parseDouble(((Double.parseDouble(price.getText().toString().trim()) * Double.parseDouble(num.getText().toString().trim()))+"")) > 1) {
                                total.setText(df4.format(obj));
                            } else {
                                total.setText(dfQ.format(obj));
                            }
                        } catch (Exception e) {
                            total.setText("0.00");
                        }
                        // curTradeType is set before rbSell is checked for the same reason as in
                        // the sell-row tap.
                        curTradeType = 1;
                        rgPercent.clearCheck();

                        rb_trade.check(R.id.rbSell);
                        initBuySellTradeView();
                    }
                }

            }
        });

        /**
         * 百分比例
         */
        rgPercent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Ignores -1 from clearCheck and does nothing until a price is entered, since the
                // buy quantity divides by it.
                if (i != -1 && price.getText().toString().trim().length() != 0) {
                    switch (i) {
                        case R.id.rbPercent1:
                            canBuyPoint = 0.25f;
                            try {
                                Double.valueOf((canBuyMoney * canBuyPoint) / Double.parseDouble(price.getText().toString().trim()));
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case R.id.rbPercent2:
                            canBuyPoint = 0.5f;
                            break;
                        case R.id.rbPercent3:
                            canBuyPoint = 0.75f;
                            break;
                        case R.id.rbPercent4:
                            canBuyPoint = 1;
                            break;
                    }
                    try {
                        if (curTradeType == 0) {
                            // Buy quantity is balance times fraction divided by price: balance 100
                            // at 50% and price 4 gives 12.5, truncated by dfB.
                            double obj = (canBuyMoney * canBuyPoint) / Double.parseDouble(price.getText().toString().trim());
                            num.setText(dfB.format(obj));
                            // For 100% the division uses the balance directly instead of
                            // multiplying by 1.
                            if (i == R.id.rbPercent4) {
                                obj = (canBuyMoney) / Double.parseDouble(price.getText().toString().trim());
                                num.setText(dfB.format(obj));
                            }
                            // When the formatted buy quantity is exactly "0", the unformatted
                            // quotient is shown instead.
                            if (num.getText().toString().trim().equals("0")) {
                                num.setText("" + (canBuyMoney * canBuyPoint) / Double.parseDouble(price.getText().toString().trim()));
                            }
                        } else {
                            // On the sell side the quantity is a share of the base-coin balance
                            // itself: balance 8 at 25% gives 2, with no division by price.
                            num.setText("" + dfB.format((canBuyMoney * canBuyPoint)));
                            if (i == R.id.rbPercent4) {
                                num.setText("" + dfB.format((canBuyMoney)));
                            }
                            // A sell quantity that formats as exactly "0" is blanked.
                            if (num.getText().toString().trim().equals("0")) {
                                num.setText("");
                            }
                        }
                        // The total follows the same rule as the depth taps: df4 above 1, dfQ
                        // otherwise, and "0.00" on any parse failure.
                        if(Double.parseDouble(((Double.parseDouble(price.getText().toString().trim()) * Double.parseDouble(num.getText().toString().trim()))+"")) > 1) {
                            total.setText(df4.format(Double.parseDouble(((Double.parseDouble(price.getText().toString().trim()) * Double.parseDouble(num.getText().toString().trim()))+""))));
                        } else {
                            total.setText(dfQ.format(Double.parseDouble(((Double.parseDouble(price.getText().toString().trim()) * Double.parseDouble(num.getText().toString().trim()))+""))));
                        }
                    } catch (Exception e) {
                        total.setText("0.00");
                    }
                }

            }
        });


        price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim() != null) {
                    // An integer part starting with "00", such as "005", is replaced by "0" with
                    // the cursor at the end; setText fires this watcher again with the new text.
                    if (charSequence.toString().trim().split("\\.")[0].startsWith("00")) {
                        price.setText("0");
                        price.setSelection(price.getText().toString().length());
                    }
                }


                try {
                    // Recomputes the total on each price edit; with an empty or unparsable
                    // quantity the catch shows "0.00".
                    if(Double.parseDouble(((Double.parseDouble(price.getText().toString().trim()) * Double.parseDouble(num.getText().toString().trim())) + "")) > 1) {
                        total.setText(df4.format(Double.parseDouble(((Double.parseDouble(price.getText().toString().trim()) * Double.parseDouble(num.getText().toString().trim()))+"")) - 0));
                    } else {
                        total.setText(dfQ.format(Double.parseDouble(((Double.parseDouble(price.getText().toString().trim()) * Double.parseDouble(num.getText().toString().trim()))+"")) - 0));

                    }
                } catch (Exception e) {
                    total.setText("0.00");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim() != null) {
                    // An integer part starting with "00" clears the quantity field; setText fires
                    // this watcher again with the empty text.
                    if (charSequence.toString().trim().split("\\.")[0].startsWith("00")) {
                        num.setText("");
                        num.setSelection(num.getText().toString().length());
                        if (num.getText().toString().trim().equals("0")) {
                            num.setText("");
                        }
                    }
                }

                // Recomputes the total on each quantity edit, with the same df4 and dfQ threshold
                // at 1 as the price watcher.
                try {
                    if (Double.parseDouble(((Double.parseDouble(price.getText().toString().trim()) * Double.parseDouble(num.getText().toString().trim())) + "")) > 1) {
                        total.setText(df4.format(Double.parseDouble((Double.parseDouble(price.getText().toString().trim()) * Double.parseDouble(num.getText().toString().trim()))+"")));
                    } else {
                        total.setText(dfQ.format(Double.parseDouble((Double.parseDouble(price.getText().toString().trim()) * Double.parseDouble(num.getText().toString().trim()))+"")));
                    }
                } catch (Exception e) {
                    total.setText("0.00");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        drawer_layout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }
            @Override
            public void onDrawerOpened(View drawerView) {
                // A clickable drawer view takes the touches on it, so they do not reach the form
                // behind it.
                drawerView.setClickable(true);
            }
            @Override
            public void onDrawerClosed(View drawerView) {
            }
            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    /**
     * 切换买卖盘状态
     */
    private void initBuySellTradeView() {
        // Needs info, so it must run after initCoinInfo; both callers run only once a pair has
        // been loaded.
        if (curTradeType == 0) {
            rbPercent1.setBackgroundResource(R.drawable.trade_percent_buy_selector);
            rbPercent2.setBackgroundResource(R.drawable.trade_percent_buy_selector);
            rbPercent3.setBackgroundResource(R.drawable.trade_percent_buy_selector);
            rbPercent4.setBackgroundResource(R.drawable.trade_percent_buy_selector);
            trade.setBackgroundResource(R.drawable.button_trade_buy);
            if (AndroidApplication.user != null && AndroidApplication.isLogin) {
                trade.setText(R.string.buy);
            } else {
                trade.setText(R.string.Login_Now);
            }
            // Buying spends the quote coin, so available, total and price are labelled in the
            // quote currency and quantity in the base currency.
            available_tip.setText(getResources().getString(R.string.Available) + "(" + info.getQuote_currency() + ")");
            total_tip.setText(getResources().getString(R.string.Transaction_amount) + "(" + info.getQuote_currency() + ")");
            price_tip.setText(getResources().getString(R.string.buy_in_price) + "(" + info.getQuote_currency() + ")");
            num_tip.setText(getResources().getString(R.string.Quantity) + "(" + info.getBase_currency() + ")");

            total.setTextColor(getResources().getColor(R.color.percent_green));
            available.setTextColor(getResources().getColor(R.color.percent_green));
            zhehe.setTextColor(getResources().getColor(R.color.percent_green));
        } else {
            rbPercent1.setBackgroundResource(R.drawable.trade_percent_sell_selector);
            rbPercent2.setBackgroundResource(R.drawable.trade_percent_sell_selector);
            rbPercent3.setBackgroundResource(R.drawable.trade_percent_sell_selector);
            rbPercent4.setBackgroundResource(R.drawable.trade_percent_sell_selector);
            trade.setBackgroundResource(R.drawable.button_trade_sell);
            if (AndroidApplication.user != null && AndroidApplication.isLogin) {
                trade.setText(R.string.sell);
            } else {
                trade.setText(R.string.Login_Now);
            }
            // Selling spends the base coin, so only the available label changes to the base
            // currency; total and price stay in the quote currency.
            available_tip.setText(getResources().getString(R.string.Available) + "(" + info.getBase_currency() + ")");
            total_tip.setText(getResources().getString(R.string.Transaction_amount) + "(" + info.getQuote_currency() + ")");
            price_tip.setText(getResources().getString(R.string.sell_out_price) + "(" + info.getQuote_currency() + ")");
            num_tip.setText(getResources().getString(R.string.Quantity) + "(" + info.getBase_currency() + ")");
            total.setTextColor(getResources().getColor(R.color.percent_red));
            available.setTextColor(getResources().getColor(R.color.percent_red));
            zhehe.setTextColor(getResources().getColor(R.color.percent_red));
        }
        // The wallet coin follows the side, which is why canBuyMoney means quote balance when
        // buying and base balance when selling.
        if (AndroidApplication.user != null && AndroidApplication.isLogin) {
            if (curTradeType == 0) {
                one_wallet("one_wallet", info.getQuote_currency_id(), AndroidApplication.user.getLoginToken());
            } else {
                one_wallet("one_wallet", info.getBase_currency_id(), AndroidApplication.user.getLoginToken());
            }
        } else {
            // Logged-out users see a zero balance; canBuyMoney keeps its last value.
            available.setText("0.00");
        }
    }

    private void initRefrushTime() {
        // The null check keeps one timer per fragment even though onResume calls this each time.
        if (refrushTime == null) {
            refrushTime = new Timer();
            // First run is immediate (delay 0), then every refrushPeriod milliseconds, on the
            // Timer's own thread.
            refrushTime.schedule(new TimerTask() {
                @Override
                public void run() {
                        task = new GetDataTask();
                        task.execute();
                }
            }, 0, refrushPeriod);
        }
    }

    private GetDataTask task;

    /**
     * Exists only to move the timer tick onto the main thread: doInBackground does no work, and
     * onPostExecute runs on the UI thread where the requests and list updates belong.
     */
    private class GetDataTask extends AsyncTask<Void, Void, String[]> {


        @Override
        protected String[] doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            super.onPostExecute(result);
            // info stays null until initMain has run initCoinInfo, so ticks before that send
            // nothing.
            if (info != null) {
                depth("buy_depth", info.getId(), 0);
                depth("sell_depth", info.getId(), 1);
            }
        }
    }

    private void registerReceiver() {
        // Uses the app-local broadcast manager, so only broadcasts sent inside this app reach the
        // receiver.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter;
        intentFilter = new IntentFilter();
        // Only this one action is listened for; the extra inside it decides whether to reload.
        intentFilter.addAction("jerry");
        // 注册广播
        broadcastManager.registerReceiver(mPairChangedReceiver, intentFilter);

    }

    /**
     * 广播更新币币数据
     */
    private BroadcastReceiver mPairChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any value other than "yes", including a missing extra, is ignored.
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                // The reload is posted to run after the current broadcast delivery finishes.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The drawer is closed first so the form is visible when the new pair
                        // loads.
                        drawer_layout.closeDrawer(Gravity.LEFT);
                        // initCoinInfo runs first so info and the formatters match
                        // AndroidApplication before the requests below read info.getId().
                        initCoinInfo();
                        pair.setText(AndroidApplication.mCoinTradeInfo.getPair());
                        depth("buy_depth", info.getId(), 0);
                        depth("sell_depth", info.getId(), 1);
                        // true copies the new pair's latest price into the price field, replacing
                        // the price left over from the old pair.
                        realtime_price("realtime_price", info.getId(), true);
                        /**
                         * 获取用户交易信息
                         */
                        if (AndroidApplication.user != null) {
                            trade_info("trade_info", info.getId(), AndroidApplication.user.getLoginToken());
                        } else {
                            trade_info("trade_info", info.getId(), "");
                        }
                    }
                });
            }
        }
    };

    @OnClick({R.id.history, R.id.trade,R.id.kline,R.id.chooseCoin,R.id.rb_trade})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.history:
                // Opens closed-order history for the current pair id.
                CloseOrderActivity.launch(getActivity(),AndroidApplication.mCoinTradeInfo.getId());
                break;
            case R.id.trade:
                // With no user, the trade button leads to login instead of placing an order.
                if (AndroidApplication.user == null) {
                    LoginMainActivity.launch(getActivity());
                    return;
                }
                // Both fields must be non-empty; their values are sent to the server as typed,
                // after trimming.
                if (num.getText().toString().trim().length() == 0 || price.getText().toString().trim().length()==0) {
                    ToastUtils.showToast(R.string.Quantity_cannot_be_empty);
                    return;
                }

                // Without the password requirement the order is sent at once; otherwise the popup
                // collects the password and itemsOnClick sends it.
                if(!AndroidApplication.IsNeedTradePass) {
                    trade_order("trade_order", 0, info.getId(), curTradeType, num.getText().toString().trim(), price.getText().toString().trim(), AndroidApplication.user.getLoginToken(),"111");
                } else {
                    //实例化交易密码弹窗
                    menuWindow = new TradePassPopupWindow(getActivity(), itemsOnClick);
                    //显示窗口
                    menuWindow.showAtLocation(trade, Gravity.CENTER, 0, 0); //设置layout在PopupWindow中显示的位置
                }

                break;
            case R.id.chooseCoin:
                // Opening the drawer also reloads the pair groups, so the tabs are rebuilt on each
                // open.
                drawer_layout.openDrawer(Gravity.LEFT);
                getCoinList();
                break;
            case R.id.kline:
                // Opens the chart screen for the current pair object.
                KlineActivity.launch(getActivity(),AndroidApplication.mCoinTradeInfo);

                break;
        }
    }

    /**
     * Binds open orders from the fragment's openList; it reads dfQ and calls cancel_order on the
     * fragment.
     */
    public class OpenOrderListAdapter extends BaseAdapter {
        private Context mContext;
        private List<OpenOrderDataList> openList;

        public OpenOrderListAdapter(Context mContext, List<OpenOrderDataList> openList) {
            this.mContext = mContext;
            this.openList = openList;
        }

        @Override
        public int getCount() {
            return openList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself rather than the order; rows read their data from
            // openList directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Recycled views are reused and every field is set again below, so old values do not
            // carry over unless a parse fails first.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_listview_openorder_fragment, null);
            }
            final OpenOrderDataList item = openList.get(i);
            try {
                DecimalFormat df = new DecimalFormat("0.0000");
                TextView fleftCount = view.findViewById(R.id.fleftCount);
                TextView num_type = view.findViewById(R.id.num_type);
                TextView fprice = view.findViewById(R.id.fprice);
                TextView fcount = view.findViewById(R.id.fcount);
                ImageView delete = view.findViewById(R.id.delete);
                ImageView type = view.findViewById(R.id.type);
                TextView junjia = view.findViewById(R.id.junjia);

                // Average fill price is filled amount divided by filled quantity, where filled is
                // count minus left: count 10, left 4 and amount 30 give "5.0000"; with nothing
                // filled it shows "0".
                if((Double.parseDouble(item.getFcount())-Double.parseDouble(item.getFleftCount()))!=0){
                    junjia.setText(df.format(Double.parseDouble(item.getFsuccessAmount())/(Double.parseDouble(item.getFcount())-Double.parseDouble(item.getFleftCount()))));
                } else {
                    junjia.setText("0");
                }

                // The order price is truncated to the pair's quote decimals through the fragment's
                // dfQ.
                fprice.setText(dfQ.format(Double.parseDouble(item.getFprice())));
                fcount.setText(item.getFcount());
                // The view with id fleftCount shows count minus leftCount, the quantity already
                // filled.
                fleftCount.setText(df.format(Double.parseDouble(item.getFcount()) - Double.parseDouble(item.getFleftCount())));

                // The listener is set on every bind, so a recycled row cancels the order it
                // currently shows.
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancel_order("cancel_order", "1", item.getFid(), AndroidApplication.user.getLoginToken());
                    }
                });

                // Entrust type "0" gets the buy icon, buy label and red text; any other value gets
                // the sell styling in green.
                if (item.getFentrustType().equals("0")) {
                    type.setImageResource(R.drawable.entrust_bg_buy);
                    num_type.setText(R.string.Buy_quantity);
                    fcount.setTextColor(mContext.getResources().getColor(R.color.percent_red));
                    fprice.setTextColor(mContext.getResources().getColor(R.color.percent_red));
                } else {
                    num_type.setText(R.string.Sell_quantity);
                    type.setImageResource(R.drawable.entrust_bg_sell);
                    fcount.setTextColor(mContext.getResources().getColor(R.color.percent_green));
                    fprice.setTextColor(mContext.getResources().getColor(R.color.percent_green));
                }
            } catch (Exception e) {
            }
            return view;
        }
    }

    /**
     * 取消委托
     *
     * @param action
     * @param symbol
     */
    public void cancel_order(String action, String symbol, String order_id, String loginToken) {
        // Cancels one order by its id; after a success the open-order list is reloaded.
        RetrofitService.cancel_order(action, symbol, order_id, loginToken)
                .doOnSubscribe(new Action0() {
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
                // Only a reply accepted by HttpCodeHelp shows the message and refreshes the list;
                // network errors show a toast.
                if (HttpCodeHelp.checkReturnCode(mContext,mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                    open_orders();
                }
            }
        });
    }

    /**
     * 获取交易信息
     *
     * @param action
     * @param symbol
     * @param loginToken
     */
    public void trade_info(String action, String symbol, String loginToken) {
        // Loads per-pair flags; the token may be empty, and failures leave the previous flags in
        // place.
        RetrofitService.trade_info(action, symbol, loginToken)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Subscriber<CodeMsgBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(CodeMsgBean mCodeMsgBean) {
                if(mCodeMsgBean.getCode()==0) {
                    // isIEO gates the depth taps, and IsNeedTradePass, stored application-wide,
                    // decides whether the trade button shows the password popup.
                    isIEO = mCodeMsgBean.getData().isIEO();
                    AndroidApplication.IsNeedTradePass = mCodeMsgBean.getData().isTradePassword();
                    // While in IEO mode the price cannot be typed into.
                    if(isIEO) {
                        price.setEnabled(false);
                    } else {
                        price.setEnabled(true);
                    }
                }
            }

        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    //为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener(){
        // Handles the password popup's buttons; ids not listed are ignored.
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close:
                    //销毁弹出框
                    menuWindow.dismiss();
                    break;
                case R.id.sure:
                    // An empty password shows a prompt and keeps the popup open.
                    if(menuWindow.getPass().length()==0) {
                        ToastUtils.showToast("请输入交易密码");
                        return;
                    }
                    // The order is sent with the popup's password, and the popup closes right away
                    // without waiting for the reply.
                    trade_order("trade_order", 0, info.getId(), curTradeType, num.getText().toString().trim(), price.getText().toString().trim(), AndroidApplication.user.getLoginToken(),menuWindow.getPass());
                    //销毁弹出框
                    menuWindow.dismiss();

                    break;
                default:
                    break;
            }
        }
    };
}
