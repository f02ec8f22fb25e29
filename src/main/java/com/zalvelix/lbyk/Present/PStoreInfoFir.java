/*
 * Handles the first store-information form for StoreInfoFirActivity: creating a store, loading an
 * existing one by id and updating it. Add and update send their fields as a map of OkHttp request
 * bodies, while the load takes account, uid and store id as plain strings. Every response is
 * checked the same way. A nonzero status or a result other than "success" goes to getFail with the
 * server's result and message, and only the exact "success" result reaches the specific success
 * callback. Network errors give getFail an empty result and the shared network-error text.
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
import com.zalvelix.lbyk.Activity.Mine.StoreInfoFirActivity;
import com.zalvelix.lbyk.Beans.AddStoreRsBean;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StoreInfoRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class PStoreInfoFir extends XPresent<StoreInfoFirActivity> {


    //添加门店
    public void addStoreFir(Map<String, RequestBody> params) {

        // The map goes to the service unchanged; nothing here adds or checks fields.
        Api.getCommonService().addStoreFir(params)
                .compose(XApi.<AddStoreRsBean>getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().<AddStoreRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<AddStoreRsBean>() {


                    @Override
                    public void onNext(AddStoreRsBean baseRsBean) {
                        LogUtils.e("打印内容------" + new Gson().toJson(baseRsBean.getData()));
                        if (EmptyUtils.isNotEmpty(baseRsBean)) {
                            // Status is checked before result, so a nonzero status fails even if
                            // the result reads "success".
                            if (baseRsBean.getStatus() != 0) {
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                                return;
                            }
                            if ("success".equals(baseRsBean.getResult())) {
                                // The whole response bean, not only its data, is handed to
                                // subSuccess, so the view can read status, message and data
                                // together.
                                getV().subSuccess(baseRsBean);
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
     * Loads one store by account, uid and store id, and only the response data goes to
     * getInfoSuccess. PStoreManage calls the same service method for its own screen.
     */
    public void getStoreFir(String account, String uid, String storeId) {
        Api.getCommonService().getStoreFir(account, uid, storeId)
                .compose(XApi.<StoreInfoRsBean>getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().<StoreInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StoreInfoRsBean>() {


                    @Override
                    public void onNext(StoreInfoRsBean baseRsBean) {
                        LogUtils.e("打印内容------" + new Gson().toJson(baseRsBean.getData()));
                        if (EmptyUtils.isNotEmpty(baseRsBean)) {
                            if (baseRsBean.getStatus() != 0) {
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                                return;
                            }
                            if ("success".equals(baseRsBean.getResult())) {
                                getV().getInfoSuccess(baseRsBean.getData());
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
     * Sends the edited fields as request bodies. Success carries no data, so updateSuccess takes
     * no arguments.
     */
    public void updateStoreFir(Map<String, RequestBody> params) {
        Api.getCommonService().updateStoreFir(params)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {


                    @Override
                    public void onNext(BaseRsBean baseRsBean) {
                        // The whole bean is logged here, where the add and load calls log only its
                        // data.
                        LogUtils.e("打印内容------" + new Gson().toJson(baseRsBean));
                        if (EmptyUtils.isNotEmpty(baseRsBean)) {
                            if (baseRsBean.getStatus() != 0) {
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                                return;
                            }
                            if ("success".equals(baseRsBean.getResult())) {
                                getV().updateSuccess();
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


}
