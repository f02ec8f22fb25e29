/*
 * Lists students for class-schedule adjustment under the "follow" type and lets the user tick
 * them, reporting each tick and untick to a host listener. The host calls queryFollowStudent with
 * store, schedule, category and class ids plus the listener. The presenter answers with
 * getFollowStudentSucess, which fills the dataBeans list the adapter reads, or with getFail. Each
 * tap flips one row's select flag, refuses a second tick on the same studentId, redraws the list
 * and passes the row's details to the listener.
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
import com.zalvelix.lbyk.Adapter.FollowClassStudentAdapter;
import com.zalvelix.lbyk.Beans.RsBean.SelectStudentAdjustmentRsBean;
import com.zalvelix.lbyk.Present.PFragmentFollowClass;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class FragmentFollowClassStudent extends XFragment<PFragmentFollowClass> {
    private FollowClassStudentAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    private View view;
    /**
     * type stays "follow" and is the prefix of every specialId sent to the listener.
     */
    private String storeId, cuid, scheduleId, categoryId, classId, type = "follow";
    private List<SelectStudentAdjustmentRsBean.DataBean> dataBeans;
    private OnItemClickChangeListener onItemClickChangeListener;
    /**
     * Result of the latest tap: true after a tick and false after an untick; it is sent with each
     * listener call.
     */
    private boolean isAdd = false;
    private String specialId;

    @Override
    public PFragmentFollowClass newP() {
        return new PFragmentFollowClass();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_class;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across calls, so a recreated view hierarchy reuses it while
        // ButterKnife rebinds rv to it each time.
        if (EmptyUtils.isEmpty(view)) {
            view = inflater.inflate(R.layout.fragment_follow_class, container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        dataBeans = new ArrayList<>();
        adapter = new FollowClassStudentAdapter(R.layout.item_local_student, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectStudentAdjustmentRsBean.DataBean dataBean = dataBeans.get(position);
                // Key built from type and row index; tapping row 3, for example, gives "follow3".
                specialId = type + position;
                if (dataBean.isSelect()) {
                    dataBeans.get(position).setSelect(false);
                    isAdd = false;
                } else {
                    //判断是否重复勾选相同的学员
                    boolean isOne = false;
                    // Scans every ticked row for the tapped row's studentId. The tapped row itself
                    // is unticked at this point, so a match can only come from another row. For
                    // example, if rows 0 and 2 both hold student s1 and row 0 is ticked, tapping
                    // row 2 stops with a toast and no listener call.
                    for (int i = 0; i < dataBeans.size(); i++) {
                        if (dataBeans.get(i).isSelect()) {
                            if (dataBeans.get(i).getStudentId().equals(dataBeans.get(position).getStudentId())) {
                                isOne = true;
                            }
                        }
                    }


                    if (isOne) {
                        CommonUtil.showToast(context, "不能重复勾选同一名学员");
                        return;
                    }

                    dataBeans.get(position).setSelect(true);
                    isAdd = true;
                }
                adapter.notifyDataSetChanged();
                // Reads from dataBean, the object just toggled, so isAdd matches its new state;
                // this needs queryFollowStudent to have set the listener beforehand.
                onItemClickChangeListener.OnChangeClick(dataBean.getClassId(), dataBean.getStudentId(), dataBean.getClassScheduleId(), dataBean.getStudentAvatar(), dataBean.getStudentName(), type, isAdd, specialId);
            }
        });
    }

    public void queryFollowStudent(String storeId, String scheduleId, String categoryId, String classId, OnItemClickChangeListener onItemClickChangeListener) {
        // Requests only while the list is empty, so after a non-empty load, later calls neither
        // refetch nor replace the stored ids and listener.
        if (EmptyUtils.isEmpty(dataBeans)) {
            cuid = CommonUtil.cuid;
            this.storeId = storeId;
            this.scheduleId = scheduleId;
            this.categoryId = categoryId;
            this.onItemClickChangeListener = onItemClickChangeListener;
            this.classId = classId;
            getP().selectClassStudentAdjustment(cuid, storeId, CommonUtil.userToken, scheduleId, categoryId, classId);
        }
    }


    public void getFollowStudentSucess(List<SelectStudentAdjustmentRsBean.DataBean> data) {
        // Clears and refills the same list object the adapter was built on rather than replacing
        // it; a null or empty result leaves the list empty, so the empty view shows.
        dataBeans.clear();
        if (EmptyUtils.isNotEmpty(data))
            dataBeans.addAll(data);
        adapter.notifyDataSetChanged();

    }

    public void getFail(String code, String errmsg) {
        CommonUtil.dealWithFail(getActivity(), code, errmsg);
    }

    //用于监听列表项选中状态变化
    public interface OnItemClickChangeListener {
        void OnChangeClick(String classId, String studentId, String classScheduleId, String studentAvatar, String studentName, String type, boolean isAdd, String specialId);
    }

}
