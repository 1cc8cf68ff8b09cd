/*
 * Shows trading pairs in the same row layout as ChooseCoinChildAdapter, without the favourite
 * button. Each row shows "BASE / QUOTE", the latest price and the raise rate, or "- -" for both
 * when there is no one-day data. Tapping a row stores a CoinTradeInfo and the GotoTrade and
 * GotoType flags in AndroidApplication's static fields, then starts HomeActivity to open the trade
 * view for that pair.
 */
package com.zalladex.app.adapter.search;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.bean.market.MappingDataMappings;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.module.appMain.HomeActivity;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.util.List;

public class ChooseCoinOptionAdapter extends BaseQuickAdapter<MappingDataMappings> {

    private Context mContext;
    private Fragment mFragment;

    /**
     * The fragment must already be attached, since its context is passed straight to the
     * constructor that reads resources from it.
     */
    public ChooseCoinOptionAdapter(Fragment fragment) {
        this(fragment.getContext());
        this.mFragment = fragment;
    }

    public ChooseCoinOptionAdapter(Context context) {
        super(context);
        int ScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int MarginWidth = context.getResources().getDimensionPixelOffset(R.dimen.photo_margin_width);

        mContext = context;
    }

    /**
     * Takes the initial rows directly; mFragment stays null here.
     */
    public ChooseCoinOptionAdapter(Context context, List<MappingDataMappings> data) {
        super(context, data);
        mContext = context;
    }



    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_choosecoin_option_fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MappingDataMappings item) {

        TextView name = holder.getView(R.id.name);
        TextView price = holder.getView(R.id.price);
        TextView percent = holder.getView(R.id.percent);
        LinearLayout linearlay = holder.getView(R.id.linearlay);

        name.setText(item.getBase_currency() + " / " + item.getQuote_currency());
        // A non-null one-day object with a null latest value would throw at length(); an empty
        // latest value falls through to the "- -" placeholders.
        if (item.getOnedaydata() != null && item.getOnedaydata().getLatest().length() > 0) {
            price.setText("" + item.getOnedaydata().getLatest() );
            percent.setText(item.getOnedaydata().getRaiseRate() + "%");
        }else{
            price.setText("- -");
            percent.setText("- -");
        }


        linearlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is built without spaces, as "BASE/QUOTE", and quote fields come before
                // base fields in the constructor arguments.
                CoinTradeInfo bean =  new CoinTradeInfo(item.getBase_currency() + "/" + item.getQuote_currency(),item.getId(),
                        item.getQuote_currency(),item.getQuote_currency_id(),item.getQuote_decimal(),item.getBase_currency(),item.getBase_currency_id(),item.getBase_decimal());
                // The globals are set before the activity starts, so HomeActivity sees the new
                // pair and GotoType 0 on launch.
                AndroidApplication.GotoTrade = true;
                AndroidApplication.GotoType = 0;
                AndroidApplication.mCoinTradeInfo = bean;
                mContext.startActivity(new Intent(mContext,HomeActivity.class));

            }
        });
    }
}
