/*
 * Shows the funds tab: a total-balance label above a grid of seven fixed entries, each opening its
 * own activity. initViews fills itemList and passes that same list object to MyAdapter, so grid
 * positions and click positions index one list. onResume branches on the static login flag. When
 * logged out it clears the stored token and shows "- -". When logged in it calls
 * updateViews(true), which asks the injected presenter for wallet data, and the presenter answers
 * through loadCoinData, which writes the total balance.
 */
package com.zalladex.app.module.foot_tab.funds.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.bean.funds.FunsMainItem;
import com.zalladex.app.api.bean.funds.ListWalletJson;
import com.zalladex.app.injector.components.funds.DaggerFundsMainComponent;
import com.zalladex.app.injector.modules.funds.FundsMainModule;
import com.zalladex.app.module.base.BaseFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.coinAssets.main.CoinAssetMainActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.main.CoinAssetMainMoniActivity;
import com.zalladex.app.module.foot_tab.funds.licai.dq.LiCaiChooseDqActivity;
import com.zalladex.app.module.foot_tab.funds.licai.hq.LiCaiChooseHqActivity;
import com.zalladex.app.module.foot_tab.funds.toupiao.TangGuoActivity;
import com.zalladex.app.module.foot_tab.funds.toupiao.TouPiaoActivity;
import com.zalladex.app.module.foot_tab.funds.wakuang.WaKuangMainActivity;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.utils.ToastUtils;
import com.zalladex.app.utils.TokenSaveHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 资产管理Fragment.
 */
public class FundsMainFragment extends BaseFragment<IBasePresenter> implements IFundsMainView {

    /**
     * Holds the total balance set by loadCoinData, or "- -" when logged out or when the response
     * carries no data.
     */
    @BindView(R.id.total)
    TextView            total;
    @BindView(R.id.gridview)
    GridView            gridview;
    private MyAdapter   adapter;
    /**
     * Entry list filled in initViews; MyAdapter keeps a reference to this same list, and the click
     * handler indexes it by position.
     */
    private List<FunsMainItem> itemList  = new ArrayList<>();

    public static FundsMainFragment newInstance() {
        return new FundsMainFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The logged-out branch resets the shared login state and token store and shows the
        // placeholder instead of requesting data; only the logged-in branch reaches the presenter.
        if (!AndroidApplication.isLogin){
            AndroidApplication.isLogin = false;
            AndroidApplication.user = null;
            TokenSaveHelp.TokenSaveHelp(mContext, "null", "null", "null", false);
            total.setText("- -");
        }else{
            // isRefresh is true here, so the presenter ends the request with finishRefresh and
            // never shows the loading view.
            updateViews(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_funds_main;
    }

    @Override
    protected void initInjector() {
        // Builds the component with this fragment handed to FundsMainModule as the view, and
        // injects the presenter field that updateViews calls.
        DaggerFundsMainComponent.builder()
                .applicationComponent(getAppComponent())
                .fundsMainModule(new  FundsMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Insertion order fixes grid positions: position 0 opens CoinAssetMainActivity and
        // position 6 opens TangGuoActivity; each entry carries its title, icon resource and target
        // activity class.
        itemList.add(new FunsMainItem("现货账户", R.drawable.totalassets_account,CoinAssetMainActivity.class));
        itemList.add(new FunsMainItem("模拟资产", R.drawable.moni_zichan,CoinAssetMainMoniActivity.class));
        itemList.add(new FunsMainItem("算力挖矿", R.drawable.icon_hq,WaKuangMainActivity.class));
        itemList.add(new FunsMainItem("投票得币", R.drawable.totalassets_vote,TouPiaoActivity.class));
        itemList.add(new FunsMainItem("赠币宝", R.drawable.totalassets_c2c,LiCaiChooseDqActivity.class));
        itemList.add(new FunsMainItem("打新首发", R.drawable.shoufa,LiCaiChooseHqActivity.class));
        itemList.add(new FunsMainItem("糖果池", R.drawable.tanguo,TangGuoActivity.class));

        adapter = new MyAdapter(itemList);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Sends the user to login with a toast only when there is no user and the login
                // flag is false; if either is set, the tapped entry's activity starts with the
                // slide-in transition, e.g. tapping position 3 starts TouPiaoActivity.
                if (AndroidApplication.user == null && !AndroidApplication.isLogin) {
                    LoginMainActivity.launch(getActivity());
                    ToastUtils.showToast(R.string.This_feature_requires_login_to_use);
                }else{
                    Intent intent = new Intent(getActivity(),itemList.get(position).getActivity());
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                }
            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // The presenter only sends the request while the login flag is set.
        mPresenter.getData(isRefresh);
    }

    @Override
    public void loadCoinData(ListWalletJson mListWalletJson) {

        // A response without data puts back the same "- -" placeholder used when logged out.
        if (mListWalletJson.getData() != null){
            total.setText( mListWalletJson.getData().getTotalBalance());
        }else {
            total.setText("- -");
        }
    }

    /**
     * Grid adapter over the fixed entries; it reuses rows through convertView, and each bind sets
     * the icon and title of the entry at that position.
     */
    class MyAdapter extends BaseAdapter {
        private  List<FunsMainItem> itemList;

        public MyAdapter( List<FunsMainItem> itemList){
            this.itemList = itemList;
        }
        @Override
        public int getCount() {
            return itemList.size();
        }
        @Override
        public Object getItem(int position) {
            // Returns the position rather than the entry; the click handler reads entries straight
            // from itemList.
            return position;
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_funds_main_fragment,null);
            }
            ImageView iv    = (ImageView) convertView.findViewById(R.id.iv);
            TextView title  = (TextView) convertView.findViewById(R.id.title);
            iv.setImageResource(itemList.get(position).getImg());
            title.setText(itemList.get(position).getTitle());
            return convertView;
        }
    }
}
