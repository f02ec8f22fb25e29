/*
 * Runs a student search for SearchStudActivity from a map of query parameters and hands the
 * reply's data to getSearchSuccess. Any reply other than status 0 with result "success", and any
 * network error, goes to getFail. An empty reply is only logged.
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
import com.zalvelix.lbyk.Activity.Manage.SearchStudActivity;
import com.zalvelix.lbyk.Beans.RsBean.SearchStudInfoRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PSearchStud extends XPresent<SearchStudActivity> {

    /**
     * The map goes to the service unchanged and is not kept, so the view must send it again to
     * repeat the search.
     */
    public void searchStud(Map<String, String> map) {
        Api.getCommonService().searchStud(map)
                .compose(XApi.<SearchStudInfoRsBean>getScheduler())
                .compose(XApi.<SearchStudInfoRsBean>getApiTransformer())
                .compose(getV().<SearchStudInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SearchStudInfoRsBean>() {
                    @Override
                    public void onNext(SearchStudInfoRsBean searchStudInfoRsBean) {
                        // The reply is serialized with Gson and logged before the empty check.
                        LogUtils.e("打印=======" + new Gson().toJson(searchStudInfoRsBean));
                        if (EmptyUtils.isNotEmpty(searchStudInfoRsBean)) {
                            if (searchStudInfoRsBean.getStatus() == 0) {
                                if ("success".equals(searchStudInfoRsBean.getResult())) {
                                    // The data object is passed as it is. Unlike the class-student
                                    // search, no nested data field is unwrapped here.
                                    getV().getSearchSuccess(searchStudInfoRsBean.getData());
                                } else {
                                    getV().getFail(searchStudInfoRsBean.getResult(), searchStudInfoRsBean.getMsg());
                                }
                            } else {
                                // For example, status 1 with result "success" still fails, because
                                // status is checked first.
                                getV().getFail(searchStudInfoRsBean.getResult(), searchStudInfoRsBean.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        // With no reply available, the error message is logged and the view gets
                        // an empty result code plus the shared network message.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

}
