/*
 * Submits and loads store qualification information for StoreInfoQualActivity. Submission sends a
 * map of OkHttp request bodies and tells the view only that it succeeded; loading fetches by
 * account, uid and id and hands over the response data. Both share the same handling: the response
 * is logged as JSON, a nonzero status fails early, and network errors reach getFail with an empty
 * result and the shared network-error text.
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
import com.zalvelix.lbyk.Activity.Mine.StoreInfoQualActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StoreQualRsInfo;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class PStoreInfoQual extends XPresent<StoreInfoQualActivity> {


    //添加门店资质
    public void addStoreQual(Map<String, RequestBody> maps) {

        Api.getCommonService().addStorequal(maps)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {


                    @Override
                    public void onNext(BaseRsBean baseRsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(baseRsBean));
                        if (EmptyUtils.isNotEmpty(baseRsBean)) {

                            // A nonzero status is reported with the server's result and message,
                            // and the return skips the result check.
                            if (baseRsBean.getStatus() != 0) {
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                                return;
                            }
                            if ("success".equals(baseRsBean.getResult())) {
                                // subSuccess takes no arguments, so on success nothing from the
                                // response beyond status and result is used.
                                getV().subSuccess();
                            } else {
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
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

    /**
     * Fetches the qualification record by account, uid and id, and only its data is passed on.
     */
    public void getStoreQual(String account, String uid, String id) {
        Api.getCommonService().getStoreQual(account, uid, id)
                .compose(XApi.<StoreQualRsInfo>getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().<StoreQualRsInfo>bindToLifecycle())
                .subscribe(new ApiSubscriber<StoreQualRsInfo>() {


                    @Override
                    public void onNext(StoreQualRsInfo baseRsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(baseRsBean));
                        if (EmptyUtils.isNotEmpty(baseRsBean)) {

                            if (baseRsBean.getStatus() != 0) {
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                                return;
                            }
                            // There is no else branch, so a zero status with a result other than
                            // "success" reaches neither the success callback nor getFail.
                            if ("success".equals(baseRsBean.getResult())) {
                                getV().getInfoSuccess(baseRsBean.getData());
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
