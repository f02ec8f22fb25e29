/*
 * Presenter that fetches one page of a store's list through storePageList and gives the inner list
 * to the view, or the failure text to getFail.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Activity.Mine.FastSelectPicActivity;
import com.zalvelix.lbyk.Beans.RsBean.StorePageListRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PFastSelectPic extends XPresent<FastSelectPicActivity> {
    /**
     * Page and size arrive as strings from the caller and are sent as given, so moving to a later
     * page is up to the view.
     */
    public void storePageList(String cuid, String store_id, String token, String page, String size) {
        Api.getCommonService().storePageList(cuid,store_id,token,page,size)
                .compose(XApi.<StorePageListRsBean>getScheduler())
                .compose(XApi.<StorePageListRsBean>getApiTransformer())
                .compose(getV().<StorePageListRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StorePageListRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // A network error sends an empty result code with the shared network toast
                        // text instead of any server message.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(StorePageListRsBean rsBean) {
                        // Unlike the sibling presenters, this reply is never logged, and an empty
                        // bean calls no view method.
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                if ("success".equals(rsBean.getResult())) {
                                    // For status 0 with result "success", the view gets
                                    // rsBean.getData().getData(), the list inside the paged
                                    // payload. Status 0 with another result, or any non-zero
                                    // status, calls getFail(result, msg).
                                    getV().getStorePicSuccess(rsBean.getData().getData());
                                } else {
                                    getV().getFail(rsBean.getResult(), rsBean.getMsg());
                                }
                            } else {
                                getV().getFail(rsBean.getResult(), rsBean.getMsg());
                            }
                        }
                    }
                });
    }
}
