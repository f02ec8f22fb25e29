/*
 * Lists the students now studying in one class and opens an action popup for the one tapped. A
 * host calls getList with a class and store, and the presenter fetches the first page of up to 100
 * students with status "studying". getStudentSucess then refills the shared list and reports the
 * studying and history counts through UpdateCountListener. A row tap asks the presenter for that
 * student's details, and getDetailsSucess passes them to showTodoPPW. That popup's actions open
 * class-operation screens for a result, open student info or course records, offer a call, or
 * submit a quit-class request. Results and a successful quit are reported to UpdatePageCurrent as
 * a page number.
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
import android.widget.EditText;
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
import com.zalvelix.lbyk.Adapter.ClassStudentOnReadingAdapter;
import com.zalvelix.lbyk.Adapter.ClassStudentPPwCourseRecordAdapter;
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentDetailsRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassHourRecordRsBean;
import com.zalvelix.lbyk.Present.PFragmentClassStudOnReading;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.CustomViewPager;
import com.zalvelix.lbyk.Utils.DoubleSubmitDialog;
import com.zalvelix.lbyk.Utils.ExitClassRemindDialog;
import com.zalvelix.lbyk.Utils.MultiItemDivider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentClassStudOnReading extends XFragment<PFragmentClassStudOnReading> {

    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Built on the same list object as dataBeans, so getStudentSucess edits dataBeans in place and
     * then only has to notify this adapter.
     */
    private ClassStudentOnReadingAdapter adapter;
    private List<ClassStudentRsBean.DataBeanX.ClassStudentDtoBean.DataBean> dataBeans;
    /**
     * The student popup built by showTodoPPW; null means none is showing. The row-tap toggle and
     * the dismiss listener both depend on that meaning.
     */
    private PopupWindow popupWindow;
    /**
     * Kept across calls so onCreateView inflates the layout once and hands the same view back
     * later.
     */
    private View view;
    private PopupWindow contactPPW;
    private String cuid;
    private String classId;
    /**
     * getList resets status, pageNo and pageSize before every request, so only the first page of
     * 100 "studying" students is ever asked for.
     */
    private String status;
    private int pageNo = 1;
    private int pageSize = 100;
    private String studentId;
    /**
     * Set by a row tap and cleared when details arrive, when any request fails, or on pause; while
     * set, further row taps are ignored.
     */
    private boolean detailsLoading;
    /**
     * Set to 1, 2 or 3 by the three operation buttons in the popup and sent both as an intent
     * extra and as the request code that onActivityResult maps to a page.
     */
    private int operaType = 1;
    private DoubleSubmitDialog doubleSubmitDialog;
    private ExitClassRemindDialog exitClassDialog;

    private UpdateCountListener updateCountListener;
    private UpdatePageCurrent updatePageCurrent;
    private String storeId;
    private CustomViewPager vp;
    private int fragmentID;

    /**
     * fragmentID is the position this fragment registers its view under in vp. vp must not be
     * null, because onCreateView uses it on every call.
     */
    public FragmentClassStudOnReading(int fragmentID, CustomViewPager vp, UpdateCountListener updateCountListener, UpdatePageCurrent updatePageCurrent) {
        this.vp = vp;
        this.fragmentID = fragmentID;
        this.updateCountListener = updateCountListener;
        this.updatePageCurrent = updatePageCurrent;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_class_stud_on_reading, container, false);
        }
        //将view设置给ViewPager
        vp.setObjectForPosition(view, fragmentID);
        // Binding runs on every onCreateView call, including when the cached view is reused, and
        // the new binder replaces the old one.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_stud_on_reading;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both dialogs are made once here and reused. Their button listeners are set again each
        // time the popup action that opens them is tapped.
        doubleSubmitDialog = new DoubleSubmitDialog(context);
        exitClassDialog = new ExitClassRemindDialog(context);
        dataBeans = new ArrayList<>();
        adapter = new ClassStudentOnReadingAdapter(R.layout.item_class_student_on_reading, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is attached to rv before setEmptyView, so the empty layout can be shown
        // inside rv whenever dataBeans has no items.
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap works as a toggle. With no popup open and no details request pending,
                // it records studentId, which every popup action reads, and requests the details.
                // With a popup open, the tap only dismisses it and clears the field, so no new
                // request is made.
                if (EmptyUtils.isEmpty(popupWindow)) {
                    if (detailsLoading) {
                        return;
                    }
                    detailsLoading = true;
                    // studentId outlives the popup: the popup actions, the quit request and the
                    // screens opened for a result all read it.
                    studentId = dataBeans.get(position).getStudentId();
                    getP().getStudentDetails(cuid, storeId, CommonUtil.userToken, classId, studentId);
                } else {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

    }


    /**
     * Builds and shows the centred student popup from the details and hour records that
     * getDetailsSucess passes in. It fills popupWindow, which the row-tap toggle reads, and its
     * dismiss listener sets popupWindow back to null.
     */
    public void showTodoPPW(ClassStudentDetailsRsBean.DataBean data, List<StudentClassHourRecordRsBean.DataBeanX.DataBean> list) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.ppw_class_student_to_do, null);
        View anchorView = context.getWindow().getDecorView();
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Height rule, for example: 3 records or fewer, or a null or empty list, gives wrap
        // content; 4 or more fixes the height at 484 dp converted to pixels, so the record list
        // scrolls inside the popup.
        if (EmptyUtils.isNotEmpty(list)) {
            if (list.size() <= 3) {
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                popupWindow.setHeight(ConvertUtils.dp2px(484));
            }
        } else {
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        ImageView cancelIv = contentView.findViewById(R.id.cancel_iv);
        LinearLayout cancelLl = contentView.findViewById(R.id.cancel_ll);
        CircleImageView headAveIv = contentView.findViewById(R.id.head_ave_iv);
        LinearLayout statusLl = contentView.findViewById(R.id.status_ll);
        RelativeLayout nameCircleRL = contentView.findViewById(R.id.name_circle_rl);
        TextView lastNameTv = contentView.findViewById(R.id.last_name_tv);
        TextView statusTv = contentView.findViewById(R.id.status_tv);
        TextView studentNameTv = contentView.findViewById(R.id.student_name_tv);
        TextView classNameTv = contentView.findViewById(R.id.class_name_tv);
        RelativeLayout phoneRl = contentView.findViewById(R.id.phone_rl);
        TextView learnedCourseTv = contentView.findViewById(R.id.learned_course_tv);
        TextView lastCourseTv = contentView.findViewById(R.id.last_course_tv);
        LinearLayout changeClassLl = contentView.findViewById(R.id.change_class_ll);
        LinearLayout coutinudCourseLl = contentView.findViewById(R.id.coutinud_course_ll);
        LinearLayout deleteCourseLl = contentView.findViewById(R.id.delete_course_ll);
        LinearLayout manageAdvanceLiveLl = contentView.findViewById(R.id.exit_class_ll);
        LinearLayout studentNameLl = contentView.findViewById(R.id.student_name_ll);


        cancelLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The phone number is captured once here, so the contact popup shows the number from these
        // details.
        String phone = data.getLinkPhone();
        phoneRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                CommonUtil.showContactPPW(context, getActivity(), phone, R.layout.fragment_class_stud_on_reading);
            }
        });
        studentNameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(context, StudentInfoActivity.class).putExtra("storeId", storeId).putExtra("studentId", studentId));
            }
        });
        // With no avatar, a circle shows the last two characters of the name. For example, a
        // five-character name gives substring(3), its last two characters; a one-character name
        // gives max(0, -1) = 0, so the whole name is shown.
        if (EmptyUtils.isEmpty(data.getAvatar())) {
            nameCircleRL.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(data.getStudentName())) {
                lastNameTv.setText(data.getStudentName().substring(Math.max(0, data.getStudentName().length() - 2)));
            }
        } else {
            nameCircleRL.setVisibility(View.GONE);
            Glide.with(context).load(data.getAvatar()).apply(new RequestOptions().placeholder(R.mipmap.head_ave).error(R.mipmap.head_ave)).into(headAveIv);
        }
        // Only the two known status texts are relabelled; for any other value statusTv keeps the
        // text from its layout.
        switch (data.getStatusX()) {
            case "在读学员":
                statusTv.setText("本班在读");
                break;
            case "历史学员":
                statusTv.setText("本班历史");
                break;
        }
        changeClassLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operaType = 1;
                // A negative remaining-hours value only shows an information dialog whose buttons
                // both close it; the popup stays open and no screen is opened. Zero or more starts
                // ClassOperatingActivity with request code 1 and closes the popup.
                if (data.getSurplusClassHours()<0){
                    doubleSubmitDialog.setTitle("当前剩余课时为负数，无法进行转班操作。");
                    doubleSubmitDialog.setCancelOnClickListener("取消",new DoubleSubmitDialog.OnCancelOnClickListener(){
                        @Override
                        public void onCancelClick() {
                            doubleSubmitDialog.dismiss();
                        }
                    });
                    doubleSubmitDialog.setSubmitOnClickListener("确定",new DoubleSubmitDialog.OnSubmitOnClickListener(){
                        @Override
                        public void onSubmitClick() {
                            doubleSubmitDialog.dismiss();
                        }
                    });
                    doubleSubmitDialog.show();
                }else {
                    startActivityForResult(new Intent(context, ClassOperatingActivity.class)
                            .putExtra("operaType", operaType).putExtra("studentId", studentId).putExtra("storeId", storeId).putExtra("classId", classId), operaType);
                    popupWindow.dismiss();
                }
            }
        });
        coutinudCourseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operaType = 2;
                startActivityForResult(new Intent(context, ClassOperatingActivity.class)
                        .putExtra("operaType", operaType).putExtra("studentId", studentId).putExtra("storeId", storeId).putExtra("classId", classId), operaType);
                popupWindow.dismiss();
            }
        });
        deleteCourseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operaType = 3;
                startActivityForResult(new Intent(context, ClassOperatingActivity.class)
                        .putExtra("operaType", operaType).putExtra("studentId", studentId).putExtra("storeId", storeId).putExtra("classId", classId), operaType);
                popupWindow.dismiss();
            }
        });
        manageAdvanceLiveLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners are replaced on every tap. Submit does not close the dialog
                // itself; quitClassSuccess closes it once the request succeeds.
                exitClassDialog.setCancelOnClickListener("取消", new ExitClassRemindDialog.OnCancelOnClickListener() {
                    @Override
                    public void onCancelClick() {
                        exitClassDialog.dismiss();
                    }
                });
                exitClassDialog.setSubmitOnClickListener("确定", new ExitClassRemindDialog.OnSubmitOnClickListener() {
                    @Override
                    public void onSubmitClick() {
                        Map<String, String> map = new HashMap<>();
                        map.put("cuid", cuid);
                        map.put("storeId", storeId);
                        map.put("classId", classId);
                        map.put("studentId", studentId);
                        map.put("userToken", CommonUtil.userToken);
                        // The remark is read from the dialog's own view when submit is pressed,
                        // and the key is left out of the map when the text is empty.
                        EditText remarkEt = exitClassDialog.findViewById(R.id.remark_et);
                        String s = remarkEt.getText().toString();
                        if (EmptyUtils.isNotEmpty(s)) {
                            map.put("remarks", s);
                        }
                        getP().quitClasses(map);
                    }
                });
                exitClassDialog.show();
            }
        });

        studentNameTv.setText(data.getStudentName());
        classNameTv.setText(data.getClassName());
        learnedCourseTv.setText(data.getUsedClassHours() + "");
        lastCourseTv.setText(data.getSurplusClassHours() + "");


        RelativeLayout tipsRl = contentView.findViewById(R.id.tips_rl);
        LinearLayout seeAllCourseLl = contentView.findViewById(R.id.see_all_course_ll);
        RecyclerView detailRv = contentView.findViewById(R.id.detail_rv);
        // With no hour records, the tips row, the see-all link and the record list are all hidden,
        // so the popup shows only the student summary and actions.
        if (EmptyUtils.isEmpty(list)) {
            tipsRl.setVisibility(View.GONE);
            seeAllCourseLl.setVisibility(View.GONE);
            detailRv.setVisibility(View.GONE);
        } else {
            tipsRl.setVisibility(View.VISIBLE);
            seeAllCourseLl.setVisibility(View.VISIBLE);
            detailRv.setVisibility(View.VISIBLE);
            seeAllCourseLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, StudentAllCourseRecordActivity.class)
                            .putExtra("classId", classId).putExtra("studentId", studentId).putExtra("storeId", storeId)
                            .putExtra("studentName", data.getStudentName()));
                    popupWindow.dismiss();
                }
            });
            ClassStudentPPwCourseRecordAdapter classStudentPPwCourseRecordAdapter =
                    new ClassStudentPPwCourseRecordAdapter(R.layout.item_class_student_ppw_course_record, list);
            detailRv.setLayoutManager(new LinearLayoutManager(context));
            MultiItemDivider divider = new MultiItemDivider(context, 1, R.drawable.line);
            divider.setDividerMode(0);
            divider.clipToChildPadding(true);
            detailRv.addItemDecoration(divider);
            classStudentPPwCourseRecordAdapter.bindToRecyclerView(detailRv);
            classStudentPPwCourseRecordAdapter.setEmptyView(R.layout.empty_list);
            detailRv.setAdapter(classStudentPPwCourseRecordAdapter);
        }
        // Restores full background opacity and sets popupWindow to null. That lets the next row
        // tap request details again instead of only closing a popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.setFocusable(false);
                CommonUtil.backgroundAlpha(getActivity(), 1.0f);
                popupWindow = null;
            }
        });
        // Dims the activity to 0.7 while the popup is open; the dismiss listener sets it back to
        // 1.0.
        CommonUtil.backgroundAlpha(getActivity(), 0.7f);
        //设置popupWindow的显示效果，是从上方弹出，还是从下方消失
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }


    @Override
    public PFragmentClassStudOnReading newP() {
        return new PFragmentClassStudOnReading();
    }


    /**
     * Shows a contact popup holding the number. Its call button opens the dialer with a "tel:"
     * URI, which leaves the call to the user, and then closes the popup.
     */
    public void showContactPPW(String phone) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.ppw_contact_stu, null);
        View anchorView = context.getWindow().getDecorView();
        contactPPW = new PopupWindow(contentView);
        contactPPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        contactPPW.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        contactPPW.setBackgroundDrawable(new BitmapDrawable());
        contactPPW.setOutsideTouchable(false);
        contactPPW.setFocusable(true);
        LinearLayout callLl = contentView.findViewById(R.id.call_ll);
        TextView phoneNumTv = contentView.findViewById(R.id.phone_num_tv);
        LinearLayout cancelLl = contentView.findViewById(R.id.cancel_ll);
        phoneNumTv.setText(phone);
        callLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(data);
                contactPPW.dismiss();
            }
        });

        cancelLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactPPW.dismiss();
            }
        });
        //设置popupWindow的显示效果，是从上方弹出，还是从下方消失
        contactPPW.setAnimationStyle(R.style.pop_animation);
        contactPPW.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        // On dismiss, the background opacity is restored and contactPPW is set to null.
        contactPPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                contactPPW.setFocusable(false);
                CommonUtil.backgroundAlpha(context, 1.0f);
                contactPPW = null;
            }
        });
        CommonUtil.backgroundAlpha(context, 0.7f);
        contactPPW.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    /**
     * Acts only when a result intent comes back, whatever resultCode is. Request codes 1, 2 and 3
     * map to pages 3, 1 and 2; any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (EmptyUtils.isNotEmpty(data)) {
            switch (requestCode) {
                case 1:
                    updatePageCurrent.updateCurrent(3);
                    break;
                case 2:
                    updatePageCurrent.updateCurrent(1);
                    break;
                case 3:
                    updatePageCurrent.updateCurrent(2);
                    break;
            }

        }
    }

    /**
     * Receives the studying and history student counts, already turned into strings.
     */
    public interface UpdateCountListener {
        void updateCount(String onReading, String history);
    }

    /**
     * Receives the page number to switch to; this fragment sends 1 to 4.
     */
    public interface UpdatePageCurrent {
        void updateCurrent(int current);
    }

    /**
     * Must run before any row tap, because cuid, classId and storeId are stored here and reused by
     * the details, operation and quit requests.
     */
    public void getList(String classId, String storeId) {
        LogUtils.e("打印ClassId =========" + classId);
        cuid = CommonUtil.cuid;
        this.classId = classId;
        this.storeId = storeId;
        status = "studying";
        pageNo = 1;
        pageSize = 100;
        getP().getClassStudentPage(cuid, storeId, CommonUtil.userToken, classId, status, pageNo + "", pageSize + "");
    }

    /**
     * Clears the list first, so a null result leaves an empty list showing the empty view, and in
     * that case no counts are reported.
     */
    public void getStudentSucess(ClassStudentRsBean.DataBeanX classStudentRsBean) {
        dataBeans.clear();
        if (EmptyUtils.isNotEmpty(classStudentRsBean)) {
            dataBeans.addAll(classStudentRsBean.getClassStudentDto().getData());
        }
        adapter.notifyDataSetChanged();
        if (EmptyUtils.isNotEmpty(classStudentRsBean)) {
            updateCountListener.updateCount(classStudentRsBean.getStudyingCount() + "", classStudentRsBean.getHistoryStudentCount() + "");
        }
    }

    /**
     * Clears the loading flag before building the popup, so the next tap after this popup is
     * dismissed can load details again.
     */
    public void getDetailsSucess(ClassStudentDetailsRsBean.DataBean dataBean, List<StudentClassHourRecordRsBean.DataBeanX.DataBean> dataBeanList) {
        detailsLoading = false;
        showTodoPPW(dataBean, dataBeanList);
    }

    /**
     * Closes the quit dialog and the student popup when they are showing, then asks the host for
     * page 4.
     */
    public void quitClassSuccess(String s) {
        CommonUtil.showToast(context, s);
        if (EmptyUtils.isNotEmpty(exitClassDialog.isShowing())) {
            exitClassDialog.dismiss();
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        updatePageCurrent.updateCurrent(4);
    }

    /**
     * Shared failure callback. It clears detailsLoading so a failed details request does not block
     * later row taps, then passes the code and message to CommonUtil.
     */
    public void getFail(String code, String message) {
        detailsLoading = false;
        CommonUtil.dealWithFail(getActivity(), code, message);
    }

    @Override
    public void onPause() {
        // A details request still pending is dropped at the pause, so rows open details again.
        detailsLoading = false;
        super.onPause();
    }
}
