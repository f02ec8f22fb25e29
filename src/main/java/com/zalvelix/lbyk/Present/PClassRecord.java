/*
 * Presenter for ClassRecordActivity that runs two requests through the common service: one reads
 * the current teacher's class-hour consumption records from a caller-supplied parameter map, and
 * one reads the teacher and attending-officer choices. Each request is composed with the framework
 * scheduler, the API transformer and the view's lifecycle binding before it subscribes. Both
 * handlers follow one rule. A non-empty response with status 0 and result "success" goes to that
 * request's success callback, and any other status or result goes to getFail with the server's
 * result and message. A transport error goes to getFail with an empty result and the shared
 * network toast text.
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
import com.zalvelix.lbyk.Activity.Mine.ClassRecordActivity;
import com.zalvelix.lbyk.Beans.RsBean.NowTeacherClassRecordRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryTeacherConditionRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PClassRecord extends XPresent<ClassRecordActivity> {


    /**
     * 获取当前老师课程课消记录
     */
    public void querySurplusScheduleInfo(Map<String, Object> map) {
        // The map is sent as given, so the activity decides which query keys are present; the
        // lifecycle binding ties the subscription to the view so results are not delivered into a
        // closed activity.
        Api.getCommonService().nowQueryTeacherClassHourRecord(map)
                .compose(XApi.<NowTeacherClassRecordRsBean>getScheduler())
                .compose(XApi.<NowTeacherClassRecordRsBean>getApiTransformer())
                .compose(getV().<NowTeacherClassRecordRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<NowTeacherClassRecordRsBean>() {
                    @Override
                    public void onNext(NowTeacherClassRecordRsBean rs) {
                        // The whole response is serialized to JSON and logged at error level on
                        // every reply.
                        LogUtils.e("打印======="+new Gson().toJson(rs));

                        // An empty response triggers no callback at all, so the view gets neither
                        // success nor failure for it.
                        if (EmptyUtils.isNotEmpty(rs)) {
                            if (rs.getStatus() != 0)
                                getV().getFail(rs.getResult(),rs.getMsg()); //失败
                            else {
                                // Putting the literal first in equals keeps a null result on the
                                // failure path instead of throwing; the success callback receives
                                // the inner data of the data wrapper, not the wrapper itself.
                                if ("success".equals(rs.getResult())) {
                                    getV().querySuccess(rs.getData().getData());
                                } else {
                                    getV().getFail(rs.getResult(),rs.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        // The empty result string marks a transport failure as distinct from a
                        // server-reported one.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * 获取老师和课程负责人接口
     */
    public void queryTeacherAndAttendOfficer(Map<String, Object> map) {
        Api.getCommonService().queryTeacherAndAttendOfficer(map)
                .compose(XApi.<QueryTeacherConditionRsBean>getScheduler())
                .compose(XApi.<QueryTeacherConditionRsBean>getApiTransformer())
                .compose(getV().<QueryTeacherConditionRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryTeacherConditionRsBean>() {
                    @Override
                    public void onNext(QueryTeacherConditionRsBean rs) {
                        LogUtils.e("打印======="+new Gson().toJson(rs));

                        if (EmptyUtils.isNotEmpty(rs)) {
                            if (rs.getStatus() != 0)
                                getV().getFail(rs.getResult(),rs.getMsg()); //失败
                            else {
                                if ("success".equals(rs.getResult())) {
                                    // Unlike the record query, the whole data object is passed on
                                    // without unwrapping.
                                    getV().getTeacherConditionSuccess(rs.getData());
                                } else {
                                    getV().getFail(rs.getResult(),rs.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }


}
