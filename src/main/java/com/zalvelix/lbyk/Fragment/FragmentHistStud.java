/*
 * Shows a store's history students inside a custom view pager and opens a student's detail screen
 * on tap. The host calls getList with a store id and its refresh layout. The presenter replies
 * with getStudentSucess or getFail. getStudentSucess refills the list, passes three student counts
 * to the host listener and ends the refresh; getFail ends the refresh and hands the error on.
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
import com.zalvelix.lbyk.Adapter.HistStudAdapter;
import com.zalvelix.lbyk.Beans.RsBean.StudentPageRsBean;
import com.zalvelix.lbyk.Present.PFragmentHistStud;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.CustomViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentHistStud extends XFragment<PFragmentHistStud> {

    private View view;
    private Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    private HistStudAdapter adapter;
    private List<StudentPageRsBean.DataBeanX.StoreStudentDtoBean.DataBean> dataBeans;
    private String cuid, storeId, status;
    private Integer pageNo, pageSize;
    private SmartRefreshLayout refreshLayout;
    private int fragmentID;
    private CustomViewPager vp;
    private UpdateCountListenrt updateCountListenrt;

    /**
     * The no-argument form leaves vp and the listener null, which the null checks in onCreateView
     * and getStudentSucess allow for.
     */
    public FragmentHistStud() {
    }

    public FragmentHistStud(int fragmentID, CustomViewPager vp, UpdateCountListenrt updateCountListenrt) {
        this.fragmentID = fragmentID;
        this.vp = vp;
        this.updateCountListenrt = updateCountListenrt;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_hist_stud, container, false);
        }
        // Gives the pager this fragment's view for position fragmentID on every creation,
        // including when the cached view is reused.
        if (vp != null) vp.setObjectForPosition(view, fragmentID);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        dataBeans = new ArrayList<>();
        adapter = new HistStudAdapter(R.layout.item_hist_stud, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the store id from the latest getList call and the tapped row's studentId
                // as extras.
                startActivity(new Intent(context, StudentInfoActivity.class).putExtra("storeId", storeId).putExtra("studentId", dataBeans.get(position).getStudentId()));
            }
        });
    }

    public void getList(String storeId, SmartRefreshLayout refreshLayout) {
        cuid = CommonUtil.cuid;
        this.storeId = storeId;
        status = "historyStudent";
        // Always asks for page 1 with up to 100 rows; no other page is requested from this class.
        pageNo = 1;
        pageSize = 100;
        this.refreshLayout = refreshLayout;
        getP().getStudentPage(cuid, this.storeId, CommonUtil.userToken, status, pageNo + "", pageSize + "");
    }

    public void getStudentSucess(StudentPageRsBean.DataBeanX dataBeanX) {
        dataBeans.clear();
        if (EmptyUtils.isNotEmpty(dataBeanX.getStoreStudentDto().getData()))
            dataBeans.addAll(dataBeanX.getStoreStudentDto().getData());
        adapter.notifyDataSetChanged();
        if (updateCountListenrt != null)
            updateCountListenrt.updateCount(dataBeanX.getStudyingCount() + "", dataBeanX.getUndividedClassesCount() + "", dataBeanX.getHistoryStudentCount() + "");
        CommonUtil.finishRefresh(refreshLayout);
    }

    public void getFail(String code, String errmsg) {
        // The refresh ends first, so the loading indicator stops whatever dealWithFail does next.
        CommonUtil.finishRefresh(refreshLayout);
        CommonUtil.dealWithFail(getActivity(), code, errmsg);
    }

    @Override
    public PFragmentHistStud newP() {
        return new PFragmentHistStud();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hist_stud;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    //用于更新各类学员数量
    public interface UpdateCountListenrt {
        void updateCount(String studyingCount, String undividedClassesCount, String historyStudentCount);
    }
}
