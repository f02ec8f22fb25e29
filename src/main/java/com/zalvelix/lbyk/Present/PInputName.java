/*
 * Sends two requests for InputNameActivity, each answered by a plain BaseRsBean whose payload is
 * not read. updateName and jgReg share the same pipeline: XApi scheduler, API transformer and
 * lifecycle binding. They also share the same outcome rules. Status 0 with result "success" calls
 * updateSuccess or regiSuccess, other replies call getFail with the server's result and message,
 * and network errors call getFail with a fixed text. Neither method logs the reply.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Activity.Mine.InputNameActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PInputName extends XPresent<InputNameActivity> {

    /**
     * The three arguments are forwarded positionally to the service's updateName. The success
     * callback takes no data, so only status and result decide the outcome.
     */
    public void updateName(String AUTHORIZATION, String XLBOriginId, String XLBUserId) {
        Api.getCommonService()
                .updateName(AUTHORIZATION, XLBOriginId, XLBUserId)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean baseData) {
                        // For an empty reply no callback runs, so the view gets neither success
                        // nor failure.
                        if (EmptyUtils.isNotEmpty(baseData)) {
                            if (baseData.getStatus() != 0) {
                                getV().getFail(baseData.getResult(), baseData.getMsg());
                            } else if ("success".equals(baseData.getResult())) {
                                getV().updateSuccess();
                            } else {
                                getV().getFail(baseData.getResult(), baseData.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // A network failure gives an empty result code plus the
                        // CommonUtil.netEarringToast message.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Forwards key and val after the authorization value. Success is signalled through regiSuccess
     * without any response data.
     */
    public void jgReg(String AUTHORIZATION, String key, String val) {
        Api.getCommonService()
                .jgReg(AUTHORIZATION, key, val)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean baseData) {
                        // Same three-way check as updateName. A nonzero status wins over a
                        // "success" result.
                        if (EmptyUtils.isNotEmpty(baseData)) {
                            if (baseData.getStatus() != 0) {
                                getV().getFail(baseData.getResult(), baseData.getMsg());
                            } else if ("success".equals(baseData.getResult())) {
                                getV().regiSuccess();
                            } else {
                                getV().getFail(baseData.getResult(), baseData.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // Transport errors are reported the same way as in updateName.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }
}
