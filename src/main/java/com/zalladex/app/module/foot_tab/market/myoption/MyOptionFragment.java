/*
 * Shows the logged-in user's favourite trading pairs as a list with each pair's latest price, CNY
 * value, daily change and volume, and keeps them current by polling. After initViews, a handler
 * message starts a Timer that runs a GetDataTask every three seconds. Until the first favourites
 * reply arrives, the task calls list_fav. After that it calls realtime_price_quote, or reloads the
 * favourites when AndroidApplication.isChangeOption is set. list_fav fills the shared info list
 * and realtime_price_quote fills priceList keyed by pair id. The adapter reads both and is only
 * told to redraw while isVisible is true.
 */
package com.zalladex.app.module.foot_tab.market.myoption;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.ListFavJson;
import com.zalladex.app.api.bean.market.MappingDataMappings;
import com.zalladex.app.api.bean.market.RealtimePriceQuoteDataOneDayData;
import com.zalladex.app.api.bean.market.RealtimePriceQuoteJson;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.injector.components.market.DaggerMyOptionComponent;
import com.zalladex.app.injector.modules.market.MyOptionModule;
import com.zalladex.app.module.base.BaseFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.kline.KlineActivity;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.view.SmartImageView;
import com.daimajia.slider.library.SliderLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.functions.Action0;

public class MyOptionFragment extends BaseFragment<IBasePresenter> implements IMyOptionView {

    //当前fragment所属新闻列表的类型
    private static final String NEWS_TYPE_KEY = "NewsTypeKey";
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.add_iv)
    ImageView addoption;
    @BindView(R.id.add_rl)
    RelativeLayout add_rl;
    private String coinName;
    private String mNewsId;
    private ListViewAdapter listAdapter;
    private SliderLayout mAdSlider;
    /**
     * Set from setUserVisibleHint and cleared when the fragment is hidden; it gates the first
     * favourites load in initViews and every notifyDataSetChanged call.
     */
    private boolean isVisible = false;
    /**
     * Becomes true after the first favourites reply that passes the code check; until then each
     * poll requests the favourites instead of prices.
     */
    private boolean isFinishLoad = false;

    //刷新间隔
    private Timer refrushTime = null;
    /**
     * Poll period in milliseconds: 3 × 1000 = 3000, so one poll every three seconds.
     */
    private int refrushPeriod = 3 * 1000;

    /**
     * Favourite pairs in display order; the adapter holds this same list instance, so list_fav
     * clears and refills it in place rather than replacing it.
     */
    private List<MappingDataMappings> info = new ArrayList<>();

    /**
     * One-day quote per pair id, read by the adapter; a pair with no entry yet is drawn with zero
     * placeholders.
     */
    private Map<String, RealtimePriceQuoteDataOneDayData> priceList = new HashMap<>();

    /**
     * df always shows two decimals (12.3 gives "12.30"); dfcny1 keeps at most two (12.3 gives
     * "12.3") for CNY values above 1; dfcny2 keeps up to six for small ones (0.0001234567 gives
     * "0.000123").
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    private DecimalFormat dfcny1 = new DecimalFormat("0.##");
    private DecimalFormat dfcny2 = new DecimalFormat("0.######");

    private boolean hasData = false;

    /**
     * Message 1003 starts the polling timer; onDestroy removes any pending 1003 so the timer is
     * not started after teardown.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1003:
                    initRefrushTime();
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    public static MyOptionFragment newInstance() {
        MyOptionFragment fragment = new MyOptionFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mNewsId = getArguments().getString(NEWS_TYPE_KEY);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAdSlider != null) {
            mAdSlider.stopAutoCycle();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The favourites polling ends with the screen.
        mHandler.removeMessages(1003);
        if (refrushTime != null) {
            refrushTime.cancel();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_myoption;
    }

    @Override
    protected void initInjector() {
        DaggerMyOptionComponent.builder()
                .applicationComponent(getAppComponent())
                .myOptionModule(new MyOptionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {

        showLoading();

        // The adapter shares the info list, so later changes to info appear once
        // notifyDataSetChanged is called.
        listAdapter = new ListViewAdapter(info);
        listview.setAdapter(listAdapter);

        // 延迟启动定时刷新
        mHandler.sendEmptyMessageDelayed(1003, 500);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // Pull-to-refresh is enabled only when the list sits at its very top: the first
                // row is the first visible one and its top edge is at 0. With no rows laid out it
                // stays disabled.
                boolean enable = false;

                if (listview != null && listview.getChildCount() > 0) {

                    boolean firstItemVisible = listview.getFirstVisiblePosition() == 0;

                    boolean topOfFirstItemVisible = listview.getChildAt(0).getTop() == 0;

                    enable = firstItemVisible && topOfFirstItemVisible;
                }

                swipe_refresh.setEnabled(enable);
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Builds the trade info from the tapped favourite; the display name joins base and
                // quote, so base "ABC" and quote "XYZ" give "ABC/XYZ".
                CoinTradeInfo bean = new CoinTradeInfo(info.get(position).getBase_currency() + "/" + info.get(position).getQuote_currency()
                        , info.get(position).getId(), info.get(position).getQuote_currency(), info.get(position).getQuote_currency_id(), info.get(position).getQuote_decimal()
                        , info.get(position).getBase_currency(), info.get(position).getBase_currency_id(), info.get(position).getBase_decimal());

                KlineActivity.launch(mContext, bean);
            }
        });

        // Favourites load here only when the fragment is already visible and the user is logged
        // in; otherwise the polling task or setUserVisibleHint loads them.
        if (isVisible) {
            if (AndroidApplication.isLogin) {
                list_fav("list_fav", AndroidApplication.user.getLoginToken());
            }
        }
    }

    @OnClick({R.id.add_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_iv:
                // For a logged-in user the add button does nothing here; others are offered the
                // login dialog.
                if (!AndroidApplication.isLogin) {
                    loginDialog(getActivity());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // Only hides the loading indicator shown at the start of initViews.
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the presenter for the favourites on each resume when a user object exists; the
        // presenter hands the reply to loadData.
        if (AndroidApplication.user != null) {
            mPresenter.getData(false);
        }
    }

    @Override
    public void loadData(ListFavJson mListFavJson) {
    }

    /**
     * Schedules the poll with no initial delay. Timer.schedule throws IllegalStateException on a
     * cancelled Timer, so this must not run after onDestroy; that is why onDestroy also removes
     * message 1003. Each tick builds a new GetDataTask because an AsyncTask instance can be
     * executed only once.
     */
    private void initRefrushTime() {
        if (refrushTime == null) {
            refrushTime = new Timer();
        }
        refrushTime.schedule(new TimerTask() {
            public void run() {
                task = new GetDataTask();
                task.execute();
            }
        }, 0, refrushPeriod);
    }

    /**
     * Holds a row's child views in the row's tag, so getView looks them up only once per inflated
     * row.
     */
    class ViewHolder {
        TextView short_title;
        TextView volume;
        TextView price;
        TextView percent;
        TextView price_cny;
        TextView pair;

        SmartImageView logo;
    }

    /**
     * Draws one row per favourite, joining the pair from beanList with its quote from priceList by
     * id.
     */
    class ListViewAdapter extends BaseAdapter {

        private List<MappingDataMappings> beanList;

        public ListViewAdapter(List<MappingDataMappings> beanList) {
            this.beanList = beanList;
        }

        @Override
        public int getCount() {
            return beanList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // ListView reuses rows; a new row is inflated only when no convertView is offered.
            if (convertView == null) {

                convertView = getActivity().getLayoutInflater().inflate(
                        R.layout.item_listview_market_child_fragment, null);

                viewHolder = new ViewHolder();
                viewHolder.short_title = (TextView) convertView.findViewById(R.id.short_title);
                viewHolder.volume = (TextView) convertView.findViewById(R.id.volume);

                viewHolder.price = (TextView) convertView.findViewById(R.id.price);
                viewHolder.percent = (TextView) convertView.findViewById(R.id.percent);
                viewHolder.price_cny = (TextView) convertView.findViewById(R.id.price_cny);
                viewHolder.pair = (TextView) convertView.findViewById(R.id.pair);

                viewHolder.logo = (SmartImageView) convertView.findViewById(R.id.logo);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            RealtimePriceQuoteDataOneDayData item;

            MappingDataMappings item2 = beanList.get(position);

            // A pair with no entry in priceList keeps this freshly built quote object.
            item = new RealtimePriceQuoteDataOneDayData();

            if (priceList.get(beanList.get(position).getId()) != null) {
                item = priceList.get(beanList.get(position).getId());
            }

            viewHolder.short_title.setText(item2.getBase_currency());

            viewHolder.pair.setText(" / " + item2.getQuote_currency());
            viewHolder.logo.setImageUrl(item2.getBase_img());

            // Volume is reset to zero first because a reused row may still show another pair's
            // volume; the branch below overwrites it only for a non-zero total count.
            viewHolder.volume.setText(mContext.getResources().getString(R.string.tow_h_volume) + "0.00");

            // Real values are drawn only when the quote has a non-empty total count; otherwise
            // every field falls back to zero.
            if (item != null && item.getTotalCount() != null && item.getTotalCount().length() > 0) {

                viewHolder.price.setText("" + item.getLatest());

                // The CNY value is latest price times cnyRate. For example, 0.5 × 6.9 = 3.45 shows
                // "￥3.45", while 0.001 × 6.9 = 0.0069 is at most 1, uses up to six decimals and
                // shows "￥0.0069".
                if (Double.parseDouble(item.getLatest()) * Double.parseDouble(item.getCnyRate()) > 1) {
                    viewHolder.price_cny.setText("￥" + (dfcny1.format(Double.parseDouble(item.getLatest()) * Double.parseDouble(item.getCnyRate()))));
                } else {
                    viewHolder.price_cny.setText("￥" + (dfcny2.format(Double.parseDouble(item.getLatest()) * Double.parseDouble(item.getCnyRate()))));
                }

                Double valueObj;
                // raiseRate is a fraction scaled by 100. For example, 0.0123 shows "+1.23%" in
                // green and -0.05 shows "-5.00%" in red; a rate of exactly 0 counts as a rise.
                if (Double.parseDouble(item.getRaiseRate()) >= 0) {
                    valueObj = Double.parseDouble(item.getRaiseRate()) * 100;
                    viewHolder.percent.setText("+" + df.format(valueObj) + "%");

                    viewHolder.percent.setBackgroundColor(mContext.getResources().getColor(
                            R.color.percent_green));
                    viewHolder.price.setTextColor(mContext.getResources().getColor(
                            R.color.percent_green));

                    // Texts of up to seven characters, such as "+12.34%", use 14sp; longer ones,
                    // such as "+123.45%", drop to 12sp.
                    if (viewHolder.percent.getText().length() <= 7) {
                        viewHolder.percent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    } else {
                        viewHolder.percent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    }
                } else {
                    valueObj = Double.parseDouble(item.getRaiseRate()) * 100;
                    viewHolder.percent.setText("" + df.format(valueObj) + "%");

                    viewHolder.percent.setBackgroundColor(mContext.getResources().getColor(
                            R.color.percent_red));
                    viewHolder.price.setTextColor(mContext.getResources().getColor(
                            R.color.percent_red));
                    if (viewHolder.percent.getText().length() <= 7) {
                        viewHolder.percent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    } else {
                        viewHolder.percent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    }
                }

                // Volumes of 1000 or more are shown in thousands, so 12340 gives "12.34K" after
                // the R.string.tow_h_volume prefix; smaller volumes keep two decimals.
                if (Double.parseDouble(item.getTotalCount()) != 0) {
                    valueObj = Double.parseDouble(item.getTotalCount());

                    if (Double.parseDouble("" + valueObj) >= 1000) {
                        viewHolder.volume.setText(mContext.getResources().getString(R.string.tow_h_volume) + df.format(Double.parseDouble("" + valueObj) / 1000) + "K");
                    } else {
                        viewHolder.volume.setText(mContext.getResources().getString(R.string.tow_h_volume) + df.format(valueObj));
                    }
                }


            } else {
                viewHolder.price.setText("0.00");
                viewHolder.percent.setText("0.00" + "%");
                viewHolder.price_cny.setText("￥0.00");
                viewHolder.volume.setText(mContext.getResources().getString(R.string.tow_h_volume) + "0.00");
            }

            return convertView;
        }
    }

    /**
     * The most recently started poll task; each timer tick replaces it.
     */
    private GetDataTask task;

    /**
     * One poll step off the main thread; it only starts the Retrofit calls, whose replies arrive
     * in the subscribers of list_fav and realtime_price_quote.
     */
    private class GetDataTask extends AsyncTask<Void, Void, String[]> {
        @Override
        protected String[] doInBackground(Void... params) {

            try {
                if (AndroidApplication.isLogin) {

                    if (AndroidApplication.user != null) {
                        // Before the first favourites load only list_fav is requested. Afterwards
                        // prices are requested, unless the favourites were changed elsewhere; in
                        // that case the flag is cleared and the list is reloaded instead.
                        if (isFinishLoad) {

                            if (AndroidApplication.isLogin && !AndroidApplication.isChangeOption) {
                                realtime_price_quote("realtime_price_quote", "0");
                            }
                            if (AndroidApplication.isChangeOption) {
                                AndroidApplication.isChangeOption = false;
                                list_fav("list_fav", AndroidApplication.user.getLoginToken());
                            }

                        } else {
                            if (AndroidApplication.isLogin) {
                                list_fav("list_fav", AndroidApplication.user.getLoginToken());
                            }
                        }
                    }

                }
            } catch (Exception e) {

            }

            return null;
        }


    }

    /**
     * Offers login with a cancel button; the positive button opens the login screen from this
     * fragment's activity.
     */
    public void loginDialog(final Context context) {
        String title = "提示信息";
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage("此功能需要登录后才能使用！")
                .setNegativeButton("取消", null)
                .setPositiveButton("登录",
                        new DialogInterface.OnClickListener() {


                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LoginMainActivity.launch(getActivity());
                            }
                        });
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * After HttpCodeHelp accepts the reply code, replaces info with the server's favourites and
     * records each id in AndroidApplication.OPTION_ID. It shows the add panel only when the list
     * is empty and sets isFinishLoad so polling switches to prices. A rejected reply or an error
     * leaves the current state as it was.
     */
    public void list_fav(String action, String loginToken) {
        RetrofitService.list_fav(action, loginToken)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<ListFavJson>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListFavJson mListFavJson) {


                        if (HttpCodeHelp.checkReturnCode(getActivity(), mListFavJson.getCode(), mListFavJson.getMsg())) {
                            info.clear();

                            info.addAll(mListFavJson.getData());

                            for (int i = 0; i < info.size(); i++) {
                                // Each id is stored as both key and value.
                                AndroidApplication.OPTION_ID.put(info.get(i).getId(), info.get(i).getId());
                            }

                            if (info.size() == 0) {
                                add_rl.setVisibility(View.VISIBLE);
                            } else {
                                add_rl.setVisibility(View.GONE);
                            }

                            if (isVisible) {
                                listAdapter.notifyDataSetChanged();
                            }
                            isFinishLoad = true;
                        }
                    }
                });
    }

    /**
     * Fills priceList from the quote reply and redraws while visible. It returns early while a
     * favourites change is pending, because the quotes would be matched against a list that is
     * about to be replaced.
     */
    public void realtime_price_quote(String action, String quote_id) {
        RetrofitService.realtime_price_quote(action, quote_id, AndroidApplication.user.getLoginToken())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<RealtimePriceQuoteJson>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(RealtimePriceQuoteJson mRealtimePriceQuoteJson) {


                        if (HttpCodeHelp.checkReturnCode(getActivity(), mRealtimePriceQuoteJson.getCode(), mRealtimePriceQuoteJson.getMsg())) {

                            if (AndroidApplication.isChangeOption) {
                                return;
                            }

                            for (int i = 0; i < info.size(); i++) {
                                // Quote i is stored under the id of favourite i, so the reply must
                                // hold at least info.size() entries in the same order as info;
                                // fewer entries throw IndexOutOfBoundsException inside this
                                // callback.
                                priceList.put(info.get(i).getId(), mRealtimePriceQuoteJson.getData().get(i).getOnedayData());
                            }
                            if (isVisible) {
                                listAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            isVisible = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        if (isVisible) {
            if (AndroidApplication.isLogin) {

                if (AndroidApplication.isChangeOption) {
                    list_fav("list_fav", AndroidApplication.user.getLoginToken());
                    AndroidApplication.isChangeOption = false;
                }
            } else {
                LoginMainActivity.launch(getActivity());
            }
        }
    }

}
