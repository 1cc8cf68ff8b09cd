/*
 * Lists article titles with their dates, and tapping a row opens the article content screen for
 * that article's id. The base adapter supplies the row layout through attachLayoutRes and binds
 * each item through convert. The Context kept here is the one later handed to the launch call.
 */
package com.zalladex.app.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.home.ArticleListBean;
import com.zalladex.app.module.foot_tab.home.article.ArticleContentActivity;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

public class ArticleListAdapter extends BaseQuickAdapter<ArticleListBean.DataList> {
    /**
     * Kept because the click listener needs a Context to start the content activity.
     */
    private Context mContext;

    public ArticleListAdapter(Context context, List<ArticleListBean.DataList> data) {
        super(context, data);
        this.mContext = context;
    }

    public ArticleListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_article_list_home_fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ArticleListBean.DataList item) throws ParseException {
        TextView title = holder.getView(R.id.title);
        TextView time = holder.getView(R.id.time);
        title.setText(item.getTitle());
        // Keeps only the text before the first space, so a "yyyy-MM-dd HH:mm:ss" value shows just
        // "yyyy-MM-dd"; a time with no space shows whole.
        time.setText(item.getTime().split(" ")[0]);
        LinearLayout ll = holder.getView(R.id.ll);
        // The listener captures this call's item, so a recycled row opens whichever article it was
        // last bound to.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleContentActivity.launch(mContext, item.getId());
            }
        });
    }
}
