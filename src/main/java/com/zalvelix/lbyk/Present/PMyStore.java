/*
 * Fetches one page of a collector's saved items for MyStoreActivity and passes the reply's data to
 * getListSuccess. Unlike the other presenters, it checks only status, not result, and the view is
 * told nothing when the request fails.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Activity.Mine.MinePage.MyStoreActivity;
import com.zalvelix.lbyk.Beans.RsBean.StorePageRsBean;
import com.zalvelix.lbyk.Net.Api;

public class PMyStore extends XPresent<MyStoreActivity> {


    //獲取收藏列表

    public void getStoreList(String collectorId, String targetClass, Integer pageNum, Integer pageSize) {
        Api.getCommonService().storePage(collectorId, targetClass, pageNum, pageSize)
                .compose(XApi.<StorePageRsBean>getScheduler())
                .compose(XApi.<StorePageRsBean>getApiTransformer())
                .compose(getV().<StorePageRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StorePageRsBean>() {
                    @Override
                    public void onNext(StorePageRsBean baseRsBean) {
                        if (EmptyUtils.isNotEmpty(baseRsBean)) {
                            // Only status 0 matters here. A reply with any other status, or an
                            // empty reply, produces no callback, so the list is left unchanged.
                            if (baseRsBean.getStatus() == 0) {
                                getV().getListSuccess(baseRsBean.getData());
                            }
                        }

                    }

                    @Override
                    protected void onFail(NetError e) {
                        // The error is only logged; no getFail call exists on this path.
                        XLog.e(e.getMessage());
                    }
                });
    }

}
