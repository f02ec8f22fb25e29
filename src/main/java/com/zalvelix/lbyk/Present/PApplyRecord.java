/*
 * Presenter for ApplyRecordActivity that loads one page of application records, filtered by school
 * name and search time. A reply with status 0 and result "success" hands its data to
 * getRecordSuccess. Other replies go to getFail with the server's result and message, and network
 * errors go to getFail with CommonUtil.netEarringToast.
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
import com.zalvelix.lbyk.Activity.Mine.ApplyRecordActivity;
import com.zalvelix.lbyk.Beans.RsBean.ApplyRecordRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

/**
 * 说明:申请记录
 */
public class PApplyRecord extends XPresent<ApplyRecordActivity> {
    //申请记录
    public void getApplyRecord(String school_name, String searchTime, Integer pageNo, Integer pageSize) {
        // pageNo and pageSize are passed straight to applyRecordList. This presenter keeps no
        // paging state, so the view decides which page to ask for next.
        Api.getCommonService().applyRecordList(school_name,searchTime,pageNo, pageSize)
                .compose(XApi.<ApplyRecordRsBean>getScheduler())
                .compose(XApi.<ApplyRecordRsBean>getApiTransformer())
                .compose(this.<ApplyRecordRsBean>getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ApplyRecordRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                    @Override
                    public void onNext(ApplyRecordRsBean bean) {
                        if(EmptyUtils.isNotEmpty(bean)){
                            if(bean.getStatus()!=0){
                                getV().getFail(bean.getResult(),bean.getMsg());
                            }else {
                                if ("success".equals(bean.getResult())) {
                                    // Unlike the other presenters here, the reply is logged only
                                    // on success and only at info level.
                                    LogUtils.i("json----------" + new Gson().toJson(bean));
                                    getV().getRecordSuccess(bean.getData());
                                } else {
                                    getV().getFail(bean.getResult(),bean.getMsg());
                                }
                            }
                        }
                    }
                });
    }
}
