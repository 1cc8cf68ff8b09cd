/*
 * Shows a list of fixed-term products for the logged-in user and sends each row's buttons to
 * follow-up screens. launch starts the activity with a "type" extra. initViews reads that extra,
 * sets a fixed title and calls balance_hq_info. Once the server's reply passes
 * HttpCodeHelp.checkReturnCode, its subscriber fills in the description, the logo and the shared
 * list. The inner CoinAddressListAdapter draws that same list instance through ViewHolder rows, so
 * the list must only be changed in place and then followed by notifyDataSetChanged.
 */
package com.zalladex.app.module.foot_tab.funds.licai.dq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.BalanceHqInfoJson;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.zalladex.app.view.SmartImageView3;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action0;

public class LiCaiChooseDqActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.history)
    FrameLayout history;
    @BindView(R.id.logo)
    SmartImageView3 logo;


    /**
     * Backing list, shared by reference with the adapter. Each successful response clears and
     * refills it rather than replacing it, so the adapter always reads current data.
     */
    private List<BalanceHqInfoJson.DataList> list = new ArrayList<>();
    private CoinAddressListAdapter adapter;
    /**
     * Read from the "type" extra in initViews, and 0 when the extra is absent.
     */
    private int type = 0;

    /**
     * The context must be an Activity. For any other Context the cast after startActivity throws
     * ClassCastException, and by then the new screen has already been requested. The slide-in set
     * here pairs with the slide-out in finish.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, LiCaiChooseDqActivity.class);
        intent.putExtra("type", type);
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
        return R.layout.activity_dingqi_choose;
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
        type = getIntent().getIntExtra("type", 0);
        title.setText("赠币宝");
        // Uses AndroidApplication.user without a null check, so this screen requires a logged-in
        // user. The login token is sent with the action name in the fixed-term info request.
        balance_hq_info("balance_dq_info", AndroidApplication.user.getLoginToken());
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    @Override
    public void finish() {
        super.finish();
        // Reverses the entry animation from launch: this screen slides out to the right while the
        // screen below holds still.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    @Override
    public void loadData(MappingJson infoJson) {

    }

    /**
     * Fetches the fixed-term info and applies it to the views, passing the action argument through
     * unchanged. Each successful reply replaces the list contents and installs a fresh adapter, so
     * a repeat call refreshes the screen instead of appending to it.
     */
    public void balance_hq_info(String action, String loginToken) {
        RetrofitService.balance_dq_info(action, loginToken)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<BalanceHqInfoJson>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parsing failure it only shows a toast with the exception
                        // text. The list and description keep their previous contents.
                        ToastUtils.showToast("2131362004" + e.toString());
                    }

                    @Override
                    public void onNext(BalanceHqInfoJson mBalanceHqInfo) {
                        // Views are updated only when the reply's code is accepted. Otherwise
                        // checkReturnCode receives the message and nothing on screen changes.
                        if (HttpCodeHelp.checkReturnCode(LiCaiChooseDqActivity.this, mBalanceHqInfo.getCode(),
                                mBalanceHqInfo.getMsg())) {
                            // The description arrives as HTML markup and is shown as styled text,
                            // not as literal tags.
                            desc.setText(Html.fromHtml(mBalanceHqInfo.getData().getDesc()));
                            // Clearing first means that a second reply with 3 items, after an
                            // earlier reply with 3, gives 3 rows and not 6.
                            list.clear();
                            list.addAll(mBalanceHqInfo.getData().getList());
                            // The adapter receives the same list object, not a copy.
                            adapter = new CoinAddressListAdapter(list, LiCaiChooseDqActivity.this);
                            listview.setAdapter(adapter);
                            logo.setImageUrl(mBalanceHqInfo.getData().getBalance_images());
                            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent,
                                                        View view, int position, long id) {

                                }
                            });
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Adapter over the activity's product list. Each row shows one DataList entry and has three
     * buttons that open screens for that entry.
     */
    public class CoinAddressListAdapter extends BaseAdapter {

        List<BalanceHqInfoJson.DataList> list;
        //上下文
        private Context mContext;
        //布局填充器
        private LayoutInflater layoutInflr;

        public CoinAddressListAdapter(List<BalanceHqInfoJson.DataList> list, Context context) {
            this.mContext = context;
            this.layoutInflr = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.list = list;
        }

        @Override
        public int getCount() {
            // Gives 0 for a null or empty list and its size otherwise, so an adapter built before
            // data arrives shows no rows.
            return list != null && list.size() > 0 ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {

            // Uses the row position as the id, so ids stay stable only while the list order does
            // not change.
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder;
            // Rows are recycled. A new row is inflated and its child views looked up only once;
            // the ViewHolder stored as the row's tag saves later findViewById calls.
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_licai_choose_dq_activity, null);
                mViewHolder.name = (TextView) convertView.findViewById(R.id.name);
                mViewHolder.name2 = (TextView) convertView.findViewById(R.id.name2);
                mViewHolder.total = (TextView) convertView.findViewById(R.id.total);
                mViewHolder.equivalent = (TextView) convertView.findViewById(R.id.equivalent);
                mViewHolder.frozen = (TextView) convertView.findViewById(R.id.frozen);
                mViewHolder.in = (LinearLayout) convertView.findViewById(R.id.in);
                mViewHolder.out = (LinearLayout) convertView.findViewById(R.id.out);
                mViewHolder.cao = (LinearLayout) convertView.findViewById(R.id.cao);
                mViewHolder.shou = (LinearLayout) convertView.findViewById(R.id.shou);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            // Text is set on every call, whether the row is new or recycled, so a reused row never
            // keeps the previous item's values. Rate and day get fixed labels: a rate of "0.01"
            // shows as "日利率 0.01".
            mViewHolder.name.setText(list.get(position).getName());
            mViewHolder.total.setText(list.get(position).getCanBalance());
            mViewHolder.frozen.setText("日利率 " + list.get(position).getRate());
            mViewHolder.name2.setText("定投天数 " + list.get(position).getDay());
            // Listeners are replaced on every bind and capture the current position, so a recycled
            // row's buttons act on the item the row now shows. This button opens
            // BalanceDqSubmitActivity with the whole item and the literal "1".
            mViewHolder.in.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BalanceDqSubmitActivity.launch(mContext, list.get(position), "1");
                }

            });
            // Opens DqCaoZuoActivity with this item's coin id and name. The shou button below
            // passes the same two values to DqShouYiActivity.
            mViewHolder.cao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DqCaoZuoActivity.launch(mContext, list.get(position).getCoin_id(), list.get(position).getName());
                }

            });
            mViewHolder.shou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DqShouYiActivity.launch(mContext, list.get(position).getCoin_id(), list.get(position).getName());
                }

            });
            return convertView;
        }

    }

    /**
     * Holds one row's child views so getView can reach them without looking them up again.
     */
    public class ViewHolder {
        TextView name, name2, total, equivalent, frozen;
        LinearLayout in, out, cao, shou;
    }
}
