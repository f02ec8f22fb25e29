/*
 * Fetches a student's course calendar, per-day schedule, student details, class-hour records and
 * store address for the calendar screen, and forwards each server reply to the attached
 * StudentCourseCalendarActivity. Every method builds the same Rx chain: the common API service
 * call, the library's scheduler and API transformers, a binding to the view's lifecycle, and an
 * ApiSubscriber. An empty reply is dropped, a non-zero status goes to getFail with the server's
 * result and message, and status 0 with result "success" goes to a method-specific success
 * callback. Transport errors are logged and reported through getFail with an empty result and the
 * shared network-error text. The methods share no state and can be called in any order.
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
import com.zalvelix.lbyk.Activity.Manage.StudentCourseCalendarActivity;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleByDayRsBean;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryStoreAddrInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassHourRecordRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentDetailRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

/**
 * Holds no fields of its own. Every callback reaches the screen through getV(), and
 * bindToLifecycle ties each request to that screen's lifecycle.
 */
public class PStudentCourseCalendar extends XPresent<StudentCourseCalendarActivity> {

    //日历花名册
    public void calendarScheduleInfo(String cuid, String hqId, String token, String storId, String stuId, String date) {
        // Each call opens an independent request, so two calls for different dates give two
        // replies that may arrive in either order and are handled separately.
        Api.getCommonService().calendarScheduleInfos(cuid, hqId, token, storId, stuId, date)
                .compose(XApi.<CalendarScheduleInfoRsBean>getScheduler())
                .compose(XApi.<CalendarScheduleInfoRsBean>getApiTransformer())
                .compose(getV().<CalendarScheduleInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CalendarScheduleInfoRsBean>() {
                    @Override
                    public void onNext(CalendarScheduleInfoRsBean calendarScheduleInfoRsBean) {
                        // Gson serializes the whole reply only to build the log line, and it does
                        // so on every response.
                        LogUtils.e("打印=======" + new Gson().toJson(calendarScheduleInfoRsBean));
                        // EmptyUtils treats a null reply as empty, so a missing body ends here
                        // without any view callback.
                        if (EmptyUtils.isNotEmpty(calendarScheduleInfoRsBean)) {
                            // Status is checked before result. Status 2 with result "success"
                            // still goes to getFail.
                            if (calendarScheduleInfoRsBean.getStatus() != 0) {
                                getV().getFail(calendarScheduleInfoRsBean.getResult(), calendarScheduleInfoRsBean.getMsg());
                            } else {
                                // Status 0 with any result other than "success", for example
                                // "fail", falls through with no callback. studentDetail and
                                // queryStoreAddrInfo below report that case instead.
                                if ("success".equals(calendarScheduleInfoRsBean.getResult())) {
                                    getV().getCalendarSuccess(calendarScheduleInfoRsBean.getData());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // Transport failures pass an empty result, which separates them from
                        // server-side failures that carry the server's own result string.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }


    /**
     * 花名册   根据选定的某一天进行查询
     *
     * @param clientUserId
     * @param hqId
     * @param token
     * @param classId
     */
    public void calendarScheduleInfoByDay(String clientUserId, String hqId, String token, String classId,String stuId, String selectedDate, int index) {
        // stuId is sent after classId in the service call. index is never sent, and selectedDate
        // is also kept in the closure for the reply.
        Api.getCommonService().calendarScheduleInfoByDay(clientUserId, hqId, token, classId,stuId, selectedDate)
                .compose(XApi.<CalendarScheduleByDayRsBean>getScheduler())
                .compose(XApi.<CalendarScheduleByDayRsBean>getApiTransformer())
                .compose(getV().<CalendarScheduleByDayRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CalendarScheduleByDayRsBean>() {
                    @Override
                    public void onNext(CalendarScheduleByDayRsBean calendarScheduleByDayRsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(calendarScheduleByDayRsBean));
                        if (EmptyUtils.isNotEmpty(calendarScheduleByDayRsBean)) {
                            // A non-zero status reports the server's result and message, whatever
                            // the result says.
                            if (calendarScheduleByDayRsBean.getStatus() != 0) {
                                getV().getFail(calendarScheduleByDayRsBean.getResult(), calendarScheduleByDayRsBean.getMsg());
                            } else {
                                if ("success".equals(calendarScheduleByDayRsBean.getResult())) {
                                    // selectedDate and index are the values captured at call time.
                                    // If several days are requested in a row, each reply still
                                    // names the day it was asked for.
                                    getV().getCalendarByDaySuccess(calendarScheduleByDayRsBean.getData(), selectedDate, index);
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
     * 学生信息
     *
     * @param clientUserId
     * @param HQId
     * @param token
     * @param studentId
     */
    public void studentDetail(String clientUserId, String HQId, String token, String studentId) {
        // Unlike the calendar methods, every non-empty reply here ends in a view callback, because
        // status 0 with any result besides "success" also goes to getFail.
        Api.getCommonService().studentDetail(clientUserId, HQId, token, studentId)
                .compose(XApi.<StudentDetailRsBean>getScheduler())
                .compose(XApi.<StudentDetailRsBean>getApiTransformer())
                .compose(getV().<StudentDetailRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudentDetailRsBean>() {
                    @Override
                    public void onNext(StudentDetailRsBean studentDetailRsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(studentDetailRsBean));
                        if (EmptyUtils.isNotEmpty(studentDetailRsBean)) {
                            if (studentDetailRsBean.getStatus() != 0) {
                                getV().getFail(studentDetailRsBean.getResult(), studentDetailRsBean.getMsg());
                            } else {
                                if ("success".equals(studentDetailRsBean.getResult())) {
                                    getV().getStudentDetailSuccess(studentDetailRsBean.getData());
                                } else {
                                    getV().getFail(studentDetailRsBean.getResult(), studentDetailRsBean.getMsg());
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
     * 获取详情
     *
     * @param cuid
     * @param storeId
     * @param token
     * @param classId
     * @param studentId
     */
    public void getStudentClassHourRecord(String cuid, String storeId, String token, String classId, String studentId,
                                          String page, String ResultCount) {
        // page and ResultCount are strings passed through unchanged. No paging arithmetic happens
        // here, so the caller chooses which page and size to request.
        Api.getCommonService().getStudentClassHourRecord(cuid, storeId, token, classId, studentId, page, ResultCount)
                .compose(XApi.<StudentClassHourRecordRsBean>getScheduler())
                .compose(XApi.<StudentClassHourRecordRsBean>getApiTransformer())
                .compose(getV().<StudentClassHourRecordRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudentClassHourRecordRsBean>() {
                    @Override
                    public void onNext(StudentClassHourRecordRsBean studentClassHourRecordRsBean) {
                        LogUtils.e("打印上课记录" + new Gson().toJson(studentClassHourRecordRsBean));
                        // Unlike the other methods, a non-zero status is folded into the inner check.
                        // It therefore reaches getFail like any result other than "success".
                        if (EmptyUtils.isNotEmpty(studentClassHourRecordRsBean)) {
                            if (studentClassHourRecordRsBean.getStatus() == 0 && "success".equals(studentClassHourRecordRsBean.getResult())) {
                                // The payload is unwrapped one level further: only the nested
                                // getData() inside the reply's data reaches getDetailsSucess, not
                                // the outer data object.
                                getV().getDetailsSucess(studentClassHourRecordRsBean.getData().getData());
                            } else {
                                getV().getFail(studentClassHourRecordRsBean.getResult(), studentClassHourRecordRsBean.getMsg());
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
     * 店铺详情
     *
     * @param cuid
     * @param storeId
     * @param token
     */
    public void queryStoreAddrInfo(String cuid, String storeId, String token) {
        // The store lookup needs only user, store and token. Like studentDetail, it reports every
        // non-success reply to getFail.
        Api.getCommonService().queryStoreAddrInfo(cuid, storeId, token)
                .compose(XApi.<QueryStoreAddrInfoRsBean>getScheduler())
                .compose(XApi.<QueryStoreAddrInfoRsBean>getApiTransformer())
                .compose(getV().<QueryStoreAddrInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryStoreAddrInfoRsBean>() {
                    @Override
                    public void onNext(QueryStoreAddrInfoRsBean queryStoreAddrInfoRsBean) {
                        LogUtils.e("打印上课记录" + new Gson().toJson(queryStoreAddrInfoRsBean));
                        if (EmptyUtils.isNotEmpty(queryStoreAddrInfoRsBean)) {
                            if (queryStoreAddrInfoRsBean.getStatus() != 0) {
                                getV().getFail(queryStoreAddrInfoRsBean.getResult(), queryStoreAddrInfoRsBean.getMsg());
                            } else {
                                if ("success".equals(queryStoreAddrInfoRsBean.getResult())) {
                                    getV().getAddressInfoSuccess(queryStoreAddrInfoRsBean.getData());
                                } else {
                                    getV().getFail(queryStoreAddrInfoRsBean.getResult(), queryStoreAddrInfoRsBean.getMsg());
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

}
