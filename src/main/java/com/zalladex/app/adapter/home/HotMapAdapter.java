/*
 * Fills a list of trading pairs, one row per HotMappingBean.Data, showing the pair name, latest
 * price, signed change percentage and an approximate CNY value. Price and percentage are green
 * when the rate string has no minus sign and red when it has one. Row views are inflated only when
 * none is recycled, and the child views are looked up again on every getView call. Tapping a row
 * builds a CoinTradeInfo from the pair and opens the K-line screen. getCount reads the list passed
 * to the constructor directly, so its size follows that list.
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

public class HotMapAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Overwritten by the constructor with the caller's list reference itself.
     */
    private List<HotMappingBean.Data> list = new ArrayList<>();

    public HotMapAdapter(Context context,  List<HotMappingBean.Data> hotMappingBeans) {
        mContext = context;
        list = hotMappingBeans;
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
        // df keeps at most two decimals and df2 at most five; for example, 1234.5678 gives
        // "1234.57" with df and 0.0123456 gives "0.01235" with df2.
        DecimalFormat df = new DecimalFormat("0.##");
        DecimalFormat df2 = new DecimalFormat("0.#####");
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_home_fragment_hot_gradeview, null);
        }
        TextView line = view.findViewById(R.id.line);
        TextView price = view.findViewById(R.id.price);
        TextView raiseRate = view.findViewById(R.id.raiseRate);
        TextView pair = view.findViewById(R.id.pair);
        TextView cny = view.findViewById(R.id.cny);
        LinearLayout ll = view.findViewById(R.id.ll);
        // Only the row at position 2 hides its divider; every other position shows it, which must
        // be reset here because views are reused.
        if (i == 2) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        pair.setText(list.get(i).getName());
        // A latest price of exactly "0" shows as "0.00"; any other string is shown as received.
        if (list.get(i).getOnedayData().getLatest().equals("0")) {
            price.setText("0.00");
        } else {
            price.setText(list.get(i).getOnedayData().getLatest());
        }
        // The rate is a fraction turned into percent; for example, "0.0523" becomes 5.23 and shows
        // "+5.23%", and "-0.0123" shows "-1.23%". The sign and color come from a "-" in the
        // string, not from the parsed number.
        Double d = Double.parseDouble(list.get(i).getOnedayData().getRaiseRate()) * 100;
        if (list.get(i).getOnedayData().getRaiseRate().indexOf("-") != -1) {
            raiseRate.setText(df.format(d) + "%");
            raiseRate.setTextColor(mContext.getResources().getColor(R.color.percent_red));
            price.setTextColor(mContext.getResources().getColor(R.color.percent_red));
        } else {
            raiseRate.setText("+" + df.format(d) + "%");
            raiseRate.setTextColor(mContext.getResources().getColor(R.color.percent_green));
            price.setTextColor(mContext.getResources().getColor(R.color.percent_green));
        }
        // Only the exact string "0" is replaced with "0.00%"; the green color from the branch
        // above stays.
        if (list.get(i).getOnedayData().getRaiseRate().equals("0")) {
            raiseRate.setText("0.00%");
        }
        // The CNY value is latest times cnyRate. Above 1 it keeps two decimals; otherwise it keeps
        // five so small values are not rounded to zero, e.g. 0.5 × 0.01 = 0.005 shows "≈0.005
        // CNY". A non-numeric string makes parseDouble throw NumberFormatException.
        if (Double.parseDouble(list.get(i).getOnedayData().getLatest()) * Double.parseDouble(list.get(i).getOnedayData().getCnyRate()) > 1) {
            cny.setText("≈" + df.format(Double.parseDouble(list.get(i).getOnedayData().getLatest()) * Double.parseDouble(list.get(i).getOnedayData().getCnyRate())) + " CNY");
        } else {
            cny.setText("≈" + df2.format(Double.parseDouble(list.get(i).getOnedayData().getLatest()) * Double.parseDouble(list.get(i).getOnedayData().getCnyRate())) + " CNY");
        }
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the K-line screen for this row's pair: the currency names from "BASE/QUOTE",
                // their ids, each with a fixed 8.
                CoinTradeInfo bean = new CoinTradeInfo(list.get(i).getName(), list.get(i).getSymbol(), list.get(i).getName().split("/")[1],
                        list.get(i).getQuote_id(), 8, list.get(i).getName().split("/")[0], list
                        .get(i).getBase_id(), 8);
                KlineActivity.launch(mContext,bean);
            }
        });
        return view;
    }
}
