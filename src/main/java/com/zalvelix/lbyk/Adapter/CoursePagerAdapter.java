/*
 * Supplies three fixed pages to a ViewPager and remembers which page is currently shown.
 */
package com.zalvelix.lbyk.Adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvelix.lbyk.Fragment.FragmentDraft;
import com.zalvelix.lbyk.Fragment.FragmentEnrollment;
import com.zalvelix.lbyk.Fragment.FragmentObtained;

public class CoursePagerAdapter extends FragmentPagerAdapter {
    /**
     * These fragments are created once, together with the adapter, so getItem returns the same
     * instance for a position every time. The array order is the page order, from 0 to 2.
     */
    private Fragment[] fragmentArray = new Fragment[]{
            new FragmentEnrollment(),
            new FragmentObtained(),
            new FragmentDraft()
    };
    private Fragment fragment;

    public CoursePagerAdapter(FragmentManager fm) {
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

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // ViewPager calls this with the page it is showing. Storing that page lets
        // getCurrentFragment answer, and the field stays null until the first call.
        fragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    public Fragment getCurrentFragment() {
        return fragment;
    }
}
