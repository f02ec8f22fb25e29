/*
 * Shows the students of one class schedule and lets the user toggle each row's selection. A caller
 * must run queryLocalStudent first, because it saves the store, class and schedule ids and the
 * click listener, then asks the presenter for students. getStudentSucess fills the list shared
 * with the adapter, and getFail hands errors to CommonUtil. Each tap flips the row's select flag,
 * redraws the list and sends that student's ids, name and avatar, with the new state, to the saved
 * listener.
 */
package com.zalvelix.lbyk.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.LocalStudentAdapter;
import com.zalvelix.lbyk.Beans.RsBean.SelectClassStudentRsBean;
import com.zalvelix.lbyk.Present.PFragmentLocalStudent;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地学生列表
 */
public class FragmentLocalStudent extends XFragment<PFragmentLocalStudent> {
    private List<SelectClassStudentRsBean.DataBean> dataBeans;
    private LocalStudentAdapter adapter;
    /**
     * specialId is rebuilt on every tap from the row position, so it names a row only within the
     * current list order.
     */
    private String cuid, storeId, scheduleId, classId,specialId;
    private OnItemClickChangeListener onItemClickChangeListener;
    /**
     * Never changes here, so every click reports the source "local".
     */
    private String type="local";
    private boolean isAdd=false;//当前点击是否为选中操作
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    /**
     * Keeps the inflated layout so that later onCreateView calls reuse it instead of inflating
     * again.
     */
    private View view;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_local_student;
    }

    @Override
    public PFragmentLocalStudent newP() {
        return new PFragmentLocalStudent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter holds this same list instance, so later updates must change its contents and
        // not replace the field.
        dataBeans = new ArrayList<>();
        adapter = new LocalStudentAdapter(R.layout.item_local_student, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        // Shown by the adapter whenever the list has no rows, for example before the first load
        // finishes.
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);

        // 切换选中状态并通知监听者
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              SelectClassStudentRsBean.DataBean dataBean=dataBeans.get(position);
                // For example, a tap on position 2 gives "local2".
                specialId="local"+position;
                if(dataBeans.get(position).isSelect()){
                    dataBeans.get(position).setSelect(false);
                    isAdd=false;
                }else{
                    dataBeans.get(position).setSelect(true);
                    isAdd=true;
                }
                // Redraws every row so the flipped select flag becomes visible.
                adapter.notifyDataSetChanged();
                // The listener is set only in queryLocalStudent, so that call must come before any
                // tap; isAdd is true when this tap selected the row and false when it cleared it.
                onItemClickChangeListener.OnChangeClick(dataBean.getClassId(),dataBean.getStudentId(),dataBean.getClassScheduleId(),dataBean.getStudentAvatar(),dataBean.getStudentName(),type,isAdd,specialId);
            }
        });
    }

    public void queryLocalStudent(String storeId, String classId, String scheduleId, OnItemClickChangeListener onItemClickChangeListener) {
        // Only loads while the list is empty; once rows exist, later calls change neither the
        // saved ids nor the listener.
        if (EmptyUtils.isEmpty(dataBeans)) {
            cuid = CommonUtil.cuid;
            this.classId = classId;
            this.storeId = storeId;
            this.scheduleId = scheduleId;
            this.onItemClickChangeListener=onItemClickChangeListener;
            getP().selectClassStudent(cuid, storeId, CommonUtil.userToken, this.classId, this.scheduleId);
        }
    }

    public void getStudentSucess(List<SelectClassStudentRsBean.DataBean> dataBeans) {
        // Clearing and refilling keeps the list instance the adapter was built with.
        this.dataBeans.clear();
        this.dataBeans.addAll(dataBeans);
        adapter.notifyDataSetChanged();
    }

    public void getFail(String code, String message) {
        CommonUtil.dealWithFail(getActivity(), code, message);
    }

    // RecyclerView点击监听
    public interface OnItemClickChangeListener {
        void OnChangeClick(String classId,String studentId,String classScheduleId,String studentAvatar,String studentName,String type,boolean isAdd,String specialId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (EmptyUtils.isEmpty(view)) {
            this.view = inflater.inflate(getLayoutId(), container, false);
        }
        // Binding runs on every call, so rv points into the cached view each time.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
