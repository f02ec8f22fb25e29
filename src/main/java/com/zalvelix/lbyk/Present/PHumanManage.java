/*
 * Drives the staff management screen with two independent requests: a staff page query and an
 * opening check. Both run through the XApi scheduler, the API transformer and the view's lifecycle
 * binding, then report to HumanManageActivity. Status 0 with result "success" calls the matching
 * success callback. Any other status or result calls getFail, and an empty reply calls nothing.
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
import com.zalvelix.lbyk.Activity.Manage.HumanManageActivity;
import com.zalvelix.lbyk.Beans.RsBean.CheckOpeningRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StaffPageRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PHumanManage extends XPresent<HumanManageActivity> {

    /**
     * Passes the whole StaffPageRsBean to getStaffPageSuccess rather than just its data, so the
     * view receives the full response, including status and message.
     */
    public void getStaffPage(Map<String, String> map) {
        Api.getCommonService()
                .getStaffPage(map)
                .compose(XApi.<StaffPageRsBean>getScheduler())
                .compose(XApi.<StaffPageRsBean>getApiTransformer())
                .compose(getV().<StaffPageRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StaffPageRsBean>() {
                    @Override
                    public void onNext(StaffPageRsBean data) {
                        LogUtils.e("打印=======" + new Gson().toJson(data));
                        // Example: status 1 with result "success" still goes to getFail, because
                        // the status test runs before the result test.
                        if (EmptyUtils.isNotEmpty(data)) {
                            if (data.getStatus() != 0) {
                                getV().getFail(data.getResult(), data.getMsg());
                            } else if ("success".equals(data.getResult())) {
                                getV().getStaffPageSuccess(data);
                            } else {
                                getV().getFail(data.getResult(), data.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // Network failures have no result code, so an empty string is paired with
                        // the CommonUtil.netEarringToast text.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Arguments are forwarded to checkOpening in the order userId, schoolId, storeId, token. The
     * view receives data.getData() through isOpening.
     */
    public void checkOpening(String userId, String schoolId, String storeId, String token) {
        Api.getCommonService()
                .checkOpening(userId, schoolId, storeId, token)
                .compose(XApi.<CheckOpeningRsBean>getScheduler())
                .compose(XApi.<CheckOpeningRsBean>getApiTransformer())
                .compose(getV().<CheckOpeningRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CheckOpeningRsBean>() {
                    @Override
                    public void onNext(CheckOpeningRsBean data) {
                        LogUtils.e("打印=======" + new Gson().toJson(data));
                        if (EmptyUtils.isNotEmpty(data)) {
                            if (data.getStatus() != 0) {
                                getV().getFail(data.getResult(), data.getMsg());
                            } else if ("success".equals(data.getResult())) {
                                getV().isOpening(data.getData());
                            } else {
                                getV().getFail(data.getResult(), data.getMsg());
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
