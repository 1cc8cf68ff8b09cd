/*
 * Shows each user action log as one row. The row holds the action, the time, and the source type
 * with its IP address.
 */
package com.zalladex.app.adapter.my;

import android.content.Context;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.my.UserLogJson;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

public class UserLogAdapter extends BaseQuickAdapter<UserLogJson.DataList> {

    public UserLogAdapter(Context context, List<UserLogJson.DataList> datas) {
        super(context, datas);
    }


    public UserLogAdapter(Context context) {
        super(context);

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_userlog_fragment;
    }

    /**
     * No parsing takes place here, so the declared ParseException cannot come from this body. Each
     * bind sets all three views.
     */
    @Override
    protected void convert(BaseViewHolder holder, final UserLogJson.DataList item) throws ParseException {

        final TextView action = holder.getView(R.id.action);
        final TextView time = holder.getView(R.id.time);
        final TextView driver = holder.getView(R.id.driver);


        // Only the first element of each label array is used, so both getFrom_type_s and
        // getFtype_s must have at least one entry or indexing throws.
        driver.setText(item.getFrom_type_s()[0] + "   IP:" + item.getFip());
        action.setText(item.getFtype_s()[0]);
        time.setText(item.getFcreateTime());


    }

}
