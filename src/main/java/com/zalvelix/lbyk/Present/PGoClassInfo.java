/*
 * Loads data for GoClassInfoActivity: attendance details, the class's students, teacher class-hour
 * records, the calendar schedule and the schedule for a single day. Each method fires an
 * independent request through XApi's scheduler and API transformers, bound to the activity's
 * lifecycle, and reports back through one view callback per request plus the shared getFail. Most
 * replies follow the same rule: a null bean is ignored, a nonzero status or a result other than
 * "success" goes to getFail, and transport errors go to getFail with an empty code and the common
 * network toast. Two methods differ: myCalendarScheduleInfo never reports a server-side failure,
 * and calendarScheduleInfoByDay stays silent when status is 0 but the result is not "success".
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.zalvelix.lbyk.Activity.GotoClass.GoClassInfoActivity;
import com.zalvelix.lbyk.Beans.RsBean.AttendClassDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleByDayRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentRsBean;
import com.zalvelix.lbyk.Beans.RsBean.MyCalendarScheduleInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueLimTeaClaHorRecordRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

/**
 * @reason  详情点开后查看状态
 */
public class PGoClassInfo extends XPresent<GoClassInfoActivity> {
    /**
     * Takes the token, user, class-hour and teacher ids and delivers the data part of the detail
     * reply to getDetailSuccess.
     */
    public void classDetails(String token, String userId, String classHoursId, String teacherId) {
        Api.getCommonService()
                .attendClassDetails(token,userId,classHoursId,teacherId)
                .compose(XApi.<AttendClassDetailRsBean>getScheduler())
                .compose(XApi.<AttendClassDetailRsBean>getApiTransformer())
                .compose(getV().<AttendClassDetailRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<AttendClassDetailRsBean>() {
                    @Override
                    public void onNext(AttendClassDetailRsBean rsBean) {
                        // Logged before the null check, so a null reply still writes a line, as
                        // Gson turns null into the text null.
                        LogUtils.e("打印HAHHA=======" +new Gson().toJson(rsBean));
                        if (EmptyUtils.isNotEmpty(rsBean)){
                            if (rsBean.getStatus()!=0){
                                getV().getFail(rsBean.getResult(), rsBean.getMsg());
                            }else {
                                if ("success".equals(rsBean.getResult())) {
                                    getV().getDetailSuccess(rsBean.getData());
                                } else {
                                    getV().getFail(rsBean.getResult(), rsBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * No token is sent for this call; classId, highId, teacherId, the name filter, paging and
     * status go to the service as given.
     */
    public void getClassStudentPage(String classId, String highId, String teacherId, String name, String pageNum, String pageSize,String status) {
        Api.getCommonService()
                .getClassStudentPage(classId,highId,teacherId,name,pageNum,pageSize,status)
                .compose(XApi.<ClassStudentRsBean>getScheduler())
                .compose(XApi.<ClassStudentRsBean>getApiTransformer())
                .compose(getV().<ClassStudentRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ClassStudentRsBean>() {
                    @Override
                    public void onNext(ClassStudentRsBean rsBean) {
                        LogUtils.e("打印=======" +new Gson().toJson(rsBean));
                        if (EmptyUtils.isNotEmpty(rsBean)){
                            if (rsBean.getStatus()!=0){
                                getV().getFail(rsBean.getResult(), rsBean.getMsg());
                            }else {
                                if ("success".equals(rsBean.getResult())) {
                                    // The student list sits three levels deep: the reply data, its
                                    // classStudentDto, then that object's data, which is what
                                    // getStudentSucess receives.
                                    getV().getStudentSucess(rsBean.getData().getClassStudentDto().getData());
                                } else {
                                    getV().getFail(rsBean.getResult(), rsBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * The caller builds the whole query as a String map; nothing is added or checked here.
     */
    public void queryTeacherClassHourRecord(Map<String, String> params) {
        Api.getCommonService()
                .queryLimitTeacherClassHourRecord(params)
                .compose(XApi.<QueLimTeaClaHorRecordRsBean>getScheduler())
                .compose(XApi.<QueLimTeaClaHorRecordRsBean>getApiTransformer())
                .compose(getV().<QueLimTeaClaHorRecordRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueLimTeaClaHorRecordRsBean>() {
                    @Override
                    public void onNext(QueLimTeaClaHorRecordRsBean rsBean) {
                        LogUtils.e("打印=======" +new Gson().toJson(rsBean));
                        if (EmptyUtils.isNotEmpty(rsBean)){
                            if (rsBean.getStatus()!=0){
                                getV().getFail(rsBean.getResult(), rsBean.getMsg());
                            }else {
                                if ("success".equals(rsBean.getResult())) {
                                    // The outer data is a page object, and its own data is what
                                    // getRecordSuccess receives.
                                    getV().getRecordSuccess(rsBean.getData().getData());
                                } else {
                                    getV().getFail(rsBean.getResult(), rsBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    public void myCalendarScheduleInfo(Map<String, String> map) {
        Api.getCommonService()
                .myCalendarScheduleInfo(map)
                .compose(XApi.<MyCalendarScheduleInfoRsBean>getScheduler())
                .compose(XApi.<MyCalendarScheduleInfoRsBean>getApiTransformer())
                .compose(getV().<MyCalendarScheduleInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<MyCalendarScheduleInfoRsBean>() {
                    @Override
                    public void onNext(MyCalendarScheduleInfoRsBean rsBean) {
                        LogUtils.e("打印=======" +new Gson().toJson(rsBean));
                        if (EmptyUtils.isNotEmpty(rsBean)){
                            // Both conditions are folded into one test with no else branch, so
                            // status 1, or status 0 with result "error", leaves the view with no
                            // callback; only transport errors reach getFail from this method.
                            if (rsBean.getStatus()==0 && "success".equals(rsBean.getResult())) {
                                getV().getCalendar(rsBean.getData());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * week is not sent to the server; it travels with selectedDate only to be handed back to the
     * view with the day's data, so each reply arrives tagged with the date and week it was
     * requested for.
     */
    public void calendarScheduleInfoByDay(String studentId, String courseId, String classId, String classHoursId, String selectedDate, int week) {
        Api.getCommonService()
                .calendarScheduleInfoByDay(studentId,courseId,classId,classHoursId,selectedDate)
                .compose(XApi.<CalendarScheduleByDayRsBean>getScheduler())
                .compose(XApi.<CalendarScheduleByDayRsBean>getApiTransformer())
                .compose(getV().<CalendarScheduleByDayRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CalendarScheduleByDayRsBean>() {
                    @Override
                    public void onNext(CalendarScheduleByDayRsBean rsBean) {
                        LogUtils.e("打印=======" +new Gson().toJson(rsBean));
                        if (EmptyUtils.isNotEmpty(rsBean)){
                            if (rsBean.getStatus()!=0){
                                getV().getFail(rsBean.getResult(), rsBean.getMsg());
                            }else {
                                if ("success".equals(rsBean.getResult())) {
                                    // There is no else here: a reply with status 0 and a result
                                    // other than "success" produces no callback, while a nonzero
                                    // status still goes to getFail.
                                    getV().getCalendarByDaySuccess(rsBean.getData(),selectedDate,week);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Because each call is independent, a failure here can arrive while other
                        // requests from this presenter are still pending or have already
                        // succeeded.
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }
}
