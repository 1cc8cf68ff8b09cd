/*
 * Shows the candy pool list. sweets_info fetches the pools into the shared list field, which
 * CoinAddressListAdapter renders as one row per pool, each with a nested CaiShenListAdapter over
 * that pool's details. In a row, the deposit button opens TangGuoSubmitActivity with the pool id
 * and both coin names. The claim button opens a captcha dialog whose listener, on a passing
 * result, calls sweets_take_all with the returned ticket and randstr. The history frame opens
 * TangGuoGuaFenActivity, and request results and network failures appear as toasts.
 */
package com.zalladex.app.module.foot_tab.funds.toupiao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.SweetsInfoJson;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.zalladex.app.view.AllShowListView;
import com.zalladex.app.view.SmartImageView3;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * @description: 糖果池.
 */
public class TangGuoActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.listview)
    AllShowListView listview;
    @BindView(R.id.history)
    FrameLayout history;
    @BindView(R.id.logo)
    SmartImageView3  logo;
    /**
     * Row adapter; it holds a reference to list, so sweets_info refreshes the rows by changing
     * list in place and notifying.
     */
    private CoinAddressListAdapter adapter;
    private String    curId = "";
    /**
     * Pool rows shown by the adapter; their contents are replaced in place on each successful
     * sweets_info response.
     */
    private List<SweetsInfoJson.DataList>list = new ArrayList<>();
    private List<SweetsInfoJson.Details>caishenlist = new ArrayList<>();
    /**
     * Captcha dialog from the latest claim tap; each tap creates and shows a new one and replaces
     * this reference.
     */
    TCaptchaDialog YanZhengdialog;

    /**
     * The context must be an Activity, because the cast for the transition otherwise throws
     * ClassCastException; slide_right_entry here pairs with the slide_right_exit played in finish.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TangGuoActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        return R.layout.activity_tangguo;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews( ) {
        initToolBar(mToolBar, true,"" );

        // The adapter is attached before sweets_info runs, so the response handler only has to
        // refill list and notify; until then list is empty and getCount returns 0.
        adapter = new CoinAddressListAdapter(list,this);
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        sweets_info();

        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TangGuoGuaFenActivity.launch(TangGuoActivity.this);
            }
        });
    }

    /**
     * Requests the pool list. A network error shows the network_anomaly toast and leaves the rows
     * unchanged, and a response that fails the code check changes no rows either.
     */
    public void sweets_info(){
        RetrofitService.sweets_info()
        .doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        })
        .subscribe(new Subscriber<SweetsInfoJson>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(SweetsInfoJson mSweetsInfoJson) {


                if (HttpCodeHelp.checkReturnCode(TangGuoActivity.this, mSweetsInfoJson.getCode(), mSweetsInfoJson.getMsg())) {

                    // Clearing before adding makes each response replace the rows instead of
                    // appending, so a 3-pool response after a 5-pool one leaves 3 rows.
                    list.clear();
                    list.addAll( mSweetsInfoJson.getData().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Submits a vote with a captcha ticket and random string; on a passing code it shows the
     * server message and then calls RetrofitService.vote_info().
     */
    public void vote_submit(String id,String ticket,String randstrr){
        RetrofitService.vote_submit(id,ticket,randstrr)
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
                        if (HttpCodeHelp.checkReturnCode(TangGuoActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            ToastUtils.showToast( mCodeMsgBean.getMsg());

                            RetrofitService.vote_info();
                        }
                    }
                });
    }

    /**
     * Claims all candy with the ticket and randstr from a passed captcha. The server message is
     * shown as a toast when the code check passes, and a network error shows network_anomaly.
     */
    public void sweets_take_all(String ticket,String randstr){
        RetrofitService.sweets_take_all(ticket,randstr)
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
                        if (HttpCodeHelp.checkReturnCode(TangGuoActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            ToastUtils.showToast( mCodeMsgBean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    @Override
    public void loadData(MappingJson infoJson) {
    }

    public class CoinAddressListAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater layoutInflr;
        List<SweetsInfoJson.DataList> list;
        public CoinAddressListAdapter(List<SweetsInfoJson.DataList> list, Context context) {
            mContext = context;
            layoutInflr = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.list   = list;
        }

        @Override
        public int getCount() {
            // A null or empty list counts as 0 rows, so the list view does not ask getView for any
            // position before data arrives.
            return list !=null && list.size()> 0 ? list.size():0;
        }

        @Override
        public Object getItem(int position) {
            // Returns null for every position; rows and click handlers read list by position
            // directly.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and builds a fresh CaiShenListAdapter from that pool's
            // details, so the nested list matches the row's current pool.
            View view   = LayoutInflater.from(mContext).inflate(R.layout.item_tangguo, null);

            TextView    cn_name = (TextView) view.findViewById(R.id.cn_name);
            TextView    en_name = (TextView) view.findViewById(R.id.en_name);
            TextView    votes   = (TextView) view.findViewById(R.id.votes);
            TextView    cunbi        = (TextView) view.findViewById(R.id.cunbi);
            TextView    lingqu       = (TextView) view.findViewById(R.id.ling);
            AllShowListView gridview     = (AllShowListView) view.findViewById(R.id.gridview);

            CaiShenListAdapter caishenadapter = new CaiShenListAdapter(list.get(position).getDetails(),  TangGuoActivity.this);
            gridview.setAdapter(caishenadapter);

            en_name.setText("存入币种："+list.get(position).getCost_coin());
            // The total line joins amount and candy coin with a space, so amount 500 and coin ABC
            // give 总量：500 ABC.
            votes.setText("总量："+list.get(position).getAmount() +" "+list.get(position).getSweets_coin());
            cn_name.setText("糖果名称："+list.get(position).getSweets_coin());

            // The handlers capture the final position and look up the pool when clicked; deposit
            // passes that pool's id, candy coin and cost coin to TangGuoSubmitActivity.
            cunbi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TangGuoSubmitActivity.launch(TangGuoActivity.this,list.get(position).getId(),list.get(position).getSweets_coin(),list.get(position).getCost_coin());
                }
            });

            // 领取前先弹出验证码
            lingqu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog uses the shared listener, so a passing verification claims all
                    // candy through sweets_take_all and does not send this row's pool id.
                    YanZhengdialog = new TCaptchaDialog(TangGuoActivity.this, AndroidApplication.appID, listener, null);
                    YanZhengdialog.show();
                }
            });

            return view;
        }

        class Viewlayout{
            private TextView mDelete;
        }
    }


    /**
     * Nested adapter that shows the UID and amount of each entry in one pool's details; the same
     * null-or-empty rule gives 0 rows.
     */
    public class CaiShenListAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater layoutInflr;
        List<SweetsInfoJson.Details> list;
        public CaiShenListAdapter(List<SweetsInfoJson.Details> list, Context context) {
            mContext = context;
            layoutInflr = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.list   = list;
        }

        @Override
        public int getCount() {
            return list !=null && list.size()> 0 ? list.size():0;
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view   = LayoutInflater.from(mContext).inflate(R.layout.item_tangguo_caishen, null);

            TextView    uid = (TextView) view.findViewById(R.id.uid);
            TextView    amount = (TextView) view.findViewById(R.id.amount);

            uid.setText("UID："+list.get(position).getUid());
            amount.setText(list.get(position).getAmount());

            return view;
        }
        class Viewlayout{
            private TextView mDelete;
        }
    }



    // 验证码通过后领取全部糖果
    TCaptchaVerifyListener listener = new TCaptchaVerifyListener() {
        // Reads ret from the captcha result and, when it is 0, forwards ticket and randstr to
        // sweets_take_all; a JSONException while reading ticket or randstr is printed and no claim
        // is sent.
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            int ret = 0;
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (ret == 0) {
                try {
                    sweets_take_all(jsonObject.getString("ticket"),jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
