/*
 * Shows one staff member's profile page: the archive header, an edit entry gated by comparing the
 * viewed member's role rank with the viewer's, a month calendar marked with daily class counts,
 * and the first page of their class-hour records. initData reads storeId and staffId from the
 * intent, wires the month strip, calendar and year-month picker, then asks the presenter for
 * roles, archive and records. The public methods that take response beans fill the views, and
 * getBaseSuccess also requests the schedule for the month on screen, as onMonthChange does
 * whenever the calendar moves. The month strip, the calendar and the picker share curYear and
 * curMonth, so each change keeps the other two in step. Tapping a day fetches its lessons into a
 * bottom sheet that routes to a lesson page by status and by the member's post or manager role.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.zalvelix.lbyk.Activity.GotoClass.CourseDetailsActivity;
import com.zalvelix.lbyk.Activity.Mine.ClassRecordActivity;
import com.zalvelix.lbyk.Adapter.CalendarByDayAdapter;
import com.zalvelix.lbyk.Adapter.HumanClassRecordAdapter;
import com.zalvelix.lbyk.Adapter.MonthSelectAdapter;
import com.zalvelix.lbyk.Beans.MonthBean;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleByDayRsBean;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueLimTeaClaHorRecordRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StaffInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StaffStatusAndRoleRsBean;
import com.zalvelix.lbyk.Beans.StaffArchiveRsBean;
import com.zalvelix.lbyk.Present.PHumanInfoRe;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CenterLayoutManager;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.MultiItemDivider;
import com.zalvelix.lbyk.Utils.StrongBottomSheetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseActivity with PHumanInfoRe as its presenter, created in newP, and receives day
 * selections from the calendar through onCalendarSelect.
 */
public class HumanInfoReActivity extends BaseActivity<PHumanInfoRe> implements CalendarView.OnCalendarSelectListener {


    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.name_circle_rl)
    RelativeLayout nameCircleRl;
    @BindView(R.id.head_ave_iv)
    CircleImageView headAveIv;
    @BindView(R.id.last_name_tv)
    TextView lastNameTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.teach_age_tv)
    TextView teachAgeTv;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.contact_iv)
    ImageView contactIv;
    @BindView(R.id.manage_tv)
    TextView manageTv;
    @BindView(R.id.teacher_type_tv)
    TextView teacherTypeTv;
    @BindView(R.id.edit_ll)
    LinearLayout editLl;
    @BindView(R.id.select_year_month_ll)
    LinearLayout selectYearMonthLl;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.month_rv)
    RecyclerView monthRv;
    @BindView(R.id.month_view)
    View monthView;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.calendar_detail_tv)
    TextView calendarDetailTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.look_all_class_record)
    LinearLayout lookAllClassRecord;

    private StaffInfoRsBean.DataBean rsBean;
    private List<QueLimTeaClaHorRecordRsBean.DataBeanX.DataBean> recordBeans;
    private HumanClassRecordAdapter adapter;
    /**
     * Record paging: initData sets pageNo to 1 and pageSize to 5, so only the first five records
     * are requested here; the full list is opened on ClassRecordActivity.
     */
    private int pageSize;
    private int pageNo;
    /**
     * Shared bounds for the calendar and the picker; nowYear is read once in initData, and endYear
     * is nowYear plus 50.
     */
    private int startYear, endYear, nowYear;
    /**
     * The cur fields follow the month on screen and change with the calendar, month strip and
     * picker; the loc fields hold today's date, fixed when the page opens, and getCalendar
     * compares schedule dates against them.
     */
    private int curYear, curMonth, curDay, locYear, locMonth, locDay;
    private String emptyData = "暂无";
    private TimePickerView pvCustomLunar;
    private List<String> strings;
    private String headUrl;
    private String name;
    private String teachAge;
    private String phoneNum;
    private MonthSelectAdapter monthAdapter;
    /**
     * Month numbers for the twelve strip items; index i holds month i + 1, which is why the code
     * converts with locMonth - 1.
     */
    private int[] months = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    private Calendar calendar;
    /**
     * Backing list of the month strip, built inside the posted runnable; after each click, month
     * change or picker choice exactly one item is marked selected.
     */
    private List<MonthBean> monthBean;
    private List<CalendarScheduleByDayRsBean.DataBean> byDayRsBean;
    private StaffArchiveRsBean.DataBean baseBean;
    private String cuid;
    private String storeId;
    private String staffId;
    private String mgrRole, post;
    /**
     * Last schedule list passed to getCalendar, replaced as a whole on each call.
     */
    public List<CalendarScheduleInfoRsBean.DataBean> calendarRsBean;
    /**
     * Scratch flag recomputed for each schedule entry in getCalendar: true when the entry's date
     * is after today.
     */
    private boolean compareDate = false;
    private MultiItemDivider itemDivider;
    private StrongBottomSheetDialog bottomSheetDialog;
    private CalendarByDayAdapter byDayAdapter;
    /**
     * isSameOne becomes true only in getStaffStatusAndRole, when a rank-5 viewer is looking at
     * their own record, and is then passed to the edit page.
     */
    private boolean showStoreName = false, isSameOne = false;
    private int mRole = 0;//根据当前看的是哪个人的具体信息,显示可以编辑这个人的角色,角色的数字越大,权限约高
    private int sRole = 0;//查看当前这个人的角色,登录的的是哪个角色,例如当前如果是校长,看教师信息,肯定有权限编辑教师,老师肯定没有权限编辑和自己同样角色或者比自己高的
    private String setManage;


    /**
     * Inflates the layout and binds views with ButterKnife before initData, because initData
     * touches the bound views straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_human_info_re);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        // storeId and staffId are the page's only inputs and scope every request it sends.
        storeId = getIntent().getStringExtra("storeId");
        staffId = getIntent().getStringExtra("staffId");
        cuid = CommonUtil.cuid;
        calendarRsBean = new ArrayList<>();
        calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so 1 is added: in March it returns 2 and curMonth and
        // locMonth become 3, matching the 1-based months of CalendarView and the month strip.
        nowYear = calendar.get(Calendar.YEAR);
        startYear = 2010;
        endYear = nowYear + 50;
        curYear = nowYear;
        locYear = nowYear;
        curMonth = calendar.get(Calendar.MONTH) + 1;
        locMonth = calendar.get(Calendar.MONTH) + 1;
        curDay = calendar.get(Calendar.DAY_OF_MONTH);
        locDay = calendar.get(Calendar.DAY_OF_MONTH);
        //选择月份
        yearTv.setText(nowYear + "年");

        // The calendar and the year-month picker share the range from startYear through endYear
        // (now plus 50). The calendar's months are 1-based, from 1 January to 31 December.
        calendarView.setSelectStartCalendar(startYear, 1, 1);
        calendarView.setSelectEndCalendar(endYear, 12, 31);
        // Opens the calendar on the first day of the current month; the literal 01 is simply the
        // int 1.
        calendarView.scrollToCalendar(curYear, curMonth, 01);
        // The picker is built once here and reused on every show; its listener updates the same
        // cur fields and month strip.
        initLunarPicker();

        //滚动月份，右滑为后面的月份，左滑为之前的月份
        monthRv.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout so that monthRv.getWidth() is measured; each month item is a
                // fifth of that width, so five months fit across, and today's month at index
                // locMonth - 1 starts selected. Example: with a 1000px strip every item is 200px
                // wide, and in March index 2 is marked.
                monthBean = new ArrayList<>();
                for (int i = 0; i < months.length; i++) {
                    if (i == locMonth - 1) {
                        //当前月份,让他在屏幕中间
                        monthBean.add(new MonthBean(months[i], (monthRv.getWidth() / 5), true));
                    } else {
                        monthBean.add(new MonthBean(months[i], (monthRv.getWidth() / 5), false));
                    }
                }
                monthRv.setLayoutManager(new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                monthAdapter = new MonthSelectAdapter(R.layout.item_month_view, monthBean);
                monthAdapter.bindToRecyclerView(monthRv);
                monthRv.setAdapter(monthAdapter);
                // Jumps without animation to today's month on first display; later changes use
                // smoothScrollToPosition.
                monthRv.scrollToPosition(locMonth - 1);
                monthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //点击时让所有的都隐藏,让当前的显示
                        for (int i = 0; i < monthBean.size(); i++) {
                            if (i == position) {
                                monthBean.get(i).setSelect(true);
                            } else {
                                monthBean.get(i).setSelect(false);
                            }
                        }
                        // Keeps curYear and moves the calendar to the first of the tapped month,
                        // so a tap on the strip never changes the year.
                        calendarView.scrollToCalendar(curYear, monthBean.get(position).getMonth(), 01);
                        monthAdapter.notifyDataSetChanged();
                        monthRv.smoothScrollToPosition(position);
                    }
                });
            }
        });
        // Central handler for month changes: it records the new year and month, reselects the
        // strip item with the same month number and requests that month's schedule, with
        // selectedDate formed as the year, a dash and a two-digit month.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                LogUtils.e("是否进来了================");
                curYear = year;
                curMonth = month;
                yearTv.setText(year + "年");
                int dayByMonth = 0;
                // Assumes monthBean was already built by the posted runnable; dayByMonth ends as
                // the index of the matching month, or 0 if none matches.
                for (int i = 0; i < monthBean.size(); i++) {
                    if (month == monthBean.get(i).getMonth()) {
                        monthBean.get(i).setSelect(true);
                        dayByMonth = i;
                    } else {
                        monthBean.get(i).setSelect(false);
                    }

                }
                monthAdapter.notifyDataSetChanged();
                monthRv.smoothScrollToPosition(dayByMonth);
                String formatMonth = "";
                // Zero-pads the month: 3 becomes 03, while 11 stays 11.
                if (month < 10) {
                    formatMonth = "0" + month;
                } else {
                    formatMonth = "" + month;
                }
                Map<String, String> map = new HashMap<>();
                map.put("cuid", cuid);
                map.put("storeId", storeId);
                map.put("userToken", CommonUtil.userToken);
                map.put("staffId", staffId);
                map.put("selectedDate", "" + year + "-" + formatMonth);
                getP().teacherCalendarTeacherScheduleInfo(map);

            }
        });
        calendarView.setOnCalendarSelectListener(this);
        // The role and archive requests go out before the record adapter exists; their handlers
        // only touch views bound above, while getRecordSuccess needs the adapter created below.
        getP().getStaffStatusAndRole(cuid, storeId, CommonUtil.userToken, staffId);
        getP().staffArchive(cuid, storeId, CommonUtil.userToken, staffId);
        storeId = getIntent().getStringExtra("storeId");
        pageNo = 1;
        pageSize = 5;
        recordBeans = new ArrayList<>();
        // The adapter wraps recordBeans directly, so getRecordSuccess edits that same list and
        // then notifies.
        adapter = new HumanClassRecordAdapter(R.layout.item_class_record_content, recordBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        itemDivider = new MultiItemDivider(context, 1, R.drawable.line);
        itemDivider.setDividerMode(0);
        itemDivider.clipToChildPadding(true);
        rv.addItemDecoration(itemDivider);
        adapter.bindToRecyclerView(rv);
        // With no records, the empty_list layout is shown in place of rows.
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        // First page only, pageNo 1 and pageSize 5; the staff id is sent under the key teacherId
        // here rather than staffId.
        Map<String, String> params = new HashMap<>();
        params.put("cuid", cuid);
        params.put("teacherId", staffId);
        params.put("storeId", storeId);
        params.put("userToken", CommonUtil.userToken);
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        getP().queryTeacherClassHourRecord(params);

    }


    /**
     * Builds the year-month wheel picker. java.util.Calendar months are 0-based, so month 0 with
     * day 1 is 1 January of startYear and month 11 with day 31 is 31 December of endYear, the same
     * span the CalendarView gets in initData.
     */
    public void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(startYear, 0, 1);
        endDate.set(endYear, 11, 31);
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pattern yields four year digits, one separator character and two month
                // digits, so substring(0, 4) is the year and substring(5, 7) the month; choosing
                // March gives the month text 03 and curMonth 3.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy—MM");
                String format = sdf.format(date);
                curYear = Integer.parseInt(format.substring(0, 4));
                curMonth = Integer.parseInt(format.substring(5, 7));
                yearTv.setText("" + curYear);
                int dayByMonth = 0;
                // Marks the strip item for the chosen month the same way onMonthChange does;
                // monthBean must already be built.
                for (int i = 0; i < monthBean.size(); i++) {
                    if (curMonth == monthBean.get(i).getMonth()) {
                        monthBean.get(i).setSelect(true);
                        dayByMonth = i;
                    } else {
                        monthBean.get(i).setSelect(false);
                    }

                }
                monthAdapter.notifyDataSetChanged();
                monthRv.smoothScrollToPosition(dayByMonth);
                // Moves the calendar to day 1 of the chosen year and month, so unlike a tap on the
                // month strip, the picker can also change the year.
                calendarView.scrollToCalendar(curYear, curMonth, 1);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.finish_tv);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.cancel_tv);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheels' current value to the
                                // OnTimeSelectListener above; the cancel button closes the picker
                                // without it.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.LTGRAY)
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2)
                .build();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    /**
     * One handler for the five clickable views; when isFastClick from BaseActivity reports a
     * repeated tap, it returns early.
     */
    @OnClick({R.id.back_ll, R.id.edit_ll, R.id.contact_iv, R.id.select_year_month_ll, R.id.look_all_class_record})
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            // The edit page receives both rank numbers and isSameOne together with the ids, and
            // fromPage is passed as 0.
            case R.id.edit_ll:
                //编辑信息
                startActivity(new Intent(HumanInfoReActivity.this, EditHumanInfoActivity.class)
                        .putExtra("storeId", storeId)
                        .putExtra("staffId", staffId)
                        .putExtra("fromPage", 0)
                        .putExtra("mRole", mRole)
                        .putExtra("sRole", sRole)
                        .putExtra("isSameOne", isSameOne)
                );
                break;
            case R.id.contact_iv:
                // The contact popup opens only once the archive has supplied a non-empty phone
                // number; before getBaseSuccess runs, phoneNum is null and the tap does nothing.
                if (EmptyUtils.isNotEmpty(phoneNum)) {
                    CommonUtil.showContactPPW(context, this, phoneNum, R.layout.activity_human_info_re);
                }
                break;
            case R.id.select_year_month_ll:
                //选择年月
                pvCustomLunar.show();
                break;
            // The full record list opens on ClassRecordActivity, again keyed as teacherId, with
            // setManager true and employStatus 1.
            case R.id.look_all_class_record:
                //跳转更多
                startActivity(new Intent(context, ClassRecordActivity.class)
                        .putExtra("storeId", storeId)
                        .putExtra("teacherId", staffId)
                        .putExtra("setManager", true)
                        .putExtra("employStatus", "1")
                );
                break;
        }
    }

    /**
     * Decides whether the edit entry is visible. Element 0 is the viewed member and element 1 the
     * viewer, and only the first role string of each is read, so the list needs two entries with
     * non-empty role lists. Names map to ranks: masterManager 5, manager 4, and educationalAdmin,
     * teacher and partTimeTeacher 3; an unmatched name leaves the rank as it was, 0 at first.
     */
    public void getStaffStatusAndRole(List<StaffStatusAndRoleRsBean.DataBean> rsBean) {
        String newTargetRole = rsBean.get(0).getRoleList().get(0);
        String nativeRole = rsBean.get(1).getRoleList().get(0);
        String targetStaffId = rsBean.get(0).getStaffId() + "";
        String nativeStaffId = rsBean.get(1).getStaffId() + "";
        // If either role string is empty nothing is changed here, so editLl keeps whatever
        // visibility it already has.
        if (EmptyUtils.isNotEmpty(newTargetRole) && EmptyUtils.isNotEmpty(nativeRole)) {
            switch (newTargetRole){
                case "masterManager":
                    mRole = 5;
                    break;
                case "manager":
                    mRole = 4;
                    break;
                case "educationalAdmin":
                    mRole = 3;
                    break;
                case "teacher":
                    mRole = 3;
                    break;
                case "partTimeTeacher":
                    mRole = 3;
                    break;
            }
            switch (nativeRole) {
                case "masterManager":
                    sRole = 5;
                    break;
                case "manager":
                    sRole = 4;
                    break;
                case "educationalAdmin":
                    sRole = 3;
                    break;
                case "teacher":
                    sRole = 3;
                    break;
                case "partTimeTeacher":
                    sRole = 3;
                    break;
            }
            // Edit is shown when the viewed rank is above 3 and either exceeds the viewer's rank,
            // or both are 5 and the two staff ids match, which also sets isSameOne. Example: a
            // manager (4) viewed by a teacher (3) shows it, a manager viewed by a manager hides
            // it, and a viewed teacher (3) hides it.
            if (mRole > 3) {
                if (mRole > sRole) {
                    editLl.setVisibility(View.VISIBLE);
                } else if (mRole == sRole) {//角色相同
                    if (mRole == 5 && targetStaffId.equals(nativeStaffId)) {
                        isSameOne = true;
                        editLl.setVisibility(View.VISIBLE);
                    } else {
                        editLl.setVisibility(View.GONE);
                    }
                } else {
                    editLl.setVisibility(View.GONE);
                }
            } else {
                editLl.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Fills the profile header from the archive and caches phoneNum, post and mgrRole, which the
     * contact button and the day-sheet routing read later.
     */
    public void getBaseSuccess(StaffArchiveRsBean.DataBean baseBean) {
        this.baseBean = baseBean;
        //基本信息
        headUrl = this.baseBean.getAvatar();
        name = this.baseBean.getName();
        teachAge = this.baseBean.getTeachingAge();
        phoneNum = baseBean.getPhone();
        post = baseBean.getPost();
        mgrRole = this.baseBean.getMgrRole();
        nameTv.setText(name);
        teachAgeTv.setText(teachAge);
        phoneNumTv.setText(phoneNum);
        teacherTypeTv.setText(post);//职位
        // The manager label appears only when mgrRole has text.
        if (EmptyUtils.isEmpty(mgrRole)) {
            manageTv.setVisibility(View.GONE);
        } else {
            manageTv.setVisibility(View.VISIBLE);
            manageTv.setText(mgrRole);
        }
        // With an avatar URL the round image is shown, with head_ave as the placeholder and error
        // image; without one, the text circle shows instead.
        if (EmptyUtils.isNotEmpty(headUrl)) {
            headAveIv.setVisibility(View.VISIBLE);
            nameCircleRl.setVisibility(View.GONE);
            Glide.with(context).load(headUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.head_ave)
                            .error(R.mipmap.head_ave)).into(headAveIv);
        } else {
            headAveIv.setVisibility(View.GONE);
            nameCircleRl.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(name)) {
                // last two characters of the name, or the whole name if shorter
                lastNameTv.setText(name.substring(Math.max(0, name.length() - 2)));
            }
        }
        // Requests the month being shown.
        // Because onRestart reloads this profile, returning to the page also re-marks that month.
        String formatMonth = "";
        // Same zero-padding as in onMonthChange: curMonth 9 gives 09.
        if (curMonth < 10) {
            formatMonth = "0" + curMonth;
        } else {
            formatMonth = "" + curMonth;
        }
        Map<String, String> map = new HashMap<>();
        map.put("cuid", cuid);
        map.put("storeId", storeId);
        map.put("userToken", CommonUtil.userToken);
        map.put("staffId", staffId);
        map.put("selectedDate", "" + curYear + "-" + formatMonth);
        getP().teacherCalendarTeacherScheduleInfo(map);
    }

    /**
     * Replaces the record rows with the given list; null or empty input leaves the list empty, so
     * the empty view shows.
     */
    public void getRecordSuccess(List<QueLimTeaClaHorRecordRsBean.DataBeanX.DataBean> records) {
        recordBeans.clear();
        if (EmptyUtils.isNotEmpty(records)) {
            recordBeans.addAll(records);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the calendar marks from a month's schedule. Each startDate must begin as
     * yyyy-MM-dd, because year, month and day are cut from fixed positions 0-4, 5-7 and 8-10. Each
     * day's mark text is its class count followed by a suffix. With an empty list the field is
     * cleared but setSchemeDate is not called, so marks already on the calendar stay.
     */
    public void getCalendar(List<CalendarScheduleInfoRsBean.DataBean> calendarRsBeans) {
        calendarRsBean.clear();
        calendarRsBean.addAll(calendarRsBeans);
        if (EmptyUtils.isNotEmpty(calendarRsBean)) {
            Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
            for (int i = 0; i < calendarRsBean.size(); i++) {
                int year = Integer.parseInt(calendarRsBean.get(i).getStartDate().substring(0, 4));
                int month = Integer.parseInt(calendarRsBean.get(i).getStartDate().substring(5, 7));
                int day = Integer.parseInt(calendarRsBean.get(i).getStartDate().substring(8, 10));
                //比较当前时间与某一天的时间大小
                int classScheduleCount = calendarRsBean.get(i).getClassScheduleCount();
                // Strict after-today test on year, then month, then day. Example with today on the
                // 10th of month 5: an entry on 5-11 gives true, while one on 5-10 or 4-30 gives
                // false, so today counts as past.
                if (locYear < year) {
                    compareDate = true;
                } else if (locYear == year) {
                    if (locMonth < month) {
                        compareDate = true;
                    } else if (locMonth == month) {
                        if (locDay < day) {
                            compareDate = true;
                        } else {
                            compareDate = false;
                        }
                    } else {
                        compareDate = false;
                    }
                } else {
                    compareDate = false;
                }
                // Days after today get the ff4dc9bd color and today or earlier get text_color;
                // each mark is keyed by the string form of a Calendar built with the same fields
                // as the value.
                if (compareDate) {
                    map.put(getSchemeCalendar(year, month, day, ContextCompat.getColor(context, R.color.ff4dc9bd), classScheduleCount + "节").toString(),
                            getSchemeCalendar(year, month, day, ContextCompat.getColor(context, R.color.ff4dc9bd), classScheduleCount + "节"));
                } else {
                    map.put(getSchemeCalendar(year, month, day, ContextCompat.getColor(context, R.color.text_color), classScheduleCount + "节").toString(),
                            getSchemeCalendar(year, month, day, ContextCompat.getColor(context, R.color.text_color), classScheduleCount + "节"));

                }

            }
            calendarView.setSchemeDate(map);
        }
    }

    /**
     * The day sheet opens only when the day has lessons; an empty or null list shows nothing.
     */
    public void getCalendarByDaySuccess(List<CalendarScheduleByDayRsBean.DataBean> byDayRsBeans, String day, int week) {
        if (EmptyUtils.isNotEmpty(byDayRsBeans)) {
            showSheetDialog(byDayRsBeans, day, week);
        }
    }

    /**
     * Builds a fresh bottom sheet on each call, 500dp at peek and at most, listing the day's
     * lessons; bottomSheetDialog and byDayRsBean are replaced each time and read by the item click
     * handler.
     */
    private void showSheetDialog(List<CalendarScheduleByDayRsBean.DataBean> byDayRsBeans, String time, int week) {
        //弹出对话框展示当天的时间排布
        View view = View.inflate(this, R.layout.ppw_calendar_by_day, null);
        bottomSheetDialog = new StrongBottomSheetDialog(context, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(view);

        bottomSheetDialog.setPeekHeight(ConvertUtils.dp2px(500));
        bottomSheetDialog.setMaxHeight(ConvertUtils.dp2px(500));
        TextView dayDateTv = (TextView) view.findViewById(R.id.day_date_tv);
        RecyclerView calendarByDayRv = (RecyclerView) view.findViewById(R.id.calendar_by_day_rv);
        String realWeek = "";
        // Any week value outside 0 to 6 leaves the weekday label empty.
        switch (week) {
            case 0:
                realWeek = "周日";
                break;
            case 1:
                realWeek = "周一";
                break;
            case 2:
                realWeek = "周二";
                break;
            case 3:
                realWeek = "周三";
                break;
            case 4:
                realWeek = "周四";
                break;
            case 5:
                realWeek = "周五";
                break;
            case 6:
                realWeek = "周六";
                break;
        }
        // The header shows the date string passed on from onCalendarSelect, four spaces, then the
        // weekday label.
        dayDateTv.setText(time + "    " + realWeek);
        byDayRsBean = new ArrayList<>();
        byDayRsBean.addAll(byDayRsBeans);
        byDayAdapter = new CalendarByDayAdapter(R.layout.item_calendar_by_day_time_able, byDayRsBean);
        calendarByDayRv.setLayoutManager(new LinearLayoutManager(context));
        byDayAdapter.bindToRecyclerView(calendarByDayRv);
        calendarByDayRv.setAdapter(byDayAdapter);
        byDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing by status: FinishedSettlement goes to CourseDetailsActivity on both
                // branches; otherwise staff whose post is educationalAdmin or who have a manager
                // role go to a lesson page chosen by status, and everyone else goes to
                // CourseDetailsActivity. statusX must be non-null here.
                if (byDayRsBean.get(position).getStatusX().equals("FinishedSettlement")) {
                    //跳转已上完的课程
                    if ("educationalAdmin".equals(post) || EmptyUtils.isNotEmpty(mgrRole)) {
                        startActivity(new Intent(context, CourseDetailsActivity.class)
                                .putExtra("storeId", storeId)
                                .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId())
                        );
                    } else {
                        startActivity(new Intent(context, CourseDetailsActivity.class)
                                .putExtra("storeId", storeId)
                                .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId())
                        );
                    }

                } else {
                    if ("educationalAdmin".equals(post) || EmptyUtils.isNotEmpty(mgrRole)) {//行政跳转的页面从当前日程页面跳转,不可走签到等,
                        //根据当前的状态去看是即将开始跳转到,即将开始的详情页面
                        //已开始,已开始未结算,已上完,未开始走的详情页面都是行政用的
                        boolean isManager = EmptyUtils.isNotEmpty(mgrRole);
                        // Statuses other than these three open no page, but the sheet is still
                        // dismissed below.
                        switch (byDayRsBean.get(position).getStatusX()) {
                            case "NotBegin"://时间未开始
                                showStoreName = true;
                                //跳转刚开始的页面
                                startActivity(new Intent(context, LessonInfoBeforeActivity.class)
                                        .putExtra("isManager", isManager)
                                        .putExtra("storeId", storeId)
                                        .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId())
                                        .putExtra("showStoreName", showStoreName)
                                );
                                break;
                            case "Beginning":
                                showStoreName = true;
                                //已开始
                                startActivity(new Intent(context, LessonInfoActivity.class)
                                        .putExtra("isManager", isManager)
                                        .putExtra("storeId", storeId)
                                        .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId())
                                        .putExtra("showStoreName", showStoreName)
                                );

                                break;
                            case "FinishedNoSettlement":
                                // showStoreName is set to true here, as in the two cases above.
                                showStoreName = true;
                                startActivity(new Intent(context, LessonInfoAfterActivity.class)
                                        .putExtra("isManager", isManager)
                                        .putExtra("storeId", storeId)
                                        .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId())
                                        .putExtra("showStoreName", showStoreName)
                                );
                                break;
                        }

                    } else {//跳转老师的当前排课计划,进入详情之后,可以看到属于自己的排课计划,
                        startActivity(new Intent(context, CourseDetailsActivity.class)
                                .putExtra("storeId", storeId)
                                .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId())
                        );
                    }
                }
                // Runs after every tap, whether or not a page was opened.
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Builds the mark for one day: setScheme carries the class-count text, setSchemeColor the
     * color, and one empty Scheme is added to the day's scheme list.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return calendar;
    }

    /**
     * Passes the error code and message on to CommonUtil.dealWithFail.
     */
    public void getFail(String code, String msg) {
        CommonUtil.dealWithFail(this, code, msg);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Roles and class records are not requested again on return, so the edit entry and the
        // record list keep their earlier state.
        getP().staffArchive(cuid, storeId, CommonUtil.userToken, staffId);
    }

    @Override
    public PHumanInfoRe newP() {
        // Supplies the PHumanInfoRe presenter to BaseActivity.
        return new PHumanInfoRe();
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {


    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
//打印当前选择日期是周几  calendar.getWeek() 0--周日，1--周一，2--周二・・・・・・
        String realDay = "";
        String realMonth = "";
        if (calendar.getDay() < 10) {
            realDay = "0" + calendar.getDay();
        } else {
            realDay = "" + calendar.getDay();
        }
        if (calendar.getMonth() < 10) {
            realMonth = "0" + calendar.getMonth();
        } else {
            realMonth = "" + calendar.getMonth();
        }
        String dataForm = calendar.getYear() + "-" + realMonth + "-" + realDay;
        LogUtils.e("打印周几==" + calendar.getWeek() + "  打印选择日期 " + dataForm);
        if (isClick) {
            Map<String, String> map1 = new HashMap<>();
            map1.put("cuid", cuid);
            map1.put("storeId", storeId);
            map1.put("userToken", CommonUtil.userToken);
            map1.put("staffId", staffId);
            map1.put("selectedDate", dataForm);
            getP().calendarStoreScheduleInfoByDay(map1, dataForm, calendar.getWeek());
        }
    }

}
