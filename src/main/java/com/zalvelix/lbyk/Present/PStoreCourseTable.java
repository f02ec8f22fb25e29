/*
 * Loads store schedule data for StoreCourseTableActivity: a month-level calendar and the schedule
 * of a single day. Both requests take the same path: they are scheduled and lifecycle-bound, and
 * each response is logged as JSON, then checked first by status and then by result before the
 * matching view callback runs. Network errors from either call end in the view's getFail with an
 * empty result.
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
import com.zalvelix.lbyk.Activity.Mine.StoreCourseTableActivity;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleByDayRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentCalendarRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PStoreCourseTable extends XPresent<StoreCourseTableActivity> {


    /**
     * Requests the month calendar for a store. The month string goes to the service unchanged, and
     * only the response data, not the whole bean, is handed to getCalendarSuccess.
     */
    public void calendarStoreScheduleInfo(String userId, String token, String storeId, String month) {
        Api.getCommonService().calendarStoreScheduleInfo(userId, token, storeId, month)
                .compose(XApi.<StudentCalendarRsBean>getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().<StudentCalendarRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudentCalendarRsBean>() {
                    @Override
                    public void onNext(StudentCalendarRsBean scheduleByDayBeanBaseRsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(scheduleByDayBeanBaseRsBean));
                        if (EmptyUtils.isNotEmpty(scheduleByDayBeanBaseRsBean)) {

                            // A nonzero status wins over the result text and returns before the
                            // success check.
                            if (scheduleByDayBeanBaseRsBean.getStatus() != 0) {
                                getV().getFail(scheduleByDayBeanBaseRsBean.getResult(), scheduleByDayBeanBaseRsBean.getMsg());
                                return;
                            }


                            // There is no else branch here, so a zero status with a result other
                            // than "success" triggers no view callback at all.
                            if ("success".equals(scheduleByDayBeanBaseRsBean.getResult())) {
                                getV().getCalendarSuccess(scheduleByDayBeanBaseRsBean.getData());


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
     * The map is the entire request. Date and week are not sent; the subscriber captures them and
     * passes them back with the data, so the view can match a response to the day it asked for.
     */
    public void calendarStoreScheduleInfoByDay(Map<String, String> map, String date, int week) {
        Api.getCommonService().calendarStoreScheduleInfoByDay(map)
                .compose(XApi.<CalendarScheduleByDayRsBean>getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().<CalendarScheduleByDayRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CalendarScheduleByDayRsBean>() {
                    @Override
                    public void onNext(CalendarScheduleByDayRsBean attendance) {
                        LogUtils.e("打印=======" + new Gson().toJson(attendance));
                        if (EmptyUtils.isNotEmpty(attendance)) {

                            if (attendance.getStatus() != 0) {
                                getV().getFail(attendance.getResult(), attendance.getMsg());
                                return;
                            }

                            if ("success".equals(attendance.getResult())) {
                                getV().getCalendarByDaySuccess(attendance.getData(), date, week);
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
