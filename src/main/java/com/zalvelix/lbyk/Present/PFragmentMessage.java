/*
 * Loads message records of one type for FragmentMessage and passes the inner data to
 * getMsgSuccess. Server-side failures and network errors go to getFail. The request uses the same
 * XApi transformer chain and view lifecycle binding as the other presenters, and the class keeps
 * no state between calls.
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
import com.zalvelix.lbyk.Beans.RsBean.MsgRsBean;
import com.zalvelix.lbyk.MainFragment.FragmentMessage;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PFragmentMessage extends XPresent<FragmentMessage> {

    /**
     * 消息记录分页列表接口
     * @param clientId 用户公钥
     * @param clientSecret 用户私钥
     * @param token token
     * @param msgType 消息类型
     */
    public void msgListPage(String clientId,String clientSecret,String token,String msgType){
        // The request sends no page index or size, only credentials, the token and msgType.
        Api.getCommonService().msgListPage(clientId,clientSecret,token,msgType)
                .compose(XApi.<MsgRsBean>getScheduler())
                .compose(XApi.<MsgRsBean>getApiTransformer())
                .compose(getV().<MsgRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<MsgRsBean>() {
                    @Override
                    public void onNext(MsgRsBean response) {
                        LogUtils.e("打印======="+new Gson().toJson(response));
                        if(EmptyUtils.isNotEmpty(response)){
                            if(response.getStatus()==0){
                                if("success".equals(response.getResult())){
                                    // The view receives the nested getData() of the response's
                                    // data object, not the outer wrapper. As elsewhere, this only
                                    // happens when status is 0 and result is exactly "success".
                                    getV().getMsgSuccess(response.getData().getData());
                                }else{
                                    getV().getFail(response.getResult(),response.getMsg());
                                }
                            }else{
                                getV().getFail(response.getResult(),response.getMsg());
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
