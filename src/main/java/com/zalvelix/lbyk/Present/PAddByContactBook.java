/*
 * Presenter for the contact-book screen that sends two CommonService requests and reports each
 * outcome back to the bound activity. Both requests pass through the library's scheduler and API
 * transformers and are bound to the view's lifecycle. Each response is then routed by status and
 * result string to either a success callback or getFail. Network errors reach getFail with an
 * empty result code and a shared toast message from CommonUtil.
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
import com.zalvelix.lbyk.Activity.Manage.AddByContactBookActivity;
import com.zalvelix.lbyk.Beans.RsBean.ByContactsRsBean;
import com.zalvelix.lbyk.Beans.RsBean.GetByPhoneRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PAddByContactBook extends XPresent<AddByContactBookActivity> {

    /**
     * Passes all four arguments through unchanged. A bean with status 0 and result "success" hands
     * its data to getListSuccess; every other non-empty bean goes to getFail with the server's
     * result and message.
     */
    public void listByContacts(String UserId,String PageNum,String PageSize,String MobilePhones) {
        Api.getCommonService().listByContacts(UserId, PageNum, PageSize, MobilePhones).compose(XApi.<ByContactsRsBean>getScheduler())
                .compose(XApi.<ByContactsRsBean>getApiTransformer())
                .compose(getV().<ByContactsRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ByContactsRsBean>() {
                    @Override
                    public void onNext(ByContactsRsBean rsBean) {
                        // Logs the whole response as JSON at error level before any check,
                        // including responses that later fail.
                        LogUtils.e("打印=======" + new Gson().toJson(rsBean));
                        // If EmptyUtils judges the bean empty, no branch runs, and the view gets
                        // neither a success nor a failure call.
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                if("success".equals(rsBean.getResult())){
                                    getV().getListSuccess(rsBean.getData());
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
                        XLog.e(error.getMessage());
                        getV().getFail("",CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Follows the same flow as listByContacts, but success goes to getSearchSuccess. When status
     * is 0 and the result is anything other than "success", getFail receives an empty result code
     * instead of the server's.
     */
    public void getByPhone(String UserId,String OrderNum,String Telephones, String UserName) {
        Api.getCommonService().getByPhone(UserId, OrderNum, Telephones, UserName).compose(XApi.<GetByPhoneRsBean>getScheduler())
                .compose(XApi.<GetByPhoneRsBean>getApiTransformer())
                .compose(getV().<GetByPhoneRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<GetByPhoneRsBean>() {
                    @Override
                    public void onNext(GetByPhoneRsBean rsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(rsBean));
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                if("success".equals(rsBean.getResult())){
                                    getV().getSearchSuccess(rsBean.getData());
                                }else{
                                    getV().getFail("",rsBean.getMsg());
                                }
                            } else {
                                getV().getFail(rsBean.getResult(),rsBean.getMsg());
                            }
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("",CommonUtil.netEarringToast);
                    }
                });
    }
}
