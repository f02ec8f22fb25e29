/*
 * Loads schedule calendar data for the FragmentGoToClass view, either for a whole month or for a
 * date range filtered by weekday, and sends each result to its own success callback. Both methods
 * use the same XApi transformer chain and view lifecycle binding. A non-zero status is reported
 * with an empty result code and only the server's message, while status 0 with any result other
 * than "success" keeps the server's result code. Network failures use the shared
 * CommonUtil.netEarringToast text.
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
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleInfoByWeekRsBean;
import com.zalvelix.lbyk.Beans.RsBean.GotoClassCalendarRsBean;
import com.zalvelix.lbyk.MainFragment.FragmentGoToClass;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PFragmentGoToClass extends XPresent<FragmentGoToClass> {

    /**
     * 获取班级上课日历，根据月份
     * @param clientId 用户公钥
     * @param clientSecret 用户私钥
     * @param token token
     * @param month 月
     */
    public void calendarScheduleInfoByMonth(String clientId,String clientSecret,String token,
                                   String month){
        // This monthly request carries the user token. The weekly request below sends only the
        // client id and secret.
        Api.getCommonService().calendarScheduleInfoByMonth(clientId,clientSecret,token,month)
                .compose(XApi.<GotoClassCalendarRsBean>getScheduler())
                .compose(XApi.<GotoClassCalendarRsBean>getApiTransformer())
                .compose(getV().<GotoClassCalendarRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<GotoClassCalendarRsBean>() {
                    @Override
                    public void onNext(GotoClassCalendarRsBean response) {
                        LogUtils.e("打印======="+new Gson().toJson(response));
                        if(EmptyUtils.isNotEmpty(response)){
                            if(response.getStatus()==0){
                                if("success".equals(response.getResult())){
                                    getV().getSuccessByMonth(response.getData());
                                }else{
                                    getV().getFail(response.getResult(),response.getMsg());
                                }
                            }else{
                                // Here a non-zero status passes an empty result code instead of
                                // the server's result, so only the message describes the failure.
                                getV().getFail("",response.getMsg());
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
     * 获取班级上课日历，根据星期
     * @param clientId 用户公钥
     * @param clientSecret 用户私钥
     * @param scheduleStartDate 开课日期
     * @param scheduleEndDate 结课日期
     * @param week 星期
     */
    public void calendarScheduleInfoByWeek(String clientId,String clientSecret,String scheduleStartDate,
                                   String scheduleEndDate,final String week){
        // The start date, end date and week from the request are passed back with the data on
        // success, so the view receives the range it asked for alongside the schedule.
        Api.getCommonService().calendarScheduleInfoByWeek(clientId,clientSecret,scheduleStartDate,scheduleEndDate,week)
                .compose(XApi.<CalendarScheduleInfoByWeekRsBean>getScheduler())
                .compose(XApi.<CalendarScheduleInfoByWeekRsBean>getApiTransformer())
                .compose(getV().<CalendarScheduleInfoByWeekRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CalendarScheduleInfoByWeekRsBean>() {
                    @Override
                    public void onNext(CalendarScheduleInfoByWeekRsBean response) {
                        LogUtils.e("打印周日历======="+new Gson().toJson(response));
                        if(EmptyUtils.isNotEmpty(response)){
                            if(response.getStatus()==0){
                                switch (response.getResult()){
                                    // The switch matches "success" exactly. Any other result, for
                                    // example "fail", falls to default and goes to getFail with
                                    // that result and the server's msg.
                                    case"success":
                                        getV().getWeekMonthSuccess(response.getData(),scheduleStartDate,scheduleEndDate,week);
                                        break;
                                    default:
                                        getV().getFail(response.getResult(),response.getMsg());
                                        break;
                                }
                            }else{
                                getV().getFail("",response.getMsg());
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
