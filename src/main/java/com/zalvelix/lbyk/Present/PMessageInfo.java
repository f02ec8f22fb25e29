/*
 * Presenter for MessageInfoAvtivity that sends one request setting the receive flag of a schedule
 * message and reports the outcome to that view. The service call is composed with the scheduler,
 * the API transformer and lifecycle binding as the other presenters are. Failures here are
 * reported with a single message argument.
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
import com.zalvelix.lbyk.Activity.Messages.MessageInfoAvtivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PMessageInfo extends XPresent<MessageInfoAvtivity> {

    /**
     * The receive flag is both sent to the server and captured by the subscriber, so a success
     * echoes that same value back through setSuccess.
     */
    public void setReceive(String userToken, String hallId, String scheduleMsgId, boolean receive) {
        Api.getCommonService().setReceive(userToken, hallId, scheduleMsgId, receive).compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer()).compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {

                    @Override
                    public void onNext(BaseRsBean bean) {
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        if (EmptyUtils.isNotEmpty(bean)) {
                            if (bean.getStatus() != 0) {
                                // This view's getFail takes only the message, so the server's
                                // result string is not passed on.
                                getV().getFail(bean.getMsg());
                            } else {
                                if ("success".equals(bean.getResult())) {
                                    // Example: setReceive(..., true) followed by a status 0,
                                    // "success" reply calls setSuccess(true); the flag comes from
                                    // the argument, not the reply.
                                    getV().setSuccess(receive);
                                } else {
                                    getV().getFail(bean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        // Transport errors show the shared CommonUtil.netEarringToast text, and
                        // the NetError message only reaches the log.
                        getV().getFail(CommonUtil.netEarringToast);
                    }
                });
    }

}
