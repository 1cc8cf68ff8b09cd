/*
 * Lists the logged-in user's favourite trading pairs with latest price and daily change, and lets
 * a tap make a pair the app's current one. When the fragment becomes visible to a logged-in user,
 * setUserVisibleHint calls getFav. getFav refills favList in place and then calls
 * realtime_price_quote, which fills priceList keyed by symbol. The adapter takes its rows from
 * favList and its prices from priceList, joining the two on each favourite's id. Both requests
 * send the stored login token, so both need a logged-in user.
 */
package com.zalladex.app.module.foot_tab.trade.changecoin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.ListFavJson;
import com.zalladex.app.api.bean.market.MappingDataMappings;
import com.zalladex.app.api.bean.market.RealtimePriceQuoteDataOneDayData;
import com.zalladex.app.api.bean.market.RealtimePriceQuoteJson;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.module.base.BaseFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import rx.Subscriber;
import rx.functions.Action0;

public class ChangeCoinOptionFragment extends BaseFragment<IBasePresenter> implements ChangeCoinOptionView {
  @BindView(R.id.listview)
  ListView listview;
  @BindView(R.id.swipe_refresh)
  SwipeRefreshLayout swipe_refresh;
  private String coinName;
  private String mNewsId;
  //自选
  private GetDataTask task;
  private Myadapter mAdapter;
  private Timer refrushTime = null;
  private int refrushPeriod = 5 * 1000;
  private boolean isFinish = false;
  /**
   * Formats the daily change with exactly two decimals, so 1.2 becomes "1.20".
   */
  DecimalFormat df = new DecimalFormat("0.00");//格式化小数
  DecimalFormat df_cny = new DecimalFormat("########.##");
  DecimalFormat df_coin = new DecimalFormat("########.########");
  /**
   * The adapter holds this exact list, so getFav refills it with clear and addAll rather than
   * replacing the reference.
   */
  List<MappingDataMappings> favList = new ArrayList<>();
  /**
   * Holds the latest one-day quote data keyed by symbol; each response adds or overwrites entries,
   * and this code never removes any.
   */
  private Map<String, RealtimePriceQuoteDataOneDayData> priceList = new HashMap<>();


  /**
   * Sets no arguments, so onCreate leaves mNewsId null for fragments made this way.
   */
  public static ChangeCoinOptionFragment newInstance() {
    ChangeCoinOptionFragment fragment = new ChangeCoinOptionFragment();
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mNewsId = getArguments().getString("NewsTypeKey");
    }
  }


  /**
   * Shows a confirm dialog. The positive button opens the login screen; the negative button has no
   * listener, so it only closes the dialog.
   */
  public void loginDialog(Context context) {
    String title = "提示信息";
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(title)
        .setMessage("此功能需要登录后才能使用！")
        .setNegativeButton("取消", null)
        .setPositiveButton("登录", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            LoginMainActivity.launch(getActivity());
          }
        });
    builder.create().show();

  }


  /**
   * Fetches quotes with the user's login token and stores each entry under its symbol. A response
   * whose return code fails leaves both priceList and the list unchanged.
   */
  public void realtime_price_quote(String action, String quote_id) {

    RetrofitService.realtime_price_quote(action, quote_id, AndroidApplication.user.getLoginToken()).doOnSubscribe(new Action0() {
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
        if (HttpCodeHelp.checkReturnCode(getActivity(), mRealtimePriceQuoteJson.getCode(), mRealtimePriceQuoteJson.getMsg())) {
          for (int i = 0; i < mRealtimePriceQuoteJson.getData().size(); i++) {
            // Keyed by symbol, so the adapter can find prices by each favourite's id whatever
            // order the response uses.
            priceList.put(mRealtimePriceQuoteJson.getData().get(i).getSymbol(), mRealtimePriceQuoteJson.getData().get(i).getOnedayData());
          }
          mAdapter.notifyDataSetChanged();
        }
      }
    });
  }


  /**
   * Loads the user's favourites with the login token. Callers must make sure a user exists,
   * because getLoginToken is called on AndroidApplication.user directly.
   */
  private void getFav() {
    RetrofitService.list_fav("list_fav", AndroidApplication.user.getLoginToken()).doOnSubscribe(new Action0() {
      @Override
      public void call() {
      }
    }).subscribe(new Subscriber<ListFavJson>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        ToastUtils.showToast(R.string.network_anomaly);
      }

      @Override
      public void onNext(ListFavJson mListFavJson) {
        // Marks that favourites have loaded at least once. Errors from this request show a
        // network message.
        isFinish = true;
        favList.clear();
        favList.addAll(mListFavJson.getData());
        mAdapter.notifyDataSetChanged();
        // Quotes are requested only after the favourites arrive, so the prices that come back
        // belong to the list just shown.
        realtime_price_quote("realtime_price_quote", "0");
      }
    });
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
    return R.layout.fragment_changecoin;
  }

  @Override
  protected void initInjector() {

  }

  @Override
  protected void initViews() {
    hideLoading();
    // Binds the adapter to favList, which starts empty and is filled by getFav.
    mAdapter = new Myadapter(favList);
    listview.setAdapter(mAdapter);
    mAdapter.notifyDataSetChanged();
  }

  @Override
  protected void updateViews(boolean isRefresh) {
    // Only stops the refresh spinner; no data is reloaded here.
    swipe_refresh.setRefreshing(false);
  }

  @Override
  public void loadData(ListFavJson mListFavJson) {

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
      if (view == null) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_listview_changecoin_fragment, null);
      }
      TextView short_title = (TextView) view.findViewById(R.id.short_title);
      TextView price = (TextView) view.findViewById(R.id.price);
      TextView percent = (TextView) view.findViewById(R.id.percent);
      TextView pair = (TextView) view.findViewById(R.id.pair);
      LinearLayout rippleLayout = (LinearLayout) view.findViewById(R.id.item_ripple);
      MappingDataMappings item = list.get(i);
      RealtimePriceQuoteDataOneDayData priceItem = new RealtimePriceQuoteDataOneDayData();
      // When the map has no entry for the id, priceItem stays a new empty object, so it is never
      // null when it reaches the check below.
      if (priceList.get(list.get(i).getId()) != null) {
        priceItem = priceList.get(list.get(i).getId());
      }
      short_title.setText(item.getBase_currency());
      pair.setText("/" + item.getQuote_currency());
      // Price and change show only when there is a non-empty total count, and otherwise read 0.00
      // and 0.00%. A raise rate of "-0.045" gives -4.5, shown as "-4.50%".
      if (priceItem != null && priceItem.getTotalCount() != null && priceItem.getTotalCount().length() > 0) {
        price.setText("" + priceItem.getLatest());
        percent.setText(""+ df.format(Double.parseDouble(""+Double.parseDouble(priceItem.getRaiseRate())*100))+"%");
      } else {
        price.setText("0.00");
        percent.setText("0.00%");
      }

      rippleLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CoinTradeInfo bean = new CoinTradeInfo(item.getBase_currency() + "/" + item.getQuote_currency(), item.getId(), item.getQuote_currency(), item.getQuote_currency_id(),
              item.getQuote_decimal(), item.getBase_currency(), item.getBase_currency_id(), item.getBase_decimal());
          // The global is set before the broadcast, so any receiver that reads mCoinTradeInfo when
          // it gets the "change" extra sees the new pair.
          AndroidApplication.mCoinTradeInfo = bean;
          Intent mIntent = new Intent("jerry");
          mIntent.putExtra("change", "yes");
          LocalBroadcastManager.getInstance(mContext).sendBroadcast(mIntent);

        }
      });

      return view;
    }
  }

  /**
   * Holds the last user-visible hint. onHiddenChanged only clears it; only setUserVisibleHint sets
   * it back to true.
   */
  private boolean isVisible = false;
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (hidden){
      isVisible = false;
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    isVisible = isVisibleToUser;
    // Both isLogin and a non-null user are checked, because getFav reads the login token from the
    // user without checking it. The favourites, and after them the quotes, reload each time the
    // fragment becomes visible.
    if (AndroidApplication.isLogin&&AndroidApplication.user!=null&&isVisible)
      getFav();
  }


  /**
   * Background task: if the user is not logged in and the fragment is showing, it opens the login
   * screen; otherwise it reloads the favourites and then the quotes. Any exception is swallowed,
   * and the result is always null.
   */
  private class GetDataTask extends AsyncTask<Void, Void, String[]> {
    @Override
    protected String[] doInBackground(Void... params) {
      try {
        if (!AndroidApplication.isLogin) {
          // This calls Fragment.isVisible(), not the isVisible field declared above.
          if (isVisible()) {
            LoginMainActivity.launch(getActivity());
          }

        } else {
          RetrofitService.list_fav("list_fav", AndroidApplication.user.getLoginToken()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
          }).subscribe(new Subscriber<ListFavJson>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ListFavJson mListFavJson) {
              finishRefresh();
              realtime_price_quote("realtime_price_quote", "0");
            }
          });

        }
      } catch (Exception e) {
      }
      return null;
    }

  }
}
