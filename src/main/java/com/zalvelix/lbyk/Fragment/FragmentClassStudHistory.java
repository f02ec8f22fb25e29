/*
 * Shows the history students of one class in a list and, when a row is tapped, asks the presenter
 * for that student's details and opens a centred popup with the student's avatar, status, class
 * hours and course records. getList must run first, because it stores the cuid, store ID and class
 * ID that the detail request reuses. The presenter reports back through getStudentSucess,
 * getDetailsSucess or getFail. Popup actions open student info, all course records, a dialer
 * popup, or ClassOperatingActivity; a returned result moves the pager through UpdatePageCurrent.
 * Student counts go to the pager through UpdateCountListener.
 */
package com.zalvelix.lbyk.Fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Activity.Manage.ClassOperatingActivity;
import com.zalvelix.lbyk.Activity.Manage.StudentAllCourseRecordActivity;
import com.zalvelix.lbyk.Activity.Manage.StudentInfoActivity;
import com.zalvelix.lbyk.Adapter.ClassStudentHistoryAdapter;
import com.zalvelix.lbyk.Adapter.ClassStudentPPwCourseRecordAdapter;
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentDetailsRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassHourRecordRsBean;
import com.zalvelix.lbyk.Present.PFragmentCLassStudHistory;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.CustomViewPager;
import com.zalvelix.lbyk.Utils.MultiItemDivider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class FragmentClassStudHistory extends XFragment<PFragmentCLassStudHistory> {
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    private String cuid;
    /**
     * getList resets both values on every call, so only one page of up to 100 rows is ever
     * requested.
     */
    private int pageNo=1,pageSize=100;
    /**
     * getList fixes status to "historyStudent". studentId is replaced on each row tap that starts
     * a detail request.
     */
    private String status,classId,storeId,studentId;
    /**
     * Set when a detail request starts. It is cleared by getDetailsSucess, getFail and onPause, so
     * one reply or one failure frees the list for taps again.
     */
    private boolean detailsLoading;
    private ClassStudentHistoryAdapter adapter;
    /**
     * The adapter holds this same list instance, so getStudentSucess changes it in place and then
     * calls notifyDataSetChanged instead of building a new list.
     */
    private List<ClassStudentRsBean.DataBeanX.ClassStudentDtoBean.DataBean> dataBeans;
    /**
     * Each field is non-null only while its popup is showing. Its dismiss listener sets it back to
     * null, and the tap handlers use that null check to decide between opening and closing.
     */
    private PopupWindow popupWindow,contactPPW;
    /**
     * Sent as an extra and also used as the request code: 2 from the continue button and 3 from
     * the delete button. onActivityResult switches on these same two values.
     */
    private int operaType=1;
    /**
     * The inflated root is cached, so a recreated fragment view reuses it instead of inflating the
     * layout again.
     */
    private View view;
    private CustomViewPager vp;
    private int fragmentID; //当前Fragment的ID
    private UpdateCountListener updateCountListener;
    private UpdatePageCurrent updatePageCurrent;
    //viewpager适配器中监听fragment刷新
    public interface UpdateCountListener {
        void updateCount(String inReading,String hisRecord);
    }
    //续课或删除后切换页面
    public interface UpdatePageCurrent {
        void updateCurrent(int page);
    }
    /**
     * Keeps the pager, this fragment's position ID and the two callbacks for later use.
     * onCreateView needs vp and fragmentID, and the callbacks are called after list loads and
     * activity results.
     */
    public FragmentClassStudHistory(int id, CustomViewPager vp, UpdateCountListener updateCountListener, UpdatePageCurrent updatePageCurrent) {
        fragmentID = id;
        this.vp=vp;
        this.updateCountListener=updateCountListener;
        this.updatePageCurrent=updatePageCurrent;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_student_history;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(null == this.view)
            view = inflater.inflate(R.layout.fragment_class_student_history, container, false);

        // Gives the root view to the custom pager under this fragment's ID.
        vp.setObjectForPosition(view,fragmentID);

        // Binding has to follow inflation so that rv is resolved from the cached root before
        // initData uses it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        dataBeans=new ArrayList<>();
        adapter=new ClassStudentHistoryAdapter(R.layout.item_hist_stud,dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        // The layout-id form of setEmptyView inflates against the bound RecyclerView, so it comes
        // after bindToRecyclerView. The empty layout appears whenever dataBeans has no rows.
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles: with no detail popup it starts a detail request, and with one
                // showing it closes that popup instead.
                if(EmptyUtils.isEmpty(popupWindow)){
                    // studentId is kept for the popup's actions, which send it to the activities
                    // they start. While a details request is pending, further taps do nothing.
                    if(detailsLoading){
                        return;
                    }
                    detailsLoading=true;
                    // position indexes dataBeans directly, because the adapter is backed by that
                    // list.
                    studentId=dataBeans.get(position).getStudentId();
                    LogUtils.e("点击调准开始======================"+storeId+"     "+classId+"   "+studentId);
                    getP().getStudentDetails(cuid,storeId,CommonUtil.userToken,classId,studentId);
                }else{
                    popupWindow.dismiss();
                    popupWindow=null;
                }
            }
        });
    }

    /**
     * Builds the detail popup from the presenter's details and class-hour records. With three or
     * fewer records the height wraps its content; with more, for example five, the height is fixed
     * at 484dp so the record list scrolls inside it.
     */
    public void showTodoPPW(ClassStudentDetailsRsBean.DataBean dataBean,List<StudentClassHourRecordRsBean.DataBeanX.DataBean> data){
        LogUtils.e("queshi进来了----------------");
        View ppw = LayoutInflater.from(context).inflate(R.layout.ppw_class_student_to_do, null);
        View background = context.getWindow().getDecorView();
        popupWindow = new PopupWindow(ppw);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        if(EmptyUtils.isNotEmpty(data)){
            if(data.size()<=3){
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }else{
                popupWindow.setHeight(ConvertUtils.dp2px(484));
            }
        }else{
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout top_class_todo_rl = ppw.findViewById(R.id.top_class_todo_rl);
        RelativeLayout bt_class_todo_rl = ppw.findViewById(R.id.bt_class_todo_rl);
        ImageView cancel_iv = ppw.findViewById(R.id.cancel_iv);
        CircleImageView head_ave_iv = ppw.findViewById(R.id.head_ave_iv);
        LinearLayout status_ll = ppw.findViewById(R.id.status_ll);
        RelativeLayout name_circle_rl = ppw.findViewById(R.id.name_circle_rl);
        TextView last_name_tv = ppw.findViewById(R.id.last_name_tv);
        TextView status_tv = ppw.findViewById(R.id.status_tv);
        TextView student_name_tv = ppw.findViewById(R.id.student_name_tv);
        TextView class_name_tv=ppw.findViewById(R.id.class_name_tv);
        RelativeLayout phone_rl = ppw.findViewById(R.id.phone_rl);
        TextView learned_course_tv
                =ppw.findViewById(R.id.learned_course_tv);
        TextView last_course_tv
                =ppw.findViewById(R.id.last_course_tv);
        LinearLayout coutinud_course_bt_ll
                =ppw.findViewById(R.id.coutinud_course_bt_ll);
        LinearLayout delete_course_bt_ll
                =ppw.findViewById(R.id.delete_course_bt_ll);

        LinearLayout student_name_ll=ppw.findViewById(R.id.student_name_ll);

        // The layout has a top section and a bottom action section. Only the bottom one, with the
        // continue and delete buttons, is used here.
        top_class_todo_rl.setVisibility(View.GONE);
        bt_class_todo_rl.setVisibility(View.VISIBLE);
        cancel_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The phone number is read once so the click listener below can capture it.
        String phone=dataBean.getLinkPhone();
        phone_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap closes the contact popup if it exists. Otherwise it closes this popup
                // first, which restores the background alpha, and then opens the contact popup.
                if(EmptyUtils.isNotEmpty(contactPPW)){
                    contactPPW.dismiss();
                    contactPPW=null;
                }else{
                    popupWindow.dismiss();
                    showContactPPW(phone);
                }

            }
        });
        student_name_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(context, StudentInfoActivity.class)
                        .putExtra("storeId",storeId)
                        .putExtra("studentId",studentId)
                );
            }
        });

        //头像的处理
        if(EmptyUtils.isEmpty(dataBean.getAvatar())){
            name_circle_rl.setVisibility(View.VISIBLE);
            if(EmptyUtils.isNotEmpty(dataBean.getStudentName())){
                // Shows the last two characters of the name in the circle: "Anna" gives "na".
                // Math.max keeps the start index at zero for a one-character name, so "A" gives
                // "A" instead of throwing.
                String last_name=dataBean.getStudentName().substring(Math.max(0,dataBean.getStudentName().length()-2));
                last_name_tv.setText(last_name);
            }
        }else{
            name_circle_rl.setVisibility(View.GONE);
            Glide.with(context)
                    .load(dataBean.getAvatar())
                    .apply(new RequestOptions().placeholder(R.mipmap.head_ave).error(R.mipmap.head_ave))
                    .into(head_ave_iv); //添加错误占位图
        }

        //状态的处理
        String status=dataBean.getStatusX();
        // Only the two listed status values set the text. Any other value leaves status_tv as the
        // layout defines it.
        switch (status){
            case "在读学员":
                status_tv.setText("在读学员");
                break;
            case "历史学员":
                status_tv.setText("历史学员");
                break;
        }

        coutinud_course_bt_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is set before the intent is built, so the extra and the request code
                // both carry 2.
                operaType=2;
                startActivityForResult(new Intent(context, ClassOperatingActivity.class)
                        .putExtra("operaType",operaType)
                        .putExtra("studentId",studentId)
                        .putExtra("storeId",storeId)
                        .putExtra("classId",classId),operaType);
                popupWindow.dismiss();
            }
        });
        delete_course_bt_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the continue button, but with 3, which onActivityResult maps to
                // page 2.
                operaType=3;
                startActivityForResult(new Intent(context, ClassOperatingActivity.class)
                        .putExtra("operaType",operaType)
                        .putExtra("studentId",studentId)
                        .putExtra("storeId",storeId)
                        .putExtra("classId",classId),operaType);
                popupWindow.dismiss();
            }
        });
        student_name_tv.setText(dataBean.getStudentName());
        class_name_tv.setText(dataBean.getClassName());
        // Adding "" makes a String, so a numeric hour count never reaches the setText overload
        // that reads an int as a resource ID.
        learned_course_tv.setText(dataBean.getUsedClassHours()+"");
        last_course_tv.setText(dataBean.getSurplusClassHours()+"");

        RelativeLayout tips_rl=ppw.findViewById(R.id.tips_rl);
        LinearLayout see_all_course_ll
                =ppw.findViewById(R.id.see_all_course_ll);
        RecyclerView detail_rv=ppw.findViewById(R.id.detail_rv);

        // With no records, the tips row, the see-all link and the list are all hidden, and the
        // popup wraps its content.
        if(EmptyUtils.isEmpty(data)){
            tips_rl.setVisibility(View.GONE);
            see_all_course_ll.setVisibility(View.GONE);
            detail_rv.setVisibility(View.GONE);
        }else{
            tips_rl.setVisibility(View.VISIBLE);
            see_all_course_ll.setVisibility(View.VISIBLE);
            detail_rv.setVisibility(View.VISIBLE);

            see_all_course_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, StudentAllCourseRecordActivity.class)
                            .putExtra("classId",classId)
                            .putExtra("studentId",studentId)
                            .putExtra("storeId",storeId)
                            .putExtra("studentName",dataBean.getStudentName()));
                    popupWindow.dismiss();
                }
            });

            // The adapter uses the presenter's record list as it is, with no copy or trimming.
            ClassStudentPPwCourseRecordAdapter courseAdapter=new ClassStudentPPwCourseRecordAdapter(R.layout.item_class_student_ppw_course_record,data);
            detail_rv.setLayoutManager(new LinearLayoutManager(context));
            MultiItemDivider divider =new MultiItemDivider(context,RecyclerView.VERTICAL,R.drawable.line);
            divider.setDividerMode(0);
            divider.clipToChildPadding(true);
            detail_rv.addItemDecoration(divider);
            courseAdapter.bindToRecyclerView(detail_rv);
            courseAdapter.setEmptyView(R.layout.empty_list);
            detail_rv.setAdapter(courseAdapter);
        }

        // Restores the background alpha and clears popupWindow, so the next row tap starts a new
        // detail request instead of only closing a popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.setFocusable(false);
                CommonUtil.backgroundAlpha(getActivity(),1);
                popupWindow=null;
            }
        });
        //设置背景
        CommonUtil.backgroundAlpha(getActivity(),0.7f);
        // Shown centred over the activity's decor view after the background has been dimmed to
        // 0.7.
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.showAtLocation(background, Gravity.CENTER,0,0);
    }

    //联系弹窗
    public void showContactPPW(String phone){
        // Bottom sheet with the phone number, a call row and a cancel row. It dims the background
        // the same way the detail popup does.
        View ppw = LayoutInflater.from(context).inflate(R.layout.ppw_contact_stu, null);
        View background = context.getWindow().getDecorView();
        contactPPW = new PopupWindow(ppw);
        contactPPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        contactPPW.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        contactPPW.setBackgroundDrawable(new BitmapDrawable());
        contactPPW.setOutsideTouchable(false);
        contactPPW.setFocusable(true);

        LinearLayout call_ll = ppw.findViewById(R.id.call_ll);
        TextView phone_num_tv = ppw.findViewById(R.id.phone_num_tv);
        LinearLayout cancel_ll = ppw.findViewById(R.id.cancel_ll);
        phone_num_tv.setText(phone);
        call_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
                contactPPW.dismiss();
            }
        });
        cancel_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactPPW.dismiss();
            }
        });
        contactPPW.setAnimationStyle(R.style.pop_animation);
        contactPPW.showAtLocation(background, Gravity.BOTTOM,0,0);


        // Resets the alpha to 1 and clears contactPPW, so the next tap on the phone row in the
        // detail popup opens a new contact popup.
        contactPPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                contactPPW.setFocusable(false);
                CommonUtil.backgroundAlpha(context,1);
                contactPPW=null;
            }
        });
        //设置背景
        CommonUtil.backgroundAlpha(context,0.7f);
        contactPPW.showAtLocation(background, Gravity.CENTER,0,0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is handled only when the returned Intent is non-null, whatever resultCode is.
        if(EmptyUtils.isNotEmpty(data)){
            switch (requestCode){
                case 2:
                    LogUtils.e("续课了嘛-----------------");
                    // A continue result moves the pager to page 1.
                    updatePageCurrent.updateCurrent(1);
                    break;
                case 3:
                    // A delete result moves the pager to page 2.
                    updatePageCurrent.updateCurrent(2);
                    break;
            }
        }
    }

    /**
     * Stores the current user's cuid and the class and store IDs for later detail requests, resets
     * paging, and requests the class's history students.
     */
    public void getList(String ClassId,String StoreId){
        LogUtils.e("打印ClassId ========="+ClassId);
        cuid=CommonUtil.cuid;
        classId=ClassId;
        storeId=StoreId;
        status="historyStudent";
        pageNo=1;
        pageSize=100;
        getP().getClassStudentPage(cuid,storeId,CommonUtil.userToken,classId,status, pageNo+"",pageSize+"");
    }

    /**
     * Clears the list before checking data, so a null reply still removes stale rows and shows the
     * empty view. In that case the counts are not sent to the pager.
     */
    public void getStudentSucess(ClassStudentRsBean.DataBeanX data){
        dataBeans.clear();
        if(EmptyUtils.isNotEmpty(data)){
            dataBeans.addAll(data.getClassStudentDto().getData());
        }
        adapter.notifyDataSetChanged();
        if(EmptyUtils.isNotEmpty(data)){
            // Both counts, studying and history, come from this one reply and are passed on as
            // strings.
            updateCountListener.updateCount(data.getStudyingCount()+"",
                    data.getHistoryStudentCount()+"");
        }
    }

    public void getDetailsSucess(ClassStudentDetailsRsBean.DataBean dataBean,List<StudentClassHourRecordRsBean.DataBeanX.DataBean> data){
        // The flag is cleared before the popup is built, so a tap after this popup closes can
        // start a new request.
        detailsLoading=false;
        showTodoPPW(dataBean,data);
    }

    public void getFail(String code,String msg){
        // Clearing the flag lets the same row be tapped again after a failed request. Showing the
        // code and message is left to CommonUtil.
        detailsLoading=false;
        CommonUtil.dealWithFail(getActivity(),code,msg);
    }

    @Override
    public void onPause() {
        // A details request still pending is dropped at the pause, so rows open details again.
        detailsLoading=false;
        super.onPause();
    }

    @Override
    public PFragmentCLassStudHistory newP() {
        return new PFragmentCLassStudHistory();
    }
}
