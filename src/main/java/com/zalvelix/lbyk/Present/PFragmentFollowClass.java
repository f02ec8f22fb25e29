/*
 * Requests one page of follow-class students for a class and hands the page data to the
 * FragmentFollowClassStudent view through getFollowStudentSucess. Server failures and network
 * errors are reported through getFail. The single method builds the request from the caller's
 * credentials, class id and paging strings, and runs it through the shared XApi transformers and
 * the view's lifecycle binding. It keeps no state between calls, so each page is a separate
 * request.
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
import com.zalvelix.lbyk.Beans.RsBean.SelectStudentAdjustmentRsBean;
import com.zalvelix.lbyk.Fragment.FragmentFollowClassStudent;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

/**
* 跟班学习列表接口
*/
public class PFragmentFollowClass extends XPresent<FragmentFollowClassStudent> {


    /**
     * 跟班学习列表接口
     * @param clientId 用户公钥
     * @param clientSecret 用户私钥
     * @param token token
     * @param classId 班级id
     * @param pageIndex 页码（从1开始）
     * @param pageSize 每页大小
     */
    public void selectClassStudentAdjustment(String clientId,String clientSecret,String token,
                                   String classId,String pageIndex,String pageSize){
                // The paging values are strings and are not checked here, so the caller must pass
                // a page number counted from "1", as the method's own doc states.
                Api.getCommonService().selectClassStudentAdjustment(clientId,clientSecret,token,classId,pageIndex,pageSize)
                        .compose(XApi.<SelectStudentAdjustmentRsBean>getScheduler())
                        .compose(XApi.<SelectStudentAdjustmentRsBean>getApiTransformer())
                        .compose(getV().<SelectStudentAdjustmentRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<SelectStudentAdjustmentRsBean>() {
                            @Override
                            public void onNext(SelectStudentAdjustmentRsBean response) {
                                LogUtils.e("打印======="+new Gson().toJson(response));
                                // A null or empty response skips every callback, so the view is
                                // told nothing for that request.
                                if(EmptyUtils.isNotEmpty(response)){
                                    // Only status 0 together with result "success" counts as
                                    // success. For example, status 0 with result "fail" reaches
                                    // getFail with that result and the server's msg.
                                    if(response.getStatus()==0){
                                        if("success".equals(response.getResult())){
                                            getV().getFollowStudentSucess(response.getData());
                                        }else{
                                            getV().getFail(response.getResult(),response.getMsg());
                                        }
                                    }else{
                                            getV().getFail(response.getResult(),response.getMsg());
                                         }
                                    }
                            }
                            @Override
                            protected void onFail(NetError error) {
                                XLog.e(error.getMessage());
                                // Failures in the request or the transformers are reported with an
                                // empty result code and the shared network-error text instead of
                                // the server's fields.
                                getV().getFail("", CommonUtil.netEarringToast);
                            }
                        });
            }
}
