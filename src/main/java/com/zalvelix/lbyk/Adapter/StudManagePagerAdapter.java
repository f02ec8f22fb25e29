/*
 * Supplies a ViewPager with fragments from a list the caller passes in, so page i is list element
 * i. It remembers whichever fragment the pager last made primary, so callers can reach the visible
 * page through getCurrentFragment.
 */
package com.zalvelix.lbyk.Adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class StudManagePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentArray;
    private Fragment fragment;

    public StudManagePagerAdapter(FragmentManager fm, List<Fragment> fragmentArray) {
        super(fm);
        this.fragmentArray = fragmentArray;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentArray.get(position);
    }

    @Override
    public int getCount() {
        return fragmentArray.size();
    }

    /**
     * The empty body skips the superclass call, so pages scrolled away from are not detached and
     * keep their views.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        fragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    /**
     * Returns null until the pager has called setPrimaryItem at least once.
     */
    public Fragment getCurrentFragment() {
        return fragment;
    }
}
