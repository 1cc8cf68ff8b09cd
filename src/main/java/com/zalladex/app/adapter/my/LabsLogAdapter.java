/*
 * Shows each record as one row of time, title and amount. Values are taken as received, and the
 * amount is shown after the label 数量.
 */
package com.zalladex.app.adapter.my;

import android.content.Context;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.my.LabsLogJson;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

public class LabsLogAdapter extends BaseQuickAdapter<LabsLogJson.DataList> {

    public LabsLogAdapter(Context context, List<LabsLogJson.DataList> datas) {
        super(context, datas);
    }


    public LabsLogAdapter(Context context) {
        super(context);

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_labslog;
    }

    /**
     * The three views are overwritten on every bind, so recycled rows keep nothing from earlier
     * items. No text is parsed, despite the declared ParseException.
     */
    @Override
    protected void convert(BaseViewHolder holder, final LabsLogJson.DataList item) throws ParseException {

        final TextView createtime = holder.getView(R.id.createtime);
        final TextView total_cost = holder.getView(R.id.total_cost);
        final TextView title = holder.getView(R.id.title);


        createtime.setText(item.getTime());
        title.setText(item.getTitle());
        total_cost.setText("数量 " + item.getAmount());
    }

}
