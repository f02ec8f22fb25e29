/*
 * Pages through three FragmentFileInfo instances created once in the constructor, and remembers
 * which one the pager last made primary.
 */
package com.zalvelix.lbyk.Adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvelix.lbyk.Fragment.FragmentFileInfo;

/**
 * 人员信息页面适配器
 */
public class HumanInfoPagerAdapter extends FragmentPagerAdapter {

    //当前显示的fragment
    private Fragment fragment;

    //页面fragment数组
    private Fragment[] fragmentArray;


    @Override
    public Fragment getItem(int position) {
        return fragmentArray[position];
    }

    @Override
    public int getCount() {
        return fragmentArray.length;
    }

    /**
     * The array fixes the page count at three and which instance each position returns, so getItem
     * hands back the same fragment every time.
     */
    public HumanInfoPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentArray = new Fragment[]{new FragmentFileInfo(), new FragmentFileInfo(), new FragmentFileInfo()};
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        fragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    /**
     * Leaving out super.destroyItem means FragmentPagerAdapter never detaches a page's fragment,
     * so pages scrolled out of view keep their views.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不销毁页面
    }

    /**
     * 返回当前显示的fragment
     */
    public Fragment getCurrentFragment() {
        // Null until the pager first calls setPrimaryItem.
        return fragment;
    }
}
