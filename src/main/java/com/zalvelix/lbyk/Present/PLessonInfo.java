/*
 * Presenter for LessonInfoActivity that sends four requests about one class schedule and reports
 * each outcome back to that activity. Every method builds its call the same way. It takes the
 * request from Api.getCommonService(), composes the library's scheduler transformer, its API
 * transformer and the view's lifecycle binding, then subscribes with an ApiSubscriber. In onNext,
 * a reply reaches a method-specific success callback only when its status is 0 and its result
 * equals "success". Every other non-null reply, and every error delivered to onFail, goes to the
 * view's getFail. The presenter keeps no state of its own, and all results flow straight through
 * getV().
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
import com.zalvelix.lbyk.Activity.Manage.LessonInfoActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleStudentRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PLessonInfo extends XPresent<LessonInfoActivity> {

    /**
     * Fetches the detail of one class schedule for the given hall and user; on success the reply's
     * data object is handed to getDetailSuccess.
     */
    public void classScheduleDetail(String hallToken, String hallId, String userId, String classScheduleId) {
        // bindToLifecycle ties the subscription to the activity's lifecycle, so the callbacks
        // below stop being delivered once that lifecycle ends.
        Api.getCommonService().classScheduleDetail(hallToken, hallId, userId, classScheduleId)
                .compose(XApi.<ClassScheduleDetailRsBean>getScheduler())
                .compose(XApi.<ClassScheduleDetailRsBean>getApiTransformer())
                .compose(getV().<ClassScheduleDetailRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ClassScheduleDetailRsBean>() {

                    @Override
                    public void onNext(ClassScheduleDetailRsBean bean) {
                        // Serializes the whole reply to JSON and logs it at error level before any
                        // check, so replies that end in getFail are logged as well.
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        // A null reply passes none of the branches below, so the view gets no
                        // callback at all for it.
                        if (EmptyUtils.isNotEmpty(bean)) {
                            // A non-zero status fails the request whatever the result says; for
                            // example status 1 with result "success" still calls getFail.
                            if (bean.getStatus() != 0) {
                                getV().getFail(bean.getResult(), bean.getMsg());
                            } else {
                                // With status 0 the result must also be exactly "success"; putting
                                // the constant first means a null result does not throw and is
                                // sent to getFail instead.
                                if ("success".equals(bean.getResult())) {
                                    getV().getDetailSuccess(bean.getData());
                                } else {
                                    getV().getFail(bean.getResult(), bean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        // Errors on the stream arrive as a NetError, but the view gets an empty
                        // result code and the shared CommonUtil.netEarringToast text, while server
                        // replies above pass the server's own result and msg.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Loads the students of a class schedule for the given contract through the service's
     * classScheduleStudents call; the list data goes to getListSuccess.
     */
    public void classScheduleStudent(String hallToken, String hallId, String contractId, String classScheduleId) {
        Api.getCommonService().classScheduleStudents(hallToken, hallId, contractId, classScheduleId)
                .compose(XApi.<ClassScheduleStudentRsBean>getScheduler())
                .compose(XApi.<ClassScheduleStudentRsBean>getApiTransformer())
                .compose(getV().<ClassScheduleStudentRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ClassScheduleStudentRsBean>() {

                    @Override
                    public void onNext(ClassScheduleStudentRsBean bean) {
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        // Same three-way check as the detail request: null gives no callback, and
                        // a non-zero status or a result other than "success" gives getFail.
                        if (EmptyUtils.isNotEmpty(bean)) {
                            if (bean.getStatus() != 0) {
                                getV().getFail(bean.getResult(), bean.getMsg());
                            } else {
                                if ("success".equals(bean.getResult())) {
                                    getV().getListSuccess(bean.getData());
                                } else {
                                    getV().getFail(bean.getResult(), bean.getMsg());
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

    /**
     * Records attendance for one schedule-student record; on success only takeAttendance is
     * called, and nothing from the reply is passed to it.
     */
    public void studentAttendance(String hallToken, String hallId, String contractId, String classScheduleId, String userId, String classScheduleStudentId) {
        Api.getCommonService().studentAttendance(hallToken, hallId, contractId, classScheduleId, userId, classScheduleStudentId)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {

                    @Override
                    public void onNext(BaseRsBean bean) {
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        if (EmptyUtils.isNotEmpty(bean)) {
                            // The msg is passed on only on the failure paths; a successful
                            // attendance reply is used for nothing but its status and result.
                            if (bean.getStatus() != 0) {
                                getV().getFail(bean.getResult(), bean.getMsg());
                            } else {
                                if ("success".equals(bean.getResult())) {
                                    getV().takeAttendance();
                                } else {
                                    getV().getFail(bean.getResult(), bean.getMsg());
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

    /**
     * Removes a student from a schedule on the server. adapterType and posi are not sent; the
     * anonymous subscriber captures them and hands them unchanged to deleteSuccess, so the view
     * learns which item the finished request concerned.
     */
    public void removeClassScheduleStudent(String hallToken, String hallId, String userId, String contractId, String clssScheduleId, int adapterType, int posi) {
        Api.getCommonService().removeClassScheduleStudent(hallToken, hallId, userId, contractId, clssScheduleId)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {

                    @Override
                    public void onNext(BaseRsBean bean) {
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        if (EmptyUtils.isNotEmpty(bean)) {
                            if (bean.getStatus() != 0) {
                                getV().getFail(bean.getResult(), bean.getMsg());
                            } else {
                                if ("success".equals(bean.getResult())) {
                                    // Example: a call with adapterType 1 and posi 3 that succeeds
                                    // ends in deleteSuccess(1, 3); a failure never uses those two
                                    // values.
                                    getV().deleteSuccess(adapterType, posi);
                                } else {
                                    getV().getFail(bean.getResult(), bean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // The NetError's own message is only logged; the view sees the generic
                        // toast text, not the error detail.
                        XLog.e(e.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }
}
