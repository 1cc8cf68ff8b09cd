/*
 * Shows a candlestick chart for one trading pair, passed in as a CoinTradeInfo extra, with
 * interval tabs, indicator toggles, a watchlist button, buy and sell shortcuts and two lower
 * pages. initViews reads the pair, builds the tabs and listeners, and requests the 15-minute
 * series. Each accepted getKline reply goes through initData, which converts the rows with getALL
 * and swaps in a new chart adapter. The first such reply also starts a 500 ms Timer whose ticks
 * run GetDataTask, which calls realtime_price to refresh the one-day figures and the CNY estimate.
 * The timer and the latest task are shared with destroyTimer under the activity's lock, and
 * onDestroy cancels both.
 */
package com.zalladex.app.module.kline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.kline.KlineJson;
import com.zalladex.app.api.bean.market.RealtimePriceJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.module.appMain.HomeActivity;
import com.zalladex.app.module.base.BaseActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.github.fujianlian.klinechart.DataHelper;
import com.github.fujianlian.klinechart.KLineChartAdapter;
import com.github.fujianlian.klinechart.KLineChartView;
import com.github.fujianlian.klinechart.KLineEntity;
import com.github.fujianlian.klinechart.draw.Status;
import com.github.fujianlian.klinechart.formatter.DateFormatter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.functions.Action0;

public class KlineActivity extends BaseActivity<IBasePresenter>{

    @BindView(R.id.kLineChartView)
    KLineChartView kLineChartView;
    @BindView(R.id.totalCount)
    TextView totalCount;
    @BindView(R.id.tab_layout)
    XTabLayout mTabLayout;
    @BindView(R.id.raiseRate)
    TextView raiseRate;
    @BindView(R.id.highest)
    TextView highest;
    @BindView(R.id.lowest)
    TextView lowest;
    @BindView(R.id.latest)
    TextView latest;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.sell)
    TextView sell;
    @BindView(R.id.maText)
    TextView maText;
    @BindView(R.id.bollText)
    TextView bollText;
    @BindView(R.id.macdText)
    TextView macdText;
    @BindView(R.id.kdjText)
    TextView kdjText;
    @BindView(R.id.rsiText)
    TextView rsiText;
    @BindView(R.id.wrText)
    TextView wrText;
    @BindView(R.id.mainHide)
    TextView mainHide;
    /**
     * Main-chart overlay chosen in onClick: 0 is MA, 1 is BOLL and -1 is none. It starts at 0, so
     * tapping MA first changes nothing.
     */
    private int mainIndex = 0;
    /**
     * Sub-chart indicator: 0 to 3 for MACD, KDJ, RSI and WR, which are the values handed to
     * setChildDraw, or -1 when hidden. It starts at -1.
     */
    private int subIndex = -1;
    @BindView(R.id.zhibiaoRel)
    RelativeLayout zhibiaoRel;
    @BindView(R.id.zhibiao)
    LinearLayout zhibiao;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.iv_back_2)
    ImageView iv_back_2;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private ViewPagerAdapter mPagerAdapter;
    @BindView(R.id.mTabLayout2)
    TabLayout mTabLayout2;
    private CoinTradeInfo info;
    @BindView(R.id.collecttv)
    TextView collecttv;
    @BindView(R.id.cny)
    TextView cny;
    @BindView(R.id.collect)
    ImageView collect;
    @BindView(R.id.pair)
    TextView pair;
    @BindView(R.id.collect_ll)
    LinearLayout collectll;
    /**
     * Non-null only between initRefrushTime and destroyTimer. Each tick's null check depends on
     * destroyTimer clearing this field under the same lock.
     */
    private Timer refrushTime = null;//刷新币币价格
    private int refrushPeriod = 3000;
    /**
     * Holds only the most recent GetDataTask, because every tick replaces it, so destroyTimer can
     * cancel only that one.
     */
    private GetDataTask task;



    /**
     * The context must be an Activity because of the cast below. The info is stored under
     * "coinInfo", the key that initViews reads back.
     */
    public static void launch(Context mContext, CoinTradeInfo info) {
        Intent intent = new Intent(mContext, KlineActivity.class);
        intent.putExtra("coinInfo",info);
        mContext.startActivity(intent);
        ((Activity)mContext).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);

    }

    /**
     * Replaced on every load by initData. The adapter made in initViews serves only until the
     * first reply arrives.
     */
    private KLineChartAdapter adapter;
    private List<KLineEntity> datas;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_kline;
    }


    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        // Read first because the tab listener, the click listeners, the title and getKline all use
        // info.
        info = getIntent().getParcelableExtra("coinInfo");
        initTab();
        setListeners();
        pair.setText(info.getPair());
        // OPTION_ID keys are the watchlisted pair ids. Whether the id is present is all that
        // decides the star icon and its label.
        if (AndroidApplication.OPTION_ID.get(info.getId()) != null){
            collect.setImageResource(R.drawable.market_icon_collect_selected);
            collecttv.setText("取消自选");
        }else {
            collect.setImageResource(R.drawable.market_icon_collect_default);
            collecttv.setText("添加自选");
        }

        adapter = new KLineChartAdapter();
        kLineChartView.setAdapter(adapter);
        kLineChartView.setDateTimeFormatter(new DateFormatter());
        kLineChartView.setGridRows(4);
        kLineChartView.setGridColumns(4);
        // "15" is the resolution in minutes. It matches tab 4, which initTab selects before its
        // listener exists, so this call is the only first load.
        getKline(info.getId(),"15");
        initBottomTab();
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    /**
     * Called only from an accepted getKline reply. It rebuilds the whole chart from that reply and
     * makes sure the price refresh is running.
     */
    private void initData(KlineJson mKlineJson){
        // Replies can arrive after the screen has closed. Returning here also keeps a timer from
        // being started after onDestroy has cancelled it.
        if (isDestroyed()) return;
        // Creates the timer only when none exists, so later interval changes leave the running
        // refresh untouched.
        initRefrushTime();
        kLineChartView.justShowLoading();
        datas = getALL(mKlineJson);
        DataHelper.calculate(datas);
        // Each reply is one interval's whole series, so it goes into a fresh adapter and shows alone.
        adapter = new KLineChartAdapter();
        kLineChartView.setAdapter(adapter);
        adapter.addFooterData(datas);
        adapter.notifyDataSetChanged();
        kLineChartView.startAnimation();
        kLineChartView.refreshEnd();

    }

    private void initBottomTab() {
        // Created once and reused, so a second call keeps the same adapter and only replaces its
        // items.
        if (mPagerAdapter == null) {
            mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        }
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout2.setupWithViewPager(mViewPager);
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles =  new ArrayList<>();;
        titles.add("深度");
        titles.add("成交");
        // Both pages receive the same id, base currency and quote currency that the header and the
        // chart use.
        fragments.add(ShenDuFragment.newInstance(info.getId(),info.getBase_currency(),info.getQuote_currency()));
        fragments.add(ChengjiaoFragment.newInstance(info.getId(),info.getBase_currency(),info.getQuote_currency()));

        mPagerAdapter.setItems(fragments, titles);
    }

    /**
     * 将时间戳转为字符串
     */
    public static String getDate2String(long cc_time,String pattern) {
        Date dat = new Date(cc_time);  // java.util.Date(long date){}构造器参数为指定的毫秒数
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(dat);
    }



    /**
     * Each row is a string array. Index 0 holds milliseconds, and indices 1 to 5 are parsed as
     * floats and passed in that order to KLineEntity. Empty data gives an empty list. A
     * non-numeric field throws NumberFormatException, and a row shorter than six entries throws
     * ArrayIndexOutOfBoundsException; both escape to the caller.
     */
    public static List<KLineEntity> getALL(KlineJson mKlineJson) {
        List<KLineEntity> datas = new ArrayList<>();
        for (int i = 0; i < mKlineJson.getData().size(); i++) {
            KLineEntity bean = new KLineEntity(getDate2String(Long.parseLong(mKlineJson.getData().get(i)[0]),"yyyy/MM/dd HH:mm"),
                    Float.parseFloat(mKlineJson.getData().get(i)[1]),Float.parseFloat(mKlineJson.getData().get(i)[2]),
                    Float.parseFloat(mKlineJson.getData().get(i)[3]),Float.parseFloat(mKlineJson.getData().get(i)[4]),
                    Float.parseFloat(mKlineJson.getData().get(i)[5]));
            datas.add(bean);
        }
        DataHelper.calculate(datas);//计算一些指标
        return datas;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyTimer();
    }

    /**
     * Synchronized on the activity, the same lock each timer tick takes, so once this returns no
     * tick can start a new task. cancel(true) also interrupts a running background step.
     */
    public synchronized void destroyTimer(){

        if (refrushTime != null) {
            refrushTime.cancel();
            refrushTime = null;
        }

        if (task != null){
            task.cancel(true);
            task = null;
        }
    }

    private void setListeners(){
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GotoType 0 marks a buy and 1 (in the sell listener) a sell. The direction and
                // the pair are left in AndroidApplication fields before HomeActivity is shown.
                AndroidApplication.GotoTrade = true;
                AndroidApplication.GotoType = 0;

                Intent intent = new Intent(KlineActivity.this,HomeActivity.class);
                KlineActivity.this.startActivity(intent);
                AndroidApplication.mCoinTradeInfo = info;
                overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
            }
        });
        sell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidApplication.GotoTrade = true;
                AndroidApplication.GotoType = 1;

                Intent intent = new Intent(KlineActivity.this,HomeActivity.class);
                KlineActivity.this.startActivity(intent);
                AndroidApplication.mCoinTradeInfo = info;
                overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
            }
        });
        iv_back_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KlineActivity.this.finish();
            }
        });
        collectll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the login flag and a non-null user are required, because the request needs
                // the user's login token. Otherwise the login screen opens and nothing changes.
                if (AndroidApplication.isLogin&& AndroidApplication.user != null){
                    if (AndroidApplication.OPTION_ID.get(info.getId()) != null) {

                        // The local map, the icon and the label are updated before the request is
                        // sent. Nothing in add_fav's reply changes them back.
                        AndroidApplication.OPTION_ID.remove(info.getId());
                        add_fav("remove_fav",info.getId(),AndroidApplication.user.getLoginToken());
                        collect.setImageResource(R.drawable.market_icon_collect_default);
                        collecttv.setText("添加自选");
                    } else {
                        AndroidApplication.OPTION_ID.put(info.getId(), info.getId());
                        add_fav("add_fav",info.getId(),AndroidApplication.user.getLoginToken());
                        collect.setImageResource(R.drawable.market_icon_collect_selected);
                        collecttv.setText("取消自选");
                    }
                }else {
                    LoginMainActivity.launch(KlineActivity.this);
                }
            }
        });
    }

    /**
     * Builds nine interval tabs from one item layout. The enabled state of each custom view marks
     * which tab is currently selected.
     */
    private void initTab() {
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < 9; i++) {
            TextView view = (TextView) inflater.inflate(R.layout.tab_kline_item, null);
            String text = null;
            switch (i) {
                case 0:
                    text = "分时";
                    break;
                case 1:
                    text = "1分钟";
                    break;
                case 2:
                    text = "3分钟";
                    break;
                case 3:
                    text = "5分钟";
                    break;
                case 4:
                    text = "15分钟";
                    // Tab 4 starts enabled because its selection below happens before the listener
                    // that toggles the enabled state exists.
                    view.setEnabled(true);
                    break;
                case 5:
                    text = "30分钟";
                    break;
                case 6:
                    text = "1小时";
                    break;
                case 7:
                    text = "1天";
                    break;
                case 8:
                    text = "1周";
                    break;
            }
            view.setText(text);
            XTabLayout.Tab tab = mTabLayout.newTab().setCustomView(view);
            // The second argument selects tab 0 as it is added. The select call that follows then
            // moves the selection to tab 4.
            mTabLayout.addTab(tab, i == 0);
        }
        mTabLayout.getTabAt(4).select();
        mTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();


                // Resolutions are in minutes: 60 for one hour, 1440 = 24 × 60 for a day, and 10080
                // = 7 × 1440 for a week. Tabs 0 and 1 both fetch "1"; tab 0 differs only by
                // drawing the main chart as a line.
                switch (position) {
                    case 0:
                        getKline(info.getId(),"1");
                        kLineChartView.setMainDrawLine(true);
                        break;
                    case 1:
                        getKline(info.getId(),"1");
                        kLineChartView.setMainDrawLine(false);
                        break;
                    case 2:
                        getKline(info.getId(),"3");
                        kLineChartView.setMainDrawLine(false);
                        break;
                    case 3:
                        getKline(info.getId(),"5");
                        kLineChartView.setMainDrawLine(false);
                        break;
                    case 4:
                        getKline(info.getId(),"15");
                        kLineChartView.setMainDrawLine(false);
                        break;
                    case 5:
                        getKline(info.getId(),"30");
                        kLineChartView.setMainDrawLine(false);
                        break;
                    case 6:
                        getKline(info.getId(),"60");
                        kLineChartView.setMainDrawLine(false);
                        break;
                    case 7:
                        getKline(info.getId(),"1440");
                        kLineChartView.setMainDrawLine(false);
                        break;
                    case 8:
                        getKline(info.getId(),"10080");
                        kLineChartView.setMainDrawLine(false);
                        break;


                }
                // Marks the new tab as selected, paired with onTabUnselected clearing the previous
                // one.
                tab.getCustomView().setEnabled(true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                tab.getCustomView().setEnabled(false);
            }

            // Empty, so tapping the current tab again does not fetch the data again.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    /**
     * Handles the indicator panel. ll1 and mainll only close it, and zhibiao toggles it. The other
     * ids switch the main overlay or the sub-chart indicator, updating mainIndex or subIndex and
     * the label colours.
     */
    @OnClick({R.id.ll1, R.id.maText, R.id.mainll, R.id.zhibiao, R.id.bollText, R.id.macdText, R.id.kdjText, R.id.wrText, R.id.rsiText, R.id.mainHide, R.id.subHide})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll1:
            case R.id.mainll:
                zhibiaoRel.setVisibility(View.GONE);
                break;
            case R.id.zhibiao:
                if (zhibiaoRel.getVisibility() == View.VISIBLE) {
                    zhibiaoRel.setVisibility(View.GONE);
                } else {
                    zhibiaoRel.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.maText:
                // The guard skips work when the overlay is already chosen. hideSelectData clears
                // any selected-candle readout before the chart changes its drawing.
                if (mainIndex != 0) {
                    kLineChartView.hideSelectData();
                    mainIndex = 0;
                    maText.setTextColor(Color.parseColor("#00C091"));
                    bollText.setTextColor(Color.WHITE);
                    kLineChartView.changeMainDrawType(Status.MA);
                }
                break;
            case R.id.bollText:
                if (mainIndex != 1) {
                    kLineChartView.hideSelectData();
                    mainIndex = 1;
                    bollText.setTextColor(Color.parseColor("#00C091"));
                    maText.setTextColor(Color.WHITE);
                    kLineChartView.changeMainDrawType(Status.BOLL);
                }
                break;
            case R.id.mainHide:
                if (mainIndex != -1) {
                    kLineChartView.hideSelectData();
                    mainIndex = -1;
                    bollText.setTextColor(Color.WHITE);
                    maText.setTextColor(Color.WHITE);
                    kLineChartView.changeMainDrawType(Status.NONE);
                }
                break;
            // Each sub-indicator case whitens the other labels, highlights its own label, stores
            // its index and passes that index straight to setChildDraw.
            case R.id.macdText:
                if (subIndex != 0) {
                    kLineChartView.hideSelectData();
                    kdjText.setTextColor(Color.WHITE);
                    rsiText.setTextColor(Color.WHITE);
                    wrText.setTextColor(Color.WHITE);
                    macdText.setTextColor(Color.parseColor("#00C091"));
                    subIndex = 0;
                    kLineChartView.setChildDraw(subIndex);
                }
                break;
            case R.id.kdjText:
                if (subIndex != 1) {
                    kLineChartView.hideSelectData();
                    macdText.setTextColor(Color.WHITE);
                    rsiText.setTextColor(Color.WHITE);
                    wrText.setTextColor(Color.WHITE);
                    kdjText.setTextColor(Color.parseColor("#00C091"));
                    subIndex = 1;
                    kLineChartView.setChildDraw(subIndex);
                }
                break;
            case R.id.rsiText:
                if (subIndex != 2) {
                    kLineChartView.hideSelectData();
                    macdText.setTextColor(Color.WHITE);
                    kdjText.setTextColor(Color.WHITE);
                    wrText.setTextColor(Color.WHITE);
                    kdjText.setTextColor(Color.WHITE);
                    rsiText.setTextColor(Color.parseColor("#00C091"));
                    subIndex = 2;
                    kLineChartView.setChildDraw(subIndex);
                }
                break;
            case R.id.wrText:
                if (subIndex != 3) {
                    kLineChartView.hideSelectData();
                    macdText.setTextColor(Color.WHITE);
                    kdjText.setTextColor(Color.WHITE);
                    rsiText.setTextColor(Color.WHITE);
                    kdjText.setTextColor(Color.WHITE);
                    wrText.setTextColor(Color.parseColor("#00C091"));
                    subIndex = 3;
                    kLineChartView.setChildDraw(subIndex);
                }
                break;
            case R.id.subHide:
                // Hiding uses hideChildDraw rather than passing -1 to setChildDraw.
                if (subIndex != -1) {
                    kLineChartView.hideSelectData();
                    macdText.setTextColor(Color.WHITE);
                    kdjText.setTextColor(Color.WHITE);
                    rsiText.setTextColor(Color.WHITE);
                    wrText.setTextColor(Color.WHITE);
                    wrText.setTextColor(Color.WHITE);
                    subIndex = -1;
                    kLineChartView.hideChildDraw();
                }
                break;
        }
    }




    /**
     * Fetches the one-day ticker for the pair and fills the header views. onError is empty, so a
     * failed refresh leaves the last values in place until the next tick.
     */
    public  void realtime_price(String action,String symbol){
        RetrofitService.realtime_price(
                action,
                symbol)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<RealtimePriceJson>() {


                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onError(Throwable e) {

                               }

                               @Override
                               public void onNext(RealtimePriceJson mRealtimePriceJson) {
                                   // The views are updated only when checkReturnCode accepts the
                                   // reply's code.
                                   if (HttpCodeHelp.checkReturnCode(KlineActivity.this, mRealtimePriceJson.getCode(),mRealtimePriceJson.getMsg())) {
                                       DecimalFormat df = new DecimalFormat("0.00");
                                       DecimalFormat df6 = new DecimalFormat("0.######");
                                       highest.setText(mRealtimePriceJson.getData().getOnedayData().getHighest());
                                       latest.setText(mRealtimePriceJson.getData().getOnedayData().getLatest());
                                       lowest.setText(mRealtimePriceJson.getData().getOnedayData().getLowest());
                                       // The CNY estimate is latest × cnyRate. Above 1 it shows
                                       // two decimals: 0.5 × 7 = 3.5 gives "≈ ￥3.50". At or below
                                       // 1 it shows up to six decimals without trailing zeros:
                                       // 0.0001 × 7 gives "≈ ￥0.0007".
                                       if(Double.parseDouble(mRealtimePriceJson.getData().getOnedayData().getLatest()) * Double.parseDouble(mRealtimePriceJson.getData().getOnedayData().getCnyRate()) > 1) {
                                           cny.setText("≈ ￥" + df.format( Double.parseDouble(mRealtimePriceJson.getData().getOnedayData().getLatest()) * Double.parseDouble(mRealtimePriceJson.getData().getOnedayData().getCnyRate())));
                                       }else {
                                           cny.setText("≈ ￥" + df6.format( Double.parseDouble(mRealtimePriceJson.getData().getOnedayData().getLatest()) * Double.parseDouble(mRealtimePriceJson.getData().getOnedayData().getCnyRate())));
                                       }
                                       // The raw rate is set here and then always replaced by the
                                       // formatted percentage below.
                                       raiseRate.setText(mRealtimePriceJson.getData().getOnedayData().getRaiseRate());
                                       totalCount.setText(mRealtimePriceJson.getData().getOnedayData().getTotalCount());
                                       // The rate is a fraction, multiplied by 100. "0.0123"
                                       // becomes "+1.23%" in green and "-0.05" becomes "-5.00%" in
                                       // red, with the minus sign from DecimalFormat. Zero counts
                                       // as a rise and shows "+0.00%".
                                       if(Double.parseDouble(mRealtimePriceJson.getData().getOnedayData().getRaiseRate()) >=0){
                                           Double valueObj = Double.parseDouble(mRealtimePriceJson.getData().getOnedayData().getRaiseRate()) * 100;
                                           raiseRate.setText("+"+df.format(valueObj)+"%");
                                           raiseRate.setTextColor(getResources().getColor(R.color.percent_green));
                                       }else {
                                           Double valueObj = Double.parseDouble(mRealtimePriceJson.getData().getOnedayData().getRaiseRate()) * 100;
                                           raiseRate.setText(df.format(valueObj)+"%");
                                           raiseRate.setTextColor(getResources().getColor(R.color.percent_red));
                                       }

                                   }
                               }
                           }


                );
    }

    /**
     * The first tick runs without delay, and each later tick runs every 500 ms.
     */
    private void initRefrushTime(){
        if (refrushTime == null){
            refrushTime = new Timer();
            refrushTime.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Takes the same lock as destroyTimer. A tick already under way when the timer
                    // is cancelled sees null and starts no task.
                    synchronized (KlineActivity.this) {
                        if (refrushTime == null) return;
                        task = new GetDataTask();
                        task.execute();
                    }
                }
            },0,500);
        }
    }

    /**
     * Background wrapper whose only job is to call realtime_price once per tick.
     */
    private class GetDataTask extends AsyncTask<Void,Void,String[]>{
        @Override
        protected String[] doInBackground(Void... params) {

            try {
                // Any exception thrown while starting the request is swallowed. The result is
                // always null, and onPostExecute does nothing with it.
                realtime_price("realtime_price",info.getId());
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
     * Applies the exit animation on every finish, including the back arrow in setListeners.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);

    }

    /**
     * The action string chooses the operation: setListeners passes "add_fav" or "remove_fav" with
     * the pair id and the login token.
     */
    public  void add_fav(String action,String symbol,String loginToken){
        RetrofitService.add_fav(
                action,
                symbol,
                loginToken)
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
                                   // Marks that the watchlist has changed, for screens that read
                                   // this flag, once the server has answered.
                                   AndroidApplication.isChangeOption = true;
                                   if (HttpCodeHelp.checkReturnCode(KlineActivity.this, mCodeMsgBean.getCode(),mCodeMsgBean.getMsg())) {
                                       ToastUtils.showToast(mCodeMsgBean.getMsg());

                                   }
                               }
                           }


                );
    }

    /**
     * Requests the candle series for one pair at the resolution in minutes. Every tab change calls
     * this and replaces the whole chart.
     */
    public  void getKline(String symbol,String resolution){
        RetrofitService.getKline(
                symbol,
                resolution)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<KlineJson>() {


                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onError(Throwable e) {
                                   // On a network failure only a toast appears, and the chart
                                   // keeps its previous series.
                                   ToastUtils.showToast(R.string.network_anomaly);
                               }

                               @Override
                               public void onNext(KlineJson mKlineJson) {
                                   // Only accepted replies reach initData. A rejected code leaves
                                   // the current chart unchanged.
                                   if (HttpCodeHelp.checkReturnCode(KlineActivity.this, mKlineJson.getCode(),mKlineJson.getMsg())) {
                                       initData(mKlineJson);
                                   }
                               }
                           }


                );
    }

}
