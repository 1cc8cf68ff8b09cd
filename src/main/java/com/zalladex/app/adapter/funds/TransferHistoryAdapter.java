/*
 * Binds transfer records to list rows, each showing the amount, creation time, a currency symbol
 * and the sending and receiving user IDs. The base adapter asks attachLayoutRes for the row layout
 * and calls convert once per record. One constructor starts with a record list and the other
 * starts without one.
 */
package com.zalladex.app.adapter.funds;

import android.content.Context;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.funds.TransferRecordJson;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

public class TransferHistoryAdapter extends BaseQuickAdapter<TransferRecordJson.DataList> {
    /**
     * Set once per adapter, so every row shows this same symbol whatever the record holds.
     */
    private String symbol;
    private int type;
    private Context mContext;

    public TransferHistoryAdapter(Context context, List<TransferRecordJson.DataList> data, int type, String symbol) {
        super(context, data);
        this.type = type;
        this.mContext = context;
        this.symbol = symbol;
    }

    public TransferHistoryAdapter(Context context, String symbol, int type) {
        super(context);
        this.mContext = context;
        this.symbol = symbol;
        this.type = type;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_transfer_history_activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, TransferRecordJson.DataList item) throws ParseException {
        TextView famount = holder.getView(R.id.famount);
        TextView time = holder.getView(R.id.time);
        TextView symbols = holder.getView(R.id.tvsymbol);
        TextView withdrawVirtualAddress = holder.getView(R.id.address);
        // Joins both user IDs into one line, sender first and then an arrow to the receiver, each
        // under its own label in full-width parentheses.
        withdrawVirtualAddress.setText("转出ID（" + item.getOutUser() + ") → 接收ID（" + item.getRecUser() + ")");
        time.setText(item.getFcreateTime());
        symbols.setText(symbol);
        famount.setText(item.getFamount());
    }
}
