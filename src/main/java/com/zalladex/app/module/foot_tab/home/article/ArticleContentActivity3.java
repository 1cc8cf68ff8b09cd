/*
 * Shows a server page in a web view. launch, or a subclass's launch, passes an address as the url
 * extra, and initViews maps it onto the server the app talks to with page() before loading it.
 * Subclasses differ only in the address they build and the title they set after super.initViews().
 */
package com.zalladex.app.module.foot_tab.home.article;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import java.net.URI;

import butterknife.BindView;

import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;

/**
 * 网页文章：打开给定地址的站点页面（注册页的服务条款、隐私政策，首页轮播图的链接）。
 */
public class ArticleContentActivity3 extends BaseSwipeBackActivity<IBasePresenter> {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.webview)
    WebView webview;

    public static void launch(Context context, String url) {
        open(context, ArticleContentActivity3.class, url);
    }

    /** Opens that page screen on the address. */
    protected static void open(Context context, Class<? extends ArticleContentActivity3> screen, String url) {
        Intent intent = new Intent(context, screen);
        // The context must be an Activity: after the screen is started, the context is cast to
        // Activity for the slide-in animation, and any other context throws ClassCastException.
        intent.putExtra("url", url);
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
        // A missing url extra gives null, and URI.create(null) inside page() then throws.
        webview.loadUrl(page(getIntent().getStringExtra("url")));
    }

    /**
     * The site page of that address (its path and query, whatever host it names) on the server the
     * app talks to.
     */
    public static String page(String address) {
        String server = RetrofitService.serverUrl();
        URI uri = URI.create(address);
        String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
        // Example: for the address /news/about.do?id=7 the raw path /news/about.do loses its
        // leading slash, becoming news/about.do, and ?id=7 is added back. Resolved against the
        // server URL, this lands under the server's path when that path ends with a slash, or
        // replaces its last segment when it does not. The raw forms keep percent-escapes
        // unchanged.
        return URI.create(server).resolve(uri.getRawPath().replaceFirst("^/", "") + query).toString();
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
