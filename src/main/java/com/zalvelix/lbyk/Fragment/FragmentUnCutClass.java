/*
 * Shows students whose status is "undividedClasses" in a list. Tapping a row opens student
 * details, and tapping a child view inside a row opens the cut-class screen; both pass storeId and
 * the row's studentId. A caller starts a load through getList, and the presenter answers through
 * getStudentSucess or getFail, each of which ends the stored refresh. On success the list contents
 * are replaced and the three counts are passed to the listener given to the constructor.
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
import com.zalvelix.lbyk.Activity.CutClassActivity;
import com.zalvelix.lbyk.Activity.Manage.StudentInfoActivity;
import com.zalvelix.lbyk.Adapter.UnCutClassAdapter;
import com.zalvelix.lbyk.Beans.RsBean.StudentPageRsBean;
import com.zalvelix.lbyk.Present.PFragmentUnCutClass;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.CustomViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentUnCutClass extends XFragment<PFragmentUnCutClass> {
    /**
     * initData creates this list once and hands it to the adapter. Later updates clear and refill
     * the same list, so the adapter keeps seeing it.
     */
    private List<StudentPageRsBean.DataBeanX.StoreStudentDtoBean.DataBean> dataBeans;
    private View view;
    Unbinder unbinder;
    private String cuid;
    private String storeId;
    private String status;
    private Integer pageNo;
    private Integer pageSize;
    private UnCutClassAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    private SmartRefreshLayout refreshLayout;
    private StudentPageRsBean.DataBeanX.StoreStudentDtoBean.DataBean dataBeanX;
    private int fragmentID;
    private CustomViewPager vp;
    private UpdateCountListenrt updateCountListenrt;

    /**
     * With this constructor fragmentID is 0 and vp and updateCountListenrt are null, so
     * onCreateView skips pager registration.
     */
    public FragmentUnCutClass() {
    }

    public FragmentUnCutClass(int fragmentID, CustomViewPager vp, UpdateCountListenrt updateCountListenrt) {
        this.fragmentID=fragmentID;
        this.vp=vp;
        this.updateCountListenrt=updateCountListenrt;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_un_cut_class;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list starts empty, so the empty_list layout set below shows until the first
        // successful load.
        dataBeans =new ArrayList<>();
        adapter=new UnCutClassAdapter(R.layout.item_un_cut_class,dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataBeans directly to pick the tapped student's id.
                startActivity(new Intent(context, StudentInfoActivity.class).putExtra("storeId",storeId).putExtra("studentId", dataBeans.get(position).getStudentId()));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(context, CutClassActivity.class).putExtra("storeId",storeId).putExtra("studentId", dataBeans.get(position).getStudentId()));
            }
        });
    }

    /**
     * Each call resets to page 1 with size 100 and sends both as strings, so only the first 100
     * students are requested. refreshLayout is stored so whichever callback arrives can finish it.
     */
    public void getList(String storeId, SmartRefreshLayout refreshLayout) {
        cuid= CommonUtil.cuid;
        this.storeId=storeId;
        status="undividedClasses";
        pageNo=1;
        pageSize=100;
        this.refreshLayout=refreshLayout;
        getP().getStudentPage(cuid,this.storeId, CommonUtil.userToken,status, ""+pageNo, ""+pageSize);
    }

    /**
     * The list is cleared even when the response has no data, so an empty result shows the empty
     * view instead of old rows. Counts become strings by concatenation; for example, a count of 3
     * is sent as "3".
     */
    public void getStudentSucess(StudentPageRsBean.DataBeanX studentPage) {
        dataBeans.clear();
        if(EmptyUtils.isNotEmpty(studentPage.getStoreStudentDto().getData()))
            dataBeans.addAll(studentPage.getStoreStudentDto().getData());
        adapter.notifyDataSetChanged();
        updateCountListenrt.updateCount(studentPage.getStudyingCount()+"",studentPage.getUndividedClassesCount()+"",studentPage.getHistoryStudentCount()+"");
        CommonUtil.finishRefresh(refreshLayout);
    }
    public void getFail(String errno, String errmsg) {
        // The refresh is finished first so the spinner stops no matter what dealWithFail does with
        // the error.
        CommonUtil.finishRefresh(refreshLayout);
        CommonUtil.dealWithFail(getActivity(),errno,errmsg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made by the most recent onCreateView call.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the inflated view when the pager recreates this fragment
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_un_cut_class, container, false);
        }
        // Registers the view with the pager under fragmentID, so the pager can associate this
        // position with the view.
        if (vp != null) vp.setObjectForPosition(view, fragmentID);
        // Binding runs on every call, including reuse, because onDestroyView unbinds and clears rv
        // each time the view is torn down.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public PFragmentUnCutClass newP() {
        return new PFragmentUnCutClass();
    }

    /**
     * Implemented by the host and passed to the constructor. It receives the studying,
     * undivided-classes and history counts as strings after each successful load.
     */
    public interface UpdateCountListenrt{
        void updateCount(String studyingCount,String undividedClassesCount,String historyStudentCount);
    }
}
