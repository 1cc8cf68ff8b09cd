/*
 * Opens a site page by id on the shared web page screen; initViews lets the base load the page
 * first and then sets its own title.
 */
package com.zalladex.app.module.foot_tab.home.article;

import android.content.Context;

/**
 * 站点页面（关于、协议等）：按 id 打开站点上的页面。
 */
public class ArticleContentActivity2 extends ArticleContentActivity3 {

    public static void launch(Context context, String id) {
        open(context, ArticleContentActivity2.class, "news/about.do?id=" + id);
    }

    @Override
    protected void initViews() {
        super.initViews();
        title.setText("关于");
    }
}
