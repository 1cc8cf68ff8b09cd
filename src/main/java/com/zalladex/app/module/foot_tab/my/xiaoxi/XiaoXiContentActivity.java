/*
 * Shows one message. launch puts the title, content and time strings into the Intent extras, and
 * initViews copies each one into its TextView. The screen makes no request of its own. Its entry
 * slide is set in launch and its exit slide in finish.
 */
package com.zalladex.app.module.foot_tab.my.xiaoxi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;

/**
 * 消息内容：标题、时间和正文，由消息列表传入。
 */
public class XiaoXiContentActivity extends BaseSwipeBackActivity<IBasePresenter> {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.content)
    TextView content;

    /**
     * The context must be an Activity for the entry-animation cast, and the extra keys "title",
     * "content" and "time" must match those read in initViews.
     */
    public static void launch(Context context, String title, String content, String time) {
        Intent intent = new Intent(context, XiaoXiContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("time", time);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_xiaoxi_content;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        // A missing extra gives null, which the TextView shows as empty text.
        title.setText(getIntent().getStringExtra("title"));
        time.setText(getIntent().getStringExtra("time"));
        content.setText(getIntent().getStringExtra("content"));
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
