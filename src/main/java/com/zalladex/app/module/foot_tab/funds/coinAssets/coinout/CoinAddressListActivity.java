/*
 * Lists the saved withdrawal addresses for one coin, lets the user delete them, and lets the user
 * pick one. Every onResume fetches the list with withdraw_info when a user is logged in, so a
 * return from AddCoinAddressActivity shows the new entry. Each reply replaces the list field and
 * builds a fresh adapter and listeners over it. A row's delete icon calls delete_withdraw_address,
 * which refetches on success. Tapping a row stores the choice in the static
 * AndroidApplication.selectedWithdrawAddress and closes the screen.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.coinout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.WithdrawInfoJson;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * 币种提现地址
 */

public class CoinAddressListActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.addAddress)
    TextView addAddress;
    /**
     * Like coin_id, this default is replaced from the intent in initViews; a missing extra leaves
     * null.
     */
    private String symbol = "BTC";
    private CoinAddressListAdapter adapter;
private String coin_id = "1";
    /**
     * Each successful fetch replaces this reference. The delete and click listeners read the field
     * when they fire, so their positions index the newest list rather than the one they were
     * created with.
     */
    private List<WithdrawInfoJson.WithdrawInfoData.WithrawInfoAddress> list=new ArrayList<>();

    /**
     * The context must be an Activity, because of the cast used for the slide-in animation.
     */
    public static void launch(Context context, String symbol,String coin_id) {
        Intent intent = new Intent(context, CoinAddressListActivity.class);
        intent.putExtra("coin_id", coin_id);
        intent.putExtra("symbol", symbol);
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
        // With no logged-in user nothing is fetched, and the list keeps whatever it last showed,
        // which is empty on first start.
        if (AndroidApplication.user != null) {
            withdraw_info("withdraw_info",coin_id, AndroidApplication.user.getLoginToken());

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_coin_address_list;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void initInjector() {

    }


    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        if (getIntent()!=null){
            coin_id=getIntent().getStringExtra("coin_id");
            symbol=getIntent().getStringExtra("symbol");

        }
        // With symbol "BTC" the title reads "BTC地址管理".
        title.setText(symbol + "地址管理");


    }

    @Override
    public void loadData(MappingJson infoJson) {

    }
    /**
     * On a failed call only a toast shows and the current rows stay. On a reply that passes
     * checkReturnCode, the whole list view is rebuilt: a new adapter, a new remove listener and a
     * new item click listener.
     */
    public void withdraw_info(String action,String coin_id,String loginToken){
        RetrofitService.withdraw_info(action,coin_id,loginToken).doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new Subscriber<WithdrawInfoJson>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }
            @Override
            public void onNext(WithdrawInfoJson mWithdrawInfoJson) {
                if (HttpCodeHelp.checkReturnCode(CoinAddressListActivity.this, mWithdrawInfoJson.getCode(), mWithdrawInfoJson.getMsg())) {
                    // If the server returns no address array, the adapter's getCount gives 0 and
                    // the list shows empty.
                    list=mWithdrawInfoJson.getData().getAddresses();
                    // The adapter keeps the same list reference as the field, so row positions and
                    // the positions the listeners look up agree.
                    adapter=new CoinAddressListAdapter(list,CoinAddressListActivity.this);
                    listview.setAdapter(adapter);
                    adapter.setRemoveListener(new CoinAddressListAdapter.OnRemoveListener() {
                        @Override
                        public void onRemoveItem(int position) {
                            // The id comes from the row's position in the current list. Any
                            // exception while building the request, such as a position past the
                            // end, is caught and ignored, so the tap then does nothing.
                            try {
                                if (AndroidApplication.user != null) {
                                    delete_withdraw_address("delete_withdraw_address",coin_id,list.get(position).getId(), AndroidApplication.user.getLoginToken());

                                }
                            }catch (Exception e){
                            }
                        }
                    });
                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // hand the chosen address back as "id&&address"
                            AndroidApplication.selectedWithdrawAddress=list.get(position).getId()+"&&"+list.get(position).getAdderess();
                            finish();
                        }
                    });
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * Only the address id is sent with the coin and token. After a reply passes checkReturnCode,
     * the server message is shown and the list is refetched so the deleted row disappears. On
     * failure the rows stay unchanged.
     */
    public void delete_withdraw_address(String action,String coin_id,String address_id,String loginToken){
        RetrofitService.delete_withdraw_address(action,coin_id,address_id,loginToken).doOnSubscribe(new Action0() {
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
                if (HttpCodeHelp.checkReturnCode(CoinAddressListActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                    if (AndroidApplication.user != null) {
                        withdraw_info("withdraw_info",coin_id, AndroidApplication.user.getLoginToken());

                    }
                }
            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @OnClick(R.id.addAddress)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addAddress:
                // The new address only appears here through the refetch in onResume when that
                // screen closes.
                AddCoinAddressActivity.launch(CoinAddressListActivity.this,symbol,coin_id);
                break;

        }
    }

    @Override
    public void finish() {
        // Every exit, whether by back or after a row is picked, slides out to the right to mirror
        // launch.
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    /**
     * Row adapter that shows each address with its label and a delete icon. It does not remove
     * anything itself; it reports the tapped position to the listener set by the activity.
     */
    public static class CoinAddressListAdapter extends BaseAdapter {
        private int itemtype = 1;
        private Context mContext;
        private LayoutInflater layoutInflr;
        List<WithdrawInfoJson.WithdrawInfoData.WithrawInfoAddress> list;

        public CoinAddressListAdapter(List<WithdrawInfoJson.WithdrawInfoData.WithrawInfoAddress> list, Context context) {
            mContext = context;
            layoutInflr = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.list = list;
        }

        class Viewlayout {
            private TextView mDelete;
        }

        @Override
        public int getCount() {
            // A null or empty list both count as zero rows; otherwise the count is the list size.
            return list != null && list.size() > 0 ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id, so ids are only stable while the list is
            // unchanged.
            return position;
        }

        public int getItemtype() {
            return itemtype;
        }

        public void setItemtype(int itemtype) {
            this.itemtype = itemtype;
        }

        /**
         * Stays null until setRemoveListener is called; delete taps before then are ignored.
         */
        private OnRemoveListener mRemoveListener;

        public void setRemoveListener(OnRemoveListener removeListener) {
            mRemoveListener = removeListener;
        }

        public interface OnRemoveListener {
            void onRemoveItem(int position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and convertView is not reused.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_coin_address_listview_activity,null);
            TextView title = (TextView)view.findViewById(R.id.title);
            TextView beizhu = (TextView)view.findViewById(R.id.beizhu);
            ImageView mDelete = (ImageView) view.findViewById(R.id.del);
            title.setText(list.get(position).getAdderess());
            beizhu.setText(list.get(position).getLabel());
            // The captured final position is passed on, and the activity turns it into an address
            // id from its own list field.
            mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRemoveListener != null) {
                        mRemoveListener.onRemoveItem(position);
                    }
                }

            });
            return view;
        }
    }

}
