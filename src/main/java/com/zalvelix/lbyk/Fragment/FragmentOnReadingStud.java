/*
 * Lists a store's students whose status is "studying", and opens StudentInfoActivity for a tapped
 * row. A host calls getList with a store id and a refresh layout, and the request goes through the
 * presenter. getStudentSucess replaces the rows, passes three status counts to the listener given
 * in the constructor and ends the refresh, while getFail ends the refresh and then hands the error
 * to CommonUtil. The layout is inflated once and registered with the CustomViewPager under
 * fragmentID.
 */
package com.zalvelix.lbyk.Fragment;

import android.content.Intent;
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
import com.zalvelix.lbyk.Activity.Manage.StudentInfoActivity;
import com.zalvelix.lbyk.Adapter.OnReadingAdapter;
import com.zalvelix.lbyk.Beans.RsBean.StudentPageRsBean;
import com.zalvelix.lbyk.Present.PFragmentOnReadingStud;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.CustomViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *     获取在读学员列表
 */
public class FragmentOnReadingStud extends XFragment<PFragmentOnReadingStud> {
    private List<StudentPageRsBean.DataBeanX.StoreStudentDtoBean.DataBean> dataBeans;
    private OnReadingAdapter adapter;
    private String cuid,storeId,status;
    /**
     * Sent as strings, for example "1" and "100".
     */
    private Integer pageNo,pageSize;
    private SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    private View view;
    /**
     * Position key passed to vp.setObjectForPosition when the view is created.
     */
    private int fragmentID;
    private CustomViewPager vp;
    private UpdateCountListenrt updateCountListenrt;

    /**
     * Leaves fragmentID at 0 and vp and the count listener null; onCreateView skips the pager
     * registration when vp is null.
     */
    public FragmentOnReadingStud() {
    }

    public FragmentOnReadingStud(int fragmentID, CustomViewPager vp,UpdateCountListenrt updateCountListenrt) {
        this.fragmentID=fragmentID;
        this.vp=vp;
        this.updateCountListenrt=updateCountListenrt;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_on_reading_student;
    }

    @Override
    public PFragmentOnReadingStud newP() {
        return new PFragmentOnReadingStud();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        dataBeans=new ArrayList<>();
        adapter=new OnReadingAdapter(R.layout.item_on_reading_stud,dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // storeId comes from the latest getList call and studentId comes from the tapped
                // row.
                startActivity(new Intent(context, StudentInfoActivity.class).putExtra("storeId",storeId).putExtra("studentId",dataBeans.get(position).getStudentId()));
            }
        });
    }

    public void getList(String storeId, SmartRefreshLayout refreshLayout) {
        cuid=CommonUtil.cuid;
        this.storeId=storeId;
        // Every call fetches only the first page of at most 100 students; no later pages are
        // requested.
        status="studying";
        pageNo=1;
        pageSize=100;
        // Saved so that both the success and failure paths can stop this layout's refresh.
        this.refreshLayout=refreshLayout;
        getP().getStudentPage(cuid, this.storeId, CommonUtil.userToken, status, pageNo+"", pageSize+"");
    }

    public void getStudentSucess(StudentPageRsBean.DataBeanX dataBeanX) {
        dataBeans.clear();
        // If the response has no rows, the list stays cleared and the adapter shows its empty
        // view.
        if(EmptyUtils.isNotEmpty(dataBeanX.getStoreStudentDto().getData())){
            dataBeans.addAll(dataBeanX.getStoreStudentDto().getData());
        }
        adapter.notifyDataSetChanged();
        // The counts come from the response itself, not from the loaded rows, so the studying
        // count can be higher than the 100 rows shown.
        updateCountListenrt.updateCount(dataBeanX.getStudyingCount()+"",dataBeanX.getUndividedClassesCount()+"",dataBeanX.getHistoryStudentCount()+"");
        CommonUtil.finishRefresh(refreshLayout);
    }

    public void getFail(String code, String message) {
        // The refresh ends before failure handling, so the indicator stops whatever the error.
        CommonUtil.finishRefresh(refreshLayout);
        CommonUtil.dealWithFail(getActivity(), code, message);
    }

    // 更新各状态学员数量
    public interface  UpdateCountListenrt{
        void updateCount(String studyingCount,String undividedCount,String historyCount);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the cached layout, so rows and scroll state come from the earlier inflation.
        if (view == null) {
            this.view = inflater.inflate(getLayoutId(), container, false);
        }
        // Registers the view again on every creation so the pager keeps the current view for this
        // position.
        if (vp != null) vp.setObjectForPosition(view,fragmentID);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the view field is kept and bound again in the next
        // onCreateView.
        unbinder.unbind();
    }
}
