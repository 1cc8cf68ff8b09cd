/*
 * Shows buy and sell order-book depth for one trading pair in two fixed 20-row lists and refreshes
 * them by polling. newInstance stores symbol, name and fabi as arguments. initViews uses name and
 * fabi in the column headers, attaches one adapter to the buy list and one to the sell list, and
 * then starts a Timer. Each timer tick runs a new GetDataTask, which requests buy_depth and
 * sell_depth for the symbol; each response replaces the contents of list or list2 and notifies the
 * matching adapter. The adapters read those same list objects, so the lists must be changed in
 * place and never reassigned.
 */
package com.zalladex.app.module.kline;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.kline.BuyDepthJson;
import com.zalladex.app.api.bean.market.ListFavJson;
import com.zalladex.app.module.base.BaseFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.trade.changecoin.ChangeCoinOptionView;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.view.AllShowListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.functions.Action0;

//深度详情
public class ShenDuFragment extends BaseFragment<IBasePresenter> implements ChangeCoinOptionView {
    @BindView(R.id.listview)
    AllShowListView listview;
    @BindView(R.id.listview2)
    AllShowListView listview2;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;

    @BindView(R.id.pricetip)
    TextView pricetip;
    @BindView(R.id.numtip)
    TextView numtip;
    @BindView(R.id.numtip2)
    TextView numtip2;

    /**
     * mAdapter renders list (buy depth) and mAdapter2 renders list2 (sell depth); each adapter
     * stores a reference to the list instance declared below.
     */
    private Myadapter mAdapter;
    private Myadapter2 mAdapter2;
    private String mNewsId;
    /**
     * Created once by initRefrushTime; a non-null value means polling has already started.
     */
    private Timer refrushTime = null; // 定时刷新
    private int refrushPeriod = 10000;
    DecimalFormat df = new DecimalFormat("0.00");
    DecimalFormat df_cny = new DecimalFormat("########.##");
    DecimalFormat df_coin = new DecimalFormat("########.########");
    /**
     * Buy-depth rows, replaced in full on every buy_depth response; list2 holds the sell-depth
     * rows in the same way.
     */
    List<BuyDepthJson.Data> list = new ArrayList<>();
    List<BuyDepthJson.Data> list2 = new ArrayList<>();
    private boolean isVisible = false;
    /**
     * Holds only the most recently started fetch, because each tick overwrites it with a new task.
     */
    private ShenDuFragment.GetDataTask task;
    /**
     * The arguments must be set here before the fragment is shown: initViews reads name and fabi,
     * and every fetch reads symbol.
     */
    public static ShenDuFragment newInstance(String symbol, String name, String fabi) {
        ShenDuFragment fragment = new ShenDuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("symbol", symbol);
        bundle.putString("name", name);
        bundle.putString("fabi", fabi);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String name = "", fabi = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The negative button only dismisses the prompt, and the positive button opens the login
     * screen through getActivity() rather than the passed context, so the fragment must still be
     * attached when the button is pressed.
     */
    public void loginDialog(Context content) {
        String message = "此功能需要登录后才能使用！";
        String title = "提示信息";
        AlertDialog.Builder builder = new AlertDialog.Builder(content);
        builder.setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        LoginMainActivity.launch(getActivity());
                    }
                });
        builder.create().show();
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
        // The polling ends with the screen.
        if (refrushTime != null) {
            refrushTime.cancel();
        }
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_shendu;
    }

    @Override
    protected void initInjector() {

    }


    @Override
    protected void initViews() {

        // The headers embed the arguments, e.g. name ABC gives 数量(ABC) and fabi CNY gives 价格(CNY);
        // a missing argument appears as null inside the brackets.
        numtip.setText("数量(" + getArguments().getString("name") + ")");
        numtip2.setText("数量(" + getArguments().getString("name") + ")");
        pricetip.setText("价格(" + getArguments().getString("fabi") + ")");
        // The adapters are attached before the timer starts, so the first tick's
        // notifyDataSetChanged calls find them non-null.
        mAdapter = new Myadapter(list);
        listview.setAdapter(mAdapter);

        mAdapter2 = new Myadapter2(list2);
        listview2.setAdapter(mAdapter2);

        mAdapter.notifyDataSetChanged();
        // If initViews runs again, the existing timer is reused, because initRefrushTime creates
        // one only when none exists.
        initRefrushTime();
    }


    @Override
    protected void updateViews(boolean isRefresh) {
        // This only stops the pull-to-refresh spinner; loading is driven by the timer, not by this
        // callback.
        swipe_refresh.setRefreshing(false);
    }

    @Override
    public void loadData(ListFavJson mListFavJson) {

    }

    // 每 5 秒重新拉取买卖深度
    private void initRefrushTime() {
        // The null check keeps a single timer per fragment, so repeated calls never stack
        // schedules.
        if (refrushTime == null) {
            refrushTime = new Timer();
            // A delay of 0 makes the first fetch happen at once, and the TimerTask runs on the
            // Timer's own thread, not on the main thread.
            refrushTime.schedule(new TimerTask() {

                @Override
                public void run() {
                    // A new task is created each tick because an AsyncTask instance can be
                    // executed only once.
                    task = new ShenDuFragment.GetDataTask();
                    task.execute();
                }
            }, 0, 5000);
        }


    }


    /**
     * Sell-depth adapter, the same as Myadapter except that it inflates shendu_listview_item2.
     */
    class Myadapter2 extends BaseAdapter {

        List<BuyDepthJson.Data> list;

        public Myadapter2(List<BuyDepthJson.Data> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // The list always shows 20 rows whatever arrived: with 3 entries, rows 1 to 3 show
            // data and rows 4 to 20 show dashes, and entries past index 19 are never shown.
            return 20;
        }

        @Override
        public Object getItem(int i) {
            // getItem returns null for every position, so callers must read rows from list
            // directly.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Recycled rows are reused as they are; both branches below reset all three texts, so
            // no old values remain.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.shendu_listview_item2, null);
            }
            TextView num = (TextView) view.findViewById(R.id.num);
            TextView price = (TextView) view.findViewById(R.id.price);
            TextView id = (TextView) view.findViewById(R.id.id);

            // Positions past the fetched data show placeholders, while the 1-based rank in id is
            // shown on every row.
            if (i < list.size()) {
                num.setText(list.get(i).getCount());
                price.setText(list.get(i).getPrice());
                id.setText("" + (i + 1));
            } else {
                num.setText("-");
                price.setText("-");
                id.setText("" + (i + 1));
            }


            return view;
        }
    }


    /**
     * Buy-depth adapter over list, using the same fixed 20-row scheme as Myadapter2 but inflating
     * shendu_listview_item.
     */
    class Myadapter extends BaseAdapter {

        List<BuyDepthJson.Data> list;

        public Myadapter(List<BuyDepthJson.Data> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return 20;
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
                view = LayoutInflater.from(mContext).inflate(R.layout.shendu_listview_item, null);
            }
            TextView num = (TextView) view.findViewById(R.id.num);
            TextView price = (TextView) view.findViewById(R.id.price);
            TextView id = (TextView) view.findViewById(R.id.id);
            if (i < list.size()) {
                num.setText(list.get(i).getCount());
                price.setText(list.get(i).getPrice());
                id.setText("" + (i + 1));
            } else {
                num.setText("-");
                price.setText("-");
                id.setText("" + (i + 1));
            }


            return view;
        }
    }

    private class GetDataTask extends AsyncTask<Void, Void, String[]> {

        @Override
        protected String[] doInBackground(Void... params) {
            try {

                RetrofitService.getDepth("buy_depth", getArguments().getString("symbol"))
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {

                            }
                        })
                        .subscribe(new Subscriber<BuyDepthJson>() {
                            @Override
                            public void onCompleted() {

                            }

                            // A failed request is ignored, so the list keeps the previous tick's
                            // rows until a later fetch succeeds.
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(BuyDepthJson mBuyDepthJson) {
                                // clear followed by addAll keeps the same list object that the
                                // adapter holds, so the adapter sees the new rows when notified.
                                list.clear();
                                list.addAll(mBuyDepthJson.getData());
                                mAdapter.notifyDataSetChanged();
                            }
                        });

                RetrofitService.getDepth("sell_depth", getArguments().getString("symbol"))
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {

                            }
                        })
                        .subscribe(new Subscriber<BuyDepthJson>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(BuyDepthJson mBuyDepthJson) {
                                // The same replace-and-notify step as the buy side, applied to
                                // list2 and mAdapter2.
                                list2.clear();
                                list2.addAll(mBuyDepthJson.getData());
                                mAdapter2.notifyDataSetChanged();
                            }
                        });
            } catch (Exception e) {
            }
            // No result is passed on; all data reaches the screen through the subscribers above.
            return null;
        }
    }

}
