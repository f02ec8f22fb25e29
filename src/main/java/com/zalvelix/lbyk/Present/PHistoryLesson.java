/*
 * Presenter for the history-lesson screen. It sends two independent queries and reports each
 * outcome to the attached HistoryLessonActivity. Each query takes its parameters as a map and runs
 * through the XApi scheduler, the API transformer and the view's lifecycle binding. Replies are
 * then sorted into a success callback or getFail. The two methods share no state and can be called
 * in any order, and results reach the view only through getV().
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
import com.zalvelix.lbyk.Activity.Manage.HistoryLessonActivity;
import com.zalvelix.lbyk.Beans.RsBean.QuTeClaHorRecdRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryTeacherConditionRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PHistoryLesson extends XPresent<HistoryLessonActivity> {

    /**
     * Fetches teacher class-hour records, passing the map through unchanged. On success the
     * payload is unwrapped twice before it reaches getSuccess.
     */
    public void queryHistoryScheduleInfo(Map<String, String> map){
        Api.getCommonService()
                .queryTeacherClassHourRecord(map)
                .compose(XApi.<QuTeClaHorRecdRsBean>getScheduler())
                .compose(XApi.<QuTeClaHorRecdRsBean>getApiTransformer())
                .compose(getV().<QuTeClaHorRecdRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<QuTeClaHorRecdRsBean>() {
                    @Override
                    public void onNext(QuTeClaHorRecdRsBean data) {
                        LogUtils.e("打印======="+new Gson().toJson(data));
                        // Replies are judged in a fixed order. A nonzero status goes to getFail
                        // first, even when the result reads "success". Status 0 with result
                        // exactly "success" is the only success path. Any other result also goes
                        // to getFail. A null or empty reply triggers no callback at all.
                        if (EmptyUtils.isNotEmpty(data)){
                            if (data.getStatus()!=0){
                                getV().getFail(data.getResult(),data.getMsg());
                            } else if ("success".equals(data.getResult())){
                                // On success this needs a non-null data.getData(), because it is
                                // unwrapped again to reach the records handed to the view.
                                getV().getSuccess(data.getData().getData());
                            }else {
                                getV().getFail(data.getResult(),data.getMsg());
                            }
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // Transport and transformer errors carry no result code, so an empty
                        // string is sent with CommonUtil.netEarringToast as the message.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Uses the same pipeline and status rules as queryHistoryScheduleInfo. It takes an
     * Object-valued map and passes data.getData(), unwrapped only once, to
     * getTeacherConditionSuccess.
     */
    public void queryTeacherAndAttendOfficer(Map<String, Object> map){
        Api.getCommonService()
                .queryTeacherAndAttendOfficer(map)
                .compose(XApi.<QueryTeacherConditionRsBean>getScheduler())
                .compose(XApi.<QueryTeacherConditionRsBean>getApiTransformer())
                .compose(getV().<QueryTeacherConditionRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryTeacherConditionRsBean>() {
                    @Override
                    public void onNext(QueryTeacherConditionRsBean data) {
                        LogUtils.e("打印======="+new Gson().toJson(data));
                        if (EmptyUtils.isNotEmpty(data)){
                            if (data.getStatus()!=0){
                                getV().getFail(data.getResult(),data.getMsg());
                            } else if ("success".equals(data.getResult())){
                                getV().getTeacherConditionSuccess(data.getData());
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
}
