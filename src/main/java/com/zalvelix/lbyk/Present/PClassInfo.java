/*
 * Fetches class details, warnings, a monthly calendar, a single day's schedule and an opening
 * check for ClassInfoActivity, and returns each result to the activity through its own callback.
 * Every method follows the same path: call the shared API service, apply XApi's scheduler and API
 * transformers, bind to the activity's lifecycle, then inspect the reply. A reply reaches its
 * success callback only when status is 0 and result equals "success". Transport errors and most
 * rejected replies go to getFail. The presenter keeps no state, and getV() is read when each call
 * is made, so the activity must already be attached.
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
import com.zalvelix.lbyk.Activity.Manage.ClassInfoActivity;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleByDayRsBean;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.CheckOpeningRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassDetailHeadRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryWarningRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PClassInfo extends XPresent<ClassInfoActivity> {

    public void classDetails(String token, String companyId, String clazzId, String warningMonth) {
        // bindToLifecycle ties the subscription to the activity, so a reply that arrives after the
        // activity is torn down does not reach these callbacks.
        Api.getCommonService().classDetails(token, companyId, clazzId, warningMonth)
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<ClassDetailHeadRsBean>() {
            @Override
            public void onNext(ClassDetailHeadRsBean rs) {
                // The whole reply is serialized with a fresh Gson instance before any check, so
                // every reply that reaches onNext is logged, failed ones included.
                LogUtils.e("打印HAHHA======="+new Gson().toJson(rs));
                // A null reply fails this check, so the activity gets no callback at all.
                if (EmptyUtils.isNotEmpty(rs)){
                    // Two failure routes share one callback: a status of 0 with a result other
                    // than "success", and any non-zero status. Both pass along the server's result
                    // and msg.
                    if (rs.getStatus() ==0){
                        if ("success".equals(rs.getResult())){
                            getV().getDetailSuccess(rs.getData());
                        }else {
                            getV().getFail(rs.getResult(),rs.getMsg());
                        }
                    }else {
                        getV().getFail(rs.getResult(),rs.getMsg());
                    }
                }
            }

            @Override
            protected void onFail(NetError error) {
                // Any NetError from the chain is logged, and the activity gets an empty result
                // string with the shared CommonUtil.netEarringToast text in place of a server
                // message.
                XLog.e(error.getMessage());
                getV().getFail("", CommonUtil.netEarringToast);
            }
        });
    }
    /**
     * Same flow as classDetails, but the success payload goes to the activity's queryWarning
     * callback.
     */
    public void queryWarning(String token, String companyId, String clazzId, String month){
        Api.getCommonService().queryWarning(token, companyId, clazzId, month)
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<QueryWarningRsBean>() {
            @Override
            public void onNext(QueryWarningRsBean reslt) {
                LogUtils.e("打印=======" + new Gson().toJson(reslt));
                if (EmptyUtils.isNotEmpty(reslt)) {
                    if (reslt.getStatus() == 0) {
                        if ("success".equals(reslt.getResult())) {
                            getV().queryWarning(reslt.getData());
                        }else {
                            getV().getFail(reslt.getResult(),reslt.getMsg());
                        }
                    } else {
                        getV().getFail(reslt.getResult(),reslt.getMsg());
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
     * scheduleMonth and warningMonth are sent as separate parameters, so the calendar month and
     * the warning month do not have to match.
     */
    public void calendarScheduleInfo(String token, String companyId, String clazzId, String scheduleMonth, String warningMonth){
        Api.getCommonService().calendarScheduleInfo(token, companyId, clazzId, scheduleMonth, warningMonth)
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<CalendarScheduleInfoRsBean>() {
            @Override
            public void onNext(CalendarScheduleInfoRsBean reslt) {
                LogUtils.e("打印=======" + new Gson().toJson(reslt));
                if (EmptyUtils.isNotEmpty(reslt)) {
                    if (reslt.getStatus() == 0) {
                        // Unlike classDetails, a status-0 reply whose result is not "success"
                        // calls neither getCalendarSuccess nor getFail.
                        if ("success".equals(reslt.getResult())) {
                            getV().getCalendarSuccess(reslt.getData());
                        }
                    } else {
                        getV().getFail(reslt.getResult(),reslt.getMsg());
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
     * week is never sent to the server. The subscriber captures it together with scheduleDate,
     * which is also sent, and passes both back to the activity with the day's data.
     */
    public void calendarScheduleInfoByDay(String token, String companyId, String clazzId, String warningMonth, String scheduleDate, int week){
        Api.getCommonService().calendarScheduleInfoByDay(token, companyId, clazzId, warningMonth, scheduleDate)
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<CalendarScheduleByDayRsBean>() {
            @Override
            public void onNext(CalendarScheduleByDayRsBean reslt) {
                LogUtils.e("打印=======" + new Gson().toJson(reslt));
                if (EmptyUtils.isNotEmpty(reslt)) {
                    if (reslt.getStatus() == 0) {
                        // As in calendarScheduleInfo, a status-0 reply with any other result
                        // produces no callback.
                        if ("success".equals(reslt.getResult())) {
                            getV().getCalendarByDaySuccess(reslt.getData(),scheduleDate,week);
                        }
                    } else {
                        getV().getFail(reslt.getResult(),reslt.getMsg());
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
     * The server is asked about classId on openingDate. On success the returned data goes to
     * isOpening, and every other non-null reply goes to getFail.
     */
    public void checkOpening(String token,String companyId,String classId,String openingDate){
        Api.getCommonService().checkOpening(token, companyId, classId, openingDate)
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<CheckOpeningRsBean>() {
            @Override
            public void onNext(CheckOpeningRsBean reslt) {
                LogUtils.e("打印=======" + new Gson().toJson(reslt));
                if (EmptyUtils.isNotEmpty(reslt)) {
                    if (reslt.getStatus() == 0) {
                        if ("success".equals(reslt.getResult())) {
                            getV().isOpening(reslt.getData());
                        }else {
                            getV().getFail(reslt.getResult(),reslt.getMsg());
                        }
                    } else {
                        getV().getFail(reslt.getResult(),reslt.getMsg());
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
