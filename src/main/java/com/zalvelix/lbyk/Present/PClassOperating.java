/*
 * Serves ClassOperatingActivity. It loads student and class details, fetches data for moving to
 * another class, and sends change-class, continue-class and deduction requests. The change and
 * continue operations each have a conflict-check method and a separate submit method. On success,
 * the check methods give the activity the caller's own parameter map instead of reply data. The
 * submit methods give it only the server's msg. The presenter keeps no fields. Every request is
 * bound to the activity's lifecycle, and transport errors go to getFail with the shared
 * CommonUtil.netEarringToast text.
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
import com.zalvelix.lbyk.Activity.Manage.ClassOperatingActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassDetailHeadRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentDetailsRsBean;
import com.zalvelix.lbyk.Beans.RsBean.SelectTransferToClassRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PClassOperating extends XPresent<ClassOperatingActivity> {
    /**
     * month and sapStudentCode are passed unchanged along with the company and class. The
     * student's data reaches getStudentSuccess only when status is 0 and result is "success".
     */
    public void getStudentDetails(String token,String companyId,String classId,String month,String sapStudentCode) {
        Api.getCommonService().getStudentDetails(token, companyId, classId, month, sapStudentCode)
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<ClassStudentDetailsRsBean>() {
            @Override
            public void onNext(ClassStudentDetailsRsBean rs) {
                LogUtils.e("打印=======" + new Gson().toJson(rs));
                // A null reply produces no callback. A status of 0 with another result, or any
                // non-zero status, goes to getFail with the server's result and msg.
                if (EmptyUtils.isNotEmpty(rs)) {
                    if (rs.getStatus() == 0) {
                        if ("success".equals(rs.getResult())) {
                            getV().getStudentSuccess(rs.getData());
                        }else {
                            getV().getFail(rs.getResult(),rs.getMsg());
                        }
                    } else {
                        getV().getFail(rs.getResult(),rs.getMsg());
                    }
                }
            }

            @Override
            protected void onFail(NetError error) {
                // Any NetError is logged and reported through getFail with an empty result and the
                // shared toast text rather than a server message.
                XLog.e(error.getMessage());
                getV().getFail("", CommonUtil.netEarringToast);
            }
        });
    }

    /**
     * Same request and reply handling as PClassInfo.classDetails, but the data goes to this
     * activity's getDetailSuccess.
     */
    public void classDetails(String token, String companyId, String clazzId, String warningMonth) {
        Api.getCommonService().classDetails(token, companyId, clazzId, warningMonth)
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<ClassDetailHeadRsBean>() {
            @Override
            public void onNext(ClassDetailHeadRsBean rs) {
                LogUtils.e("打印=======" + new Gson().toJson(rs));
                if (EmptyUtils.isNotEmpty(rs)) {
                    if (rs.getStatus() == 0) {
                        if ("success".equals(rs.getResult())) {
                            getV().getDetailSuccess(rs.getData());
                        }else {
                            getV().getFail(rs.getResult(),rs.getMsg());
                        }
                    } else {
                        getV().getFail(rs.getResult(),rs.getMsg());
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

    //班级转调
    public void selectTransferToClass(String token, String tenantId, String clazzId, String month) {
        // The reply data for clazzId and month goes to getSelectListSuccess. Failures follow the
        // usual getFail path.
        Api.getCommonService().selectTransferToClass(token, tenantId, clazzId, month)
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<SelectTransferToClassRsBean>() {
            @Override
            public void onNext(SelectTransferToClassRsBean rs) {
                LogUtils.e("打印=======" + new Gson().toJson(rs));
                if (EmptyUtils.isNotEmpty(rs)) {
                    if (rs.getStatus() == 0) {
                        if ("success".equals(rs.getResult())) {
                            getV().getSelectListSuccess(rs.getData());
                        }else {
                            getV().getFail(rs.getResult(),rs.getMsg());
                        }
                    } else {
                        getV().getFail(rs.getResult(),rs.getMsg());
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

    public void changeClassConflictCheck(Map<String, String> map) {
        // The map supplies every request field; no keys are checked or added here before it is
        // sent.
        Api.getCommonService().changeClassConflictCheck(map)
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<BaseRsBean>() {
            @Override
            public void onNext(BaseRsBean rs) {
                // Logging runs before the null check, so a null reply is also serialized (Gson
                // writes it as null) before it is ignored.
                LogUtils.e("打印=======" + new Gson().toJson(rs));
                if (EmptyUtils.isNotEmpty(rs)) {
                    if (rs.getStatus() == 0) {
                        if ("success".equals(rs.getResult())) {
                            // The same map object that was sent is handed to
                            // changeClassCheckSuccess, so any entries the caller changes after
                            // this call are what the activity sees.
                            getV().changeClassCheckSuccess(map);
                        }else {
                            getV().getFail(rs.getResult(),rs.getMsg());
                        }
                    }
                    else {
                        getV().changClassCheckFail(rs.getMsg());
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
     * Sends the change request. On success the activity gets only the server's msg text through
     * changSuccess, not any data.
     */
    public void changeClass(Map<String, String> map) {
        Api.getCommonService().changeClass(map)
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<BaseRsBean>() {
            @Override
            public void onNext(BaseRsBean rs) {
                LogUtils.e("打印=======" + new Gson().toJson(rs));
                if (EmptyUtils.isNotEmpty(rs)) {
                    if (rs.getStatus() == 0) {
                        if ("success".equals(rs.getResult())) {
                            getV().changSuccess(rs.getMsg());
                        }else {
                            getV().getFail(rs.getResult(),rs.getMsg());
                        }
                    } else {
                        getV().getFail(rs.getResult(),rs.getMsg());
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
     * Mirrors changeClassConflictCheck, with one difference: a non-zero status goes to getFail
     * rather than to a separate check-failure callback.
     */
    public void continueClassConflictCheck(Map<String, String> map) {
        Api.getCommonService().continueClassConflictCheck(map)
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<BaseRsBean>() {
            @Override
            public void onNext(BaseRsBean rs) {
                LogUtils.e("打印=======" + new Gson().toJson(rs));
                if (EmptyUtils.isNotEmpty(rs)) {
                    if (rs.getStatus() == 0) {
                        if ("success".equals(rs.getResult())) {
                            // continueClassCheckSuccess gets the map that was sent, not the reply,
                            // so nothing from the check's reply is used beyond its status and
                            // result.
                            getV().continueClassCheckSuccess(map);
                        }else {
                            getV().getFail(rs.getResult(),rs.getMsg());
                        }
                    } else {
                        getV().getFail(rs.getResult(),rs.getMsg());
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
     * Sends the continue request. A "success" reply passes only the server's msg to
     * continudSuccess.
     */
    public void continueClass(Map<String, String> map) {
        Api.getCommonService().continueClass(map)
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<BaseRsBean>() {
            @Override
            public void onNext(BaseRsBean rs) {
                LogUtils.e("打印=======" + new Gson().toJson(rs));
                if (EmptyUtils.isNotEmpty(rs)) {
                    if (rs.getStatus() == 0) {
                        if ("success".equals(rs.getResult())) {
                            getV().continudSuccess(rs.getMsg());
                        }else {
                            getV().getFail(rs.getResult(),rs.getMsg());
                        }
                    } else {
                        getV().getFail(rs.getResult(),rs.getMsg());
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

    //扣班
    public void deductionClass(Map<String, String> map) {
        // Sends the map as is. As with changeClass and continueClass, a success yields only the
        // server's msg, here through deductionSuccess.
        Api.getCommonService().deductionClass(map)
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<BaseRsBean>() {
            @Override
            public void onNext(BaseRsBean rs) {
                LogUtils.e("打印=======" + new Gson().toJson(rs));
                if (EmptyUtils.isNotEmpty(rs)) {
                    if (rs.getStatus() == 0) {
                        if ("success".equals(rs.getResult())) {
                            getV().deductionSuccess(rs.getMsg());
                        }else {
                            getV().getFail(rs.getResult(),rs.getMsg());
                        }
                    } else {
                        getV().getFail(rs.getResult(),rs.getMsg());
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
