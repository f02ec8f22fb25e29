/*
 * Presenter for the add-by-phone screen. It makes one CommonService lookup, passes the response
 * through the library's scheduler, API and lifecycle transformers, and turns it into either
 * getSuccess with the bean's data or getFail.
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
import com.zalvelix.lbyk.Activity.Manage.AddByPhoneNumActivity;
import com.zalvelix.lbyk.Beans.RsBean.GetByPhoneRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PAddByPhoneNum extends XPresent<AddByPhoneNumActivity> {

    public void getByPhone(String UserId,String OrderNum,String Telephones, String UserName) {
        Api.getCommonService().getByPhone(UserId, OrderNum, Telephones, UserName).compose(XApi.<GetByPhoneRsBean>getScheduler())
                .compose(XApi.<GetByPhoneRsBean>getApiTransformer())
                .compose(getV().<GetByPhoneRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<GetByPhoneRsBean>() {
                    @Override
                    public void onNext(GetByPhoneRsBean rsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(rsBean));
                        // Nothing is reported when EmptyUtils judges the bean empty. Status 0 with
                        // result "success" is the only success path; both other cases pass the
                        // server's result and message to getFail.
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                if("success".equals(rsBean.getResult())){
                                    getV().getSuccess(rsBean.getData());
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
                        // Transport and transformer errors are only logged, then shown as the
                        // shared CommonUtil message with an empty result code, so the view gets no
                        // error detail from this path.
                        XLog.e(error.getMessage());
                        getV().getFail("",CommonUtil.netEarringToast);
                    }
                });
    }
}
