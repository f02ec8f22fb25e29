/*
 * Requests one page of history students, optionally filtered by a fuzzy search keyword, and
 * delivers the page data to FragmentHistStud through getStudentSucess. Server-side failures and
 * network errors both end in getFail. No class id is sent, so this method does not limit the list
 * to one class. The presenter keeps no state between calls.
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
import com.zalvelix.lbyk.Beans.RsBean.StudentPageRsBean;
import com.zalvelix.lbyk.Fragment.FragmentHistStud;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PFragmentHistStud extends XPresent<FragmentHistStud> {

    /**
     * 历史学员列表接口
     * @param clientId 用户公钥
     * @param clientSecret 用户私钥
     * @param token token
     * @param pageIndex 页码（从1开始）
     * @param pageSize 每页大小
     * @param sysearch 模糊搜索关键字
     */
    public void  getStudentPage(String clientId,String clientSecret,String token,
                                        String pageIndex,String pageSize,String sysearch){
        // The page index, page size and search keyword are forwarded as strings without checks.
        // Paging starts at "1", as the method's doc states.
        Api.getCommonService().getStudentPage(clientId,clientSecret,token,pageIndex,pageSize,sysearch)
                .compose(XApi.<StudentPageRsBean>getScheduler())
                .compose(XApi.<StudentPageRsBean>getApiTransformer())
                .compose(getV().<StudentPageRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudentPageRsBean>() {
                    @Override
                    public void onNext(StudentPageRsBean response) {
                        LogUtils.e("打印======="+new Gson().toJson(response));
                        // A null or empty response reaches neither callback. Otherwise success
                        // needs status 0 and a result of exactly "success"; any other combination
                        // goes to getFail with the server's result and msg.
                        if(EmptyUtils.isNotEmpty(response)){
                            if(response.getStatus()==0){
                                if("success".equals(response.getResult())){
                                    getV().getStudentSucess(response.getData());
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
                        // Transport and transformer errors send an empty result code and the
                        // shared network-error text.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
     }


}
