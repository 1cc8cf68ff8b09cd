/*
 * Shows trading pairs in tabbed pages: a fixed first page plus one page per group that loadData
 * receives. initInjector builds the Dagger component that supplies the pager adapter before
 * initViews attaches it to the ViewPager and ties the tabs to it. updateViews asks the presenter
 * for data, and loadData replaces the adapter's pages and titles, then moves to the first group's
 * page.
 */
package com.zalladex.app.module.search.chooseCoin.main;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zalladex.app.R;
import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.api.bean.market.MappingDataMapping;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.injector.components.search.DaggerChooseCoinComponent;
import com.zalladex.app.injector.modules.search.ChooseCoinModule;
import com.zalladex.app.module.base.BaseActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.child.ChooseCoinChildFragment;
import com.zalladex.app.module.search.chooseCoin.option.ChooseCoinOptionFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择交易币对：自选一页，每个交易区一页；点击一行去交易该币对。
 */
public class ChooseCoinActivity extends BaseActivity<IBasePresenter> implements IChooseCoinView {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Injected by initInjector; it must be set before initViews attaches it.
     */
    @Inject
    ViewPagerAdapter mPagerAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_choose_coin;
    }

    @Override
    protected void initInjector() {
        // Built with the application component and a module given this activity; inject fills the
        // @Inject fields.
        DaggerChooseCoinComponent.builder()
                .applicationComponent(getAppComponent())
                .chooseCoinModule(new ChooseCoinModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        mPresenter.getData(isRefresh);
    }

    @Override
    public void loadData(MappingJson mappingJson) {
        // Example: two groups give the titles Optional, first group, second group, and three
        // fragments in the same order.
        List<MappingDataMapping> groups = mappingJson.getData();
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // 第 0 页为自选，交易区 i 在第 i + 1 页
        titles.add(getResources().getString(R.string.Optional));
        fragments.add(ChooseCoinOptionFragment.newInstance());
        for (int i = 0; i < groups.size(); i++) {
            titles.add(groups.get(i).getName());
            fragments.add(ChooseCoinChildFragment.newInstance("", groups.get(i)));
        }
        // Titles and fragments are passed together so tab index and page index stay paired.
        mPagerAdapter.setItems(fragments, titles);
        // 与行情页相同，打开第一个交易区
        if (!groups.isEmpty()) {
            // Tab 1 exists only when there is at least one group, which the check above
            // guarantees; with no groups only the first page exists and no tab is selected here.
            mTabLayout.getTabAt(1).select();
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
