/*
 * Runs a class-student search for SearchClassStudentActivity from a map of query parameters. It
 * passes the list it finds to searchSuccess, or reports getFail. The request uses the same
 * lifecycle-bound XApi pipeline as the other presenters, with the same rule that success needs
 * status 0 and result "success".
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
import com.zalvelix.lbyk.Activity.Manage.SearchClassStudentActivity;
import com.zalvelix.lbyk.Beans.RsBean.SearchClassStudentRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PSearchClassStudent extends XPresent<SearchClassStudentActivity> {
    /**
     * The map is final but is read only once, when the request is built; nothing in the callbacks
     * uses it.
     */
    public void searchClassStudent(final Map<String, String> map) {
        Api.getCommonService().searchClassStudent(map)
                .compose(XApi.<SearchClassStudentRsBean>getScheduler())
                .compose(XApi.<SearchClassStudentRsBean>getApiTransformer())
                .compose(getV().<SearchClassStudentRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SearchClassStudentRsBean>() {
                    @Override
                    public void onNext(SearchClassStudentRsBean searchClassStudentRsBean) {
                        // The reply is logged as JSON before the empty check, so an empty reply
                        // appears in the log but gets no callback.
                        LogUtils.e("打印=======" + new Gson().toJson(searchClassStudentRsBean));
                        if (EmptyUtils.isNotEmpty(searchClassStudentRsBean)) {
                            if (searchClassStudentRsBean.getStatus() == 0) {
                                if ("success".equals(searchClassStudentRsBean.getResult())) {
                                    // Results come nested: the outer data object has its own data
                                    // field, and only that inner value reaches the view.
                                    getV().searchSuccess(searchClassStudentRsBean.getData().getData());
                                } else {
                                    getV().getFail(searchClassStudentRsBean.getResult(), searchClassStudentRsBean.getMsg());
                                }
                            } else {
                                // A non-zero status is reported with the server's result and msg,
                                // even when result reads "success".
                                getV().getFail(searchClassStudentRsBean.getResult(), searchClassStudentRsBean.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        // With no reply available, the view gets an empty result code and
                        // CommonUtil.netEarringToast.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

}
