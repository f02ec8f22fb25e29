/*
 * Presenter for ClassSetActivity that fetches one class's detail header by phone number, access
 * token, class id and center id, and hands the data to the view. The request is composed with the
 * scheduler, the API transformer and the lifecycle binding. Status 0 with result "success" goes to
 * getDetailSuccess, any other status or result goes to getFail with the server's text, and
 * transport errors go to getFail with an empty result and the network toast.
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
import com.zalvelix.lbyk.Activity.Manage.ClassSetActivity;
import com.zalvelix.lbyk.Beans.RsBean.ClassDetailHeadRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PClassSet extends XPresent<ClassSetActivity> {


    /**
     * 班级详情接口
     */
    public void classDetails(String mobile,String acsToken,String classId,String centerId) {
        Api.getCommonService().classDetails(mobile,acsToken,classId,centerId)
                .compose(XApi.<ClassDetailHeadRsBean>getScheduler())
                .compose(XApi.<ClassDetailHeadRsBean>getApiTransformer())
                .compose(getV().<ClassDetailHeadRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ClassDetailHeadRsBean>() {
                    @Override
                    public void onNext(ClassDetailHeadRsBean rs) {
                        // The full response is serialized to JSON and logged at error level on
                        // every reply.
                        LogUtils.e("打印======="+new Gson().toJson(rs));

                        // An empty response produces no view callback of any kind.
                        if (EmptyUtils.isNotEmpty(rs)) {
                            if (rs.getStatus() != 0)
                                getV().getFail(rs.getResult(),rs.getMsg()); //失败
                            else {
                                if ("success".equals(rs.getResult())) {
                                    getV().getDetailSuccess(rs.getData());
                                } else {
                                    getV().getFail(rs.getResult(),rs.getMsg());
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
