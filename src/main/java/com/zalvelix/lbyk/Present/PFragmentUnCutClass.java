/*
 * Requests one page of students for the FragmentUnCutClass view through the same getStudentPage
 * service call, passing keyword, status and paging values unchanged. The request runs through
 * XApi's scheduler and API transformers and is bound to the view's lifecycle. A null reply
 * produces no callback; status 0 with result "success" delivers the whole data object to
 * getStudentSucess, while any other status or result, and any transport error, goes to getFail,
 * the latter with an empty code and the common network toast.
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
import com.zalvelix.lbyk.Beans.RsBean.StudentPageRsBean;
import com.zalvelix.lbyk.Fragment.FragmentUnCutClass;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PFragmentUnCutClass extends XPresent<FragmentUnCutClass> {
    public void getStudentPage(String token, String userId, String keyword, String status, String pageNum, String pageSize) {
        Api.getCommonService()
                .getStudentPage(token,userId,keyword,status,pageNum,pageSize)
                .compose(XApi.<StudentPageRsBean>getScheduler())
                .compose(XApi.<StudentPageRsBean>getApiTransformer())
                .compose(getV().<StudentPageRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudentPageRsBean>() {
                    @Override
                    public void onNext(StudentPageRsBean rsBean) {
                        LogUtils.e("打印=======" +new Gson().toJson(rsBean));
                        if (EmptyUtils.isNotEmpty(rsBean)){
                            // A nonzero status fails even when the result says "success", because
                            // status is checked first.
                            if (rsBean.getStatus()!=0){
                                getV().getFail(rsBean.getResult(), rsBean.getMsg());
                            }else {
                                if ("success".equals(rsBean.getResult())) {
                                    getV().getStudentSucess(rsBean.getData());
                                } else {
                                    getV().getFail(rsBean.getResult(), rsBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }
}
