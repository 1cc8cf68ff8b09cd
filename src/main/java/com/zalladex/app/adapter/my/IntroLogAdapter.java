/*
 * Shows each log entry as one row of title, creation time and quantity. Values are copied as
 * received, with the quantity behind the label 数量：.
 */
package com.zalladex.app.adapter.my;

import android.content.Context;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.my.IntrolLogJson;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

public class IntroLogAdapter extends BaseQuickAdapter<IntrolLogJson.DataList> {

    public IntroLogAdapter(Context context, List<IntrolLogJson.DataList> datas) {
        super(context, datas);
    }


    public IntroLogAdapter(Context context) {
        super(context);

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_introlog;
    }

    /**
     * Nothing here parses text, so the declared ParseException is never raised by this body. All
     * three views are written on each bind, so a reused row keeps no earlier values.
     */
    @Override
    protected void convert(BaseViewHolder holder, final IntrolLogJson.DataList item) throws ParseException {

        final TextView title = holder.getView(R.id.title);
        final TextView qty = holder.getView(R.id.qty);
        final TextView createtime = holder.getView(R.id.createtime);


        createtime.setText(item.getCreatetime());
        qty.setText("数量：" + item.getQty());
        title.setText(item.getTitle());

    }

}
