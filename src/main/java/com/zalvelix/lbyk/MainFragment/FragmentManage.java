/*
 * Management tab with four buttons, each opening a separate management screen. All clicks go
 * through one handler that picks the screen by the clicked view's id.
 */
package com.zalvelix.lbyk.MainFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.zalvelix.lbyk.Activity.Manage.ClassManageActivity;
import com.zalvelix.lbyk.Activity.Manage.CourseManageActivity;
import com.zalvelix.lbyk.Activity.Manage.HumanManageActivity;
import com.zalvelix.lbyk.Activity.Manage.StudentManageActivity;
import com.zalvelix.lbyk.Present.PFragmentManage;
import com.zalvelix.lbyk.R;

public class FragmentManage extends XFragment<PFragmentManage> {
    /**
     * Bound from the layout but not read here; the buttons matter only as click sources.
     */
    @BindView(R.id.course_manage_bt)
    Button courseManageBt;
    @BindView(R.id.human_manage_bt)
    Button humanManageBt;
    @BindView(R.id.add_store_members_bt)
    Button addStoreMenbersBt;
    @BindView(R.id.class_manage_bt)
    Button classManageBt;

    @Override
    public PFragmentManage newP() {
        return new PFragmentManage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manage;
    }

    /**
     * Nothing to set up, since the buttons are wired by binding and carry no initial state.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Each id listed here is also wired to this handler by the binding class; an id left out gets
     * no click handler.
     */
    @OnClick({R.id.add_store_members_bt, R.id.class_manage_bt, R.id.course_manage_bt, R.id.human_manage_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_store_members_bt:
                //添加门店成员
                // No store is chosen on this tab: an empty storeId asks for the customer's main store.
                startActivity(new Intent(getActivity(), StudentManageActivity.class).putExtra("storeId", ""));
                break;
            case R.id.class_manage_bt:
                //班级管理
                startActivity(new Intent(getActivity(), ClassManageActivity.class).putExtra("storeId", ""));
                break;
            // Unlike the other three cases, this one starts its screen without any storeId extra.
            case R.id.course_manage_bt:
                // 课程管理
                startActivity(new Intent(getActivity(), CourseManageActivity.class));
                break;
            case R.id.human_manage_bt:
                // 人员管理
                startActivity(new Intent(getActivity(), HumanManageActivity.class).putExtra("storeId", ""));
                break;
            // Only the four listed ids reach this handler, so the default branch does nothing.
            default:
                break;
        }
    }
}
