/*
 * Supplies a two-page ViewPager, with the calendar page first and the rules page second. It
 * remembers the primary page for getCurrentFragment.
 */
package com.zalvelix.lbyk.Adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvelix.lbyk.Fragment.FragmentCalendarTimeAble;
import com.zalvelix.lbyk.Fragment.FragmentRulesTimeAble;

public class TimeAblePagerAdapter extends FragmentPagerAdapter {

    /**
     * Both fragments are created once per adapter instance, so getItem returns the same objects
     * every time it is asked for a position.
     */
    private Fragment[] fragmentArray = new Fragment[] { new FragmentCalendarTimeAble(), new FragmentRulesTimeAble() };
    private Fragment fragment;
    public TimeAblePagerAdapter(FragmentManager fm) {
        super(fm);
    }
    @Override
    public Fragment getItem(int position) {
        return fragmentArray[position];
    }
    @Override
    public int getCount() {
        return fragmentArray.length;
    }
    /**
     * Leaving out the superclass call keeps either page from being detached when it leaves the
     * pager's range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {

    }
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        fragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
    public Fragment getCurrentFragment() {
        return fragment;
    }
}
