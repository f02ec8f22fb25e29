/*
 * Presenter for the teacher screen that sends two server requests and routes each reply to the
 * view. Both methods get a request from the shared common service, apply the XApi scheduler and
 * API transformers and the view's lifecycle binding, and then subscribe. A reply counts as a
 * success only when its status is 0 and its result equals "success". A non-empty reply that fails
 * either test, or a network error, goes to the view's getFail.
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
import com.zalvelix.lbyk.Activity.Mine.FacultyStrengthActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.AllTeacherRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.HashMap;

public class PFacultyStrength extends XPresent<FacultyStrengthActivity> {

    //老师全列表
    public void storeTeacherAllList(String cuid, String store_id, String token, String page, String size) {
        // Page and size are strings that go to the server as given, and this method checks
        // neither, so the caller chooses the paging.
        Api.getCommonService().allTeacher(cuid, store_id, token, page, size)
                .compose(XApi.<AllTeacherRsBean>getScheduler())
                .compose(XApi.<AllTeacherRsBean>getApiTransformer())
                .compose(getV().<AllTeacherRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<AllTeacherRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // A network error sends an empty result code with the shared network toast
                        // text, while server-side failures forward the server's own result and
                        // msg.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(AllTeacherRsBean rsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(rsBean));

                        // An empty bean calls no view method, so the view gets neither a list nor
                        // a failure.
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                if ("success".equals(rsBean.getResult())) {
                                    // Only the inner list of the paged payload is passed on:
                                    // status 0 with result "success" delivers
                                    // rsBean.getData().getData(), while status 0 with result
                                    // "error" calls getFail("error", msg).
                                    getV().getListSuccess(rsBean.getData().getData());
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

    //添加老师资源
    public void addTeacherResources(HashMap<String,Object> params) {
        // The params map goes to the service unchanged, so its keys and values are set entirely by
        // the caller.
        Api.getCommonService().addTeacherResources(params)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(BaseRsBean rsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(rsBean));

                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                if ("success".equals(rsBean.getResult())) {
                                    // A successful add passes the server's msg to the view, not
                                    // any data.
                                    getV().addSuccess(rsBean.getMsg());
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
