/*
 * Shows a list of vote entries fetched from the server and lets the user vote for one after
 * passing a captcha. initViews attaches the adapter to the shared list and calls vote_info, whose
 * response refills that list and sets the logo image. Tapping an entry's vote button stores its id
 * in curId and opens a TCaptchaDialog, whose listener passes the returned ticket and random
 * string, with curId, to vote_submit. When the server accepts the vote, its message is shown and
 * vote_info runs again so the counts on screen are refreshed.
 */
package com.zalladex.app.module.foot_tab.funds.toupiao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.VoteInfoJson;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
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
 * Data comes from direct RetrofitService calls rather than from a presenter: initInjector is empty
 * and the IChooseCoinView loadData does nothing.
 */
public class TouPiaoActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.history)
    FrameLayout history;

    /**
     * Set from the vote_images URL of each accepted vote_info response.
     */
    @BindView(R.id.logo)
    SmartImageView3 logo;


    private CoinAddressListAdapter adapter;
    /**
     * Id of the entry whose vote button was tapped last; it is read only when the captcha reports
     * success, so tapping another entry first changes which entry gets the vote.
     */
    private String curId = "";
    /**
     * The adapter holds this same list object, so updates must change it in place, as vote_info
     * does with clear and addAll; assigning a new list here would leave the adapter showing the
     * old one.
     */
    private List<VoteInfoJson.DataList> list = new ArrayList<>();


    /**
     * The cast for the transition means context must be an Activity; any other Context throws
     * ClassCastException.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TouPiaoActivity.class);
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
        return R.layout.activity_toupiao;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    TCaptchaDialog YanZhengdialog;
    /**
     * Runs when the captcha dialog closes; a ret of 0 counts as passed and forwards ticket and
     * randstr with the stored curId, while any other ret leaves the vote unsent.
     */
    TCaptchaVerifyListener listener = new TCaptchaVerifyListener() {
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
                    vote_submit(curId, jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        adapter = new CoinAddressListAdapter(list, this);

        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Called after the adapter is attached, so the notifyDataSetChanged in the response
        // reaches the list view.
        vote_info();

    }

    /**
     * Reads rows straight from the list it was given, by position, so the row count follows that
     * list's current size; a null list counts as empty.
     */
    public class CoinAddressListAdapter extends BaseAdapter {
        List<VoteInfoJson.DataList> list;
        private Context mContext;
        private LayoutInflater layoutInflr;

        public CoinAddressListAdapter(List<VoteInfoJson.DataList> list, Context context) {
            this.mContext = context;
            this.layoutInflr = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.list = list;
        }

        @Override
        public int getCount() {
            if (list != null && list.size() > 0) {
                return list.size();
            }
            return 0;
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
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // The recycled view argument is overwritten, so every call inflates a new row and
            // nothing carries over from a previous position.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_toupiao, null);
            TextView cn_name = (TextView) view.findViewById(R.id.cn_name);
            TextView en_name = (TextView) view.findViewById(R.id.en_name);
            TextView votes = (TextView) view.findViewById(R.id.votes);
            TextView desc = (TextView) view.findViewById(R.id.desc);
            TextView toupiao = (TextView) view.findViewById(R.id.toupiao);
            cn_name.setText(list.get(position).getCn_name());
            en_name.setText("宣传语："+list.get(position).getEn_name());
            votes.setText("票数："+list.get(position).getVotes());
            // desc arrives as HTML; Html.fromHtml turns it into styled text and TextUtils.concat
            // keeps those spans when the label is put in front.
            desc.setText(TextUtils.concat("详情：", Html.fromHtml(list.get(position).getDesc())));
            toupiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured by the listener, so the id is read from the list at tap
                    // time.
                    curId = list.get(position).getId();
                    // A new dialog is built per tap with the shared listener, so a passed captcha
                    // always ends in vote_submit for curId.
                    YanZhengdialog = new TCaptchaDialog(TouPiaoActivity.this, AndroidApplication.appID, listener, null);
                    YanZhengdialog.show();

                }
            });
            return view;
        }

        class Viewlayout {
            private TextView mDelete;
        }
    }

    /**
     * Loads the vote page; an accepted response replaces the logo and the list contents, while a
     * network error only shows a toast and leaves the current rows.
     */
    public void vote_info() {
        RetrofitService.vote_info()
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<VoteInfoJson>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(R.string.network_anomaly);
                    }

                    @Override
                    public void onNext(VoteInfoJson mVoteInfoJson) {
                        // checkReturnCode judges the code and message; when it returns false
                        // nothing on screen changes.
                        if (HttpCodeHelp.checkReturnCode(TouPiaoActivity.this, mVoteInfoJson.getCode(), mVoteInfoJson.getMsg())) {
                            logo.setImageUrl(mVoteInfoJson.getData().getVote_images());
                            list.clear();
                            list.addAll(mVoteInfoJson.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Sends the vote with the captcha ticket and random string; only an accepted reply triggers a
     * fresh vote_info, so a rejected or failed vote leaves the counts as they were.
     */
    public void vote_submit(String id, String ticket, String randstrr) {
        RetrofitService.vote_submit(id, ticket, randstrr)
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
                        if (HttpCodeHelp.checkReturnCode(TouPiaoActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                            vote_info();
                        }
                    }
                });
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }


    @Override
    public void loadData(MappingJson infoJson) {

    }

    /**
     * Plays the reverse of the transition set in launch.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
