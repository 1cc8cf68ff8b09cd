/*
 * Binds exchange log entries to read-only rows with time, total cost, ratio, count and project
 * name, each value after a fixed Chinese label. There are no click handlers.
 */
package com.zalladex.app.adapter.funds;

import android.content.Context;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.funds.LabsLogJson;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

public class HqCaoZuoAdapter extends BaseQuickAdapter<LabsLogJson.DataList> {


    public HqCaoZuoAdapter(Context mContext, List<LabsLogJson.DataList> lists) {
        super(mContext, lists);
    }

    public HqCaoZuoAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_hq_caozuo;
    }

    @Override
    protected void convert(BaseViewHolder holder, final LabsLogJson.DataList item) throws ParseException {

        TextView last_count = holder.getView(R.id.last_count);
        TextView total_cost = holder.getView(R.id.total_cost);
        TextView price = holder.getView(R.id.price);
        TextView count = holder.getView(R.id.count);
        TextView time = holder.getView(R.id.time);
        TextView title = holder.getView(R.id.title);

        time.setText(item.getTime());
        // Values are appended as the server returns them, with no number formatting; a null value
        // appears as "null".
        total_cost.setText("兑换总金额:" + item.getTotal_cost());
        price.setText("兑换比例:" + item.getPrice());
        count.setText("兑换数量:" + item.getCount());
        title.setText("项目名称:" + item.getTitle());
    }

}
