/*
 * Binds account bill entries to rows showing the entry type, the changed amount, the time and a
 * buy or sell icon. Tapping a row opens the bill detail screen with the time, total, raw change
 * string and first type label.
 */
package com.zalladex.app.adapter.funds;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.funds.BillJson;
import com.zalladex.app.module.foot_tab.funds.coinAssets.bill.BillDetailActivity;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.List;

public class BillAdapter extends BaseQuickAdapter<BillJson.BillDataList> {


    public BillAdapter(Context mContext, List<BillJson.BillDataList> lists) {
        super(mContext, lists);
    }

    public BillAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_bill_fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, final BillJson.BillDataList item) throws ParseException {

        DecimalFormat df = new DecimalFormat("0.0000");
        TextView type = holder.getView(R.id.type);
        TextView num = holder.getView(R.id.num);
        TextView time = holder.getView(R.id.time);
        ImageView iv = holder.getView(R.id.iv);
        LinearLayout ll = holder.getView(R.id.ll);

        // Shows only the text before the first '='; "+12=abc" shows "+12". A null change shows an
        // empty string.
        num.setText(item.getFtotal_change() == null ? "" : item.getFtotal_change().split("=")[0]);
        time.setText(item.getFcreatetime());
        // An empty type array or a null change ends this block, clearing the type text and icon
        // for the row.
        try {
            type.setText(item.getFtype_s()[0]);
            // The icon depends only on whether a '-' appears anywhere in the change string: "5"
            // gets the buy icon and "-5" gets the sell icon.
            if (item.getFtotal_change().indexOf("-") == -1) {
                iv.setImageResource(R.drawable.bill_buy);
            } else {
                iv.setImageResource(R.drawable.bill_sell);
            }

        } catch (Exception e) {
            type.setText("");
            iv.setImageDrawable(null);
        }

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to "" when the type array is empty, where the binding above goes to
                // its catch instead.
                BillDetailActivity.launch(mContext,item.getFcreatetime(),item.getFtotal(),item.getFtotal_change(),item.getFtype_s().length > 0 ? item.getFtype_s()[0] : "");
            }
        });

    }

}
