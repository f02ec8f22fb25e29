/*
 * Drives StoreManageActivity: loading one store's details, listing stores page by page, choosing
 * the main store, and sending a finishPrompt request. Each method builds a request from the
 * service, runs it through the scheduler, API transformer and lifecycle binding, and calls back
 * the same activity. Responses follow one rule. A nonzero status or a result other than "success"
 * goes to getFail with the server's result and message, and the exact "success" result goes to
 * that method's own success callback. Network errors give getFail an empty result with the shared
 * network-error text.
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
import com.zalvelix.lbyk.Activity.Mine.StoreManageActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StoreInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StorePageRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PStoreManage extends XPresent<StoreManageActivity> {


    /**
     * This is the same service call as PStoreInfoFir.getStoreFir, but the data goes to this
     * activity's getInfoSuccess.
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
     * The param string is sent as given. Success brings no data, only the call to submitSure.
     */
    public void finishPrompt(String account, String uid, String param) {
        Api.getCommonService().finishPrompt(account, uid, param)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {


                    @Override
                    public void onNext(BaseRsBean baseRsBean) {
                        LogUtils.e("打印内容------" + new Gson().toJson(baseRsBean));
                        if (EmptyUtils.isNotEmpty(baseRsBean)) {
                            if (baseRsBean.getStatus() != 0) {
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                                return;
                            }
                            if ("success".equals(baseRsBean.getResult())) {
                                getV().submitSure();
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
     * page and size are boxed Integers passed straight to storePage; a null is not replaced by a
     * default here.
     */
    public void getStoreList(String account, String uid, Integer page, Integer size) {
        Api.getCommonService().storePage(account, uid, page, size)
                .compose(XApi.<StorePageRsBean>getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().<StorePageRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StorePageRsBean>() {


                    @Override
                    public void onNext(StorePageRsBean baseRsBean) {
                        // Logging happens inside the null check here, unlike getStoreFir and
                        // finishPrompt, which log before it.
                        if (EmptyUtils.isNotEmpty(baseRsBean)) {
                            LogUtils.e("打印门店列表===" + new Gson().toJson(baseRsBean));
                            if (baseRsBean.getStatus() != 0) {
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                                return;
                            }
                            if ("success".equals(baseRsBean.getResult())) {
                                // The response nests a page object in its data, and only that
                                // page's inner data is passed on, not the page object itself.
                                getV().getStoreList(baseRsBean.getData().getData());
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
     * The argument order is account, storeId, uid, unlike the other calls here, which put uid
     * second, and the arguments reach the service in that order.
     */
    public void setMainStore(String account, String storeId, String uid) {
        Api.getCommonService().setMainStore(account, storeId, uid)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {


                    @Override
                    public void onNext(BaseRsBean baseRsBean) {
                        if (EmptyUtils.isNotEmpty(baseRsBean)) {
                            if (baseRsBean.getStatus() != 0) {
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                                return;
                            }
                            if ("success".equals(baseRsBean.getResult())) {
                                // storeId comes from the enclosing method, not the response, so
                                // the view learns which store became main, together with the
                                // server's message.
                                getV().setMainSuccess(baseRsBean.getMsg(), storeId);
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
