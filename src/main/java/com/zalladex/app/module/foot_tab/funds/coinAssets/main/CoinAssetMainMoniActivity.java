/*
 * Shows the simulated coin-asset list with its CNY total, a search box and a switch that reloads
 * the list with or without zero balances. On startup a delayed handler message loads the cached
 * list from ListDataSave, and then getData requests fresh rows from RetrofitService. loadCoinData
 * copies those rows into mlist, the list the adapter shows, and starts GetDataTask. That task sets
 * each row's pinyin sort letter off the UI thread and writes the cache. mlist, the mlistBack
 * backup and the ListDataSave instance are shared by the handler, the task and the filter. The
 * loading dialog opens in initViews and on message 1002, and closes on message 1003 and at the end
 * of message 1004.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.ListWalletJson;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.main.IFundsMainView;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ListDataSave;
import com.zalladex.app.utils.LoadingDailog;
import com.zalladex.app.utils.ToastUtils;
import com.zalladex.app.view.SortView.CharacterParser;
import com.zalladex.app.view.SortView.ClearEditText;
import com.zalladex.app.view.SortView.ItemBeanAdapter;
import com.zalladex.app.view.SortView.PinyinComparator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * Implements IFundsMainView, whose loadCoinData callback is also called directly from getData's
 * subscriber.
 */
public class CoinAssetMainMoniActivity extends BaseSwipeBackActivity<IBasePresenter> implements IFundsMainView {


    /**
     * Rows the adapter displays. The adapter is built over this same list object, so the list is
     * only cleared and refilled, never reassigned, and changes appear once notifyDataSetChanged
     * runs.
     */
    private List<ListWalletJson.ListWalletDataList> mlist = new ArrayList<>();
    /**
     * Copy of the last loaded list. Message 1001 restores mlist from it, and GetDataTask refreshes
     * it and writes the loaded list to the "listMap_m" cache.
     */
    private List<ListWalletJson.ListWalletDataList> mlistBack = new ArrayList<>();

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.cny_tip)
    TextView cny_tip;
    @BindView(R.id.mClearEditText)
    ClearEditText mClearEditText;
    @BindView(R.id.coinin)
    LinearLayout coinin;
    @BindView(R.id.coinout)
    LinearLayout coinout;
    @BindView(R.id.bill)
    LinearLayout bill;
    @BindView(R.id.sw)
    Switch sw;
    /**
     * Assigned only when message 1004 runs, which has to happen before GetDataTask writes the
     * cache through it.
     */
    ListDataSave dataSave;
    private InputMethodManager inputMethodManager;
    private GetDataTask task;
    private LoadingDailog loadingDialog = new LoadingDailog();

    /**
     * Starts this screen from an Activity context; the cast means a context that is not an
     * Activity throws ClassCastException. The entry animation set here is paired with the exit
     * animation in finish.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CoinAssetMainMoniActivity.class);
        context.startActivity(intent);
        //入场动画
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private void setListeners() {
        /**
         * 搜索框内容改变时的监听
         */
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke refilters the full mlist with the upper-cased text, so typing
                // "btc" searches for "BTC".
                filterData(s.toString().toUpperCase());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        /**
         * 开关状态改变时的监听
         */
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Both branches open the loading dialog and refetch: checked sends hide_zero 1 and
                // unchecked sends 0. The dialog is later closed by message 1003 from loadCoinData
                // or from getData's error paths.
                if (isChecked) {
                    mHandlers.sendEmptyMessage(1002);
                    getData(true, 1);
                } else {
                    mHandlers.sendEmptyMessage(1002);
                    getData(true, 0);
                }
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
        return R.layout.activity_coin_asset_main;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }


    @Override
    protected void initInjector() {
    }

    private ItemBeanAdapter mAdapter;

    @Override
    protected void initViews() {
        // Binds the adapter to mlist before any data arrives and opens the loading dialog, which
        // stays up until message 1004 dismisses it.
        initToolBar(mToolBar, true, "");
        cny_tip.setText("模拟资产折合(CNY)");
        setListeners();
        mAdapter = new ItemBeanAdapter(this, mlist);
        listview.setAdapter(mAdapter);
        loadingDialog.show(this, true);
    }

    //loading dialog 控制  handler
    private boolean isAZ = false;
    DecimalFormat df = new DecimalFormat("0.##");
    private boolean showAll = true;
    /**
     * Bound to the looper of the thread that creates the activity, the main thread, so every case
     * may touch views and the adapter. 1001 restores mlist from mlistBack, 1002 opens the dialog,
     * 1003 closes it, and 1004 loads the cache and then fetches.
     */
    Handler mHandlers = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case 1001: {
                    mlist.clear();
                    mlist.addAll(mlistBack);
                    mAdapter.notifyDataSetChanged();
                    // The zero-delay post queues the dismissal behind the current message rather
                    // than running it inline.
                    mHandlers.sendEmptyMessageDelayed(1003, 0);
                    break;
                }
                case 1002: {
                    loadingDialog.show(CoinAssetMainMoniActivity.this, true);
                    break;
                }
                case 1003: {
                    loadingDialog.dismiss();
                    break;
                }
                case 1004: {
                    try {
                        // Reads from the "zijinList" store under key "listMap_m", the same key
                        // GetDataTask writes.
                        dataSave = new ListDataSave(CoinAssetMainMoniActivity.this, "zijinList");//初始化
                        mlistBack = dataSave.getZinJinDataList("listMap_m");//获取list
                        // When the cache has rows, they are appended to mlist and mlistBack is
                        // refilled from mlist, so both hold the same row objects; otherwise
                        // mlistBack stays whatever the cache returned.
                        if (mlistBack != null && mlistBack.size() > 0) {
                            mlist.addAll(mlistBack);
                            mlistBack.clear();
                            mlistBack.addAll(mlist);
                        }
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception ee) {
                    }

                    loadingDialog.dismiss();
                    // After the cached rows are shown, a refresh with hide_zero 0 fetches current
                    // data.
                    getData(true, 0);
                    break;
                }
            }
            return true;
        }
    });

    @OnClick({R.id.coinin, R.id.coinout, R.id.bill})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coinin: {
                break;
            }
            case R.id.coinout: {
                break;
            }
            case R.id.bill: {
                break;
            }
        }
    }

    /**
     * 根据输入内容过滤列表
     */
    private void filterData(String filterStr) {
        // Builds a new list from mlist without changing mlist and hands it to the adapter through
        // updateListView; an empty filter hands back mlist itself. A row matches when its name
        // contains the text or when its CharacterParser spelling starts with it, and rows with a
        // null name never match.
        try {
            List<ListWalletJson.ListWalletDataList> filterDateList = new ArrayList<ListWalletJson.ListWalletDataList>();
            if (TextUtils.isEmpty(filterStr)) {
                mAdapter.updateListView(mlist);
            } else {
                filterDateList.clear();
                for (ListWalletJson.ListWalletDataList sortModel : mlist) {
                    String name = sortModel.getName();
                    if (name != null) {
                        if (name.indexOf(filterStr.toString()) != -1 || CharacterParser.getInstance().getSelling(name).startsWith(filterStr.toString())) {
                            filterDateList.add(sortModel);
                        }
                    }
                }
                // 根据a-z进行排序
                Collections.sort(filterDateList, new PinyinComparator() {
                });
                mAdapter.updateListView(filterDateList);
            }
        } catch (Exception ee) {
        }
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // Delays the cache load and the first fetch, both in message 1004, by 500 ms after the
        // views are ready.
        mHandlers.sendEmptyMessageDelayed(1004, 500);
    }

    @Override
    public void finish() {
        super.finish();
        // Exit animation paired with the entry animation set in launch.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    @Override
    public void loadCoinData(ListWalletJson mListWalletJson) {
        // A response with rows replaces mlist and starts a new GetDataTask, which refreshes the
        // adapter when it finishes; an empty or missing list clears mlist at once. The total shows
        // totalBalance, or "- -" when there is no data object, and message 1003 closes the dialog
        // in every case.
        try {
            if (mListWalletJson.getData() != null && mListWalletJson.getData().getList() != null && mListWalletJson.getData().getList().size() > 0) {
                mlist.clear();
                mlist.addAll(mListWalletJson.getData().getList());
                task = new GetDataTask();
                task.execute();
            } else {
                mlist.clear();
                mAdapter.notifyDataSetChanged();
            }
            if (mListWalletJson.getData() != null) {
                total.setText(mListWalletJson.getData().getTotalBalance());
            } else {
                total.setText("- -");
            }

        } catch (Exception ee) {
        }

        mHandlers.sendEmptyMessage(1003);
    }

    /**
     * 排序 线程
     */
    public class GetDataTask extends AsyncTask<Void, Void, String[]> {
        // Snapshot of mlist taken on the UI thread when the task is created.
        private final List<ListWalletJson.ListWalletDataList> items = new ArrayList<>(mlist);

        @Override
        protected String[] doInBackground(Void... params) {
            //排序
            try {
                // The sort letter is the first character of the upper-cased pinyin spelling. For
                // example, the spelling "bi" gives "B". A row with an empty name or spelling gets
                // no sort letter and is skipped.
                for (int i = 0; i < items.size(); i++) {//拼音首字母
                    //获取ChineseSpelling首字母放入对应的sortKey中
                    String name = items.get(i).getName();
                    if (TextUtils.isEmpty(name)) continue;
                    String s = CharacterParser.getInstance().getSelling(name);
                    if (TextUtils.isEmpty(s)) continue;
                    String ch1 = s.toUpperCase().substring(0, 1);
                    items.get(i).setSortLetters(ch1);
                }
                // The "listMap_m" cache is written, and the backup refreshed on the UI thread, only
                // after every row has been processed.
                dataSave.setZiJinDataList("listMap_m", items);
                // A non-null result marks success for onPostExecute; an exception leads to null
                // instead.
                return new String[0];
            } catch (Exception ee) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            super.onPostExecute(result);
            // Only a successful run copies the processed rows into mlistBack; the adapter is
            // refreshed either way.
            if (result != null) {
                mlistBack.clear();
                mlistBack.addAll(items);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the wallet list for "list_wallet_m" with the login token and does nothing when the
     * user isn't logged in. hide_zero is passed through unchanged, 0 or 1 in the shown calls.
     * isRefresh chooses between refresh handling and the loading and error views, and every shown
     * call passes true.
     */
    private void getData(final boolean isRefresh, int hide_zero) {
        if (AndroidApplication.isLogin) {
            RetrofitService.list_wallet("list_wallet_m", hide_zero, AndroidApplication.user.getLoginToken())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            if (!isRefresh) {
                                showLoading();
                            }
                        }
                    })
                    .subscribe(new Subscriber<ListWalletJson>() {
                        @Override
                        public void onCompleted() {
                            if (isRefresh) {
                                finishRefresh();
                            } else {
                                hideLoading();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            // A failed refresh shows a toast, and otherwise the network-error
                            // view; either way message 1003 closes the dialog.
                            if (isRefresh) {
                                finishRefresh();
                                ToastUtils.showToast("网络异常");
                            } else {
                                showNetError();
                            }
                            mHandlers.sendEmptyMessage(1003);
                        }

                        @Override
                        public void onNext(ListWalletJson mListWalletJson) {
                            // Only a response whose code HttpCodeHelp accepts reaches
                            // loadCoinData; otherwise its message is shown as a toast and the
                            // dialog is closed.
                            if (HttpCodeHelp.checkReturnCode(mListWalletJson.getCode(), mListWalletJson.getMsg())) {
                                loadCoinData(mListWalletJson);
                                // Sets the total again after loadCoinData; concatenating with ""
                                // turns a null balance into the text "null".
                                total.setText("" + mListWalletJson.getData().getTotalBalance());
                            } else {
                                ToastUtils.showToast(mListWalletJson.getMsg());
                                mHandlers.sendEmptyMessage(1003);
                            }
                        }
                    });
        }
    }

}
