/*
 * Lists trading pairs with a right-hand column whose content depends on type. In mode 0 it shows
 * the signed change percentage in green or red; in any other mode it shows the total count in
 * green, shortened with "K" above 1000. Every row shows base and quote names split from
 * "BASE/QUOTE" and a price scaled by cnyRate. Tapping a row opens the K-line screen, built the
 * same way as in HotMapAdapter.
 */
package com.zalladex.app.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.home.HotMappingBean;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.module.kline.KlineActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RaiseMapAdapter extends BaseAdapter {
    private Context mContext;
    private int type;//0：涨幅榜，1：成交榜
    private List<HotMappingBean.Data> list = new ArrayList<>();

    public RaiseMapAdapter(Context context, List<HotMappingBean.Data> hotMappingBeans, int type) {
        mContext = context;
        list = hotMappingBeans;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // df keeps up to six decimals for price and percentage; df2 keeps up to two for counts.
        DecimalFormat df = new DecimalFormat("0.######");
        DecimalFormat df2 = new DecimalFormat("0.##");
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_listview_rasise_home_fragment, null);
        }
        TextView price = view.findViewById(R.id.price);
        TextView percent = view.findViewById(R.id.percent);
        TextView pair1 = view.findViewById(R.id.pair1);
        TextView pair2 = view.findViewById(R.id.pair2);
        LinearLayout ll = view.findViewById(R.id.ll);
        // The name must contain "/"; without it, index [1] below throws
        // ArrayIndexOutOfBoundsException.
        pair1.setText(list.get(i).getName().split("/")[0]);
        pair2.setText(" /" + list.get(i).getName().split("/")[1]);
        double d = Double.parseDouble(list.get(i).getOnedayData().getLatest());
        // The shown price is latest times cnyRate, e.g. 2.5 × 7 gives "17.5".
        price.setText(df.format(d * Double.parseDouble(list.get(i).getOnedayData().getCnyRate())));
        Double btc = Double.parseDouble(list.get(i).getOnedayData().getLatest() + "") * 6.63;
        // Turns the fraction into percent: "0.031" becomes 3.1 after six-decimal formatting.
        Double obj = Double.parseDouble(list.get(i).getOnedayData().getRaiseRate()) * 100;
        if (type == 0) {
            // The sign is read from the string, so a rate of "0" shows "+0%" in green.
            if (list.get(i).getOnedayData().getRaiseRate().indexOf("-") == -1) {
                percent.setText("+" + df.format(obj) + "%");
                percent.setTextColor(mContext.getResources().getColor(R.color.percent_green));
            } else {
                percent.setText(df.format(obj) + "%");
                percent.setTextColor(mContext.getResources().getColor(R.color.percent_red));
            }
        } else {
            // The test is strictly greater than 1000, so 1000 shows "1000", while 1500 becomes 1.5
            // and shows "1.5K" and 2750 shows "2.75K".
            if (Double.parseDouble(list.get(i).getOnedayData().getTotalCount()) > 1000) {
                // The quotient is turned into a string and parsed back, which yields the same
                // double.
                Double count = Double.parseDouble(Double.parseDouble(list.get(i).getOnedayData().getTotalCount()) / 1000 + "");
                percent.setText(df2.format(count) + "K");
            } else {
                Double count = Double.parseDouble(list.get(i).getOnedayData().getTotalCount());
                percent.setText(df2.format(count) + "");
            }
            // Count mode always uses green, whatever the value.
            percent.setTextColor(mContext.getResources().getColor(R.color.percent_green));
        }
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CoinTradeInfo bean = new CoinTradeInfo(list.get(i).getName(), list.get(i).getSymbol(), list.get(i).getName().split("/")[1],
                        list.get(i).getQuote_id(), 8, list.get(i).getName().split("/")[0], list
                        .get(i).getBase_id(), 8);
                KlineActivity.launch(mContext,bean);
            }
        });
        return view;
    }
}
