/*
 * Shows each user record as one row. The row holds the account, the UID behind a fixed label, the
 * time, and whether the record is valid.
 */
package com.zalladex.app.adapter.my;

import android.content.Context;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.my.IntrolUserJson;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

public class IntroUserAdapter extends BaseQuickAdapter<IntrolUserJson.DataList> {

    public IntroUserAdapter(Context context, List<IntrolUserJson.DataList> datas) {
        super(context, datas);
    }

    public IntroUserAdapter(Context context) {
        super(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_introuser;
    }

    /**
     * Each bind writes all four used views, so recycled rows are fully overwritten. The count view
     * is looked up but never set.
     */
    @Override
    protected void convert(BaseViewHolder holder, final IntrolUserJson.DataList item) throws ParseException {

        final TextView title = holder.getView(R.id.title);
        final TextView countView = holder.getView(R.id.count);
        final TextView phone = holder.getView(R.id.phone);
        final TextView createtime = holder.getView(R.id.createtime);
        final TextView isvalid = holder.getView(R.id.isvalid);

        createtime.setText(item.getTime());
        title.setText("用户UID：" + item.getUid());
        // Only the exact string "true" shows 是. Any other value, such as "True" or "1", shows 否,
        // and a null getIsvalid throws before any text is set.
        if (item.getIsvalid().equals("true")) {
            isvalid.setText("是否有效：是");
        } else {
            isvalid.setText("是否有效：否");
        }
        phone.setText("账户：" + item.getPhone());

    }

}
