/*
 * Pages through students who have no schedule and passes each page to UnschedStudActivity. The one
 * request goes through the shared scheduler, API and lifecycle transformers. Status 0 with
 * "success" sends the data to querySucess, and any other non-empty reply or transport error goes
 * to getFail.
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
import com.zalvelix.lbyk.Activity.Manage.UnschedStudActivity;
import com.zalvelix.lbyk.Beans.RsBean.UnschedStudRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PUnschedStud extends XPresent<UnschedStudActivity> {
    /**
     * pageIndex and ResultCount are strings passed through unchanged. No page counter is kept
     * here, so the activity must supply the index for each load.
     */
    public void queryUnscheduledStudent(String cuid, String storeId, String token, String pageIndex, String ResultCount) {
        Api.getCommonService().queryUnscheduledStudent(cuid, storeId, token, pageIndex, ResultCount)
                .compose(XApi.<UnschedStudRsBean>getScheduler())
                .compose(XApi.<UnschedStudRsBean>getApiTransformer())
                .compose(getV().<UnschedStudRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<UnschedStudRsBean>() {
                    @Override
                    public void onNext(UnschedStudRsBean unschedStudRsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(unschedStudRsBean));
                        // A null reply is dropped with no callback, leaving the view without a
                        // result for that page.
                        if (EmptyUtils.isNotEmpty(unschedStudRsBean)) {
                            if (unschedStudRsBean.getStatus() != 0) {
                                getV().getFail(unschedStudRsBean.getResult(), unschedStudRsBean.getMsg());
                            } else {
                                if ("success".equals(unschedStudRsBean.getResult())) {
                                    // Each page's data is delivered on its own; combining it with
                                    // earlier pages is left to querySucess.
                                    getV().querySucess(unschedStudRsBean.getData());
                                } else {
                                    getV().getFail(unschedStudRsBean.getResult(), unschedStudRsBean.getMsg());
                                }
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
