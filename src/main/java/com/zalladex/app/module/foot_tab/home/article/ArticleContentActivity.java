/*
 * Opens an announcement by id on the shared web page screen and, after the base setup has loaded
 * the page, replaces the title text.
 */
package com.zalladex.app.module.foot_tab.home.article;

import android.content.Context;

/**
 * 公告内容：按文章 id 打开站点上的文章页。
 */
public class ArticleContentActivity extends ArticleContentActivity3 {

    public static void launch(Context context, String id) {
        open(context, ArticleContentActivity.class, "news/article.do?id=" + id);
    }

    @Override
    protected void initViews() {
        super.initViews();
        title.setText("公告详情");
    }
}
