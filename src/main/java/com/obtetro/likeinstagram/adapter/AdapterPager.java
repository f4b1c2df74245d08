/*
 * Serves fragments built in advance from a list, so a page's position is its index in the list: in
 * PurchaseActivity 0 is posts, 1 is followers and 2 is coins.
 */
package com.obtetro.likeinstagram.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages a fixed list of fragments in the list's order.
 */
public class AdapterPager extends FragmentPagerAdapter {
    private final ArrayList<Fragment> mFragmentList;

    public AdapterPager(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Always gives the same instance for a position, so each fragment object is used for one
        // page only.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
