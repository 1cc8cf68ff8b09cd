/*
 * Lists coin deposit or withdrawal history for one symbol. The type given at construction selects
 * the mode for every row: 1 means deposits, shown as green amounts with the recharge address, and
 * any other value means withdrawals, shown as red negative amounts with the withdrawal address.
 * Tapping a row opens the history detail screen with the same mode, amount, address, times, first
 * status label and symbol.
 */
package com.zalladex.app.adapter.funds;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.funds.CoinOutHistoryJson;
import com.zalladex.app.module.foot_tab.funds.coinAssets.history.CoinInHistoryDetailActivity;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

public class CoinOutHistoryAdapter extends BaseQuickAdapter<CoinOutHistoryJson.CoinOutData.CoinOutDataList> {
    private Context mContext;
    /**
     * Fixed for the adapter's lifetime; 1 selects the deposit branch in convert and any other
     * value selects withdrawal.
     */
    private int type;
    private String symbol;


    public CoinOutHistoryAdapter(Context mContext, List<CoinOutHistoryJson.CoinOutData.CoinOutDataList> lists, int type, String symbol) {
        super(mContext, lists);
        this.type = type;
        this.mContext = mContext;
        this.symbol = symbol;
    }

    public CoinOutHistoryAdapter(Context mContext, String symbol, int type) {
        super(mContext);
        this.mContext = mContext;
        this.symbol = symbol;
        this.type = type;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_coin_in_history_activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CoinOutHistoryJson.CoinOutData.CoinOutDataList item) throws ParseException {

        TextView famount = holder.getView(R.id.famount);
        TextView time = holder.getView(R.id.time);
        TextView symbols = holder.getView(R.id.tvsymbol);
        TextView withdrawVirtualAddress = holder.getView(R.id.address);
        // Set here and then overwritten in both branches below, so the branch decides the address
        // that is finally shown.
        withdrawVirtualAddress.setText(item.getWithdrawVirtualAddress());

        LinearLayout rippleLayout = holder.getView(R.id.item_ripple);

        time.setText(item.getFcreateTime());

        symbols.setText(symbol);


        famount.setText(item.getFamount());

        if (type == 1) {
            famount.setTextColor(mContext.getResources().getColor(R.color.percent_green));
            withdrawVirtualAddress.setText(item.getRechargeVirtualAddress());

            rippleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the first status entry when tapped, so the status array needs at least
                    // one element.
                    CoinInHistoryDetailActivity.launch(mContext, type, item.getFamount(), item.getRechargeVirtualAddress(), item.getFcreateTime(), item.getFlastUpdateTime(), item.getFstatus_s()[0], symbol);
                }
            });

        } else {

            famount.setTextColor(mContext.getResources().getColor(R.color.percent_red));
            // The minus sign is added for display only; the detail screen gets the unsigned
            // amount, e.g. "2.5" shows as "-2.5" but "2.5" is passed on.
            famount.setText("-" + item.getFamount());

            withdrawVirtualAddress.setText(item.getWithdrawVirtualAddress());

            rippleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CoinInHistoryDetailActivity.launch(mContext, type, item.getFamount(), item.getWithdrawVirtualAddress(), item.getFcreateTime(), item.getFlastUpdateTime(), item.getFstatus_s()[0], symbol);
                }
            });

        }

    }

}
