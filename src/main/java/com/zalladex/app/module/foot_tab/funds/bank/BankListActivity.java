/*
 * Lets the user pick a bank. On start it requests the bank list for the logged-in user, keeps the
 * returned entries in banks and shows their names, in the same order, in a ListView. A tap sends
 * the chosen entry back through a local broadcast and closes the screen, so the caller learns the
 * choice only by listening for that action. The request's Subscription is kept so onDestroy can
 * cancel it, and launch and finish pair the slide-in and slide-out animations.
 */
package com.zalladex.app.module.foot_tab.funds.bank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.BankInfoJson;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * 选择银行（添加银行卡时）：点选的银行以本地广播 "changeBank" 发回，"bank" 为 "银行id#银行名"。
 * 广播另带 "bankType"，C2C 卖出页据此不把它当作所选的银行卡。
 */
public class BankListActivity extends BaseSwipeBackActivity<IBasePresenter> {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Kept index-aligned with the adapter's names so a list position picks the matching entry; it
     * stays empty until a request succeeds.
     */
    private List<BankInfoJson.Data> banks = new ArrayList<>();
    private Subscription mBankInfoSubscription;

    /**
     * The context must be an Activity, because it is cast to apply the entry transition.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, BankListActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bank_list;
    }

    /**
     * Nothing is injected, so mPresenter stays null on this screen.
     */
    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        title.setText("选择银行");
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent("changeBank");
                // For an entry with id 7 and name Foo, the extra is "7#Foo".
                intent.putExtra("bank", banks.get(position).getId() + "#" + banks.get(position).getName());
                intent.putExtra("bankType", true);
                // LocalBroadcastManager delivers only to receivers registered in this app process.
                // finish follows right away, so the receiver has to be registered before this
                // screen is opened.
                LocalBroadcastManager.getInstance(BankListActivity.this).sendBroadcast(intent);
                finish();
            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // With no logged-in user no request is made and the list stays empty.
        if (AndroidApplication.user != null) {
            bank_info("bank_info", AndroidApplication.user.getLoginToken());
        }
    }

    public void bank_info(String action, String loginToken) {
        mBankInfoSubscription = RetrofitService.bank_info(action, loginToken).subscribe(new Subscriber<BankInfoJson>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows a toast, and the list keeps what it already had.
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(BankInfoJson mBankInfoJson) {
                // The list is replaced only when checkReturnCode accepts the returned code and
                // message.
                if (HttpCodeHelp.checkReturnCode(BankListActivity.this, mBankInfoJson.getCode(), mBankInfoJson.getMsg())) {
                    // banks is replaced before the adapter is rebuilt, so positions and entries
                    // stay aligned.
                    banks = mBankInfoJson.getData();
                    List<String> names = new ArrayList<>();
                    for (BankInfoJson.Data bank : banks) {
                        names.add(bank.getName());
                    }
                    listview.setAdapter(new ArrayAdapter<>(BankListActivity.this, R.layout.item_bank_list, names));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops onNext from touching the views of a destroyed
        // screen.
        if (mBankInfoSubscription != null && !mBankInfoSubscription.isUnsubscribed()) {
            mBankInfoSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Replaces the default exit so the screen slides out to the right, matching the entry in
        // launch.
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
