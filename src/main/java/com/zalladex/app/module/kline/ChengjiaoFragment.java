/*
 * Lists recent trades for one symbol and keeps them fresh by polling. A Timer, started once from
 * initViews, fires immediately and then every 5000 ms, and each tick runs a GetDataTask whose
 * subscriber replaces the contents of the shared list and notifies the adapter. The adapter reads
 * that same list and always shows 20 rows, filling missing rows with dashes. The symbol, name and
 * fabi arguments from newInstance choose the request and label the price and count columns, and
 * onDestroy cancels the timer.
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
import com.zalladex.app.api.bean.kline.SuccessJson2;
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

public class ChengjiaoFragment extends BaseFragment<IBasePresenter> implements ChangeCoinOptionView {
    private Myadapter mAdapter;
    // 定时器
    private Timer refrushTime = null;
    private int refrushPeriod = 10000;
    DecimalFormat df = new DecimalFormat("0.00");
    DecimalFormat df_cny = new DecimalFormat("########.##");
    DecimalFormat df_coin = new DecimalFormat("########.########");
    /**
     * Shared by reference with Myadapter and cleared and refilled by each poll, so the adapter
     * sees new data without being handed a new list.
     */
    List<SuccessJson2.Data> list = new ArrayList<>();
    /**
     * Builds the fragment with its arguments; initViews and every poll read them back through
     * getArguments(), so creating the fragment another way leaves them null.
     */
    public static ChengjiaoFragment newInstance(String symbol,String name,String fabi) {
        ChengjiaoFragment fragment = new ChengjiaoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("symbol",symbol);
        bundle.putString("name",name);
        bundle.putString("fabi",fabi);
        fragment.setArguments(bundle);
        return fragment;
    }
    private String mNewsId;

    private boolean isVisible = false;
    @BindView(R.id.listview)
    AllShowListView listview;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    private String name = "";
    private String fabi = "";
    @BindView(R.id.numtip)
    TextView numtip;
    @BindView(R.id.pricetip)
    TextView pricetip;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows a login prompt: the negative button has no listener and just closes the dialog, while
     * the positive one opens the login screen from the hosting activity.
     */
    public void loginDialog(Context context){
        String title ="提示信息";
        AlertDialog.Builder builder  = new AlertDialog.Builder(context);
        builder.setTitle( title)
                .setMessage("此功能需要登录后才能使用！" )
                .setNegativeButton( "取消", null)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        LoginMainActivity.launch(getActivity());
                    }
                });
        builder.create( ).show();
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
            // Cancelling stops further ticks but does not stop a GetDataTask that is already
            // running.
            refrushTime.cancel();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_chengjiao;
    }

    @Override
    protected void initInjector() {

    }

    private GetDataTask task;
    @Override
    protected void initViews() {
        // With fabi "ABC" the header reads 价格(ABC); a missing argument shows as "null" in the
        // label.
        pricetip.setText("价格("+getArguments().getString("fabi")+")");
        numtip.setText("数量("+getArguments().getString("name")+")");
        // The adapter gets the field list itself, not a copy, and the poll later refills that
        // list.
        mAdapter = new Myadapter(list);
        listview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // The timer starts after the adapter exists because its first tick runs with no delay and
        // the poll result calls mAdapter.notifyDataSetChanged().
        initRefrushTime();
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // A refresh only hides the swipe spinner; new data comes from the timer instead.
        swipe_refresh.setRefreshing(false);
    }

    @Override
    public void loadData(ListFavJson mListFavJson) {

    }
    class Myadapter extends BaseAdapter {
        List<SuccessJson2.Data> list;

        public Myadapter(List<SuccessJson2.Data> list){
            this.list = list;

        }
        @Override
        public int getCount() {
            // The row count is fixed: with 7 trades, rows 0 to 6 show data and rows 7 to 19 show
            // dashes, and trades past the twentieth are not shown.
            return 20;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused; only a new one is inflated from the item layout.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.chengjiao_listview_item, null);
            }
            TextView num = (TextView) convertView.findViewById(R.id.num);
            TextView price = (TextView) convertView.findViewById(R.id.price);
            TextView type = (TextView) convertView.findViewById(R.id.type);
            TextView time = (TextView) convertView.findViewById(R.id.time);
            // An exception from a row's data leaves that row's views as they were.
            try {
                if(position < list.size()){
                    num.setText(list.get(position).getCount());
                    price.setText(list.get(position).getPrice());
                    time.setText(list.get(position).getTime());
                    // "0".equals also handles a null type, which, like any value other than "0",
                    // is shown as a red sell.
                    if("0".equals(list.get(position).getType())){
                        type.setText("买入");
                        type.setTextColor(getResources().getColor(R.color.percent_green));
                    }else{
                        type.setText("卖出");
                        type.setTextColor(getResources().getColor(R.color.percent_red));
                    }
                }else{
                    num.setText("-");
                    price.setText("-");
                    time.setText("-");
                    type.setText("-");
                }
            }catch (Exception ex){

            }


            return convertView;
        }

    }
    private void initRefrushTime() {
        // The null check makes repeated calls start only one timer.
        if (refrushTime == null) {
            refrushTime = new Timer();
            refrushTime.schedule(new TimerTask() {
                @Override
                public void run() {
                    task = new GetDataTask();
                    // Each tick replaces task with a fresh GetDataTask, since an AsyncTask
                    // instance can be executed only once.
                    task.execute();
                }
            }, 0, 5000);
        }

    }
    /**
     * Runs the trade request for the symbol argument and handles the result in the subscriber.
     * doInBackground always returns null, and any exception while setting up the call, as well as
     * a stream error, is dropped.
     */
    private class GetDataTask extends AsyncTask<Void, Void, String[]> {

        @Override
        protected String[] doInBackground(Void... params) {
            try {
                RetrofitService.getsuccess("success",getArguments().getString("symbol"))
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                            }
                        })
                        .subscribe(new Subscriber<SuccessJson2>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(SuccessJson2 mSuccessJson) {

                        // Clearing before adding replaces the previous poll's trades rather than
                        // appending to them.
                        list.clear();
                        list.addAll(mSuccessJson.getData());
                        mAdapter.notifyDataSetChanged();

                    }
                });
            } catch (Exception e) {
            }

            return null;
        }
    }
}
