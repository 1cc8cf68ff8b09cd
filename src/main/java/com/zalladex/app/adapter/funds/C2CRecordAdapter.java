/*
 * Binds C2C trade records to rows showing amount, price, time, total, status and trade type. The
 * coin name given at construction is added to the type and amount labels. Type "1" rows are green
 * and show a bank button that opens the record detail screen, and all other rows are red with the
 * button hidden.
 */
package com.zalladex.app.adapter.funds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.funds.C2CRecordJson;
import com.zalladex.app.module.foot_tab.funds.C2C.history.C2CRecordDetailActivity;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.List;

public class C2CRecordAdapter extends BaseQuickAdapter<C2CRecordJson.DataList> {

    /**
     * Only the (Context, String) constructor sets this. The list constructor leaves it "", so
     * labels then carry no coin name.
     */
    private String name = "";


    public C2CRecordAdapter(Context mContext, String name) {
        super(mContext);
        this.name = name;
    }

    public C2CRecordAdapter(Context mContext, List<C2CRecordJson.DataList> lists) {
        super(mContext, lists);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_c2c_record_fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, final C2CRecordJson.DataList item) throws ParseException {

        DecimalFormat df = new DecimalFormat("0.0000");

        TextView amount = holder.getView(R.id.amount);
        TextView amount_tip = holder.getView(R.id.amount_tip);
        TextView price = holder.getView(R.id.price);
        TextView price_tip = holder.getView(R.id.price_tip);
        TextView time = holder.getView(R.id.time);
        TextView total = holder.getView(R.id.total);


        TextView status_s = holder.getView(R.id.status_s);
        TextView type = holder.getView(R.id.type);

        TextView bank = holder.getView(R.id.bank);

        amount.setText(item.getAmount());
        price.setText(item.getPrice());

        time.setText(item.getTime());
        status_s.setText(item.getStatus_s());

        // The type label and coin name are joined with no separator: "Buy" and "BTC" give
        // "BuyBTC".
        type.setText(item.getType_s() + name);//交易类型

        amount_tip.setText("数量(" + name + ")");

        total.setText(item.getTotal());

        // Only the exact string "1" takes the green, bank-visible branch. Any other type value,
        // including "2", takes the red branch with the button hidden.
        if (item.getType().equals("1")) {

            type.setTextColor(mContext.getResources().getColor(R.color.percent_green));
            bank.setVisibility(View.VISIBLE);
        } else {
            type.setTextColor(mContext.getResources().getColor(R.color.percent_red));
            bank.setVisibility(View.GONE);
        }



        // The listener is attached on every row, but it can only be tapped where the button was
        // made visible above.
        bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                C2CRecordDetailActivity.launch(mContext, item);
            }
        });

    }

}
