/*
 * Presenter for the student add/edit screen, wrapping four CommonService calls: create, update,
 * fetch and delete. Each call goes through the same scheduler, API and lifecycle transformers. The
 * response is then routed to a view callback: addSuccess for create and update, getStudentSuccess
 * with data for fetch, deleteSuccess for delete, and getFail otherwise. A response that EmptyUtils
 * judges empty triggers no callback, and network errors reach getFail with an empty code and the
 * shared CommonUtil message.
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
import com.zalvelix.lbyk.Activity.Manage.AddEditStudActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentInfoInfoRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class PAddEditStu extends XPresent<AddEditStudActivity> {

    /**
     * The map of request bodies is handed unchanged to the service. On success, the server's
     * message, not any data, goes to addSuccess.
     */
    public void addStudent(Map<String, RequestBody> map) {
        Api.getCommonService().addStudent(map).compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean rsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(rsBean));
                        // Status is checked first, so a bean with a non-zero status goes to
                        // getFail whatever its result; a result of "success" alone is not enough.
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                // Switching on the String requires getResult() to be non-null,
                                // because a null switch selector throws NullPointerException; any
                                // other value goes to the default branch and getFail.
                                switch (rsBean.getResult()) {
                                    case "success":
                                        getV().addSuccess(rsBean.getMsg());
                                        break;
                                    default:
                                        getV().getFail(rsBean.getResult(), rsBean.getMsg());
                                        break;
                                }
                            } else {
                                getV().getFail(rsBean.getResult(), rsBean.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Only the NetError's message text is logged, and the view never sees the
                        // error itself.
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Mirrors addStudent step for step, including the addSuccess callback, so the view gets the
     * same success signal for a new student and an edited one.
     */
    public void updateStudent(Map<String, RequestBody> map) {
        Api.getCommonService().updateStudent(map).compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean rsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(rsBean));
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                // Same switch as in addStudent, with the same non-null requirement
                                // on the result string.
                                switch (rsBean.getResult()) {
                                    case "success":
                                        getV().addSuccess(rsBean.getMsg());
                                        break;
                                    default:
                                        getV().getFail(rsBean.getResult(), rsBean.getMsg());
                                        break;
                                }
                            } else {
                                getV().getFail(rsBean.getResult(), rsBean.getMsg());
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

    /**
     * Fetches one student. Unlike the two writes, it checks the result with "success".equals, so a
     * null result falls through to getFail instead of throwing.
     */
    public void getStudent(String UserId,String OrderNum,String StudentId, String UserName) {
        Api.getCommonService().getStudent(UserId, OrderNum, StudentId, UserName).compose(XApi.<StudentInfoInfoRsBean>getScheduler())
                .compose(XApi.<StudentInfoInfoRsBean>getApiTransformer())
                .compose(getV().<StudentInfoInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudentInfoInfoRsBean>() {
                    @Override
                    public void onNext(StudentInfoInfoRsBean rsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(rsBean));
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                if ("success".equals(rsBean.getResult())) {
                                    // Only the data payload reaches the view on success; status,
                                    // result and message are not passed on.
                                    getV().getStudentSuccess(rsBean.getData());
                                } else {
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
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Uses the same argument order as getStudent, with the student id third; on success, the
     * server's message is reported through deleteSuccess.
     */
    public void deleteStudent(String UserId,String OrderNum,String STuID, String UserName) {
        Api.getCommonService().deleteStudent(UserId, OrderNum, STuID, UserName).compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean rsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(rsBean));
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                if ("success".equals(rsBean.getResult())) {
                                    getV().deleteSuccess(rsBean.getMsg());
                                } else {
                                    getV().getFail(rsBean.getResult(),rsBean.getMsg());
                                }
                            } else {
                                // A non-zero status goes to getFail whatever the result string
                                // says.
                                getV().getFail(rsBean.getResult(),rsBean.getMsg());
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
