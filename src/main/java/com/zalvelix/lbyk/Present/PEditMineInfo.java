/*
 * Presenter for EditMineInfoActivity that loads personal data and submits changes to it.
 * personalData fetches by token, organization and store and hands the data object to
 * getPersonalInfo; personalDataUpdate posts a map of request bodies and hands the server message
 * to SubSuccess. Both use the XApi scheduler, the API transformer and the activity's lifecycle
 * binding. Both send a non-zero status, a result other than "success" or a transport error to
 * getFail.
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
import com.zalvelix.lbyk.Activity.Mine.MinePage.EditMineInfoActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.PersonalDataRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class PEditMineInfo extends XPresent<EditMineInfoActivity> {


    /**
     * Both status 0 and result "success" are needed before getPersonalInfo runs; the reply is
     * named personalDataResDto here but is checked like every other reply.
     */
    public void personalData(String access_token, String organizationId, String storeId) {
        Api.getCommonService().personalData(access_token, organizationId, storeId)
                .compose(XApi.<PersonalDataRsBean>getScheduler())
                .compose(XApi.<PersonalDataRsBean>getApiTransformer())
                .compose(getV().<PersonalDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PersonalDataRsBean>() {
                    @Override
                    public void onNext(PersonalDataRsBean personalDataResDto) {
                        LogUtils.e("打印======="+new Gson().toJson(personalDataResDto));
                        // A null reply ends without any callback to the activity.
                        if (EmptyUtils.isNotEmpty(personalDataResDto)){
                            if (personalDataResDto.getStatus()!=0){
                                // Status is tested first, so a non-zero status fails even when the
                                // result reads "success".
                                getV().getFail(personalDataResDto.getResult(),personalDataResDto.getMsg());
                            }else {
                                if ("success".equals(personalDataResDto.getResult())) {
                                    getV().getPersonalInfo(personalDataResDto.getData());
                                } else {
                                    getV().getFail(personalDataResDto.getResult(),personalDataResDto.getMsg());
                                }
                            }
                        }
                    }
                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Map values are OkHttp RequestBody objects, so callers must wrap each field as a body before
     * calling; the map is passed straight to personalDataUpdate.
     */
    public void personalDataUpdate(Map<String , RequestBody> params) {
        Api.getCommonService().personalDataUpdate(params)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean personalDataResDto) {
                        LogUtils.e("打印======="+new Gson().toJson(personalDataResDto));
                        if (EmptyUtils.isNotEmpty(personalDataResDto)){
                            if (personalDataResDto.getStatus()!=0){
                                getV().getFail(personalDataResDto.getResult(),personalDataResDto.getMsg());
                            }else {
                                if ("success".equals(personalDataResDto.getResult())) {
                                    // Only the message is passed on; the reply's data is not read.
                                    getV().SubSuccess(personalDataResDto.getMsg());
                                } else {
                                    getV().getFail(personalDataResDto.getResult(),personalDataResDto.getMsg());
                                }
                            }
                        }
                    }
                    @Override
                    protected void onFail(NetError e) {
                        // Logged first, then reported with an empty result and the shared network
                        // message.
                        XLog.e(e.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }


}
