package com.zalladex.app.module.foot_tab.home.article;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;

/**
 * 站点页面（关于、协议等）：按 id 打开站点上的页面。
 */
public class ArticleContentActivity2 extends BaseSwipeBackActivity<IBasePresenter> {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webview)
    WebView webview;

    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, ArticleContentActivity2.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_article_content3;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        title.setText("关于");
        webview.loadUrl(ArticleContentActivity3.page(this, "news/about.do?id=" + getIntent().getStringExtra("id")));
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
