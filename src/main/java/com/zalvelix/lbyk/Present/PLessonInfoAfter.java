/*
 * Presenter for LessonInfoAfterActivity with schedule-detail, student-list and student-removal
 * requests, plus a settlement request whose parameters arrive as a map. Each method wraps one
 * Api.getCommonService() call in the library's scheduler and API transformers and the view's
 * lifecycle binding. Its ApiSubscriber calls a success method only for status 0 with result
 * "success". Other non-null replies go to getFail(result, msg), and stream errors go to getFail
 * with an empty result. No fields are kept; replies go directly to getV().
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
import com.zalvelix.lbyk.Activity.Manage.LessonInfoAfterActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleStudentRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PLessonInfoAfter extends XPresent<LessonInfoAfterActivity> {

    /**
     * Requests one schedule's detail; a successful reply's data is passed to getDetailSuccess on
     * this activity.
     */
    public void classScheduleDetail(String hallToken, String hallId, String userId, String classScheduleId) {
        Api.getCommonService().classScheduleDetail(hallToken, hallId, userId, classScheduleId)
                .compose(XApi.<ClassScheduleDetailRsBean>getScheduler())
                .compose(XApi.<ClassScheduleDetailRsBean>getApiTransformer())
                .compose(getV().<ClassScheduleDetailRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ClassScheduleDetailRsBean>() {

                    // Logging comes first and runs even for replies that are later rejected, which
                    // keeps every server answer visible in the log.
                    @Override
                    public void onNext(ClassScheduleDetailRsBean bean) {
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        if (EmptyUtils.isNotEmpty(bean)) {
                            // Status is checked before result, so any non-zero status wins; status
                            // 0 with result "fail" still reaches getFail through the inner else.
                            if (bean.getStatus() != 0) {
                                getV().getFail(bean.getResult(), bean.getMsg());
                            } else {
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
                        // The empty first argument separates stream errors from server rejections,
                        // which always pass the server's result string.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Fetches the schedule's student list for a contract and hands the reply's data to
     * getListSuccess.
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
                            // A null reply skips every branch here, so neither getListSuccess nor
                            // getFail is called.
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
     * Asks the server to drop a student from a schedule. adapterType and posi stay local and are
     * only echoed to deleteSuccess when the server confirms.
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
                                    // Example: removeClassScheduleStudent(..., 0, 5) with a status
                                    // 0, "success" reply calls deleteSuccess(0, 5).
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
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Settles a schedule using a caller-built parameter map. The presenter neither checks nor adds
     * keys, so whatever the service call expects must already be in the map.
     */
    public void settlementSchedule(Map<String, String> maps) {
        Api.getCommonService().settlementSchedule(maps)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {

                    @Override
                    public void onNext(BaseRsBean bean) {
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        if (EmptyUtils.isNotEmpty(bean)) {
                            // Same gate as the other requests: a non-zero status goes to getFail
                            // before the result text is looked at.
                            if (bean.getStatus() != 0) {
                                getV().getFail(bean.getResult(), bean.getMsg());
                            } else {
                                if ("success".equals(bean.getResult())) {
                                    // On success the server's msg, which the other methods use
                                    // only on failure, is what settleSuccess receives; the reply's
                                    // result is not passed on.
                                    getV().settleSuccess(bean.getMsg());
                                } else {
                                    getV().getFail(bean.getResult(), bean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        // A settlement that fails in transport reports only the shared toast text
                        // to the view; the NetError message goes to the log.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }
}
