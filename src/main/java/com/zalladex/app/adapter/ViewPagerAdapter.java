package com.zalladex.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with their titles (for TabLayout.setupWithViewPager). setItems may be called
 * again with new fragment instances: each fill gets item ids of its own, so the pager drops the old
 * fragments and shows the new ones, and the change is applied before setItems returns.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /** Item id of position 0 in the current fill. */
    private long mBaseId;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Both lists pair up by index. The previous fragments leave the pager.
     */
    public void setItems(List<Fragment> fragments, List<String> titles) {
        mBaseId += mFragments.size();
        mFragments = new ArrayList<>(fragments);
        mTitles = new ArrayList<>(titles);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mBaseId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        int position = mFragments.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
