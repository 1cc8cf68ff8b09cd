/*
 * Shows a contest ranking screen that has no presenter. initViews requests
 * RetrofitService.ranking_log. When the return code passes, the response fills the rule text,
 * total coins and start and end dates. The first three entries go into fixed text fields and the
 * rest are listed through CoinAddressListAdapter. The list field is reused on every load and
 * handed to a new adapter each time. launch and finish pair slide animations for entering and
 * leaving the screen.
 */
package com.zalladex.app.module.foot_tab.funds.dasai;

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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.RankingLogJson;
import com.zalladex.app.api.bean.market.MappingJson;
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
 * 大赛
 */
public class DaSaiActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.history)
    FrameLayout history;
    /**
     * Replaced by a new adapter on each successful load.
     */
    private CoinAddressListAdapter adapter;
    /**
     * The adapter holds this same list instance, so after a load it contains only the entries from
     * the fourth onward.
     */
    private List<RankingLogJson.DataList> list = new ArrayList<>();
    /**
     * 跳转界面
     */
    public static void launch(Context context) {
        // The context must be an Activity; the cast used for the transition runs after
        // startActivity and fails for any other context.
        Intent intent = new Intent(context, DaSaiActivity.class);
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
        return R.layout.activity_dasai;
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
        // The toolbar gets an empty title, and the ranking request starts as soon as the views are
        // ready.
        initToolBar(mToolBar, true, "");
        ranking_log();
    }

    /**
     * min1 to min3 show the amounts of the top three entries, and uid1 to uid3 show their uids
     * with a "UID " prefix.
     */
    @BindView(R.id.min1)
    TextView min1;
    @BindView(R.id.min2)
    TextView min2;
    @BindView(R.id.min3)
    TextView min3;
    @BindView(R.id.uid1)
    TextView uid1;
    @BindView(R.id.uid2)
    TextView uid2;
    @BindView(R.id.uid3)
    TextView uid3;
    @BindView(R.id.total_coins)
    TextView total_coins;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.end)
    TextView end;
    public void ranking_log() {
        RetrofitService.ranking_log()
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<RankingLogJson>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure only a toast appears, and the views keep whatever
                        // they showed before.
                        ToastUtils.showToast(R.string.network_anomaly);
                    }

                    @Override
                    public void onNext(RankingLogJson mRankingLogJson) {
                        // The screen changes only when the return code passes; otherwise the
                        // previous content stays.
                        if (HttpCodeHelp.checkReturnCode(DaSaiActivity.this, mRankingLogJson.getCode(), mRankingLogJson.getMsg())){
                            // Clearing first keeps repeated loads from stacking entries on top of
                            // earlier ones.
                            list.clear();
                            list.addAll(mRankingLogJson.getData().getList());
                            desc.setText("大赛规则: "+mRankingLogJson.getData().getDesc()+"");
                            total_coins.setText(mRankingLogJson.getData().getTotal_coins());
                            end.setText("结束日期："+mRankingLogJson.getData().getEnd_date());
                            start.setText("开始日期："+mRankingLogJson.getData().getStart_date());
                            // 前三名单独显示，其余进入列表
                            {
                                // With fewer than three entries, the unused top slots keep their
                                // previous text: with 2 entries, min3 and uid3 are left unchanged.
                                if (list.size() >= 1) {
                                    min1.setText(list.get(0).getAmount());
                                    uid1.setText("UID "+list.get(0).getUid());
                                }
                                if (list.size() >= 2) {
                                    min2.setText(list.get(1).getAmount());
                                    uid2.setText("UID "+list.get(1).getUid());
                                }
                                if (list.size() >= 3) {
                                    min3.setText(list.get(2).getAmount());
                                    uid3.setText("UID "+list.get(2).getUid());
                                }
                                // Removing index 0 up to three times drops the first three entries,
                                // which stay only in the text fields. For example, 10 entries
                                // leave 7 rows, starting with the fourth.
                                for (int i = 0; i < 3 && !list.isEmpty(); i++) {
                                    list.remove(0);
                                }
                                // Both a new adapter and a new setAdapter call are needed each
                                // time, because the old adapter is dropped.
                                adapter = new CoinAddressListAdapter(list, DaSaiActivity.this);
                                listview.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
    }

    /**
     * Left empty; this screen gets its data only from ranking_log.
     */
    @Override
    protected void updateViews(boolean isRefresh) {

    }

    /**
     * Interface callback left empty on this screen.
     */
    @Override
    public void loadData(MappingJson infoJson) {

    }


    @Override
    public void finish() {
        super.finish();
        // The exit animation mirrors the one launch sets for entering.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }



    /**
     * 排名列表
     */
    public static class CoinAddressListAdapter extends BaseAdapter {
        /**
         * Adapter for the ranking rows below the top three; it reads the list passed in and does
         * not copy it.
         */
        private Context mContext;
        List<RankingLogJson.DataList> list;
        private LayoutInflater layoutInflr;

        public CoinAddressListAdapter(
                List<RankingLogJson.DataList> list, Context context) {
            this.mContext = context;
            layoutInflr = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null or empty list gives a count of 0, so no rows are drawn.
            if (list != null && list.size() > 0) {
                return list.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            // Always returns null, so rows can't be read back through getItem.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call, and convertView is never reused.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_dasai, null);
            TextView index = (TextView) view.findViewById(R.id.index);
            TextView uid = (TextView) view.findViewById(R.id.uid);
            TextView amount = (TextView) view.findViewById(R.id.amount);
            // Unlike the top three, the uid is shown without the "UID " prefix. The rank comes
            // from the entry's own index field, not the position; position 0 holds the fourth
            // entry.
            uid.setText(list.get(position).getUid());
            index.setText(list.get(position).getIndex());
            amount.setText(list.get(position).getAmount());

            return view;
        }

        class Viewlayout {
            private TextView mDelete;
        }

    }


}
