/*
 * Presenter for AddStoreMembersActivity. It calls the service's mineInfo endpoint with a user id
 * and name, passes the response through the scheduler, API and lifecycle transformers, and reports
 * the outcome to the activity.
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
import com.zalvelix.lbyk.Activity.Manage.AddStoreMembersActivity;
import com.zalvelix.lbyk.Beans.RsBean.MineInfoRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PAddStoreMembers extends XPresent<AddStoreMembersActivity> {

    /**
     * A bean with status 0 and result "success" sends its data to getMineInfoSuccess. Any other
     * non-empty bean sends the server's result and message to getFail, and a bean that EmptyUtils
     * judges empty produces no callback.
     */
    public void getMineInfoRsBean(String UserId,String UserName) {
        Api.getCommonService().mineInfo(UserId, UserName).compose(XApi.<MineInfoRsBean>getScheduler())
                .compose(XApi.<MineInfoRsBean>getApiTransformer())
                .compose(getV().<MineInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<MineInfoRsBean>() {
                    @Override
                    public void onNext(MineInfoRsBean rsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(rsBean));
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                if("success".equals(rsBean.getResult())){
                                    getV().getMineInfoSuccess(rsBean.getData());
                                }else{
                                    getV().getFail(rsBean.getResult(),rsBean.getMsg());
                                }
                            } else {
                                getV().getFail(rsBean.getResult(),rsBean.getMsg());
                            }
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // Network and transformer failures log the error message and show the
                        // shared CommonUtil message with an empty result code.
                        XLog.e(error.getMessage());
                        getV().getFail("",CommonUtil.netEarringToast);
                    }
                });
    }
}
