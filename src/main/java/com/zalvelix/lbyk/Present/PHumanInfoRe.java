/*
 * Loads the data behind a staff detail screen: status and role, archive, class-hour records, a
 * teacher calendar and one day's store schedule. Each public method sends one independent request
 * through the XApi scheduler, the API transformer and the view's lifecycle binding. It then routes
 * the reply to its own HumanInfoReActivity callback. Four of the methods report success only for
 * status 0 with result "success" and call getFail otherwise. The by-day method reports only
 * successes. Network errors from all five go to getFail with a fixed message.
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
import com.zalvelix.lbyk.Activity.Manage.HumanInfoReActivity;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleByDayRsBean;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueLimTeaClaHorRecordRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StaffStatusAndRoleRsBean;
import com.zalvelix.lbyk.Beans.StaffArchiveRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PHumanInfoRe extends XPresent<HumanInfoReActivity> {

    /**
     * 员工用户状态和身份
     */
    public void getStaffStatusAndRole(String AUTHORIZATION, String XLBOriginId, String XLBUserId, String schoolId) {
        // The credentials and the school id are forwarded positionally to staffStatusAndRole, so
        // their order here must match that service method's parameter order.
        Api.getCommonService()
                .staffStatusAndRole(AUTHORIZATION, XLBOriginId, XLBUserId, schoolId)
                .compose(XApi.<StaffStatusAndRoleRsBean>getScheduler())
                .compose(XApi.<StaffStatusAndRoleRsBean>getApiTransformer())
                .compose(getV().<StaffStatusAndRoleRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StaffStatusAndRoleRsBean>() {
                    @Override
                    public void onNext(StaffStatusAndRoleRsBean baseData) {
                        LogUtils.e("打印=======" + new Gson().toJson(baseData));
                        // An empty reply produces no callback. Otherwise a nonzero status is
                        // reported as a failure before the result text is checked, so status 0
                        // with result "success" is the one path to getStaffStatusAndRole.
                        if (EmptyUtils.isNotEmpty(baseData)) {
                            if (baseData.getStatus() != 0) {
                                getV().getFail(baseData.getResult(), baseData.getMsg());
                            } else if ("success".equals(baseData.getResult())) {
                                getV().getStaffStatusAndRole(baseData.getData());
                            } else {
                                getV().getFail(baseData.getResult(), baseData.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // The empty result code marks a transport-level failure rather than a
                        // server reply.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Here userId comes before token, while getStaffStatusAndRole takes the authorization value
     * first. Each method passes its arguments straight to its own service call.
     */
    public void staffArchive(String userId, String token, String schoolId, String staffId) {
        Api.getCommonService()
                .staffArchive(userId, token, schoolId, staffId)
                .compose(XApi.<StaffArchiveRsBean>getScheduler())
                .compose(XApi.<StaffArchiveRsBean>getApiTransformer())
                .compose(getV().<StaffArchiveRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StaffArchiveRsBean>() {
                    @Override
                    public void onNext(StaffArchiveRsBean data) {
                        LogUtils.e("打印=======" + new Gson().toJson(data));
                        if (EmptyUtils.isNotEmpty(data)) {
                            if (data.getStatus() != 0) {
                                getV().getFail(data.getResult(), data.getMsg());
                            } else if ("success".equals(data.getResult())) {
                                // The archive payload is unwrapped once and passed to
                                // getBaseSuccess.
                                getV().getBaseSuccess(data.getData());
                            } else {
                                getV().getFail(data.getResult(), data.getMsg());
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
     * Calls the service's queryLimitTeacherClassHourRecord, which is distinct from the
     * queryTeacherClassHourRecord used by PHistoryLesson. The map is passed as is.
     */
    public void queryTeacherClassHourRecord(Map<String, String> map) {
        Api.getCommonService()
                .queryLimitTeacherClassHourRecord(map)
                .compose(XApi.<QueLimTeaClaHorRecordRsBean>getScheduler())
                .compose(XApi.<QueLimTeaClaHorRecordRsBean>getApiTransformer())
                .compose(getV().<QueLimTeaClaHorRecordRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueLimTeaClaHorRecordRsBean>() {
                    @Override
                    public void onNext(QueLimTeaClaHorRecordRsBean data) {
                        LogUtils.e("上课记录列表不按时间分组" + new Gson().toJson(data));
                        if (EmptyUtils.isNotEmpty(data)) {
                            if (data.getStatus() != 0) {
                                getV().getFail(data.getResult(), data.getMsg());
                            } else if ("success".equals(data.getResult())) {
                                // Unwraps two levels, data.getData().getData(), before calling
                                // getRecordSuccess, so a success reply needs a non-null outer
                                // data.
                                getV().getRecordSuccess(data.getData().getData());
                            } else {
                                getV().getFail(data.getResult(), data.getMsg());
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
     * Requests teacher calendar schedule info and forwards data.getData() to getCalendar. It
     * applies the same status and result checks as the queries above.
     */
    public void teacherCalendarTeacherScheduleInfo(Map<String, String> map){
        Api.getCommonService()
                .teacherCalendarTeacherScheduleInfo(map)
                .compose(XApi.<CalendarScheduleInfoRsBean>getScheduler())
                .compose(XApi.<CalendarScheduleInfoRsBean>getApiTransformer())
                .compose(getV().<CalendarScheduleInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CalendarScheduleInfoRsBean>() {
                    @Override
                    public void onNext(CalendarScheduleInfoRsBean data) {
                        LogUtils.e("打印======="+new Gson().toJson(data));
                        if (EmptyUtils.isNotEmpty(data)){
                            if (data.getStatus()!=0){
                                getV().getFail(data.getResult(),data.getMsg());
                            } else if ("success".equals(data.getResult())){
                                getV().getCalendar(data.getData());
                            }else {
                                getV().getFail(data.getResult(),data.getMsg());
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
     * Only the map is sent to the server. The date and week values are captured by the subscriber
     * and returned unchanged with the reply, pairing it with the day that was requested.
     */
    public void calendarStoreScheduleInfoByDay(Map<String, String> map, String date, int week) {
        Api.getCommonService()
                .calendarStoreScheduleInfoByDay(map)
                .compose(XApi.<CalendarScheduleByDayRsBean>getScheduler())
                .compose(XApi.<CalendarScheduleByDayRsBean>getApiTransformer())
                .compose(getV().<CalendarScheduleByDayRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CalendarScheduleByDayRsBean>() {
                    @Override
                    public void onNext(CalendarScheduleByDayRsBean data) {
                        LogUtils.e("打印=======" + new Gson().toJson(data));
                        // All three conditions are tested together. A reply with a nonzero status,
                        // a result other than "success", or empty content is dropped with no
                        // callback. For example, status 0 with result "fail" calls nothing here,
                        // whereas staffArchive would call getFail.
                        if (EmptyUtils.isNotEmpty(data) && data.getStatus() == 0 && "success".equals(data.getResult())) {
                            getV().getCalendarByDaySuccess(data.getData(), date, week);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // For this request, only transport errors reach getFail.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

}
