/*
 * Presenter for EditStoreInfoActivity that reads a store's details and saves edits to them.
 * storeInfo fetches by token, organization and store and passes the data object to
 * getStoreInfoSuccess. updateInfo posts a map of request bodies and passes the server message to
 * subSuccess. Both run through the XApi scheduler, the API transformer and the activity's
 * lifecycle binding, and both send every rejected reply or transport error to getFail.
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
import com.zalvelix.lbyk.Activity.Messages.EditStoreInfoActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StoreInfoManageRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class PEditStoreInfo extends XPresent<EditStoreInfoActivity> {

    /**
     * 门店信息
     */
    public void  storeInfo( String access_token, String organizationId, String storeId){
        // Nothing is sent until subscribe at the end; the method returns at once and the activity
        // is called back later.
        Api.getCommonService().storeInfo(access_token, organizationId, storeId)
                .compose(XApi.<StoreInfoManageRsBean>getScheduler())
                .compose(XApi.<StoreInfoManageRsBean>getApiTransformer())
                .compose(getV().<StoreInfoManageRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StoreInfoManageRsBean>() {
                    @Override
                    public void onNext(StoreInfoManageRsBean resbean) {
                        LogUtils.e("打印======="+new Gson().toJson(resbean));
                        // An empty reply is ignored, so in that case the view hears nothing
                        // from this request.
                        if (EmptyUtils.isNotEmpty(resbean)){
                            // Status is checked before result, so any non-zero status is a failure
                            // even when the result reads "success".
                            if (resbean.getStatus()!=0){
                                getV().getFail(resbean.getResult(),resbean.getMsg());
                            }else {
                                // Calling equals on the literal turns a null result into a failure
                                // rather than an exception.
                                if ("success".equals(resbean.getResult())) {
                                    getV().getStoreInfoSuccess(resbean.getData());
                                } else {
                                    getV().getFail(resbean.getResult(),resbean.getMsg());
                                }
                            }
                        }
                        }
                        @Override
                        protected void onFail(NetError e) {
                            // A transport error is logged and reported to the view through
                            // getFail, as in updateInfo.
                            XLog.e(e.getMessage());
                            getV().getFail("", CommonUtil.netEarringToast);
                        }
                    });
        }

    /**
     * 编辑信息
     * @param params
     */
     public void  updateInfo(Map<String , RequestBody> params){
         // Values are OkHttp RequestBody objects, so each field must be wrapped before calling;
         // the map goes to the service unchanged.
         Api.getCommonService().updateInfo(params)
                 .compose(XApi.<BaseRsBean>getScheduler())
                 .compose(XApi.<BaseRsBean>getApiTransformer())
                 .compose(getV().<BaseRsBean>bindToLifecycle())
                 .subscribe(new ApiSubscriber<BaseRsBean>() {
                     @Override
                     public void onNext(BaseRsBean resbean) {
                         // The whole reply is logged as JSON before the status checks, so failures
                         // are logged as well.
                         LogUtils.e("打印======="+new Gson().toJson(resbean));
                         if (EmptyUtils.isNotEmpty(resbean)) {
                             if (resbean.getStatus() != 0) {
                                 getV().getFail(resbean.getResult(), resbean.getMsg());
                             } else {
                                 if ("success".equals(resbean.getResult())) {
                                     // Success carries only the server message; the reply's data
                                     // is not read.
                                     getV().subSuccess(resbean.getMsg());
                                 } else {
                                     getV().getFail(resbean.getResult(), resbean.getMsg());
                                 }
                             }
                         }
                     }

                     @Override
                     protected void onFail(NetError e) {
                         XLog.e(e.getMessage());
                         // An empty result plus CommonUtil.netEarringToast marks a transport
                         // failure, unlike the reply-driven getFail calls above, which pass the
                         // reply's own result.
                         getV().getFail("", CommonUtil.netEarringToast);
                     }
                 });
     }



}
