/*
 * Article list view contract: the ILoadDataView callbacks for ArticleListBean, plus loadAdData.
 */
package com.zalladex.app.module.foot_tab.home.article.articleList;

import com.zalladex.app.api.bean.home.ArticleListBean;
import com.zalladex.app.module.base.ILoadDataView;

public interface IArticleListView extends ILoadDataView<ArticleListBean> {
    void loadAdData(ArticleListBean news);
}
