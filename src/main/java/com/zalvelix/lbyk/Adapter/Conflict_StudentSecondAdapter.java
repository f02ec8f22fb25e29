/*
 * Binds one class's in-class conflicts per row: a title with the class name and its conflict
 * count, above a nested RecyclerView. That nested list is driven by Conflict_StudentThirdAdapter,
 * one time span per conflicting entry. Conflict_StudentFirstAdapter builds this adapter for each
 * student's in-class list.
 */
package com.zalvelix.lbyk.Adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class Conflict_StudentSecondAdapter extends BaseQuickAdapter<ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean.TeacherOrStudentConflictCheckResultDtoListBean, BaseViewHolder> {
    public Conflict_StudentSecondAdapter(int layoutResId, @Nullable List<ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean.TeacherOrStudentConflictCheckResultDtoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean.TeacherOrStudentConflictCheckResultDtoListBean item) {

        // A class X with 2 conflicts shows X  (2), with two spaces before the bracket.
        helper.setText(R.id.second_title_tv,item.getClassName()+"  ("+item.getClassConflictNum()+")");
        RecyclerView recyclerView = helper.getView(R.id.inside_conflict_rv);
        List<ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean.TeacherOrStudentConflictCheckResultDtoListBean.TeacherOrStudentConflictCheckResultDtosBeanX> teacherOrStudentConflictCheckResultDtos = item.getTeacherOrStudentConflictCheckResultDtos();
        // A new adapter and layout manager are created on every bind, replacing whatever the
        // recycled row's list showed before.
        Conflict_StudentThirdAdapter thirdAdapter = new Conflict_StudentThirdAdapter(R.layout.item_conflict_third,teacherOrStudentConflictCheckResultDtos);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Binding first gives the adapter its RecyclerView, which setEmptyView with a layout id
        // needs as the parent to inflate into.
        thirdAdapter.bindToRecyclerView(recyclerView);
        // Shown when the class has no conflict entries; BaseQuickAdapter turns a null list into an
        // empty one, so a null list shows it too.
        thirdAdapter.setEmptyView(R.layout.empty_list);
        recyclerView.setAdapter(thirdAdapter);
    }
}
