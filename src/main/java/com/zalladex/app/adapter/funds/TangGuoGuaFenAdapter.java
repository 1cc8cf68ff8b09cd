/*
 * Binds candy-sharing log entries to read-only rows showing time, the user's deposit, the
 * network-wide deposit, status and shared candy quantity, each after a fixed label.
 */
package com.zalladex.app.adapter.funds;

import android.content.Context;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.funds.SweeetsLogJson;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

public class TangGuoGuaFenAdapter extends BaseQuickAdapter<SweeetsLogJson.DataList> {


    public TangGuoGuaFenAdapter(Context mContext, List<SweeetsLogJson.DataList> lists) {
        super(mContext, lists);
    }

    public TangGuoGuaFenAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_guafen;
    }

    @Override
    protected void convert(BaseViewHolder holder, final SweeetsLogJson.DataList item) throws ParseException {

        TextView amount = holder.getView(R.id.amount);
        TextView total = holder.getView(R.id.total);
        TextView time = holder.getView(R.id.time);
        TextView status = holder.getView(R.id.status);
        TextView qty = holder.getView(R.id.qty);

        time.setText(item.getTime());
        // The view with id total shows the user's own amount, and the view with id amount shows
        // the network total.
        total.setText("我的存入数量：" + item.getAmount());
        amount.setText("全网存入总数量：" + item.getTotal());
        // The raw status value is shown as given, with no mapping to a display string.
        status.setText("状态：" + item.getStatus());
        qty.setText("瓜分糖果数量：" + item.getQty());

    }

}
