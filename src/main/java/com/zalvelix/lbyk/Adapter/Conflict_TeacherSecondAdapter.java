/*
 * Forms the middle level of the teacher conflict tree, with one row per class. Each row is titled
 * with the class name and its conflict count, and it holds a nested list of that class's
 * conflicting times drawn by Conflict_TeacherThirdAdapter. A new inner adapter and layout manager
 * are made on each bind, so the nested list matches the row's current item.
 */
package com.zalvelix.lbyk.Adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class Conflict_TeacherSecondAdapter extends BaseQuickAdapter<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean.TeacherOrStudentConflictCheckResultDtoListBeanX, BaseViewHolder> {
    public Conflict_TeacherSecondAdapter(int layoutResId, List<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean.TeacherOrStudentConflictCheckResultDtoListBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean.TeacherOrStudentConflictCheckResultDtoListBeanX item) {
        // Two spaces separate the name from the count in parentheses, so a class with three
        // conflicts shows its name followed by "  (3)".
        helper.setText(R.id.second_title_tv, item.getClassName() + "  (" + item.getClassConflictNum() + ")");
        RecyclerView thirdRv = helper.getView(R.id.inside_conflict_rv);
        // This list is not checked for emptiness, unlike the sections of the outer card. An empty
        // list therefore shows the empty_list layout instead of hiding the view.
        List<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean.TeacherOrStudentConflictCheckResultDtoListBeanX.TeacherOrStudentConflictCheckResultDtosBeanXXX> thirdList = item.getTeacherOrStudentConflictCheckResultDtos();
        Conflict_TeacherThirdAdapter thirdAdapter = new Conflict_TeacherThirdAdapter(R.layout.item_conflict_third, thirdList);
        thirdRv.setLayoutManager(new LinearLayoutManager(mContext));
        // setEmptyView(int) inflates the empty layout against the bound RecyclerView, so the
        // adapter has to be bound first.
        thirdAdapter.bindToRecyclerView(thirdRv);
        thirdAdapter.setEmptyView(R.layout.empty_list);
        thirdRv.setAdapter(thirdAdapter);
    }
}
