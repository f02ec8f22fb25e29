/*
 * Presenter for CompleteTeacherDataActivity with two overloads of teacherInfo. The three-argument
 * form reads the teacher's profile for a center. The six-argument form sends name, sex, department
 * and managing center through teacherUpdate. Both compose the scheduler, the API transformer and
 * the lifecycle binding, then route a non-empty response with status 0 and result "success" to the
 * view's success callback and anything else to getFail. Transport errors go to getFail with an
 * empty result and the shared network toast text.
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
import com.zalvelix.lbyk.Activity.Home.CompleteTeacherDataActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.TeacherInfoRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PCompleteTeacherData extends XPresent<CompleteTeacherDataActivity> {


    /**
     * 老师端->获取老师信息
     */
    public void teacherInfo(String mobile, String acsToken, String centerId) {
        // The overload that runs is chosen only by argument count, so passing three strings reads
        // the profile while passing six writes it.
        Api.getCommonService().teacherInfo(mobile, acsToken, centerId)
                .compose(XApi.<TeacherInfoRsBean>getScheduler())
                .compose(XApi.<TeacherInfoRsBean>getApiTransformer())
                .compose(getV().<TeacherInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<TeacherInfoRsBean>() {
                    @Override
                    public void onNext(TeacherInfoRsBean rs) {
                        LogUtils.e("打印======="+new Gson().toJson(rs));

                        if (EmptyUtils.isNotEmpty(rs)) {
                            // The loading dialog is closed before the status check, so it closes
                            // on both a good reply and a server-reported failure; this line is
                            // reached only for a non-empty response, and the update overload never
                            // calls it.
                            getV().hideLoadingDialog();
                            if (rs.getStatus() != 0)
                                getV().getFail(rs.getResult(),rs.getMsg()); //失败
                            else {
                                if ("success".equals(rs.getResult())) {
                                    getV().getTeacherInfoSuccess(rs.getData());
                                } else {
                                    getV().getFail(rs.getResult(),rs.getMsg());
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
     * 老师端->老师修改信息
     */
    public void teacherInfo(String mobile, String acsToken, String name, String sex, String department, String manageCenterId) {
        // Only the status, result and message of the base response are used; no data is read back.
        Api.getCommonService().teacherUpdate(mobile, acsToken, name, sex, department,manageCenterId)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean rs) {
                        LogUtils.e("打印======="+new Gson().toJson(rs));

                        if (EmptyUtils.isNotEmpty(rs)) {
                            if (rs.getStatus() != 0)
                                getV().getFail(rs.getResult(),rs.getMsg()); //失败
                            else {
                                if ("success".equals(rs.getResult())) {
                                    // The view shows the server's message, not a fixed string, as
                                    // the confirmation.
                                    getV().updateSuccess(rs.getMsg()); //修改成功
                                } else {
                                    getV().getFail(rs.getResult(),rs.getMsg());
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
}
