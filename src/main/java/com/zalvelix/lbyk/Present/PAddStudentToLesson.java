/*
 * Presenter for AddStudentToLessonActivity that sends two schedule requests through the common
 * service: a conflict check and the add itself. Both run the same pipeline of scheduler, API
 * transformer and binding to the view's lifecycle. Each reply is then sorted into a success
 * callback or getFail on the view. The check hands its original parameter map back to the view
 * along with the conflict count, so the view holds exactly what was checked. Nothing in this class
 * makes the add wait for a check.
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
import com.zalvelix.lbyk.Activity.Manage.AddStudentToLessonActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PAddStudentToLesson extends XPresent<AddStudentToLessonActivity> {
    //添加学生到课堂
    public void addStudentToScheduleConflictCheck(final Map<String,String> params){
        // params is final so that the anonymous subscriber can capture it and pass the same map to
        // checkSuccess.
        Api.getCommonService().addStudentToScheduleConflictCheck(params)
                .compose(XApi.<ConflictRsBean>getScheduler())
                .compose(XApi.<ConflictRsBean>getApiTransformer())
                .compose(this.<ConflictRsBean>getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ConflictRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // A network or transformer error reaches the view as getFail with an empty
                        // result and CommonUtil.netEarringToast as the message.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(ConflictRsBean bean) {
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        // An empty bean ends here, and the view gets no callback of any kind.
                        if(EmptyUtils.isNotEmpty(bean)){
                            // Status is tested before result, so status 1 with result "success"
                            // still goes to getFail. Only status 0 together with a result of
                            // exactly "success" reaches checkSuccess.
                            if(bean.getStatus()!=0){
                                getV().getFail(bean.getResult(),bean.getMsg());
                            }else {
                                if("success".equals(bean.getResult())){
                                    // The conflict count is read out of the data object and passed
                                    // next to it, so the view can branch on the count without
                                    // unpacking the data.
                                    getV().checkSuccess(params,bean.getData().getConflictNum()
                                            ,bean.getData());
                                }else {
                                    getV().getFail(bean.getResult(),bean.getMsg());
                                }
                            }
                        }
                    }
                });
    }

    public void addStudentToSchedule(Map<String,String> map){
        Api.getCommonService().addStudentToSchedule(map)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(this.<BaseRsBean>getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(BaseRsBean bean) {
                        LogUtils.e("打印=======" + new Gson().toJson(bean));
                        if(EmptyUtils.isNotEmpty(bean)){
                            if(bean.getStatus()!=0){
                                getV().getFail(bean.getResult(),bean.getMsg());
                            }else {
                                if("success".equals(bean.getResult())){
                                    // addSuceesee carries nothing from the reply; the view only
                                    // learns that the add went through.
                                    getV().addSuceesee();
                                }else {
                                    getV().getFail(bean.getResult(),bean.getMsg());
                                }
                            }
                        }
                    }
                });
    }
}
