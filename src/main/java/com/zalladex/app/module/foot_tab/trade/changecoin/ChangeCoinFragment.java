/*
 * Shows the trading pairs carried in a MappingDataMapping as a list with latest price and daily
 * change, and lets a tap make a pair the app's current one. newInstance puts the coin name and the
 * mapping into the arguments, and onCreate reads them back. initViews binds an adapter to the
 * mapping's own list and then starts a quote request. realtime_price_quote writes quote data into
 * those same list items and refreshes the adapter, so the adapter and the request share one list.
 * The quote subscription is kept in a field and cancelled before each new request and in
 * onDestroyView.
 */
package com.zalladex.app.module.foot_tab.trade.changecoin;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.MappingDataMapping;
import com.zalladex.app.api.bean.market.MappingDataMappings;
import com.zalladex.app.api.bean.market.RealtimePriceQuoteJson;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.module.base.BaseFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Timer;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

public class ChangeCoinFragment extends BaseFragment<IBasePresenter> implements IChangeCoinView {
    @BindView(R.id.listview)
    ListView listview;
  @BindView(R.id.swipe_refresh)
  SwipeRefreshLayout swipe_refresh;
    private String coinName;
    private Myadapter mAdapter;
    private Timer refrushTime = null;
    //刷新的频率
    private int refrushPeriod = 5*1000;
    ////传过来的数据
    private MappingDataMapping info = new MappingDataMapping();
    /**
     * Formats the daily change with exactly two decimals, so 1.2 becomes "1.20".
     */
    private DecimalFormat df = new DecimalFormat("0.00");//格式化小数
    private DecimalFormat df_cny = new DecimalFormat("########.##");
    private DecimalFormat df_coin = new DecimalFormat("########.########");
    /**
     * Set after the first successful quote response; setUserVisibleHint asks for quotes again only
     * once this is true.
     */
    private boolean isFinish = false;
    /**
     * Holds the current quote request so that a new request or the view's teardown can cancel it.
     */
    private Subscription mPriceSubscription;
    /**
     * The coin name and the serializable mapping go into the argument bundle, so they survive when
     * the fragment is recreated and are read back in onCreate.
     */
    public static ChangeCoinFragment newInstance(String param,MappingDataMapping infoDataMapping) {
        ChangeCoinFragment fragment = new ChangeCoinFragment();
        Bundle args = new Bundle();
        args.putString("CoinNameKey", param);
        args.putSerializable("info",infoDataMapping);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            coinName = getArguments().getString("CoinNameKey");
            info = (MappingDataMapping) getArguments().getSerializable("info");
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_changecoin;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        hideLoading();
        // The adapter holds the mapping's own list object, so the in-place setId and setOnedaydata
        // writes in realtime_price_quote show on the next notifyDataSetChanged.
        mAdapter = new Myadapter(info.getMappings());
        listview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
      // An id of "0" skips the first quote request, and isFinish then stays false, so later
      // visibility changes don't request quotes either.
      if (!info.getId().equals("0")){
        realtime_price_quote("realtime_price_quote",info.getId());
      }
      listview.setOnScrollListener(new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }

        // Pull-to-refresh is enabled only at the very top of the list: the first position is shown
        // and its row's top edge is at 0. With no child rows the flag stays false, so an empty
        // list can't be pulled.
        @Override
        public void onScroll(AbsListView absListView, int i, int i1, int i2) {
          boolean enable = false;
          if (listview != null && listview.getChildCount() > 0) {
            boolean firstItemVisible = listview.getFirstVisiblePosition() == 0;
            boolean topOfFirstItemVisible = listview.getChildAt(0).getTop() == 0;
            enable = firstItemVisible && topOfFirstItemVisible;
          }
          swipe_refresh.setEnabled(enable);
        }
      });

    }

    @Override
    protected void updateViews(boolean isRefresh) {

      swipe_refresh.setRefreshing(false);
    }

    @Override
    public void loadCoinData(MappingDataMapping mInfoDataMapping) {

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
    // Cancelling before super.onDestroyView stops a late response from calling
    // notifyDataSetChanged once the views are gone.
    if (mPriceSubscription != null) {
      mPriceSubscription.unsubscribe();
      mPriceSubscription = null;
    }
    super.onDestroyView();
  }

  /**
   * Requests realtime quotes for quote_id with an empty token and merges them into the mappings on
   * screen.
   */
  public void realtime_price_quote(String action,String quote_id) {

    // Cancels the previous request so that only one response at a time writes into the shared
    // list.
    if (mPriceSubscription != null) {
      mPriceSubscription.unsubscribe();
    }
    mPriceSubscription = RetrofitService.realtime_price_quote(action,quote_id,"").doOnSubscribe(new Action0() {
      @Override
      public void call() {
      }
    }).subscribe(new Subscriber<RealtimePriceQuoteJson>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        ToastUtils.showToast(R.string.network_anomaly);
      }

      @Override
      public void onNext(RealtimePriceQuoteJson mRealtimePriceQuoteJson) {
        // Matches the response to the list by position: data entry i supplies the id (its symbol)
        // and the one-day data for mapping i. The server must therefore return entries in the
        // list's order, and at least as many as there are mappings.
        if (HttpCodeHelp.checkReturnCode(getActivity(), mRealtimePriceQuoteJson.getCode(), mRealtimePriceQuoteJson.getMsg())) {
          for (int i = 0; i<info.getMappings().size();i++){
            info.getMappings().get(i).setId(mRealtimePriceQuoteJson.getData().get(i).getSymbol());
            info.getMappings().get(i).setOnedaydata(mRealtimePriceQuoteJson.getData().get(i).getOnedayData());
          }
          isFinish = true;

        }
        // Runs whether or not the return code passed, so the list is redrawn either way.
        mAdapter.notifyDataSetChanged();
      }
    });
  }



  class Myadapter extends BaseAdapter {
        List<MappingDataMappings> list;
        public Myadapter(List<MappingDataMappings> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A passed-in row is reused, so every view below is set on each call to avoid showing
            // a recycled row's old values.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_listview_changecoin_fragment, null);
            }
            TextView short_title = (TextView) view.findViewById(R.id.short_title);
            TextView price = (TextView) view.findViewById(R.id.price);
            TextView percent =(TextView) view.findViewById(R.id.percent);
            TextView pair =(TextView) view.findViewById(R.id.pair);
            LinearLayout rippleLayout = (LinearLayout) view.findViewById(R.id.item_ripple);
            final MappingDataMappings item = list.get(i);
            short_title.setText(item.getBase_currency());
            pair.setText("/"+item.getQuote_currency());
            // Prices show only when one-day data exists with a non-empty total count; otherwise
            // the row shows 0.00 and 0.00%. The rate is a fraction: "0.0123" times 100 is 1.23,
            // shown as "1.23%".
            if (item.getOnedaydata()!=null&&item.getOnedaydata().getTotalCount()!=null&&item.getOnedaydata().getTotalCount().length()>0){
                price.setText(""+item.getOnedaydata().getLatest());
                percent.setText(df.format(Double.parseDouble(""+Double.parseDouble(item.getOnedaydata().getRaiseRate())*100))+"%");
            }else {
                price.setText("0.00");
                percent.setText("0.00%");
            }

                rippleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        CoinTradeInfo bean = new CoinTradeInfo(item.getBase_currency()+"/"+item.getQuote_currency(),item.getId(),item.getQuote_currency(),item.getQuote_currency_id(),
                                item.getQuote_decimal(),item.getBase_currency(),item.getBase_currency_id(),item.getBase_decimal());
                        // The global is set before the broadcast, so any receiver that reads
                        // mCoinTradeInfo when it gets the "change" extra sees the new pair.
                        AndroidApplication.mCoinTradeInfo = bean;
                        Intent mIntent = new Intent("jerry");
                        mIntent.putExtra("change","yes");
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(mIntent);
                    }
                });

            return view;
        }
    }
  /**
   * Asks for quotes again on every visibility change, whether the fragment is shown or hidden, but
   * only after a first successful response has set isFinish.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isFinish)
    realtime_price_quote("realtime_price_quote",info.getId());
  }
}
