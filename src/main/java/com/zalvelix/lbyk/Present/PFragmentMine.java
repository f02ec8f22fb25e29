/*
 * Runs three independent requests for the FragmentMine view: profile info for a teacher, one page
 * of stores, and marking a store as the main one. Each builds its call from
 * Api.getCommonService(), applies XApi's scheduler and API transformers, then binds to the view's
 * lifecycle so the subscription ends with the view. Replies follow one shared rule: a null bean is
 * dropped with no callback, a nonzero status or a result other than "success" goes to getFail, and
 * only status 0 with "success" reaches the matching success method. Transport errors reach getFail
 * with an empty result code and the common network toast text.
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
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.MineInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StorePageRsBean;
import com.zalvelix.lbyk.MainFragment.FragmentMine;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

/**
 * @reason 个人信息
 */
public class PFragmentMine extends XPresent<FragmentMine> {

    /**
     * Sends the token and teacher id; no state is kept between calls, so overlapping calls each
     * report to the view on their own.
     */
    public void getMineInfoRsBean(String token, String teacher_id){
        Api.getCommonService()
                .mineInfo(token,teacher_id)
                .compose(XApi.<MineInfoRsBean>getScheduler())
                .compose(XApi.<MineInfoRsBean>getApiTransformer())
                .compose(getV().<MineInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<MineInfoRsBean>() {
                    @Override
                    public void onNext(MineInfoRsBean rsBean) {
                        // Logged before the null check; Gson writes a null bean as the text null,
                        // so this line runs on every reply.
                        LogUtils.e("打印=======" +new Gson().toJson(rsBean));
                        if (EmptyUtils.isNotEmpty(rsBean)){
                            // Status is tested first, so a reply with status 1 and result
                            // "success" still fails; status 0 with result "error" fails in the
                            // inner branch instead, passing "error" and the server message.
                            if (rsBean.getStatus()!=0){
                                getV().getFail(rsBean.getResult(), rsBean.getMsg());
                            }else {
                                if ("success".equals(rsBean.getResult())) {
                                    getV().getMineInfoSuccess(rsBean.getData());
                                } else {
                                    getV().getFail(rsBean.getResult(), rsBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // The empty first argument marks a failure that never produced a server
                        // result code.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * start and length are passed straight to storePage as boxed Integers, so the paging bounds
     * are whatever the caller chooses.
     */
    public void getStoreList(String token, String userId, Integer start, Integer length) {
        Api.getCommonService()
                .storePage(token,userId,start,length)
                .compose(XApi.<StorePageRsBean>getScheduler())
                .compose(XApi.<StorePageRsBean>getApiTransformer())
                .compose(getV().<StorePageRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StorePageRsBean>() {
                    @Override
                    public void onNext(StorePageRsBean rsBean) {
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            LogUtils.e("打印门店列表===" +new Gson().toJson(rsBean));
                            if (rsBean.getStatus()!=0){
                                getV().getFail(rsBean.getResult(), rsBean.getMsg());
                            }else {
                                if ("success".equals(rsBean.getResult())) {
                                    // Success unwraps two levels: the outer data is the page
                                    // object, and its own data is what the view receives.
                                    getV().getStoreList(rsBean.getData().getData());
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

    public void setMainStore(String token, String userId, String storeId) {
        Api.getCommonService()
                .setMainStore(token,userId,storeId)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean rsBean) {
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus()!=0){
                                getV().getFail(rsBean.getResult(), rsBean.getMsg());
                            }else {
                                if ("success".equals(rsBean.getResult())) {
                                    // On success the view gets only the server message; no payload
                                    // is read from the BaseRsBean reply.
                                    getV().setMainSuccess(rsBean.getMsg());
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
