/*
 * Feeds a ViewPager a fixed list of Fragments and the tab titles at the same positions; both lists
 * are kept as passed in.
 */
package com.valnovan.department.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 标签页的Fragment适配器，标题给 SlidingTabLayout 用
 * 用单参数构造（BEHAVIOR_SET_USER_VISIBLE_HINT），各页靠 setUserVisibleHint 懒加载
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;
    private final ArrayList<String> titles;

    @SuppressWarnings("deprecation")
    public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        // The one-argument FragmentPagerAdapter constructor is deprecated, which is why the
        // warning is suppressed on this constructor.
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages rather than throwing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager only asks for positions below getCount, so the index stays inside the list.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles give a blank label; for example, three fragments with two titles leave
        // the third tab unlabeled.
        return titles != null && position < titles.size() ? titles.get(position) : "";
    }
}
