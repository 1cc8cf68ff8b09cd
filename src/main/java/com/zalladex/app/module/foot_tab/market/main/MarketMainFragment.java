/*
 * Market screen fragment that fetches the market groupings through the injected presenter and
 * turns them into swipeable tabs. Dagger fills the presenter and pager adapter, and initViews
 * links the adapter to the ViewPager and TabLayout. onResume requests data until one load is
 * accepted. The presenter then calls loadData, which rebuilds the pages as a fixed Optional tab
 * followed by one tab per grouping.
 */
package com.zalladex.app.module.foot_tab.market.main;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.R;
import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.api.bean.market.MappingDataMapping;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.injector.components.market.DaggerMarketMainComponent;
import com.zalladex.app.injector.modules.market.MarketMainModule;
import com.zalladex.app.module.base.BaseFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.market.child.MarketChildFragment;
import com.zalladex.app.module.foot_tab.market.myoption.MyOptionFragment;
import com.zalladex.app.module.search.search.SearchActivity;
import com.zalladex.app.utils.HttpCodeHelp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MarketMainFragment extends BaseFragment<IBasePresenter> implements IMarketMainView {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    /**
     * Must be injected before initViews runs, because it is set on the ViewPager there;
     * IntViewinfo replaces its items wholesale.
     */
    @Inject
    ViewPagerAdapter mPagerAdapter;

    /**
     * Set only after a response passes the return-code check in IntViewinfo; until then every
     * onResume starts another first-time load.
     */
    private boolean FirstSuccess = false;
    private int position = 0;
    /**
     * Index i in this list matches pager page i+1, because page 0 is the fixed Optional tab. It
     * starts empty, so a search opened before any load receives an empty list.
     */
    private List<MappingDataMapping> mInfoDataMapping = new ArrayList<>();


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_market_main;
    }

    @Override
    protected void initInjector() {
        DaggerMarketMainComponent.builder()
                .applicationComponent(getAppComponent())
                .marketMainModule(new MarketMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, false, "");
        setHasOptionsMenu(false);

        mViewPager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!FirstSuccess) {
            // false marks a first load, so the presenter shows the full loading view instead of a
            // refresh indicator.
            mPresenter.getData(false);
        }
    }

    @Override
    public void loadData(MappingJson infoJson) {
        IntViewinfo(infoJson);
    }

    //加载数据
    public void IntViewinfo(MappingJson mMappingJson) {
        // The code is checked again here; on failure nothing changes and FirstSuccess stays false.
        if (HttpCodeHelp.checkReturnCode(MarketMainFragment.this.getActivity(), mMappingJson.getCode(), mMappingJson.getMsg())) {

            mInfoDataMapping.clear();
            mInfoDataMapping = mMappingJson.getData();

            List<Fragment> fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();

            titles.add(getResources().getString(R.string.Optional));
            fragments.add(MyOptionFragment.newInstance());

            // Example: three groupings give four pages titled Optional, g0, g1, g2, with each
            // child page built from its grouping.
            for (int i = 0; i < mInfoDataMapping.size(); i++) {
                titles.add(mInfoDataMapping.get(i).getName());
                fragments.add(MarketChildFragment.newInstance("", mInfoDataMapping.get(i)));
            }
            mPagerAdapter.setItems(fragments, titles);
            // A tab at index 1 exists only when there is at least one grouping, so the first
            // grouping, not Optional, opens first; with zero groupings the Optional page stays
            // current.
            if (mInfoDataMapping.size() > 0) {
                mTabLayout.getTabAt(1).select();
                mViewPager.setCurrentItem(1);
            }
            FirstSuccess = true;
        }

    }

    /**
     * The first load comes from onResume, which follows creation; loading here as well built the
     * tabs twice, and the first set of pages stayed (detached) with their polling timers.
     */
    @Override
    protected void updateViews(boolean isRefresh) {
    }

    @OnClick({R.id.iv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                SearchActivity.launch(getActivity(), mInfoDataMapping);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_channel, menu);
    }

}
