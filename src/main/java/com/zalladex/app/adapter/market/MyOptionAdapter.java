/*
 * Binds trading pairs for a chosen-coins list. Each row shows the base currency, the " / quote"
 * label, last price, its yuan value, the day's change and volume. The binding rules match the
 * market list: defaults are written first, and live values replace them only when day data has a
 * non-empty TotalCount; otherwise every field is reset to zero and green. A tap waits for the
 * row's ripple animation to finish before opening the K-line screen for the pair. mContext, set by
 * every constructor, drives resource lookups and that launch.
 */
package com.zalladex.app.adapter.market;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.market.MappingDataMappings;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.module.kline.KlineActivity;
import com.zalladex.app.view.SmartImageView;
import com.zalladex.app.widget.RippleView;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class MyOptionAdapter extends BaseQuickAdapter<MappingDataMappings> {
    private Context mContext;
    /**
     * Only assigned by the Fragment constructor; null for the other two.
     */
    private Fragment mFragment;

    /**
     * getContext must already be non-null, since the delegated constructor reads the context's
     * resources at once.
     */
    public MyOptionAdapter(Fragment fragment) {
        this(fragment.getContext());
        mFragment = fragment;
    }

    public MyOptionAdapter(Context context) {
        super(context);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int avatarWidth = context.getResources().getDimensionPixelOffset(R.dimen.photo_margin_width);
        mContext = context;
    }

    public MyOptionAdapter(Context context, List<MappingDataMappings> datas) {
        super(context, datas);
        mContext = context;
    }

    @Override
    protected int attachLayoutRes() {
        // The layout must contain every id convert looks up, including source.
        return R.layout.item_listview_choosecoin_child_fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MappingDataMappings item) {
        // The two-decimal pattern pads and rounds, so 3.4 prints "3.40".
        final DecimalFormat df = new DecimalFormat("0.00");

        final TextView shortTitleView = holder.getView(R.id.short_title);
        final TextView sourceView = holder.getView(R.id.source);
        final TextView volumeView = holder.getView(R.id.volume);
        final TextView price = holder.getView(R.id.price);
        final TextView percent = holder.getView(R.id.percent);
        final TextView price_cny = holder.getView(R.id.price_cny);
        final TextView pairView = holder.getView(R.id.pair);
        final SmartImageView logoView = holder.getView(R.id.logo);

        holder.setText(R.id.short_title, item.getBase_currency());
        holder.setText(R.id.pair, " / " + item.getQuote_currency());
        // Acts as the shown volume whenever TotalCount parses to zero, because the update below is
        // skipped then.
        holder.setText(R.id.volume, mContext.getResources().getString(R.string.tow_h_volume) + "0.00");
        // Live numbers appear only when there is day data with a non-empty TotalCount. Latest,
        // CnyRate, RaiseRate and TotalCount must then parse as doubles, or NumberFormatException
        // is thrown.
        if (item.getOnedaydata() != null && item.getOnedaydata().getTotalCount() != null && item.getOnedaydata().getTotalCount().length() > 0) {
            // Latest is shown as received. The next line multiplies it by the pair's cnyRate, so
            // 0.5 at a rate of 6.8 gives ￥3.40.
            price.setText(item.getOnedaydata().getLatest() + "");
            // 人民币价格按该交易对的汇率换算
            price_cny.setText("￥" + df.format(Double.parseDouble(item.getOnedaydata().getLatest()) * Double.parseDouble(item.getOnedaydata().getCnyRate())));

            Double v;
            // RaiseRate is a fraction: 0.0235 gives v = 2.35 and "+2.35%" in green, and zero also
            // counts as a gain.
            if (Double.parseDouble(item.getOnedaydata().getRaiseRate()) >= 0) {
                v = Double.parseDouble(item.getOnedaydata().getRaiseRate()) * 100;
                percent.setText("+" + df.format(v) + "%");
                percent.setBackgroundColor(mContext.getResources().getColor(R.color.percent_green));
                price.setTextColor(mContext.getResources().getColor(R.color.percent_green));
                // "+12.34%" has 7 characters and keeps 14sp; "+123.45%" has 8 and shrinks to 12sp.
                if (percent.getText().length() <= 7) {
                    percent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    percent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
            } else {
                v = Double.parseDouble(item.getOnedaydata().getRaiseRate()) * 100;
                // No sign is added here because DecimalFormat prints the minus, as in "-1.23%".
                percent.setText(df.format(v) + "%");
                percent.setBackgroundColor(mContext.getResources().getColor(R.color.percent_red));
                price.setTextColor(mContext.getResources().getColor(R.color.percent_red));
                if (percent.getText().length() <= 7) {
                    percent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    percent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
            }
            // TotalCount is parsed as a number again, so a non-numeric value that passed the
            // length check throws here.
            if (Double.parseDouble(item.getOnedaydata().getTotalCount()) != 0) {
                v = Double.parseDouble(item.getOnedaydata().getTotalCount());
                // At 1000 or more the volume is divided by 1000 and suffixed "K", so 2500 shows
                // "2.50K" and 999.5 shows "999.50".
                if (Double.parseDouble(v + "") >= 1000) {
                    holder.setText(R.id.volume, mContext.getResources().getString(R.string.tow_h_volume) + df.format(Double.parseDouble(v + "") / 1000) + "K");
                } else {
                    holder.setText(R.id.volume, mContext.getResources().getString(R.string.tow_h_volume) + df.format(v));
                }
            }
        } else {
            // The fallback resets the text, color and size a live row may have set, since rows are
            // reused.
            price.setText("0.00");
            percent.setText("0.00%");
            percent.setBackgroundColor(mContext.getResources().getColor(R.color.percent_green));
            price.setTextColor(mContext.getResources().getColor(R.color.percent_green));
            percent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            price_cny.setText("￥0.00");
            holder.setText(R.id.volume, mContext.getResources().getString(R.string.tow_h_volume) + "0.00");
        }

        RippleView rippleLayout = holder.getView(R.id.item_ripple);
        // The listener is replaced on each bind, so it captures this row's current item, and it
        // fires only after the ripple completes.
        rippleLayout.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // 跳转到KlineActivity
                final CoinTradeInfo bean = new CoinTradeInfo(item.getBase_currency() + "/" + item.getQuote_currency(), item.getId(), item.getQuote_currency(), item.getQuote_currency_id(), item.getQuote_decimal(),
                        item.getBase_currency(), item.getBase_currency_id(), item.getBase_decimal());
                // The trade descriptor passes "BASE/QUOTE" as the symbol, plus the pair id and
                // each currency's id and decimals.
                KlineActivity.launch(mContext, bean);
            }
        });
    }
}
