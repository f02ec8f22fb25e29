/*
 * Renders one card per teacher in a conflict-check result, and each card holds up to two nested
 * lists. The header shows the teacher's name and conflict count. Class conflicts go to
 * Conflict_TeacherSecondAdapter, which nests Conflict_TeacherThirdAdapter for the time rows, and
 * the outside group goes to Conflict_TeacherOutSideConflictAdapter. Each section is hidden when
 * its list is empty, and when it is shown a new adapter is built, so a recycled card shows only
 * the current teacher's rows.
 */
package com.zalvelix.lbyk.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class Conflict_TeacherFirstAdapter extends BaseQuickAdapter<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean, BaseViewHolder> {
    public Conflict_TeacherFirstAdapter(int layoutResId, List<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean item) {
        // The title joins the teacher name, a fixed label, the conflict count and a fixed suffix
        // with no separators between them.
        helper.setText(R.id.title_tv, item.getTeacherName() + "(老师)" + item.getConflictNum() + "项冲突");
        RecyclerView innerSc = helper.getView(R.id.inside_rv);
        LinearLayout outSideLl = helper.getView(R.id.outside_ll);
        TextView mtitleTv = helper.getView(R.id.second_title_tv);
        RecyclerView outRv = helper.getView(R.id.outside_rv);
        // For class conflicts, a new adapter and layout manager are set on each bind. GONE is used
        // rather than INVISIBLE, so a hidden list takes no space in the card.
        if (EmptyUtils.isNotEmpty(item.getTeacherOrStudentConflictCheckResultDtoList())) {
            innerSc.setVisibility(View.VISIBLE);
            List<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean.TeacherOrStudentConflictCheckResultDtoListBeanX> secondList = item.getTeacherOrStudentConflictCheckResultDtoList();
            Conflict_TeacherSecondAdapter secondAdapter = new Conflict_TeacherSecondAdapter(R.layout.item_conflict_second, secondList);
            innerSc.setLayoutManager(new LinearLayoutManager(mContext));
            // Binding first is needed for setEmptyView(int), which inflates the empty layout
            // against the bound RecyclerView.
            secondAdapter.bindToRecyclerView(innerSc);
            secondAdapter.setEmptyView(R.layout.empty_list);
            innerSc.setAdapter(secondAdapter);
        } else {
            innerSc.setVisibility(View.GONE);
        }
        // This check reaches the list through the wrapper object, so
        // getOutsideConflictCheckResultDtoList must return a non-null wrapper for every item.
        if (EmptyUtils.isNotEmpty(item.getOutsideConflictCheckResultDtoList().getTeacherOrStudentConflictCheckResultDtos())) {
            outSideLl.setVisibility(View.VISIBLE);
            ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean.OutsideConflictCheckResultDtoListBeanX beanX = item.getOutsideConflictCheckResultDtoList();
            // The section heading comes from the wrapper's conflict name, not from the list
            // entries.
            mtitleTv.setText(beanX.getConflictName());
            List<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean.OutsideConflictCheckResultDtoListBeanX.TeacherOrStudentConflictCheckResultDtosBeanXX> listX = beanX.getTeacherOrStudentConflictCheckResultDtos();
            Conflict_TeacherOutSideConflictAdapter outSideAdapter = new Conflict_TeacherOutSideConflictAdapter(R.layout.item_conflict_third, listX);
            outRv.setLayoutManager(new LinearLayoutManager(mContext));
            outSideAdapter.bindToRecyclerView(outRv);
            outSideAdapter.setEmptyView(R.layout.empty_list);
            outRv.setAdapter(outSideAdapter);
        } else {
            outSideLl.setVisibility(View.GONE);
        }
    }
}
