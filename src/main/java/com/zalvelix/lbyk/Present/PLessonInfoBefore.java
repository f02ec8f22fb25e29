/*
 * Presenter for LessonInfoBeforeActivity that sends five schedule requests: detail, student list,
 * student removal, leave and attendance. It reports each outcome to that activity. All five build
 * the call identically: a service call from Api.getCommonService(), the scheduler and API
 * transformers, then the activity's lifecycle binding. Each then subscribes with an ApiSubscriber
 * that logs the reply. The success callback fires only for status 0 and result "success". Other
 * non-null replies call getFail with the server's result and msg, and stream errors call getFail
 * with an empty result and CommonUtil.netEarringToast. The class holds no fields.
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
import com.zalvelix.lbyk.Activity.Manage.LessonInfoBeforeActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleStudentRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PLessonInfoBefore extends XPresent<LessonInfoBeforeActivity> {

    /**
     * Fetches one schedule's detail for the given user; success forwards the reply's data to
     * getDetailSuccess.
     */
    public void classScheduleDetail(String hallToken, String hallId, String userId, String classScheduleId) {
        Api.getCommonService().classScheduleDetail(hallToken, hallId, userId, classScheduleId)
                .compose(XApi.<ClassScheduleDetailRsBean>getScheduler())
                .compose(XApi.<ClassScheduleDetailRsBean>getApiTransformer())
                .compose(getV().<ClassScheduleDetailRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ClassScheduleDetailRsBean>() {

                    @Override
                    public void onNext(ClassScheduleDetailRsBean bean) {
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        // EmptyUtils.isNotEmpty is false for null, so a missing reply produces no
                        // view callback.
                        if (EmptyUtils.isNotEmpty(bean)) {
                            if (bean.getStatus() != 0) {
                                getV().getFail(bean.getResult(), bean.getMsg());
                            } else {
                                if ("success".equals(bean.getResult())) {
                                    // Reached only when status is 0 and the result is exactly
                                    // "success"; a differently cased result such as "SUCCESS" goes
                                    // to getFail.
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
                        // Stream errors never carry the server's result, so the view receives an
                        // empty string for it here.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Loads the schedule's students for a contract via classScheduleStudents and forwards the list
     * data to getListSuccess.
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
                        if (EmptyUtils.isNotEmpty(bean)) {
                            // Order of checks: a non-zero status fails first, then the result
                            // string decides between getListSuccess and getFail.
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
     * Removes a student from the schedule on the server. adapterType and posi are not part of the
     * request and are only passed back to deleteSuccess once the server confirms.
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
                                    // Example: with adapterType 2 and posi 0, a confirmed removal
                                    // calls deleteSuccess(2, 0).
                                    getV().deleteSuccess(adapterType, posi);
                                } else {
                                    getV().getFail(bean.getResult(), bean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        // Only the log keeps the NetError text; the view is given the generic
                        // toast message.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Sends a leave request for one schedule-student record under the given user.
     */
    public void studentLeave(String hallToken, String hallId, String userId, String classScheduleStudentId) {
        Api.getCommonService().studentLeave(hallToken, hallId, userId, classScheduleStudentId)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {

                    @Override
                    public void onNext(BaseRsBean bean) {
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        if (EmptyUtils.isNotEmpty(bean)) {
                            // A non-zero status is reported through getFail with the server's
                            // result and msg.
                            if (bean.getStatus() != 0) {
                                getV().getFail(bean.getResult(), bean.getMsg());
                            } else {
                                if ("success".equals(bean.getResult())) {
                                } else {
                                    // With status 0, a result other than "success", including
                                    // null, is also reported through getFail.
                                    getV().getFail(bean.getResult(), bean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        // A transport failure of the leave request reaches the view through the
                        // same getFail("", toast) path as the other requests.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Records attendance for a schedule-student record; the request carries contract, schedule,
     * user and schedule-student ids, and success calls takeAttendance with no arguments.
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
                            // The status must be 0 before the result text is considered at all.
                            if (bean.getStatus() != 0) {
                                getV().getFail(bean.getResult(), bean.getMsg());
                            } else {
                                if ("success".equals(bean.getResult())) {
                                    // No reply data is forwarded; takeAttendance only signals that
                                    // the server accepted the attendance.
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
                        // Logs the NetError message, then shows the shared toast text through
                        // getFail with an empty result.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }
}
