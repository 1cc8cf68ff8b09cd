/*
 * Binds a list of SuccessData deals to rows of chengjiao_listview_item, showing count, price, time
 * and a buy or sell label whose colour follows the deal's type.
 */
package com.zalladex.app.adapter.trade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.trade.SuccessData;

import java.util.List;

/**
 * 最新成交: one row per deal (amount, price, time, side), on the caller's list.
 */
public class SuccessAdapter extends BaseAdapter {

    private Context mContext;
    private List<SuccessData> list;

    /**
     * Keeps the caller's list itself, not a copy, so changes to it show up once the caller calls
     * notifyDataSetChanged.
     */
    public SuccessAdapter(Context mContext, List<SuccessData> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated without a parent, so the row root's layout_width and layout_height
            // attributes are not applied; recycled views skip this step.
            view = LayoutInflater.from(mContext).inflate(R.layout.chengjiao_listview_item, null);
        }
        SuccessData item = list.get(i);
        ((TextView) view.findViewById(R.id.num)).setText(item.getCount());
        ((TextView) view.findViewById(R.id.price)).setText(item.getPrice());
        ((TextView) view.findViewById(R.id.time)).setText(item.getTime());
        TextView type = view.findViewById(R.id.type);
        // Only "0" is a buy; any other value, "1" included, shows 卖出 in red, and a null type
        // throws.
        if (item.getType().equals("0")) {
            type.setText("买入");
            type.setTextColor(mContext.getResources().getColor(R.color.percent_green));
        } else {
            type.setText("卖出");
            type.setTextColor(mContext.getResources().getColor(R.color.percent_red));
        }
        return view;
    }
}
