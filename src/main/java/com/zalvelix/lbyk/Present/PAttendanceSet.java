/*
 * Presenter for AttendancerSetActivity that requests a page of staff using a parameter map built
 * by the caller and passes the reply's data to the view.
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
import com.zalvelix.lbyk.Activity.Manage.AttendancerSetActivity;
import com.zalvelix.lbyk.Beans.RsBean.StaffPageRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PAttendanceSet extends XPresent<AttendancerSetActivity> {

    //获取员工分页列表
    public void getStaffPage(Map<String,String> map){
        Api.getCommonService().getStaffPage(map)
                .compose(XApi.<StaffPageRsBean>getScheduler())
                .compose(XApi.<StaffPageRsBean>getApiTransformer())
                .compose(this.<StaffPageRsBean>getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<StaffPageRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // An error before any reply arrives gives getFail an empty result and
                        // CommonUtil.netEarringToast.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(StaffPageRsBean bean) {
                        // The reply is logged as JSON before it is checked.
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        if(EmptyUtils.isNotEmpty(bean)){
                            // This handler checks status only. Any status 0 reply reaches
                            // getStaffPageSuccess whatever its result string, a non-zero status
                            // goes to getFail, and an empty bean triggers neither.
                            if(bean.getStatus()!=0){
                                getV().getFail(bean.getResult(),bean.getMsg());
                            }else {
                                getV().getStaffPageSuccess(bean.getData());
                            }
                        }

                    }
                });
    }
}
