/*
 * Shows the signed-in user's wallet list with a name search box, a switch that asks for zero
 * balances to be hidden, and the total balance. updateViews posts message 1004, which fills the
 * list from the ListDataSave cache and then requests list_wallet. A good response goes to
 * loadCoinData, which replaces mlist and starts GetDataTask; the task gives each row a first
 * letter from its CharacterParser spelling, caches the rows and copies them into mlistBack. The
 * Handler mHandlers runs UI steps on the main thread by message code: 1002 shows the loading
 * dialog, 1003 dismisses it, 1001 restores mlist from mlistBack and 1004 loads the cache. Search
 * input only swaps the adapter's list through filterData and leaves mlist intact.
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

public class CoinAssetMainActivity extends BaseSwipeBackActivity<IBasePresenter> implements IFundsMainView {


    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.total)
    TextView total;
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

    private InputMethodManager inputMethodManager;
    private ItemBeanAdapter mAdapter;
    /**
     * The adapter is built on this list in initViews. The code only changes it in place, with
     * clear and addAll followed by notifyDataSetChanged, and never reassigns the field.
     */
    private List<ListWalletJson.ListWalletDataList> mlist = new ArrayList<>();
    /**
     * Last complete sorted list: GetDataTask and the cache load fill it, and message 1001 copies
     * it back into mlist. Message 1004 replaces the reference with whatever the cache returns.
     */
    private List<ListWalletJson.ListWalletDataList> mlistBack = new ArrayList<>();
    private LoadingDailog loadingDialog = new LoadingDailog();
    private boolean isAZ = false;
    DecimalFormat df = new DecimalFormat("0.##");
    private boolean showAll = true;

    /**
     * 启动当前Activity
     *
     * @param mContext
     */
    public static void launch(Context mContext) {
        // mContext must be an Activity, because the cast for the transition below throws
        // ClassCastException for any other Context, after the start was already requested.
        Intent intent = new Intent(mContext, CoinAssetMainActivity.class);
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void setListeners() {

        // Each edit reruns the filter on the uppercased text, so typing "btc" searches for "BTC".
        // The name test in filterData is case-sensitive, so a lowercase name can match only
        // through its spelling prefix.
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString().toUpperCase());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Checked sends hide_zero 1 and unchecked sends 0. Both first show the dialog through
        // 1002, and 1003 from loadCoinData or an error path dismisses it, since getData with
        // isRefresh true never calls showLoading.
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    //开关打开 隐藏零余额
                    mHandlers.sendEmptyMessage(1002);
                    getData(true, 1);
                } else {
                    //开关关闭 显示全部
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

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        setListeners();
        //初始化Adapter
        mAdapter = new ItemBeanAdapter(CoinAssetMainActivity.this, mlist);
        listview.setAdapter(mAdapter);
        // This dialog stays up until message 1004 dismisses it after the cache load.
        loadingDialog.show(CoinAssetMainActivity.this, true);

    }

    @OnClick({R.id.coinin, R.id.coinout, R.id.bill})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coinin:
                break;
            case R.id.coinout:
                break;
            case R.id.bill:
                break;
        }
    }

    /**
     * The cache load is delayed 500 ms through the handler, so it and the network request that
     * follows it start on the main thread.
     */
    @Override
    protected void updateViews(boolean isRefresh) {
        //先获取数据缓存
        mHandlers.sendEmptyMessageDelayed(1004,500);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold,
                R.anim.slide_right_exit);
    }

    /**
     * A non-empty list replaces mlist and starts sorting in the background, and an empty list
     * clears it. Any exception here is swallowed, and message 1003 is still sent afterwards, so
     * the dialog closes.
     */
    @Override
    public void loadCoinData(ListWalletJson mListWalletJson) {
        try {
            if (mListWalletJson.getData().getList() != null && mListWalletJson.getData().getList().size() > 0) {
                mlist.clear();
                mlist.addAll(mListWalletJson.getData().getList());
                mAdapter.notifyDataSetChanged();
                // Each response needs a fresh task, because an AsyncTask instance can execute only
                // once.
                task=new GetDataTask();
                task.execute();
            } else {
                //空状态判断  -- 执行空适配器
                mlist.clear();
                //刷新数据
                mAdapter.notifyDataSetChanged();
            }
            if (mListWalletJson.getData() != null) {
                total.setText(mListWalletJson.getData().getTotalBalance());
            } else {
                total.setText("- -");
            }
        } catch (Exception e) {
        }
        mHandlers.sendEmptyMessage(1003);
    }

    private GetDataTask task;

    public class GetDataTask extends AsyncTask<Void, Void, String[]> {

        /**
         * Copied on the UI thread when the task is constructed, so the background loop iterates a
         * separate list. The row objects are shared with mlist, so the letters set below also show
         * in the adapter.
         */
        private final List<ListWalletJson.ListWalletDataList> rows = new ArrayList<>(mlist);

        @Override
        protected String[] doInBackground(Void... params) {
            try {
                // 设置排序首字母
                // A row with an empty name or spelling gets no sort letter and is skipped.
                for (int i = 0; i < rows.size(); i++) {
                    String name = rows.get(i).getName();
                    if (TextUtils.isEmpty(name)) continue;
                    String pinyin = CharacterParser.getInstance().getSelling(name);
                    if (TextUtils.isEmpty(pinyin)) continue;
                    // Takes the first character of the uppercased spelling; for example, a
                    // spelling "bitcoin" yields "B".
                    String sortString = pinyin.toUpperCase().substring(0, 1);
                    rows.get(i).setSortLetters(sortString.toUpperCase());
                }

                // Stored under the key that message 1004 reads. dataSave is created by message
                // 1004; if it is still null, the exception is caught, null is returned and
                // onPostExecute leaves mlistBack as it was.
                dataSave.setZiJinDataList("listMap", rows);
                // An empty array only marks success, and null marks failure.
                return new String[0];
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            super.onPostExecute(result);
            // Runs on the UI thread, so the backup and the adapter are refreshed there.
            if (result != null) {
                mlistBack.clear();
                mlistBack.addAll(rows);
            }
            // The adapter is notified in both cases, so letters written onto the shared rows are
            // redrawn.
            mAdapter.notifyDataSetChanged();
        }
    }

    ListDataSave dataSave;
    /**
     * Constructed as a field while the activity is created on the main thread, so messages are
     * handled on that thread and may touch views.
     */
    Handler mHandlers = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1001://数据源缓存
                    mlist.clear();
                    mlist.addAll(mlistBack);
                    mAdapter.notifyDataSetChanged();
                    mHandlers.sendEmptyMessageDelayed(1003, 0);
                    break;
                case 1002:
                    loadingDialog.show(CoinAssetMainActivity.this, true);
                    break;
                case 1003:
                    loadingDialog.dismiss();
                    break;
                case 1004:
                    /**
                     * 读取列表缓存
                     */
                    try {
                        dataSave = new ListDataSave(CoinAssetMainActivity.this, "zijinList");
                        // The cached list may be null or empty, and only a non-empty result is
                        // used.
                        mlistBack = dataSave.getZinJinDataList("listMap");
                        if (mlistBack != null && mlistBack.size() > 0) {
                            // Appends the cached rows to mlist, then rebuilds mlistBack as a copy
                            // of mlist, so the two hold the same rows in separate lists.
                            mlist.addAll(mlistBack);
                            mlistBack.clear();
                            mlistBack.addAll(mlist);
                        }
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                    }
                    // The dialog closes before the request, and the request passes isRefresh true,
                    // so it shows no loading view of its own.
                    loadingDialog.dismiss();
                    //加载网络数据
                    getData(true, 0);

                    break;
            }
            return true;
        }
    });


    /**
     * Does nothing unless AndroidApplication.isLogin is set. hide_zero is sent as given, and the
     * switch uses 1 to hide zero balances and 0 for all. isRefresh picks finishRefresh over
     * showLoading and hideLoading, and every caller here passes true.
     */
    private void getData(final boolean isRefresh, int hide_zero) {
        if (AndroidApplication.isLogin) {
            RetrofitService.list_wallet("list_wallet",hide_zero, AndroidApplication.user.getLoginToken())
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
                            if (isRefresh) {
                                finishRefresh();
                                ToastUtils.showToast("网络异常");
                            } else {
                                showNetError();
                            }
                            // 出错关闭加载框
                            mHandlers.sendEmptyMessage(1003);
                        }

                        @Override
                        public void onNext(ListWalletJson mListWalletJson) {
                            // 检查返回码
                            if (HttpCodeHelp.checkReturnCode(mListWalletJson.getCode(), mListWalletJson.getMsg())) {
                                loadCoinData(mListWalletJson);
                                total.setText(mListWalletJson.getData().getTotalBalance() + "");
                            } else {
                                ToastUtils.showToast(mListWalletJson.getMsg());
                                mHandlers.sendEmptyMessage(1003);

                            }
                        }
                    });
        }
    }


    /**
     * Works on mlist without changing it, so clearing the box shows the full list again. A row
     * matches when its name contains the text or its spelling starts with it; for example, "B"
     * keeps "BTC" by name. Matches are sorted by PinyinComparator, and any exception is swallowed.
     */
    private void filterData(String filterStr) {
        try {
            List<ListWalletJson.ListWalletDataList> filterDateList = new ArrayList<>();
            if (TextUtils.isEmpty(filterStr)) {
                mAdapter.updateListView(mlist);
            } else {
                filterDateList.clear();
                for (ListWalletJson.ListWalletDataList sortModel : mlist) {
                    String name = sortModel.getName();

                    // Rows without a name are skipped before getSelling is called on them.
                    if (null == name) {
                        continue;
                    }
                    if (name.indexOf(filterStr.toString()) != -1 || CharacterParser.getInstance().getSelling(name).startsWith(filterStr.toString()))
                    {
                        filterDateList.add(sortModel);
                    }
                }
                // 根据a-z进行排序
                Collections.sort(filterDateList, new PinyinComparator() {
                });
                mAdapter.updateListView(filterDateList);
            }
        } catch (Exception e) {
        }

    }
}
