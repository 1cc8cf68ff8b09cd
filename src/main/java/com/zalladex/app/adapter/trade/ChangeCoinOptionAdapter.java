/*
 * Lists trading pairs in the same row layout as ChangeCoinAdapter, showing base currency,
 * "/quote", latest price and daily change percent. Unlike that adapter, a tap sends no broadcast.
 * It only sets AndroidApplication.isChangeCoin and ChangePrice to true and stores the tapped
 * pair's CoinTradeInfo in mCoinTradeInfo. Code that reads those static fields must notice the
 * change and clear the flags.
 */
package com.zalladex.app.adapter.trade;

import android.content.Context;
import android.support.v4.app.Fragment;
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

public class ChangeCoinOptionAdapter extends BaseQuickAdapter<MappingDataMappings> {

    private Context mContext;
    private Fragment mFragment;
    private String coinName;
    /**
     * convert declares its own local df with pattern "0.00", which hides this field inside that
     * method.
     */
    DecimalFormat df = new DecimalFormat("0.##");

    public ChangeCoinOptionAdapter(Fragment fragment, String coinName) {
        this(fragment.getContext(), coinName);
        this.mFragment = fragment;
    }

    /**
     * Needs a non-null context with resources; coinName is kept as given.
     */
    public ChangeCoinOptionAdapter(Context context, String coinName) {
        super(context);
        this.coinName = coinName;
        int ScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int MarginWidth = context.getResources().getDimensionPixelOffset(R.dimen.photo_margin_width);

        mContext = context;
    }

    /**
     * With this constructor both coinName and mFragment stay null.
     */
    public ChangeCoinOptionAdapter(Context context, List<MappingDataMappings> data) {
        super(context, data);
        mContext = context;
    }



    @Override
    protected int attachLayoutRes() {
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
        // Rows count as having data only when totalCount is non-empty; without it, price and
        // percent fall back to "0.00" and "0.00%".
        if (item.getOnedaydata() != null && item.getOnedaydata().getTotalCount() != null
                &&item.getOnedaydata().getTotalCount().length()>0) {
            price.setText(""+item.getOnedaydata().getLatest());
            // Scales the fractional rate by 100 and formats it to two decimals, e.g. "-0.045"
            // gives "-4.50%".
            percent.setText(df.format(Double.parseDouble(item.getOnedaydata().getRaiseRate())*100) + "%");
        }else{
            price.setText("0.00");
            percent.setText("0.00%");
        }

        LinearLayout rippleLayout = holder.getView(R.id.item_ripple);
        rippleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here notifies other components. The switch takes effect only where
                // isChangeCoin, mCoinTradeInfo and ChangePrice are read.
                AndroidApplication.isChangeCoin = true;
                // The label is "BASE/QUOTE". Quote name, id and decimals come before the base
                // ones, as in the other adapters.
                CoinTradeInfo bean =  new CoinTradeInfo(item.getBase_currency() + "/" + item.getQuote_currency(),item.getId(),
                item.getQuote_currency(),item.getQuote_currency_id(),item.getQuote_decimal(),item.getBase_currency(),item.getBase_currency_id(),item.getBase_decimal());
                AndroidApplication.mCoinTradeInfo = bean;
                AndroidApplication.ChangePrice = true;

            }
        });
    }
}
