/*
 * Lists store join applications and processes one of them for JoinStoreAppliActivity. applyPage
 * fetches the list and hands the doubly unwrapped payload to getListSuccess. processingApply sends
 * the agree flag and, on success, passes agree and posi back to processingSuccess. Both use the
 * XApi scheduler, the API transformer and lifecycle binding. Both send any nonzero status or
 * non-"success" result to getFail.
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
import com.zalvelix.lbyk.Activity.Manage.JoinStoreAppliActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ApplyPageRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PJoinStoreAppli extends XPresent<JoinStoreAppliActivity> {

    /**
     * Five identity values are passed positionally to the service's applyPage. The list reaches
     * the view as data.getData().getData(), so a success reply needs a non-null outer data.
     */
    public void applyPage(String schoolId, String AUTHORIZATION, String XLBOriginId, String XLBUserId, String XLBStoreId) {
        Api.getCommonService()
                .applyPage(schoolId, AUTHORIZATION, XLBOriginId, XLBUserId, XLBStoreId)
                .compose(XApi.<ApplyPageRsBean>getScheduler())
                .compose(XApi.<ApplyPageRsBean>getApiTransformer())
                .compose(getV().<ApplyPageRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ApplyPageRsBean>() {
                    @Override
                    public void onNext(ApplyPageRsBean data) {
                        LogUtils.e("打印=======" + new Gson().toJson(data));
                        if (EmptyUtils.isNotEmpty(data)) {
                            if (data.getStatus() != 0) {
                                getV().getFail(data.getResult(), data.getMsg());
                            } else if ("success".equals(data.getResult())) {
                                getV().getListSuccess(data.getData().getData());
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

    /**
     * posi is not sent to the server. It is captured as final for the anonymous subscriber and
     * handed back, together with agree, to processingSuccess. Unlike applyPage, no user id is
     * passed here.
     */
    public void processingApply(final String schoolId, final String AUTHORIZATION, final String XLBOriginId, final String XLBStoreId, final boolean agree, final int posi) {
        Api.getCommonService()
                .processingApply(schoolId, AUTHORIZATION, XLBOriginId, XLBStoreId, agree)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean data) {
                        LogUtils.e("打印=======" + new Gson().toJson(data));
                        // Example: status 0 with result "fail" goes to getFail with "fail" and the
                        // server message, and posi is not reported back.
                        if (EmptyUtils.isNotEmpty(data)) {
                            if (data.getStatus() != 0) {
                                getV().getFail(data.getResult(), data.getMsg());
                            } else if ("success".equals(data.getResult())) {
                                // On success the server's message, not the result code, is the
                                // first argument given to the view.
                                getV().processingSuccess(data.getMsg(), agree, posi);
                            } else {
                                getV().getFail(data.getResult(), data.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // Network errors carry neither agree nor posi back to the view, only the
                        // fixed message.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }
}
