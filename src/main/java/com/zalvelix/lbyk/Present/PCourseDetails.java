/*
 * Presenter for CourseDetailsActivity that loads one scheduled lesson in two independent requests:
 * its detail and its student list, each keyed by phone number, access token, schedule id and a
 * parent number. The two calls share no state in this class. Each reports through its own success
 * callback, getDetailSuccess or getStudentListSuccess, while both report errors through the same
 * getFail. A response counts as success only when it is non-empty, its status is 0 and its result
 * equals "success". Other statuses or results pass the server's result and message to getFail, and
 * transport errors pass an empty result with the network toast.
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
import com.zalvelix.lbyk.Activity.GotoClass.CourseDetailsActivity;
import com.zalvelix.lbyk.Beans.RsBean.AttendClassScheduleDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ScheduleStudentRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PCourseDetails extends XPresent<CourseDetailsActivity> {

    /**
     * 课程详情接口
     */
    public void attendClassScheduleDetail(String mobile, String acsToken, String scheduleId, String parentNum) {
        // The scheduler and response transformers are applied first, and the lifecycle binding is
        // applied last so that it wraps the whole chain and ends it with the view.
        Api.getCommonService().attendClassScheduleDetail(mobile, acsToken, scheduleId, parentNum)
                .compose(XApi.<AttendClassScheduleDetailRsBean>getScheduler())
                .compose(XApi.<AttendClassScheduleDetailRsBean>getApiTransformer())
                .compose(getV().<AttendClassScheduleDetailRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<AttendClassScheduleDetailRsBean>() {
                    @Override
                    public void onNext(AttendClassScheduleDetailRsBean rs) {
                        LogUtils.e("打印======="+new Gson().toJson(rs));

                        // A null or empty response calls nothing on the view, so the view gets no
                        // callback for this request.
                        if (EmptyUtils.isNotEmpty(rs)) {
                            if (rs.getStatus() != 0)
                                getV().getFail(rs.getResult(),rs.getMsg()); //失败
                            else {
                                if ("success".equals(rs.getResult())) {
                                    getV().getDetailSuccess(rs.getData());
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

    /**
     * 课程学生列表接口
     */
    public void classScheduleStudent(String mobile, String acsToken, String scheduleId, String parentNum) {
        Api.getCommonService().classScheduleStudent(mobile, acsToken, scheduleId, parentNum)
                .compose(XApi.<ScheduleStudentRsBean>getScheduler())
                .compose(XApi.<ScheduleStudentRsBean>getApiTransformer())
                .compose(getV().<ScheduleStudentRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ScheduleStudentRsBean>() {
                    @Override
                    public void onNext(ScheduleStudentRsBean rs) {
                        LogUtils.e("打印======="+new Gson().toJson(rs));

                        if (EmptyUtils.isNotEmpty(rs)) {
                            // Because both requests share getFail with the same arguments, the
                            // view cannot tell from the callback alone which of the two failed.
                            if (rs.getStatus() != 0)
                                getV().getFail(rs.getResult(),rs.getMsg()); //失败
                            else {
                                if ("success".equals(rs.getResult())) {
                                    getV().getStudentListSuccess(rs.getData());
                                } else {
                                    getV().getFail(rs.getResult(),rs.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        // The empty result string separates network errors from server-side
                        // failures.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }
}
