/*
 * Presenter for DistriStudentToClassActivity with a single request, a student search driven by a
 * parameter map. It uses the same Rx chain and status-then-result checks as the other presenters,
 * then unwraps two levels of data before calling getSearchSuccess.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.zalvelix.lbyk.Activity.Manage.DistriStudentToClassActivity;
import com.zalvelix.lbyk.Beans.RsBean.SearchAddStudentRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PDistriStudentTo extends XPresent<DistriStudentToClassActivity> {
    /**
     * The map is sent as is; which keys it must hold is decided by the service call.
     */
    public void searchAddStudent(Map<String,String> map){
        Api.getCommonService().searchAddStudent(map)
                .compose(XApi.<SearchAddStudentRsBean>getScheduler())
                .compose(XApi.<SearchAddStudentRsBean>getApiTransformer())
                .compose(getV().<SearchAddStudentRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SearchAddStudentRsBean>() {
                    @Override
                    public void onNext(SearchAddStudentRsBean resbean) {
                        LogUtils.e("打印======="+new Gson().toJson(resbean));
                        // A null reply ends here without any callback to the activity.
                        if (EmptyUtils.isNotEmpty(resbean)){
                            if (resbean.getStatus()!=0){
                                getV().getFail(resbean.getResult(),resbean.getMsg());
                            }else {
                                if ("success".equals(resbean.getResult())) {
                                    // The result list sits one level down: getData() on the reply,
                                    // then getData() on that object, is what reaches the activity.
                                    getV().getSearchSuccess(resbean.getData().getData());
                                } else {
                                    getV().getFail(resbean.getResult(),resbean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // Transport errors are reported with an empty result and the shared
                        // network message, and are not written to the log here.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }
}
