/*
 * Drives three course-schedule requests for ModifyCourseTimeActivity: deleting a schedule entry,
 * checking an edit for conflicts, and submitting the edit. Each call builds a service observable,
 * applies XApi's scheduler and API transformers, binds it to the activity's lifecycle, and reports
 * back through a method on the view. A reply succeeds only when status is 0 and result equals
 * "success"; every other reply, and every NetError, ends in getFail. The conflict check and the
 * edit both take a string map of request parameters.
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
import com.zalvelix.lbyk.Activity.Mine.ModifyCourseTimeActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PModifyCourseTime extends XPresent<ModifyCourseTimeActivity> {

    //删除班課
    public void removeClassSchedule(String scheduleId, String classId, String week, String startTime, String endTime) {
        // The five strings pick out the entry to delete and are passed to the service unchanged.
        Api.getCommonService().removeClassSchedule(scheduleId, classId, week, startTime, endTime)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean baseRsBean) {
                        // Empty replies are dropped here without any view callback.
                        if (EmptyUtils.isNotEmpty(baseRsBean)) {
                            if (baseRsBean.getStatus() == 0) {
                                if ("success".equals(baseRsBean.getResult())) {
                                    // On success this call forwards the server's msg to the view,
                                    // unlike the other two calls in this class, which pass none.
                                    getV().success(baseRsBean.getMsg());
                                } else {
                                    // Status 0 with any result other than "success", including
                                    // null, reports the server's own result code and message.
                                    getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                                }
                            } else {
                                // A non-zero status fails even when result reads "success". For
                                // example, status 1 with result "success" still calls
                                // getFail("success", msg).
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        // With no reply available, the error message is logged and the view gets
                        // an empty result code plus CommonUtil.netEarringToast.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    //编辑班課前的冲突检查
    public void updateClassScheduleConflictCheck(final Map<String, String> map) {
        Api.getCommonService().updateClassScheduleConflictCheck(map)
                .compose(XApi.<ConflictRsBean>getScheduler())
                .compose(XApi.<ConflictRsBean>getApiTransformer())
                .compose(getV().<ConflictRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ConflictRsBean>() {
                    @Override
                    public void onNext(ConflictRsBean conflictRsBean) {
                        // The whole reply is serialized with Gson and logged before the empty
                        // check, so replies that trigger no callback still appear in the log.
                        LogUtils.e("打印=======" + new Gson().toJson(conflictRsBean));
                        if (EmptyUtils.isNotEmpty(conflictRsBean)) {
                            if (conflictRsBean.getStatus() == 0) {
                                if ("success".equals(conflictRsBean.getResult())) {
                                    // Three values reach the view: the original request map, the
                                    // conflict count read from the reply's data, and that data
                                    // object itself.
                                    getV().checkSuccess(map, conflictRsBean.getData().getConflictNum(), conflictRsBean.getData());
                                } else {
                                    getV().getFail(conflictRsBean.getResult(), conflictRsBean.getMsg());
                                }
                            } else {
                                getV().getFail(conflictRsBean.getResult(), conflictRsBean.getMsg());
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
     * 編輯班課
     */
    public void updateClassSchedule(Map<String, String> map) {
        // Submits the edited schedule. The map is not captured here, because submitSuccess takes
        // no arguments.
        Api.getCommonService().updateClassSchedule(map)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean baseRsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(baseRsBean));
                        if (EmptyUtils.isNotEmpty(baseRsBean)) {
                            if (baseRsBean.getStatus() == 0) {
                                // Same rule as the conflict check: status 0 together with result
                                // "success" is the only path to submitSuccess.
                                if ("success".equals(baseRsBean.getResult())) {
                                    getV().submitSuccess();
                                } else {
                                    getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                                }
                            } else {
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        // Network-level failures are reported in the same way as in the other two
                        // calls.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

}
