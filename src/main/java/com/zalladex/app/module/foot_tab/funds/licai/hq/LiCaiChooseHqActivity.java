/*
 * Shows a list of offerings fetched with the labs_info action and lets the user open one.
 * initViews sets up the toolbar and title, starts the request, and wires up the row and history
 * clicks. When a response passes the return-code check, its items replace the contents of the
 * shared list field. A new adapter over that list is then attached and the banner image is set
 * from the same response. A row tap opens BalanceHqSubmitActivity for that row's item, and the
 * history frame opens HqCaoZuoActivity. The request's subscription is kept so onDestroy can
 * unsubscribe it.
 */
package com.zalladex.app.module.foot_tab.funds.licai.hq;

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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.LabsInfoJson;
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
import rx.Subscription;
import rx.functions.Action0;

public class LiCaiChooseHqActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {


    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.history)
    FrameLayout history;

    @BindView(R.id.logo)
    SmartImageView3 logo;

    /**
     * One list instance shared by the adapter and the row click listener, so a clicked position
     * always indexes the item that row shows.
     */
    private List<LabsInfoJson.DataList> list = new ArrayList<>();
    private CoinAddressListAdapter adapter;
    private int type = 0;
    /**
     * Kept so onDestroy can stop a request still in flight.
     */
    private Subscription mHqSubscription;

    /**
     * The context is cast to Activity for the slide-in animation, so it must be an Activity or the
     * cast throws.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, LiCaiChooseHqActivity.class);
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
    public void onDestroy() {
        // Null until initViews has issued the request.
        if (mHqSubscription != null) {
            mHqSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_huoqi_choose;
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
        title.setText("打新首发");
        // The request starts as soon as the views are set up, and the list stays empty until a
        // valid response arrives.
        balance_hq_info("labs_info", AndroidApplication.user.getLoginToken());
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sends the id and title of the tapped row's item, looked up by the same position
                // the adapter rendered.
                BalanceHqSubmitActivity.launch(LiCaiChooseHqActivity.this,
                        list.get(position).getId(), list.get(position).getTitle());
            }
        });
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HqCaoZuoActivity.launch(LiCaiChooseHqActivity.this);
            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }


    /**
     * Fetches the offering list and banner for the given action and token, storing the
     * subscription for onDestroy.
     */
    public void balance_hq_info(String action, String loginToken) {
        mHqSubscription = RetrofitService.balance_hq_info(action, loginToken)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<LabsInfoJson>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error toast joins the localized failure text with the exception's
                        // own text.
                        ToastUtils.showToast(getResources().getString(R.string.bi_pay_find_data_faild) + e.toString());
                    }

                    @Override
                    public void onNext(LabsInfoJson mLabsInfoJson) {
                        // Only responses accepted by HttpCodeHelp.checkReturnCode change the
                        // screen; otherwise the previous list and adapter stay as they were.
                        if (HttpCodeHelp.checkReturnCode(LiCaiChooseHqActivity.this, mLabsInfoJson.getCode(), mLabsInfoJson.getMsg())) {
                            // Clearing before adding means a repeated call replaces the items
                            // instead of appending to them.
                            list.clear();
                            list.addAll(mLabsInfoJson.getData().getList());

                            // The adapter wraps the same list object, not a copy, so it reads
                            // whatever the field holds.
                            adapter = new CoinAddressListAdapter(list, LiCaiChooseHqActivity.this);
                            listview.setAdapter(adapter);

                            logo.setImageUrl(mLabsInfoJson.getData().getLabs_images());

                            adapter.notifyDataSetChanged();

                        }
                    }
                });
    }

    /**
     * Left empty here; the list is filled by balance_hq_info instead.
     */
    @Override
    public void loadData(MappingJson infoJson) {

    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    /**
     * Renders one row per item of the list passed in, filling every text view from that item.
     */
    public class CoinAddressListAdapter extends BaseAdapter {

        List<LabsInfoJson.DataList> list;

        private Context mContext;

        private LayoutInflater layoutInflr;

        public CoinAddressListAdapter(List<LabsInfoJson.DataList> list, Context context) {
            mContext = context;
            layoutInflr = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null or empty list yields zero rows.
            if (list != null && list.size() > 0) {
                return list.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id, so onItemClick's id equals its position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder;
            // Inflates the row and looks up its children only for a new view, keeping them in the
            // tag so recycled rows skip findViewById.
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_licai_choose_activity, null);

                mViewHolder.name = ((TextView) convertView.findViewById(R.id.name));
                mViewHolder.total = ((TextView) convertView.findViewById(R.id.total_amt));
                mViewHolder.percent = ((TextView) convertView.findViewById(R.id.percent));
                mViewHolder.tips = ((TextView) convertView.findViewById(R.id.tips));
                // equivalent holds the start_time view and frozen holds the end_time view; getView
                // fills them accordingly.
                mViewHolder.equivalent = ((TextView) convertView.findViewById(R.id.start_time));
                mViewHolder.frozen = ((TextView) convertView.findViewById(R.id.end_time));

                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            // All six texts are set on every call, so a recycled row never keeps the previous
            // item's values.
            mViewHolder.name.setText(list.get(position).getTitle());
            mViewHolder.total.setText(list.get(position).getTotal_amt());
            // The start, end and percent fields are shown with a fixed label prefix; the title,
            // total and tips are shown as they are.
            mViewHolder.equivalent.setText("开始时间:" + list.get(position).getStart_time());
            mViewHolder.frozen.setText("结束时间:" + list.get(position).getEnd_time());
            mViewHolder.percent.setText("完成度:" + list.get(position).getPercent());
            mViewHolder.tips.setText(list.get(position).getTips());

            return convertView;

        }
    }

    /**
     * Holds the child views found for one row, stored as that row view's tag.
     */
    public class ViewHolder {

        TextView name;
        TextView total;
        TextView frozen;
        TextView equivalent;
        LinearLayout in;
        LinearLayout out;
        LinearLayout shou;
        LinearLayout cao;
        TextView tips;
        TextView percent;


    }

}
