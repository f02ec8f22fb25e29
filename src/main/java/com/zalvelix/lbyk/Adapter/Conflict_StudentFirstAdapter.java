/*
 * Binds one student's schedule-conflict result per row and builds two nested lists inside it. The
 * row title combines the student name with the conflict count. In-class conflicts go to an inner
 * RecyclerView driven by Conflict_StudentSecondAdapter, which in turn nests a
 * Conflict_StudentThirdAdapter list for each class. Outside conflicts go to a second RecyclerView
 * driven by Conflict_StudentOutSideConflictAdapter, under their conflict name. Each nested section
 * is hidden when its list is empty or null.
 */
package com.zalvelix.lbyk.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class Conflict_StudentFirstAdapter extends BaseQuickAdapter< ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean, BaseViewHolder> {

    public Conflict_StudentFirstAdapter(int layoutResId, @Nullable List< ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean item) {

        // A student A with 3 conflicts gives the title A(学生)3项冲突.
        helper.setText(R.id.title_tv,item.getStudentName() +"(学生)" +item.getConflictNum() + "项冲突");

        // Both nested RecyclerViews belong to this row, so they are reused along with it when the
        // row is recycled.
        RecyclerView innerRecyclerView = helper.getView(R.id.inside_rv);
        LinearLayout outsideLl = helper.getView(R.id.outside_ll);
        TextView secondTitleTV = helper.getView(R.id.second_title_tv);
        RecyclerView outerRecyclerView = helper.getView(R.id.outside_rv);

        //内部
        if (EmptyUtils.isNotEmpty(item.getTeacherOrStudentConflictCheckResultDtoList())){
            innerRecyclerView.setVisibility(View.VISIBLE);
            List<ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean.TeacherOrStudentConflictCheckResultDtoListBean> teacherOrStudentConflictCheckResultDtoList = item.getTeacherOrStudentConflictCheckResultDtoList();
            // A new adapter and layout manager are created on every bind, replacing whatever the
            // recycled row showed before.
            Conflict_StudentSecondAdapter secondAdapter = new Conflict_StudentSecondAdapter(R.layout.item_conflict_second,teacherOrStudentConflictCheckResultDtoList);
            innerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Binding first gives the adapter its RecyclerView, which setEmptyView with a layout
            // id uses as the parent to inflate the empty layout.
            secondAdapter.bindToRecyclerView(innerRecyclerView);
            secondAdapter.setEmptyView(R.layout.empty_list);
            innerRecyclerView.setAdapter(secondAdapter);

        }else {
            // GONE also frees the space that a previous item's list took in a recycled row.
            innerRecyclerView.setVisibility(View.GONE);
        }

        //外部
        if (EmptyUtils.isNotEmpty(item.getOutsideConflictCheckResultDtoList().getTeacherOrStudentConflictCheckResultDtos())){
            outsideLl.setVisibility(View.VISIBLE);
            ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean.OutsideConflictCheckResultDtoListBean outsideConflictCheckResultDtoList = item.getOutsideConflictCheckResultDtoList();
            // The outside section's heading comes from the outside result's own conflict name.
            secondTitleTV.setText(outsideConflictCheckResultDtoList.getConflictName());
            List<ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean.OutsideConflictCheckResultDtoListBean.TeacherOrStudentConflictCheckResultDtosBean> teacherOrStudentConflictCheckResultDtos = outsideConflictCheckResultDtoList.getTeacherOrStudentConflictCheckResultDtos();
            Conflict_StudentOutSideConflictAdapter outSideConflictAdapter = new Conflict_StudentOutSideConflictAdapter(R.layout.item_conflict_third,teacherOrStudentConflictCheckResultDtos);
            outerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Same order as the inner list: bind to the RecyclerView before setting the empty
            // view.
            outSideConflictAdapter.bindToRecyclerView(outerRecyclerView);
            outSideConflictAdapter.setEmptyView(R.layout.empty_list);
            outerRecyclerView.setAdapter(outSideConflictAdapter);

        }else {

            // Hides the heading and the list together, since both sit inside outside_ll.
            outsideLl.setVisibility(View.GONE);
        }

    }
}
