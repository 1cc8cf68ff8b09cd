/*
 * Shows the trading pairs of one MappingDataMapping, passed in through the fragment arguments, and
 * keeps their one-day quote figures current by polling. initViews binds the adapter to coinList
 * and sends one quote request right away. It also posts message 1003, which starts a Timer 500 ms
 * later. Every 5000 ms the Timer launches a GetDataTask, and that task sends a new request only
 * while isFinishLoad shows the previous one has ended. Each response writes symbol and one-day
 * data onto info's mappings and redraws the list when visible; updateViews copies those mappings
 * into coinList. onDestroy removes the pending message, cancels the Timer and unsubscribes the
 * latest request.
 */
package com.zalladex.app.module.foot_tab.market.child;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.MappingDataMapping;
import com.zalladex.app.api.bean.market.MappingDataMappings;
import com.zalladex.app.api.bean.market.RealtimePriceQuoteData;
import com.zalladex.app.api.bean.market.RealtimePriceQuoteJson;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.module.base.BaseFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.kline.KlineActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.view.SmartImageView;
import com.daimajia.slider.library.SliderLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

public class MarketChildFragment extends BaseFragment<IBasePresenter> implements IMarketChildView {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;

    /**
     * Argument key for the coin name. The mapping is stored under the literal key "info".
     */
    private static final String COIN_NAME_KEY = "CoinNameKey";
    private String coinName;
    private ListViewAdapter listAdapter;
    private SliderLayout mAdSlider;
    /**
     * Created lazily in initRefrushTime and cancelled in onDestroy.
     */
    private Timer refrushTime = null;
    /**
     * Poll interval in milliseconds for the Timer: 5000 gives one tick every 5 seconds.
     */
    private int refrushPeriod = 5000;// 5S
    private GetDataTask task;
    /**
     * Stays an empty default unless onCreate finds arguments. Both initViews and every poll read
     * its id and mappings.
     */
    private MappingDataMapping info = new MappingDataMapping();
    //币种列表
    List<MappingDataMappings> coinList = new ArrayList<>();
    /**
     * setUserVisibleHint sets this, and onHiddenChanged clears it when the fragment is hidden. A
     * quote response redraws the list only while it is true.
     */
    private boolean isVisible = false;
    /**
     * Gate for polling. GetDataTask sends a request only when this is true and sets it to false
     * first. onNext, onError or an exception while sending sets it back to true.
     */
    private boolean isFinishLoad = true;
    /**
     * Each request overwrites this field, so onDestroy unsubscribes only the most recent one.
     */
    private Subscription quoteSubscription;

    /**
     * Examples: df always keeps two decimals, so 1.5 becomes "1.50". dfcny1 keeps up to two and
     * drops trailing zeros, so 3.10 becomes "3.1". dfcny2 keeps up to six, so 0.0650 becomes
     * "0.065".
     */
    private DecimalFormat df = new DecimalFormat("0.00");//设置保留两位小数
    private DecimalFormat dfcny1 = new DecimalFormat("0.##");//设置保留两位小数
    private DecimalFormat dfcny2 = new DecimalFormat("0.######");


    /**
     * Message 1003 starts the poll Timer. Returning true marks every message as handled, including
     * any other what value, which is ignored.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1003:
                    initRefrushTime();
                    break;
            }
            return true;
        }
    });

    /**
     * The coin name and mapping go into the fragment arguments, where onCreate reads them back.
     * The mapping must be Serializable to be stored this way.
     */
    public static MarketChildFragment newInstance(String coinName, MappingDataMapping info) {
        MarketChildFragment fragment = new MarketChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COIN_NAME_KEY, coinName);
        bundle.putSerializable("info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, coinName stays null and info keeps its empty default.
        if (getArguments() != null) {
            coinName = getArguments().getString(COIN_NAME_KEY);
            info = (MappingDataMapping) getArguments().getSerializable("info");
        }
    }

    @Override
    protected void initViews() {
        listAdapter = new ListViewAdapter(coinList);
        listview.setAdapter(listAdapter);
        // This first request runs straight away, before the Timer's first tick. It bypasses the
        // isFinishLoad gate.
        realtime_price_quote("realtime_price_quote", info.getId());
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override

            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // With no rows the child count is 0 and enable stays false, so pull-to-refresh is
                // off for an empty list.
                boolean enable = false;
                if (listview != null && listview.getChildCount() > 0) {
                    // check if the first item of the list is visible
                    boolean firstItemVisible = listview.getFirstVisiblePosition() == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = listview.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                swipe_refresh.setEnabled(enable);
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes coinList directly because adapter rows map one-to-one onto
                // it. The pair title joins base and quote with a slash: base "ETH" and quote "BTC"
                // give "ETH/BTC".
                CoinTradeInfo bean = new CoinTradeInfo(coinList.get(position).getBase_currency() + "/" + coinList.get(position).getQuote_currency(), coinList.get(position).getId(), coinList.get(position).getQuote_currency(), coinList.get(position).getQuote_currency_id(),
                        coinList.get(position).getQuote_decimal(), coinList.get(position).getBase_currency(), coinList.get(position).getBase_currency_id(), coinList.get(position).getBase_decimal());
                KlineActivity.launch(mContext, bean);
            }
        });
        //延迟0.5秒触发子线程计时器
        mHandler.sendEmptyMessageDelayed(1003, 500);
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
    public void onDestroy() {
        super.onDestroy();
        // The quote polling ends with the screen.
        mHandler.removeMessages(1003);
        if (refrushTime != null) {
            refrushTime.cancel();
        }
        if (quoteSubscription != null) {
            quoteSubscription.unsubscribe();
        }
    }
    /**
     * 初始化控制刷新时间的线程
     */
    private void initRefrushTime() {
        // The Timer is reused, but every call schedules another task on it, so two calls would
        // poll twice per period.
        if (refrushTime == null) {
            refrushTime = new Timer();
        }
        // The first run comes after 0 ms, then one every refrushPeriod, on the Timer's own thread.
        // Each tick builds a new GetDataTask because an AsyncTask instance can execute only once.
        refrushTime.schedule(new TimerTask() {
            @Override
            public void run() {
                task = new MarketChildFragment.GetDataTask();
                task.execute();
            }
        }, 0, refrushPeriod);
    }

    public void realtime_price_quote(String action, String quote_id) {
        quoteSubscription = RetrofitService.realtime_price_quote(action, quote_id, "").doOnSubscribe(new Action0() {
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
                        isFinishLoad = true;
                    }

                    @Override
                    public void onNext(RealtimePriceQuoteJson mRealtimePriceQuoteJson) {
                        // The mappings are updated only when HttpCodeHelp.checkReturnCode accepts
                        // the code and message. isFinishLoad is reset either way.
                        if (HttpCodeHelp.checkReturnCode(getActivity(), mRealtimePriceQuoteJson.getCode(), mRealtimePriceQuoteJson.getMsg())) {
                            // Response entries are matched to mappings by position, so the
                            // response must list them in the same order and with at least as many
                            // entries.
                            for (int i = 0; i < info.getMappings().size(); i++) {
                                info.getMappings().get(i).setId(mRealtimePriceQuoteJson.getData().get(i).getSymbol());
                                info.getMappings().get(i).setOnedaydata(mRealtimePriceQuoteJson.getData().get(i).getOnedayData());
                            }
                            // Redrawing waits for visibility, but the data written above is kept
                            // either way.
                            if (isVisible) listAdapter.notifyDataSetChanged();
                        }
                        isFinishLoad = true;
                    }
                });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_market_child;
    }

    @Override
    protected void initInjector() {
    }


    @Override
    protected void updateViews(boolean isRefresh) {
        // A fresh load ends any loading indicator before the list is filled.
        hideLoading();
        // An empty mapping list leaves the current rows alone. Clearing before addAll prevents
        // duplicate rows when this runs again.
        if (info.getMappings().size() > 0) {
            coinList.clear();
            coinList.addAll(info.getMappings());
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Left empty: rows come from info and the quote responses, not from this callback.
     */
    @Override
    public void loadCoinData(MappingDataMapping mInfoDataMapping) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding clears the flag. It becomes true again only through setUserVisibleHint.
        if (hidden) {
            isVisible = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
    }

    /**
     * Runs the gated request start off the main thread and returns null. onPostExecute adds
     * nothing beyond the default.
     */
    private class GetDataTask extends AsyncTask<Void, Void, String[]> {

        @Override
        protected String[] doInBackground(Void... params) {
            try {
                // Check-then-set: the gate is closed before the request is sent, so later ticks
                // skip until a response or error reopens it.
                if (isFinishLoad) {
                    isFinishLoad = false;
                    realtime_price_quote("realtime_price_quote", info.getId());
                }
            } catch (Exception e) {
                isFinishLoad = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            super.onPostExecute(result);
        }
    }


    /*
     * 以下是listview的填充
     */
    class ViewHolder {
        TextView short_title;
        TextView volume;
        TextView price;
        TextView pair;
        TextView percent;
        TextView price_cny;
        SmartImageView logo;
    }

    /**
     * Reads the list it was given, here coinList, so changes to that list appear after
     * notifyDataSetChanged.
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
            // Returns the position itself rather than the row's MappingDataMappings.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            final ViewHolder viewHolder;
            // A new row is inflated and its views looked up once, then the holder is kept in the
            // tag. Recycled rows read the holder back from that tag.
            if (view == null) {
                view = getActivity().getLayoutInflater().inflate(
                        R.layout.item_listview_market_child_fragment, null);
                viewHolder = new ViewHolder();
                viewHolder.short_title = (TextView) view.findViewById(R.id.short_title);
                viewHolder.volume = (TextView) view.findViewById(R.id.volume);
                viewHolder.price = (TextView) view.findViewById(R.id.price);
                viewHolder.percent = (TextView) view.findViewById(R.id.percent);
                viewHolder.price_cny = (TextView) view.findViewById(R.id.price_cny);
                viewHolder.pair = (TextView) view.findViewById(R.id.pair);
                viewHolder.logo = (SmartImageView) view.findViewById(R.id.logo);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            final MappingDataMappings item = beanList.get(position);
            viewHolder.short_title.setText(item.getBase_currency());
            viewHolder.pair.setText(" / " + item.getQuote_currency());
            viewHolder.logo.setImageUrl(item.getBase_img());
            // The volume is set to "0.00" first, because the volume branch below overwrites it
            // only for a nonzero total.
            viewHolder.volume.setText(mContext.getResources().getString(R.string.tow_h_volume) + "0.00");
            // Real figures are shown only when one-day data exists with a non-empty totalCount.
            // Otherwise zeros are shown. The numeric strings are parsed with Double.parseDouble,
            // which throws NumberFormatException on text that is not a number.
            if (item.getOnedaydata() != null && item.getOnedaydata().getTotalCount() != null && item.getOnedaydata().getTotalCount().length() > 0) {
                viewHolder.price.setText("" + item.getOnedaydata().getLatest());
                // The ￥ price is latest times cnyRate. Above 1 it uses dfcny1: 0.5 × 6.5 = 3.25
                // gives "￥3.25". Otherwise it uses dfcny2: 0.01 × 6.5 gives "￥0.065".
                if (Double.parseDouble(item.getOnedaydata().getLatest()) * Double.parseDouble(item.getOnedaydata().getCnyRate()) > 1) {
                    viewHolder.price_cny.setText("￥" + dfcny1.format(Double.parseDouble(item.getOnedaydata().getLatest()) * Double.parseDouble(item.getOnedaydata().getCnyRate())));
                } else {
                    viewHolder.price_cny.setText("￥" + dfcny2.format(Double.parseDouble(item.getOnedaydata().getLatest()) * Double.parseDouble(item.getOnedaydata().getCnyRate())));
                }
                // The raise rate is a fraction shown times 100, and zero counts as a rise. For
                // example, 0.0123 gives green "+1.23%", 0 gives "+0.00%", and -0.05 gives red
                // "-5.00%", with the minus sign coming from the format.
                if (Double.parseDouble(item.getOnedaydata().getRaiseRate()) >= 0) {
                    Double valueObj = (Double.parseDouble(item.getOnedaydata().getRaiseRate()) * 100);
                    viewHolder.percent.setText("+" + df.format(valueObj) + "%");
                    viewHolder.percent.setBackgroundColor(mContext.getResources().getColor(R.color.percent_green));
                    viewHolder.price.setTextColor(mContext.getResources().getColor(R.color.percent_green));
                    // Text of up to 7 characters gets 14sp. Longer text such as "+123.45%" (8
                    // characters) shrinks to 12sp.
                    if (viewHolder.percent.getText().length() <= 7) {
                        viewHolder.percent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    } else {
                        viewHolder.percent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    }

                } else {
                    Double valueObj = (Double.parseDouble(item.getOnedaydata().getRaiseRate()) * 100);
                    viewHolder.percent.setText("" + df.format(valueObj) + "%");
                    viewHolder.percent.setBackgroundColor(mContext.getResources().getColor(R.color.percent_red));
                    viewHolder.price.setTextColor(mContext.getResources().getColor(R.color.percent_red));
                    if (viewHolder.percent.getText().length() <= 7) {
                        viewHolder.percent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    } else {
                        viewHolder.percent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    }
                }
                // A volume of 1000 or more is shown in thousands with a K: 2500 gives "2.50K",
                // while 999 gives "999.00". A zero total keeps the "0.00" set earlier.
                if (Double.parseDouble(item.getOnedaydata().getTotalCount()) != 0) {
                    Double valueObj = Double.parseDouble(item.getOnedaydata().getTotalCount());
                    if (Double.parseDouble(valueObj + "") >= 1000) {
                        viewHolder.volume.setText(mContext.getResources().getString(R.string.tow_h_volume) + df.format(Double.parseDouble(valueObj + "") / 1000) + "K");
                    } else {
                        viewHolder.volume.setText(mContext.getResources().getString(R.string.tow_h_volume) + df.format(valueObj));
                    }
                }
            } else {
                // With no one-day data every figure reads zero, formatted the same way as real
                // values.
                viewHolder.price.setText("0.00");
                viewHolder.percent.setText("0.00%");
                viewHolder.price_cny.setText("￥0.00");
                viewHolder.volume.setText(mContext.getResources().getString(R.string.tow_h_volume) + "0.00");
            }

            return view;
        }

    }
}
