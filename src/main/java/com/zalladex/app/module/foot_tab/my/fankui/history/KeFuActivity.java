/*
 * Shows a fixed site page through the article page screen, changing only the page it opens and the
 * title it shows.
 */
package com.zalladex.app.module.foot_tab.my.fankui.history;

import android.content.Context;

import com.zalladex.app.module.foot_tab.home.article.ArticleContentActivity3;

/**
 * 在线客服：打开站点的客服页面（id 6）。
 */
public class KeFuActivity extends ArticleContentActivity3 {

    public static void launch(Context context) {
        open(context, KeFuActivity.class, "news/about.do?id=6");
    }

    @Override
    protected void initViews() {
        super.initViews();
        title.setText("在线客服");
    }
}
