/*
 * Presenter for AllTimeAbleActivity that makes three independent requests through the common
 * service: reading the remaining schedule info, removing a schedule, and listing teachers and
 * attendance officers. All three share one pipeline: scheduling, the API transformer and binding
 * to the view's lifecycle. They also share one reply rule. Status 0 with result "success" calls a
 * method-specific success callback, any other status or result calls getFail with the server's
 * result and message, and a network error calls getFail with an empty result. The calls share no
 * state, so they may run in any order or at the same time.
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
import com.zalvelix.lbyk.Activity.Manage.AllTimeAbleActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QuerySurplusScheduleInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryTeacherConditionRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PAllTimeAble extends XPresent<AllTimeAbleActivity> {
    //获取课表剩余信息
    public void querySurplusScheduleInfo(Map<String,String> map){
        // The subscription is bound to the view's lifecycle, so a reply that arrives after the
        // view is destroyed is not delivered to it.
        Api.getCommonService().querySurplusScheduleInfo(map)
                .compose(XApi.<QuerySurplusScheduleInfoRsBean>getScheduler())
                .compose(XApi.<QuerySurplusScheduleInfoRsBean>getApiTransformer())
                .compose(this.<QuerySurplusScheduleInfoRsBean>getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<QuerySurplusScheduleInfoRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(QuerySurplusScheduleInfoRsBean bean) {
                        // The whole bean is logged as JSON before any check, so failure replies
                        // are logged as well.
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        if(EmptyUtils.isNotEmpty(bean)){
                            if(bean.getStatus()!=0){
                                getV().getFail(bean.getResult(),bean.getMsg());
                            }else {
                                if("success".equals(bean.getResult())){
                                    // Only the inner value reached by getData().getData() is
                                    // passed on; status and message are dropped once success is
                                    // decided.
                                    getV().querySuccess(bean.getData().getData());
                                }else {
                                    getV().getFail(bean.getResult(),bean.getMsg());
                                }
                            }
                        }
                    }
                });
    }

    //删除课表
    public void removeSchedule(Map<String, String> map) {
        // removeSuccess carries no data from the reply, so any refresh of the shown schedule is up
        // to the view.
        Api.getCommonService().removeSchedule(map)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(this.<BaseRsBean>getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                    @Override
                    public void onNext(BaseRsBean bean) {
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        if(EmptyUtils.isNotEmpty(bean)){
                            // For example, status 0 with result "error" ends in getFail("error",
                            // msg), the same path a non-zero status takes.
                            if(bean.getStatus()!=0){
                                getV().getFail(bean.getResult(),bean.getMsg());
                            }else {
                                if("success".equals(bean.getResult())){
                                    getV().removeSuccess();
                                }else {
                                    getV().getFail(bean.getResult(),bean.getMsg());
                                }
                            }

                        }
                    }
                });
    }

    //获取老师教务列表
    public void queryTeacherAndAttendOfficer(Map<String, Object> map) {
        // Unlike the other two calls, this one takes a Map<String, Object>, so non-string values
        // go into the request as given.
        Api.getCommonService().queryTeacherAndAttendOfficer(map)
                .compose(XApi.<QueryTeacherConditionRsBean>getScheduler())
                .compose(XApi.<QueryTeacherConditionRsBean>getApiTransformer())
                .compose(this.<QueryTeacherConditionRsBean>getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryTeacherConditionRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                    @Override
                    public void onNext(QueryTeacherConditionRsBean bean) {
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        if(EmptyUtils.isNotEmpty(bean)){
                            if(bean.getStatus()!=0){
                                getV().getFail(bean.getResult(),bean.getMsg());
                            }else {
                                if("success".equals(bean.getResult())){
                                    // The whole data object goes to getTeacherConditionSuccess.
                                    // querySurplusScheduleInfo, by contrast, unwraps one level.
                                    getV().getTeacherConditionSuccess(bean.getData());
                                }else {
                                    getV().getFail(bean.getResult(),bean.getMsg());
                                }
                            }

                        }
                    }
                });

    }
}
