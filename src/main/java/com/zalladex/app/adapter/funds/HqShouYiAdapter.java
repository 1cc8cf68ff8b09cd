/*
 * Shows demand-deposit income records in the bill row layout: the time, and an income line built
 * from the amount and coin name, with the icon hidden.
 */
package com.zalladex.app.adapter.funds;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.funds.BalanceHqRecLogJson;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * Demand-deposit income rows, in the bill's row layout (type, num, time, iv).
 */
public class HqShouYiAdapter extends BaseQuickAdapter<BalanceHqRecLogJson.DataList> {


    public HqShouYiAdapter(Context mContext, List<BalanceHqRecLogJson.DataList> lists) {
        super(mContext, lists);
    }

    public HqShouYiAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_bill_fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, final BalanceHqRecLogJson.DataList item) throws ParseException {

        TextView type = holder.getView(R.id.type);
        TextView num = holder.getView(R.id.num);
        TextView time = holder.getView(R.id.time);
        ImageView iv = holder.getView(R.id.iv);

        time.setText(item.getTime());
        // Amount 1.5 and coin "USDT" give "收入 1.5 USDT".
        type.setText("收入 " + item.getAmount() + " " + item.getCoinName());


        // Only the icon is hidden. The num view is never written, so it keeps whatever the layout
        // or a recycled row left in it.
        iv.setVisibility(View.GONE);
    }

}
