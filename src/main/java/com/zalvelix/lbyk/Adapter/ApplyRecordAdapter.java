/*
 * Lists store application records with the store name, a review status badge, a time line and, for
 * failed reviews, the failure reason and a resubmit control. The status code picks the badge's
 * text, background and colour, decides which of the extra views show, and sets the label placed
 * before the time. A missing time is shown as placeholder text.
 */
package com.zalvelix.lbyk.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.ApplyRecordRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class ApplyRecordAdapter extends BaseQuickAdapter<ApplyRecordRsBean.DataBeanX.DataBean, BaseViewHolder> {
    public ApplyRecordAdapter(int layoutResId, List<ApplyRecordRsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyRecordRsBean.DataBeanX.DataBean item) {
        helper.setText(R.id.store_name_tv, item.getStoreName());

        // A null or empty state time is replaced by the placeholder, so the time line is never
        // blank after its label.
        String time = EmptyUtils.isNotEmpty(item.getStateTime()) ? item.getStateTime() : "暂无";
        TextView reviewTypeTv = helper.getView(R.id.review_type_tv);
        TextView reSubmitTv = helper.getView(R.id.re_submit_tv);
        LinearLayout reasonLl = helper.getView(R.id.reason_ll);
        // Clicks on the resubmit control go to the adapter's child-click listener; the control is
        // visible only in the failure case below.
        helper.addOnClickListener(R.id.re_submit_tv);
        // Each case also picks its own label for the time line: review time, submit time or pass
        // time.
        switch (item.getStatusX()) {
            case "IncompleteInformation": //信息未完善
                reviewTypeTv.setText("信息未完善");
                reviewTypeTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.review_unpass_round_bg));
                reviewTypeTv.setTextColor(ContextCompat.getColor(mContext, R.color.normal_text));
                reSubmitTv.setVisibility(View.GONE);
                reasonLl.setVisibility(View.GONE);
                helper.setText(R.id.time_tv, "审核时间: " + time);
                break;
            case "InAudit": //审核中
                reviewTypeTv.setText("审核中");
                reviewTypeTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.review_ing_round_bg));
                reviewTypeTv.setTextColor(ContextCompat.getColor(mContext, R.color.ff7252));
                reSubmitTv.setVisibility(View.GONE);
                reasonLl.setVisibility(View.GONE);
                helper.setText(R.id.time_tv, "提交时间: " + time);
                break;
            case "AuditPass": //审核通过
                reviewTypeTv.setText("已通过");
                reviewTypeTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.review_pass_round_bg));
                reviewTypeTv.setTextColor(ContextCompat.getColor(mContext, R.color.ff4dc9bd));
                reSubmitTv.setVisibility(View.GONE);
                reasonLl.setVisibility(View.GONE);
                helper.setText(R.id.time_tv, "通过时间: " + time);
                break;
            // Only this case shows the reason row and the resubmit control. The other three cases
            // hide both, so a recycled row from a failed item does not leave them visible.
            case "AuditFailure": //审核失败
                reviewTypeTv.setText("审核失败");
                reviewTypeTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.review_unpass_round_bg));
                reviewTypeTv.setTextColor(ContextCompat.getColor(mContext, R.color.normal_text));
                reSubmitTv.setVisibility(View.VISIBLE);
                helper.setText(R.id.reason_tv, item.getAuditFailed());
                reasonLl.setVisibility(View.VISIBLE);
                helper.setText(R.id.time_tv, "审核时间: " + time);
                break;

        }
    }
}
