/*
 * Presenter for BusinessAeraActivity that fetches subjects for a school, filtered by a key string,
 * and hands them to the view. The reply is routed first by status, then by result. Status 0 with
 * "success" calls getSubjectSuccess with the data, and any other reply calls getFail with the
 * server's result and message.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Activity.Mine.BusinessAeraActivity;
import com.zalvelix.lbyk.Beans.RsBean.SubjectListRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

/**
 * 说明:经营范围
 */
public class PBusinessAera extends XPresent<BusinessAeraActivity> {
    //获取科目
    public void getSubjectList(String schoolId,String key) {
        // schoolId and key go to getSubjectList unchanged. Nothing is cached or paged here, so
        // each call is a new request.
        Api.getCommonService().getSubjectList(schoolId,key)
                .compose(XApi.<SubjectListRsBean>getScheduler())
                .compose(XApi.<SubjectListRsBean>getApiTransformer())
                .compose(this.<SubjectListRsBean>getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SubjectListRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                    @Override
                    public void onNext(SubjectListRsBean bean) {
                        // Unlike most presenters here, the reply is not logged. An empty bean
                        // gives the view no callback.
                        if(EmptyUtils.isNotEmpty(bean)){
                            if(bean.getStatus()!=0){
                                getV().getFail(bean.getResult(),bean.getMsg());
                            }else {
                                if ("success".equals(bean.getResult())) {
                                    getV().getSubjectSuccess(bean.getData());
                                } else {
                                    getV().getFail(bean.getResult(),bean.getMsg());
                                }
                            }
                        }
                    }
                });
    }
}
