/*
 * Binds wallet rows for a list: getView fills a recycled or new row from the current list. It
 * shows each action button only when its flag allows, and wires the button to open the matching
 * screen for that coin's name and id. updateListView swaps the backing list, which getCount,
 * getItem and getView all read, and redraws.
 */
package com.zalladex.app.view.SortView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.funds.ListWalletJson;
import com.zalladex.app.module.foot_tab.funds.C2C.main.C2CMainActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.bill.BillActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.coinin.CoinInActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.coinout.CoinOutActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.main.CoinAssetMainActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.transfer.TransferActivity;

import java.util.List;

/**
 * 钱包列表的行：币种、总额、冻结，以及该币种可用的操作（充值、提现、转账、C2C，按行里的
 * can_* 标志显示）。现货账户的行还有账单；模拟资产没有自己的账单。
 */
public class ItemBeanAdapter extends BaseAdapter {

    private final Context mContext;
    private List<ListWalletJson.ListWalletDataList> list;

    public ItemBeanAdapter(Context mContext, List<ListWalletJson.ListWalletDataList> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 搜索时换成筛选后的列表，清空搜索时换回原列表。
     */
    public void updateListView(List<ListWalletJson.ListWalletDataList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the current list, so it changes when a search filters the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row keeps its old text, visibility and listeners, so every field below is set
        // again each time.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_coin_asset_listview, parent, false);
        // Final so that the click listeners created below capture this row's bean.
        final ListWalletJson.ListWalletDataList bean = list.get(position);
        ((TextView) view.findViewById(R.id.coin_name)).setText(bean.getName());
        ((TextView) view.findViewById(R.id.coin_total)).setText(bean.getTotal());
        ((TextView) view.findViewById(R.id.coin_frozen)).setText(bean.getFrozen());
        // Deposit, withdraw and transfer each pass the coin's name and id to the target screen's
        // launch method.
        action(view, R.id.item_coinin, bean.isCan_deposit(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoinInActivity.launch(mContext, bean.getName(), bean.getId());
            }
        });
        action(view, R.id.item_coinout, bean.isCan_withdraw(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoinOutActivity.launch(mContext, bean.getName(), bean.getId());
            }
        });
        action(view, R.id.item_transfer, bean.isCan_transfer(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransferActivity.launch(mContext, bean.getName(), bean.getId());
            }
        });
        action(view, R.id.item_c2c, bean.isCan_c2c(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // C2C 页打开时选中这一币种
                Intent intent = new Intent(mContext, C2CMainActivity.class);
                intent.putExtra("coin_id", bean.getId());
                mContext.startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
            }
        });
        // Visibility depends only on the hosting context, not on the row: in any other screen the
        // same adapter hides the bill button on every row.
        action(view, R.id.item_bill, mContext instanceof CoinAssetMainActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 账单页的 "symbol" 是币种 id
                BillActivity.launch(mContext, bean.getId(), bean.getName());
            }
        });
        return view;
    }

    /**
     * Both visibility and listener are set even when the button is hidden, so a reused row never
     * keeps the previous coin's state.
     */
    private void action(View row, int id, boolean can, View.OnClickListener listener) {
        View button = row.findViewById(id);
        button.setVisibility(can ? View.VISIBLE : View.GONE);
        button.setOnClickListener(listener);
    }
}
