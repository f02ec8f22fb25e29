/*
 * Presenter for EditHumanInfoActivity covering one staff member: it loads status and role, loads
 * the archive, deletes, updates and adds staff. Each method starts its own request on
 * Api.getCommonService(), applies the XApi scheduler and API transformer plus the activity's
 * lifecycle binding, and interprets the reply in an ApiSubscriber. Only status 0 together with
 * result "success" reaches a success callback; any other reply goes to getFail with the reply's
 * result and message. Transport errors are logged and then sent to getFail with an empty result
 * and CommonUtil.netEarringToast. No state is kept between calls.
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
import com.zalvelix.lbyk.Activity.Manage.EditHumanInfoActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StaffBaseInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StaffStatusAndRoleRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PEditHuman extends XPresent<EditHumanInfoActivity> {

    /**
     * Fetches status and role for staff_id within the organization and store; on success the data
     * object goes to the activity method of the same name, getStaffStatusAndRole.
     */
    public void getStaffStatusAndRole(String access_token, String organizationId, String storeId, String staff_id) {
        Api.getCommonService().staffStatusAndRole(access_token, organizationId, storeId, staff_id)
                .compose(XApi.<StaffStatusAndRoleRsBean>getScheduler())
                .compose(XApi.<StaffStatusAndRoleRsBean>getApiTransformer())
                .compose(getV().<StaffStatusAndRoleRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StaffStatusAndRoleRsBean>() {
                    @Override
                    public void onNext(StaffStatusAndRoleRsBean resbean) {
                        // The full reply is logged as JSON before any check, so rejected replies
                        // appear in the log as well.
                        LogUtils.e("打印======="+new Gson().toJson(resbean));
                        // A null reply produces no callback at all.
                        if (EmptyUtils.isNotEmpty(resbean)){
                            // A non-zero status wins over the result text: status 2 with result
                            // "success" still ends in getFail.
                            if (resbean.getStatus()!=0){
                                getV().getFail(resbean.getResult(),resbean.getMsg());
                            }else {
                                // Calling equals on the literal turns a null result into a failure
                                // rather than an exception.
                                if ("success".equals(resbean.getResult())) {
                                    getV().getStaffStatusAndRole(resbean.getData());
                                } else {
                                    getV().getFail(resbean.getResult(),resbean.getMsg());
                                }
                            }
                        }
                        }

                        @Override
                        protected void onFail (NetError e){
                            // Here the error is logged before the activity is notified.
                            XLog.e(e.getMessage());
                            getV().getFail("", CommonUtil.netEarringToast);
                        }
                    });
        }

    /**
     * 员工档案
     * @param access_token
     * @param organizationId
     * @param storeId
     * @param staffId
     */
    public void staffArchive(String access_token, String organizationId, String storeId, String staffId){
        // The archive is read from the getBaseInfo endpoint, and its data object goes to
        // getSuccess.
        Api.getCommonService().getBaseInfo(access_token, organizationId, storeId, staffId)
                .compose(XApi.<StaffBaseInfoRsBean>getScheduler())
                .compose(XApi.<StaffBaseInfoRsBean>getApiTransformer())
                .compose(getV().<StaffBaseInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StaffBaseInfoRsBean>() {
                    @Override
                    public void onNext(StaffBaseInfoRsBean resbean) {
                        LogUtils.e("打印======="+new Gson().toJson(resbean));
                        if (EmptyUtils.isNotEmpty(resbean)){
                            if (resbean.getStatus()!=0){
                                getV().getFail(resbean.getResult(),resbean.getMsg());
                            }else {
                                if ("success".equals(resbean.getResult())) {
                                    getV().getSuccess(resbean.getData());
                                } else {
                                    getV().getFail(resbean.getResult(),resbean.getMsg());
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
     * 删除员工
     * @param access_token
     * @param organizationId
     * @param storeId
     * @param staffId
     */
    public void delStaff(String access_token, String organizationId, String storeId, String staffId){
        // Deletes the staff member identified by organization, store and staffId.
        Api.getCommonService().delStaff(access_token, organizationId, storeId, staffId)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean resbean) {
                        LogUtils.e("打印======="+new Gson().toJson(resbean));
                        if (EmptyUtils.isNotEmpty(resbean)){
                            if (resbean.getStatus()!=0){
                                getV().getFail(resbean.getResult(),resbean.getMsg());
                            }else {
                                if ("success".equals(resbean.getResult())) {
                                    // On success the activity receives the server's message rather
                                    // than any data.
                                    getV().delSuccess(resbean.getMsg());
                                } else {
                                    getV().getFail(resbean.getResult(),resbean.getMsg());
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
     * 更新员工
     * @param params
     */
    public void updateStaff(Map<String,Object> params){
        // Sends the edited fields as a String-to-Object map, so values need not be strings; the
        // map goes to the service unchanged.
        Api.getCommonService().updateStaff(params)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean resbean) {
                        LogUtils.e("打印======="+new Gson().toJson(resbean));
                        if (EmptyUtils.isNotEmpty(resbean)) {
                            if (resbean.getStatus() != 0) {
                                getV().getFail(resbean.getResult(), resbean.getMsg());
                            } else {
                                if ("success".equals(resbean.getResult())) {
                                    // Success reports only the server message through
                                    // updateSuccess.
                                    getV().updateSuccess(resbean.getMsg());
                                } else {
                                    getV().getFail(resbean.getResult(), resbean.getMsg());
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
     * 增员
     * @param params
     */
    public void increaseStaff(Map<String,Object> params){
        // Adds a staff member using the same map shape and reply handling as updateStaff.
        Api.getCommonService().increaseStaff(params)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean resbean) {
                        LogUtils.e("打印======="+new Gson().toJson(resbean));
                        if (EmptyUtils.isNotEmpty(resbean)) {
                            if (resbean.getStatus() != 0) {
                                getV().getFail(resbean.getResult(), resbean.getMsg());
                            } else {
                                if ("success".equals(resbean.getResult())) {
                                    // Shares updateSuccess with updateStaff, so the activity gets
                                    // the same callback for adding and for updating; only the
                                    // message text can differ.
                                    getV().updateSuccess(resbean.getMsg());
                                } else {
                                    getV().getFail(resbean.getResult(), resbean.getMsg());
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
