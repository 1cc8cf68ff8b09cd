/*
 * Shows each submitted question with its content, time, status text and answer. The status code
 * picks the status color and whether the answer block is visible.
 */
package com.zalladex.app.adapter.my;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.my.QuestionRecordJson;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

public class QuestionRecordAdapter extends BaseQuickAdapter<QuestionRecordJson.DataList> {

    public QuestionRecordAdapter(Context context, List<QuestionRecordJson.DataList> datas) {
        super(context, datas);
    }


    public QuestionRecordAdapter(Context context) {
        super(context);

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_question_record;
    }

    /**
     * mContext here is the one inherited from BaseQuickAdapter, since this class declares none.
     */
    @Override
    protected void convert(BaseViewHolder holder, final QuestionRecordJson.DataList item) throws ParseException {

        final TextView content = holder.getView(R.id.content);
        final TextView time = holder.getView(R.id.time);
        final TextView status_s = holder.getView(R.id.status_s);
        final TextView answer = holder.getView(R.id.answer);
        final LinearLayout answerll = holder.getView(R.id.answerll);

        content.setText(item.getContent());
        status_s.setText(item.getStatus_s());
        time.setText(item.getCreateTime());
        // The answer text is set even when its block is hidden below, so it is ready when a reused
        // row shows it.
        answer.setText(item.getAnswer());


        // Only status "1" hides the answer block and uses main_text_color4. Any other code shows
        // the answer and colors the status green, and a null status throws here.
        if (item.getStatus().equals("1")) {
            answerll.setVisibility(View.GONE);
            status_s.setTextColor(mContext.getResources().getColor(R.color.main_text_color4));
        } else {
            status_s.setTextColor(mContext.getResources().getColor(R.color.percent_green));
            answerll.setVisibility(View.VISIBLE);
        }
    }

}
