/*
 * Fetches the students of one class, optionally narrowed by a fuzzy search keyword, and passes the
 * data to FragmentLocalStudent through getStudentSucess. The request has no paging arguments, so
 * one call asks for the class's students in a single response. Failures reported by the server,
 * and network errors, go to getFail. No state is kept between calls.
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
import com.zalvelix.lbyk.Beans.RsBean.SelectClassStudentRsBean;
import com.zalvelix.lbyk.Fragment.FragmentLocalStudent;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PFragmentLocalStudent extends XPresent<FragmentLocalStudent> {


    /**
     * 班级学员列表接口
     * @param clientId 用户公钥
     * @param clientSecret 用户私钥
     * @param token token
     * @param classId 班级id
     * @param sysearch 模糊搜索关键字
     */
    public void selectClassStudent(String clientId,String clientSecret,String token,
                                             String classId,String sysearch){
                // The request uses the caller's credentials, class id and keyword, then the same
                // XApi scheduler and API transformers and the view's lifecycle binding as the
                // other presenters.
                Api.getCommonService().selectClassStudent(clientId,clientSecret,token,classId,sysearch)
                        .compose(XApi.<SelectClassStudentRsBean>getScheduler())
                        .compose(XApi.<SelectClassStudentRsBean>getApiTransformer())
                        .compose(getV().<SelectClassStudentRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<SelectClassStudentRsBean>() {
                            @Override
                            public void onNext(SelectClassStudentRsBean response) {
                                LogUtils.e("打印======="+new Gson().toJson(response));
                                // A null or empty response triggers no callback. Status 0 with
                                // result "success" goes to getStudentSucess, and anything else,
                                // for example status 0 with result "fail", goes to getFail.
                                if(EmptyUtils.isNotEmpty(response)){
                                    if(response.getStatus()==0){
                                        if("success".equals(response.getResult())){
                                            getV().getStudentSucess(response.getData());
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
                                // Errors outside a normal reply are reported with an empty result
                                // code and CommonUtil.netEarringToast.
                                getV().getFail("", CommonUtil.netEarringToast);
                            }
                        });
            }
}
