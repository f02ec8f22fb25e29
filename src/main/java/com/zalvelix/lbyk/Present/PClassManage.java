/*
 * Loads paged class listings and checks class openings for ClassManageActivity, using the same
 * request, lifecycle binding and status/result checks as the other presenters. A reply counts as a
 * success only when status is 0 and result is "success". Any other non-null reply, or a network
 * error, is reported through getFail.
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
import com.zalvelix.lbyk.Activity.Manage.ClassManageActivity;
import com.zalvelix.lbyk.Beans.RsBean.CheckOpeningRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassHomePageRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PClassManage extends XPresent<ClassManageActivity> {

        //班级分页展示
    public void getClassHomePage(String token, String tenantId, String finishStatus, String pageNo, String pageSize) {
        // pageNo and pageSize are passed through as strings with no range check, so the server
        // decides what an empty, zero or out-of-range page returns.
        Api.getCommonService().getClassHomePage(token, tenantId, finishStatus, pageNo, pageSize)
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<ClassHomePageRsBean>() {
            @Override
            public void onNext(ClassHomePageRsBean rs) {
                LogUtils.e("打印=======" + new Gson().toJson(rs));
                if (EmptyUtils.isNotEmpty(rs)) {
                    if (rs.getStatus() == 0) {
                        if ("success".equals(rs.getResult())) {
                            // The activity receives the inner data of the reply's data object, not
                            // the wrapper itself, so nothing else in the outer data object reaches
                            // divideSuccess.
                            getV().divideSuccess(rs.getData().getData());
                        }else {
                            getV().getFail(rs.getResult(),rs.getMsg());
                        }
                    } else {
                        getV().getFail(rs.getResult(),rs.getMsg());
                    }
                }
            }
            @Override
            protected void onFail(NetError error) {
                XLog.e(error.getMessage());
                // Network failures are reported with an empty result and the shared
                // CommonUtil.netEarringToast message.
                getV().getFail("", CommonUtil.netEarringToast);
            }
        });
    }
    /**
     * Uses the same request and result rules as PClassInfo.checkOpening, but the answer goes to
     * this activity's isOpening.
     */
    public void checkOpening(String token,String companyId,String clazzId,String openingDate){
        Api.getCommonService().checkOpening(token, companyId, clazzId, openingDate)
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<CheckOpeningRsBean>() {
            @Override
            public void onNext(CheckOpeningRsBean result) {
                LogUtils.e("打印=======" + new Gson().toJson(result));
                if (EmptyUtils.isNotEmpty(result)) {
                    if (result.getStatus() == 0) {
                        if ("success".equals(result.getResult())) {
                            getV().isOpening(result.getData());
                        }else {
                            getV().getFail(result.getResult(),result.getMsg());
                        }
                    } else {
                        getV().getFail(result.getResult(),result.getMsg());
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
