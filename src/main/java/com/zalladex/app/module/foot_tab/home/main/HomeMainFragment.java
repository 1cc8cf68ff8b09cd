/*
 * Builds the home tab as a pager that holds a single page. initInjector has Dagger inject the
 * presenter and the ViewPagerAdapter, and initViews attaches that adapter and fills titleList with
 * the localized Home title. updateViews asks the presenter for data. The presenter answers through
 * loadData, which ignores the list it receives and hands the adapter one HomeFragment under that
 * title. The order matters: loadData reads titleList.get(0), so initViews must have added the
 * title first, or that call throws IndexOutOfBoundsException.
 */
package com.zalladex.app.module.foot_tab.home.main;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zalladex.app.R;
import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.injector.components.home.DaggerHomeMainComponent;
import com.zalladex.app.injector.modules.home.HomeMainModule;
import com.zalladex.app.local.table.NewsTypeInfo;
import com.zalladex.app.module.base.BaseFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.home.child.HomeFragment;
import com.zalladex.app.utils.AdjustSizeLinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeMainFragment extends BaseFragment<IBasePresenter> implements IHomeMainView {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    /**
     * Tab titles for the pager. initViews refills it, and loadData reads only index 0.
     */
    private ArrayList<String> titleList = new ArrayList<>();

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.main)
    AdjustSizeLinearLayout mContentView;

    @Inject
    ViewPagerAdapter mPagerAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home_main;
    }

    @Override
    protected void initInjector() {
        // mPresenter and mPagerAdapter stay null until this injection runs, and initViews sets
        // mPagerAdapter on the pager. The component gets the application component and a
        // HomeMainModule that wraps this fragment as the view.
        DaggerHomeMainComponent.builder()
                .applicationComponent(getAppComponent())
                .homeMainModule(new HomeMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, false, "");
        setHasOptionsMenu(false);
        mViewPager.setAdapter(mPagerAdapter);
        // Clearing first means a second initViews call still leaves exactly one title instead of a
        // duplicate.
        titleList.clear();
        titleList.add(getResources().getString(R.string.Home));
    }


    @Override
    protected void updateViews(boolean isRefresh) {
        mPresenter.getData(isRefresh);
    }

    @Override
    public void loadData(List<NewsTypeInfo> checkList) {
        // checkList is not read. The pager always receives one page and one title, and their
        // indexes line up for the adapter.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add(titleList.get(0));
        fragments.add(HomeFragment.newInstance());
        mPagerAdapter.setItems(fragments,titles);
    }
}
