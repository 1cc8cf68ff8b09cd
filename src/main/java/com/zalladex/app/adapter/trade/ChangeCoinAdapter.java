/*
 * Lists trading pairs for switching the pair shown on the trade screen. Each row shows the base
 * currency, "/quote", the latest price and the daily change as a percentage. Tapping a row stores
 * a new CoinTradeInfo in AndroidApplication.mCoinTradeInfo, then sends a local broadcast with
 * action "jerry" and extra change=yes. Receivers registered through LocalBroadcastManager for that
 * action can then read the new pair from that field.
 */
package com.zalladex.app.adapter.trade;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.bean.market.MappingDataMappings;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ChangeCoinAdapter extends BaseQuickAdapter<MappingDataMappings> {

    private Context mContext;
    private Fragment mFragment;
    private String coinName;

    public ChangeCoinAdapter(Fragment fragment, String coinName) {
        this(fragment.getContext(), coinName);
        this.mFragment = fragment;
    }

    /**
     * Reads resources from context, so it must be non-null; mFragment stays null unless the
     * Fragment constructor was used.
     */
    public ChangeCoinAdapter(Context context, String coinName) {
        super(context);
        this.coinName = coinName;
        int ScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int MarginWidth = context.getResources().getDimensionPixelOffset(R.dimen.photo_margin_width);

        mContext = context;
    }

    public ChangeCoinAdapter(Context context, List<MappingDataMappings> data) {
        super(context, data);
        mContext = context;
    }



    @Override
    protected int attachLayoutRes() {
        // The row layout must provide short_title, pair, price, percent and item_ripple.
        return R.layout.item_listview_changecoin_fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MappingDataMappings item) {

        DecimalFormat df = new DecimalFormat("0.00");
        DecimalFormat df1 = new DecimalFormat("########.##");
        DecimalFormat df4 = new DecimalFormat("########.########");

        TextView short_title = holder.getView(R.id.short_title);
        TextView price = holder.getView(R.id.price);
        TextView percent = holder.getView(R.id.percent);
        TextView pair = holder.getView(R.id.pair);

        holder.setText(R.id.short_title, item.getBase_currency());
        holder.setText(R.id.pair, "/" + item.getQuote_currency());
        // Real data is shown only when totalCount is non-null and non-empty; otherwise the row
        // shows "0.00" and "0.00%" rather than a dash placeholder.
        if (item.getOnedaydata() != null && item.getOnedaydata().getTotalCount() != null
                &&item.getOnedaydata().getTotalCount().length()>0) {
            price.setText(""+item.getOnedaydata().getLatest());
            // The raise rate is a fraction scaled by 100 and formatted to two decimals, e.g.
            // "0.0123" gives 1.23 and is shown as "1.23%". A non-numeric rate throws
            // NumberFormatException.
            percent.setText(df.format(Double.parseDouble(Double.parseDouble(item.getOnedaydata().getRaiseRate())*100+"")) + "%");
        }else{
            price.setText("0.00");
            percent.setText("0.00%");
        }

        LinearLayout rippleLayout = holder.getView(R.id.item_ripple);
        rippleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoinTradeInfo bean =  new CoinTradeInfo(item.getBase_currency() + "/" + item.getQuote_currency(),item.getId(),
                item.getQuote_currency(),item.getQuote_currency_id(),item.getQuote_decimal(),item.getBase_currency(),item.getBase_currency_id(),item.getBase_decimal());
                // The new pair is stored before the broadcast goes out, so any receiver reading
                // mCoinTradeInfo finds the tapped pair.
                AndroidApplication.mCoinTradeInfo = bean;

                // Only receivers registered with the local manager for the action "jerry" get this
                // intent; the extra "change" is "yes".
                Intent mIntent = new Intent("jerry");
                mIntent.putExtra("change","yes");
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(mIntent);

            }
        });
    }
}
