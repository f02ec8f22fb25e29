/*
 * Presenter for BatchTimeChangeActivity with two separate requests on the common service: a check
 * of whether changing start times across several days causes conflicts, and a submit of the
 * change. Both share the scheduler, the API transformer, the lifecycle binding and the same reply
 * rule. The check returns its own parameter map to checkSuccess with the conflict count and data,
 * so the view has the exact map it checked. This class does not require the check to run before
 * modifyStartTime.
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
import com.zalvelix.lbyk.Activity.Manage.BatchTimeChangeActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PBatchTimeChange extends XPresent<BatchTimeChangeActivity> {
    //检测多天是否有冲突
    public void modifyStartTimeConflictCheck(final Map<String,String> params){
        // params is final so the subscriber can hand the very map that was sent back to
        // checkSuccess.
        Api.getCommonService().modifyStartTimeConflictCheck(params)
                .compose(XApi.<ConflictRsBean>getScheduler())
                .compose(XApi.<ConflictRsBean>getApiTransformer())
                .compose(this.<ConflictRsBean>getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ConflictRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // An error before any reply arrives goes to getFail with an empty result
                        // and CommonUtil.netEarringToast.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(ConflictRsBean bean) {
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        if(EmptyUtils.isNotEmpty(bean)){
                            // Example: status 0 with result "success" calls checkSuccess. Status 0
                            // with any other result, or any non-zero status, calls getFail with
                            // the server's result and message.
                            if(bean.getStatus()!=0){
                                getV().getFail(bean.getResult(),bean.getMsg());
                            }else {
                                if("success".equals(bean.getResult())){
                                        getV().checkSuccess(params,bean.getData().getConflictNum()
                                            ,bean.getData());
                                }else {
                                    getV().getFail(bean.getResult(),bean.getMsg());
                                }
                            }
                        }
                    }
                });
    }
    //提交
    public void modifyStartTime(Map<String, String> map) {
        // The submit takes its own map and does not reuse params from the check unless the view
        // passes in the same one.
        Api.getCommonService().modifyStartTime(map)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(this.<BaseRsBean>getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                    @Override
                    public void onNext(BaseRsBean bean) {
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        if(EmptyUtils.isNotEmpty(bean)){
                            if(bean.getStatus()!=0){
                                getV().getFail(bean.getResult(),bean.getMsg());
                            }else {
                                if("success".equals(bean.getResult())){
                                    // submitSuccess carries no data from the reply; the view only
                                    // learns that the change was accepted.
                                    getV().submitSuccess();
                                }else {
                                    getV().getFail(bean.getResult(),bean.getMsg());
                                }
                            }

                        }
                    }
                });
    }
}
