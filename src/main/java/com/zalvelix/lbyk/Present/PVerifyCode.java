/*
 * Presenter for the verify-code screen that sends login and push-registration requests through the
 * common API service and reports each outcome to the bound VerifyCodeActivity. Both methods run
 * the same chain: scheduling, the API transformer, then binding to the view's lifecycle. A reply
 * counts as success only when its status is 0 and its result equals "success". Any other reply
 * goes to getFail with the server's result and message. A network error goes to getFail with an
 * empty result and the shared network toast text. A reply that EmptyUtils reports as empty calls
 * nothing on the view.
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
import com.zalvelix.lbyk.Activity.Mine.VerifyCodeActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.LoginRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PVerifyCode extends XPresent<VerifyCodeActivity> {

    public void login(Map<String, String> map) {
        // The request is bound to the view's lifecycle, so getV() inside the callbacks refers to a
        // view that is still active.
        Api.getCommonService()
                .login(map)
                .compose(XApi.<LoginRsBean>getScheduler())
                .compose(XApi.<LoginRsBean>getApiTransformer())
                .compose(getV().<LoginRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<LoginRsBean>() {
                    @Override
                    public void onNext(LoginRsBean mBean) {
                        // An empty reply is dropped without calling getFail, so the view gets no
                        // callback for it.
                        if (EmptyUtils.isNotEmpty(mBean)) {
                            LogUtils.e("打印登录传回数据=======" + new Gson().toJson(mBean));
                            // A nonzero status fails before the result text is checked. With
                            // status 0, a result such as "fail" still goes to getFail.
                            if (mBean.getStatus() != 0) {
                                getV().getFail(mBean.getResult(), mBean.getMsg());
                            } else {
                                if ("success".equals(mBean.getResult())) {
                                    getV().loginSuccess(mBean.getData());
                                } else {
                                    getV().getFail(mBean.getResult(), mBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        LogUtils.e("打印登录传回数据=======" + new Gson().toJson(e));
                        // The empty result string tells the view this failure came from the
                        // network layer, not from a server reply.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Sends the user id, mobile number and push registration id. It uses the same success rule as
     * login but reports only regiSuccess, with no payload.
     */
    public void jgReg(String userId, String mobile, String registrationId) {
        Api.getCommonService().jgReg(userId, mobile, registrationId)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean mBean) {
                        if (EmptyUtils.isNotEmpty(mBean)) {
                            if (mBean.getStatus() != 0) {
                                getV().getFail(mBean.getResult(), mBean.getMsg());
                            } else {
                                if ("success".equals(mBean.getResult())) {
                                    getV().regiSuccess();
                                } else {
                                    getV().getFail(mBean.getResult(), mBean.getMsg());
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
}
