/*
 * Loads and changes one officer's attendance record for QueryAttendActivity. queryAttendOfficer
 * fetches the record for a school, an officer and a date, then passes the reply's data to
 * getAttendSuccess. modifyAttendOfficer sends a new status and reason for the same three keys,
 * then calls modifySuccess. Both methods share the lifecycle-bound XApi pipeline and treat only
 * status 0 with result "success" as success; every other reply, and every network error, goes to
 * getFail.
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
import com.zalvelix.lbyk.Activity.Manage.QueryAttendActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryAttendRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PQueryAttend extends XPresent<QueryAttendActivity> {

    /**
     * The date string is sent as given, and its format is not checked here.
     */
    public void queryAttendOfficer(String schoolId, String officerId, String date) {
        Api.getCommonService().queryAttendOfficer(schoolId, officerId, date)
                .compose(XApi.<QueryAttendRsBean>getScheduler())
                .compose(XApi.<QueryAttendRsBean>getApiTransformer())
                .compose(getV().<QueryAttendRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryAttendRsBean>() {
                    @Override
                    public void onNext(QueryAttendRsBean queryAttendRsBean) {

                        // The reply is logged as JSON before the empty check, so an empty reply is
                        // logged but gets no view callback.
                        LogUtils.e("打印=======" + new Gson().toJson(queryAttendRsBean));
                        if (EmptyUtils.isNotEmpty(queryAttendRsBean)) {
                            if (queryAttendRsBean.getStatus() == 0) {
                                if ("success".equals(queryAttendRsBean.getResult())) {
                                    // Only the data part of the reply reaches the view; status,
                                    // result and msg stay in this method.
                                    getV().getAttendSuccess(queryAttendRsBean.getData());
                                } else {
                                    getV().getFail(queryAttendRsBean.getResult(), queryAttendRsBean.getMsg());
                                }
                            } else {
                                // A non-zero status reports the server's result and msg, whatever
                                // the result field holds.
                                getV().getFail(queryAttendRsBean.getResult(), queryAttendRsBean.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        // With no reply available, the view gets an empty result code and
                        // CommonUtil.netEarringToast.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Takes the same school, officer and date keys as the query, plus the new status and reason,
     * and passes all five through unchanged.
     */
    public void modifyAttendOfficer(String schoolId, String officerId, String date, String status, String reason) {
        Api.getCommonService().modifyAttendOfficer(schoolId, officerId, date, status, reason)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean baseRsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(baseRsBean));
                        if (EmptyUtils.isNotEmpty(baseRsBean)) {
                            if (baseRsBean.getStatus() == 0) {
                                if ("success".equals(baseRsBean.getResult())) {
                                    // modifySuccess carries no data, so the view must reload the
                                    // record if it needs to see the change.
                                    getV().modifySuccess();
                                } else {
                                    getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                                }
                            } else {
                                // For example, status 1 with result "success" still ends here and
                                // is reported as a failure.
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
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
