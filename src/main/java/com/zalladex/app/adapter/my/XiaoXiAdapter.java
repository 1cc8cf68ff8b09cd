/*
 * Lists messages by title and time. Tapping a row opens a content screen with that message's
 * title, content and time.
 */
package com.zalladex.app.adapter.my;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.MsgRecordJson;
import com.zalladex.app.module.foot_tab.my.xiaoxi.XiaoXiContentActivity;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

public class XiaoXiAdapter extends BaseQuickAdapter<MsgRecordJson.DataList> {

    public XiaoXiAdapter(Context context, List<MsgRecordJson.DataList> datas) {
        super(context, datas);
    }


    public XiaoXiAdapter(Context context) {
        super(context);

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_xiaoxi;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MsgRecordJson.DataList item) throws ParseException {

        final TextView title = holder.getView(R.id.title);
        final TextView time = holder.getView(R.id.time);
        final LinearLayout ll = holder.getView(R.id.ll);


        // Both views are overwritten on each bind, so reused rows show only the current message.
        title.setText(item.getTitle());
        time.setText(item.getTime());
        // A fresh listener is set on each bind, so it always carries the item now shown in this
        // row.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and content are read straight from the item's fields, and the time through
                // its getter, then handed to the content screen with the inherited mContext.
                XiaoXiContentActivity.launch(mContext, item.title, item.content, item.getTime());
            }
        });
    }

}
