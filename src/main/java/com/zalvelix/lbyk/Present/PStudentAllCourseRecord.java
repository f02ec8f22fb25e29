/*
 * Fetches a student's class-hour records for StudentAllCourseRecordActivity, one page at a time.
 * The request is scheduled and bound to the activity's lifecycle. The response is logged as JSON,
 * then a nonzero status or a result other than "success" goes to getFail with the server's result
 * and message.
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
import com.zalvelix.lbyk.Activity.Manage.StudentAllCourseRecordActivity;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassHourRecordRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PStudentAllCourseRecord extends XPresent<StudentAllCourseRecordActivity> {


    /**
     * All seven arguments are strings, page and size included, and they go to the service in this
     * order without checks or conversion.
     */
    public void getStudentClassHourRecord(String userId, String token, String studentId, String priceTimes, String buyTimes, String page, String size) {
        Api.getCommonService().getStudentClassHourRecord(userId, token, studentId, priceTimes, buyTimes, page, size)
                .compose(XApi.<StudentClassHourRecordRsBean>getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().<StudentClassHourRecordRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudentClassHourRecordRsBean>() {
                    @Override
                    public void onNext(StudentClassHourRecordRsBean orderRsBean) {
                        LogUtils.e("打印上课记录" + new Gson().toJson(orderRsBean));
                        if (EmptyUtils.isNotEmpty(orderRsBean)) {
                            if (orderRsBean.getStatus() != 0) {
                                getV().getFail(orderRsBean.getResult(), orderRsBean.getMsg());
                                return;
                            }
                            if ("success".equals(orderRsBean.getResult())) {
                                // The response nests a page object, and its inner data, not the
                                // page itself, goes to getDetailsSucess.
                                getV().getDetailsSucess(orderRsBean.getData().getData());
                            } else {
                                getV().getFail(orderRsBean.getResult(), orderRsBean.getMsg());
                            }

                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Network errors have no server result, so getFail gets an empty one plus
                        // the shared network-error text.
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });


    }

}
