/*
 * Presenter for the calendar scheduling fragment: it asks the server to check a proposed schedule
 * for conflicts and submits calendar course entries. Both methods take a string map of request
 * fields from the caller and send it unchanged through the XApi scheduler, API transformer and the
 * view's lifecycle binding. The conflict check hands the original map back to the view with the
 * conflict count and data, so the view has the checked request at hand when it decides whether to
 * call calendarCourse. This class does not enforce that order.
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
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.Fragment.FragmentCalendarTimeAble;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PFragmentCalendarTimeAble extends XPresent<FragmentCalendarTimeAble> {
    //日历检查冲突
    public void calendarCheckConflicts(Map<String,String> params) {
        // The subscriber keeps a reference to params and passes it back to checkSuccess, so
        // changes made to the map after this call show up in what the view receives.
        Api.getCommonService().calendarCheckConflicts(params)
                .compose(XApi.<ConflictRsBean>getScheduler())
                .compose(XApi.<ConflictRsBean>getApiTransformer())
                .compose(getV().<ConflictRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ConflictRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // A network error gives an empty result code with the shared network toast
                        // text, and no conflict data reaches the view.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(ConflictRsBean rsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(rsBean));
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                if ("success".equals(rsBean.getResult())) {
                                    // For a reply with status 0 and result "success", checkSuccess
                                    // receives the same params, the conflict count read from the
                                    // data, and the data itself. Any other non-empty reply calls
                                    // getFail(result, msg).
                                    getV().checkSuccess(params,rsBean.getData().getConflictNum(),rsBean.getData());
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


    //添加日历课表
    public void calendarCourse(Map<String,String> params) {
        // params is sent as given, and no conflict check runs here, so the caller decides whether
        // calendarCheckConflicts runs first.
        Api.getCommonService().calendarCourse(params)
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

                        // An empty bean produces no callback, so the view gets neither
                        // calendarSuccess nor getFail.
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                if ("success".equals(rsBean.getResult())) {
                                    // calendarSuccess takes no arguments, so the server's msg is
                                    // not passed on after a successful add.
                                    getV().calendarSuccess();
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
