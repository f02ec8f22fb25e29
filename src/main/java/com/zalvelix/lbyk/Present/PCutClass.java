/*
 * Presenter for CutClassActivity that sends five class-division requests through
 * Api.getCommonService() and reports each outcome back to the activity. Every method builds the
 * same Rx chain: the XApi scheduler and API transformer, then the activity's lifecycle binding,
 * then an ApiSubscriber. In onNext the reply is logged as JSON. Only status 0 together with result
 * "success" reaches the method's own success callback; any other reply goes to getFail with the
 * reply's result and message. Transport errors arrive in onFail, which calls getFail with an empty
 * result and CommonUtil.netEarringToast. The methods keep no state between calls.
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
import com.zalvelix.lbyk.Activity.CutClassActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassDetailHeadRsBean;
import com.zalvelix.lbyk.Beans.RsBean.SelectClassRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentInfoInfoRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PCutClass extends XPresent<CutClassActivity> {

    /**
     * Searches the students of one class by keyword within the organization; on success the
     * reply's data object goes unchanged to getStudentSuccess. keyWord is passed through as given,
     * so an empty or null value is left to the service.
     */
    public void getStudent(String access_token, String organizationId, String classId, String keyWord) {
        // Nothing is sent until subscribe at the end of the chain; the method returns at once and
        // the outcome reaches the activity later through the subscriber.
        Api.getCommonService().getStudent(access_token, organizationId, classId, keyWord)
                .compose(XApi.<StudentInfoInfoRsBean>getScheduler())
                .compose(XApi.<StudentInfoInfoRsBean>getApiTransformer())
                .compose(getV().<StudentInfoInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudentInfoInfoRsBean>() {
                    @Override
                    public void onNext(StudentInfoInfoRsBean resbean) {
                        // A new Gson serializes the whole reply for the log on every response,
                        // before any check, so rejected replies are logged too.
                        LogUtils.e("打印======="+new Gson().toJson(resbean));
                        // A null reply skips every branch, so the activity gets neither a success
                        // nor a failure callback for this request.
                        if (EmptyUtils.isNotEmpty(resbean)){
                            // Status is checked before result: status 1 with result "success"
                            // still ends in getFail.
                            if (resbean.getStatus()!=0){
                                getV().getFail(resbean.getResult(),resbean.getMsg());
                            }else {
                                // Calling equals on the literal means a null result falls to the
                                // else branch instead of throwing.
                                if ("success".equals(resbean.getResult())) {
                                    getV().getStudentSuccess(resbean.getData());
                                } else {
                                    getV().getFail(resbean.getResult(),resbean.getMsg());
                                }
                            }
                        }
                        }

                        @Override
                        protected void onFail (NetError e){
                            // Unlike the reply-driven getFail calls above, which pass the reply's
                            // result, this one passes an empty result and the shared network
                            // message.
                            getV().getFail("", CommonUtil.netEarringToast);
                            // The error is logged only after the activity has been told.
                            XLog.e(e.getMessage());
                        }
                    });
        }
    /**
     * 选择班级
     * @param access_token 凭证
     * @param organizationId 机构id
     * @param classId 班级id
     */
    public void getSelectStore (String access_token, String organizationId, String classId){
        // Same decision tree as getStudent; a successful reply's data object is handed to
        // getStoreSuccess.
        Api.getCommonService().getSelectStore(access_token, organizationId, classId)
                .compose(XApi.<SelectClassRsBean>getScheduler())
                .compose(XApi.<SelectClassRsBean>getApiTransformer())
                .compose(getV().<SelectClassRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SelectClassRsBean>() {
                    @Override
                    public void onNext(SelectClassRsBean resbean) {
                        LogUtils.e("打印======="+new Gson().toJson(resbean));
                        if (EmptyUtils.isNotEmpty(resbean)){
                            if (resbean.getStatus()!=0){
                                getV().getFail(resbean.getResult(),resbean.getMsg());
                            }else {
                                if ("success".equals(resbean.getResult())) {
                                    getV().getStoreSuccess(resbean.getData());
                                } else {
                                    getV().getFail(resbean.getResult(),resbean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().getFail("", CommonUtil.netEarringToast);
                        XLog.e(e.getMessage());
                    }
                });
    }

    /**
     * 班级详情
     * @param access_token 凭证
     * @param organizationId 机构id
     * @param storeId 门店id
     * @param classId 班级id
     */
    public void classDetails (String access_token, String organizationId, String storeId, String classId){
        // Needs the store id as well as the class id; on success the detail data goes to
        // getDetailSuccess.
        Api.getCommonService().classDetails(access_token, organizationId, storeId, classId)
                .compose(XApi.<ClassDetailHeadRsBean>getScheduler())
                .compose(XApi.<ClassDetailHeadRsBean>getApiTransformer())
                .compose(getV().<ClassDetailHeadRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ClassDetailHeadRsBean>() {
                    @Override
                    public void onNext(ClassDetailHeadRsBean resbean) {
                        LogUtils.e("打印======="+new Gson().toJson(resbean));
                        if (EmptyUtils.isNotEmpty(resbean)){
                            if (resbean.getStatus()!=0){
                                getV().getFail(resbean.getResult(),resbean.getMsg());
                            }else {
                                if ("success".equals(resbean.getResult())) {
                                    getV().getDetailSuccess(resbean.getData());
                                } else {
                                    getV().getFail(resbean.getResult(),resbean.getMsg());
                                }
                            }
                    }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().getFail("", CommonUtil.netEarringToast);
                        XLog.e(e.getMessage());
                    }
                });
    }

    /**
     * 分班检测
     * @param params
     */
    public void divideClassConflictCheck(final Map<String, String> params){
        // Posts the proposed division as a string map. params is final because the anonymous
        // subscriber captures it and hands that same map back on success.
        Api.getCommonService().divideClassConflictCheck(params)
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
                                    // The reply's data is not read here; checkSuccess receives the
                                    // exact parameters that passed the check, so the activity can
                                    // act on them without rebuilding the map.
                                    getV().checkSuccess(params);
                                } else {
                                    getV().getFail(resbean.getResult(),resbean.getMsg());
                                }
                            }}
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().getFail("", CommonUtil.netEarringToast);
                        XLog.e(e.getMessage());
                    }
                });
    }

    /**
     * 分班
     * @param map
     */
    public void dividedClasses(Map<String,String> map){
        // Performs the division with the given map and reports only whether it worked.
        Api.getCommonService().dividedClasses(map)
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
                                    // Success carries no payload, so divideSuccess takes no
                                    // arguments and the reply's message is not passed on.
                                    getV().divideSuccess();
                                } else {
                                    getV().getFail(resbean.getResult(), resbean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().getFail("", CommonUtil.netEarringToast);
                        XLog.e(e.getMessage());
                    }
                });
    }

}
