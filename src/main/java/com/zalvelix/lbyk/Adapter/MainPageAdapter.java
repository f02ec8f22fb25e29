package com.zalvelix.lbyk.Adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvelix.lbyk.MainFragment.FragmentGoToClass;
import com.zalvelix.lbyk.MainFragment.FragmentGoodCourse;
import com.zalvelix.lbyk.MainFragment.FragmentManage;
import com.zalvelix.lbyk.MainFragment.FragmentMessage;
import com.zalvelix.lbyk.MainFragment.FragmentMine;

/**
 * <p>
 * 主页面适配器
 * </p>
 */

public class MainPageAdapter extends FragmentPagerAdapter {


    /**
     * All five fragments are created once with the adapter and returned by index, so a position
     * must be 0 to 4.
     */
    private  Fragment[] fragmentArray = {new FragmentGoodCourse(),new FragmentMessage(),new FragmentGoToClass(),new FragmentMine(),new FragmentManage()};

    private Fragment fragment;

    public MainPageAdapter(FragmentManager fm) {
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
     * Skipping super means pages are never destroyed, and all five fragments keep their views and
     * state.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 不销毁页面，保留所有Fragment
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Records the selected page for getCurrentFragment. It stays null until the pager first
        // calls setPrimaryItem.
        fragment= (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

   public  Fragment getCurrentFragment(){
        return  fragment;
   }


}
