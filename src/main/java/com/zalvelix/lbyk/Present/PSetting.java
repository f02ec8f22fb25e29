/*
 * Presenter for the settings screen that sends a logout request for a user id and token and
 * reports the outcome to SettingActivity. The response passes through the library scheduler, the
 * API transformer and the activity's lifecycle binding before the subscriber sees it, so a
 * torn-down screen gets no callbacks.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Activity.Mine.SettingActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PSetting extends XPresent<SettingActivity> {


    public void logout(String userId, String token) {
        Api.getCommonService().logout(userId, token)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {

                    @Override
                    public void onNext(BaseRsBean baseRsBean) {
                        if (EmptyUtils.isNotEmpty(baseRsBean)) {
                            // A nonzero status counts as failure whatever the result text says,
                            // and the early return keeps the success check below from also
                            // running.
                            if (baseRsBean.getStatus() != 0) {
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                                return;
                            }
                            if ("success".equals(baseRsBean.getResult())) {
                                getV().logoutSuccess();
                            } else {
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // Transport errors carry no server result, so an empty result and the
                        // shared network-error text go to the same getFail used for server
                        // failures.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });


    }


}
