/*
 * Fetches the class's students who are currently reading, loads one student's detail header
 * together with their class-hour records, and sends class-quit requests, passing results to the
 * FragmentClassStudOnReading view from getV(). Every method builds its request from the caller's
 * arguments, runs the same XApi transformer chain and view lifecycle binding, and routes server or
 * network failures to getFail. The detail flow has a fixed order: getStudentDetails calls
 * getStudentClassHourRecord on success, and the view gets the header and the records together in
 * one call. The presenter keeps no fields between calls.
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
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentDetailsRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassHourRecordRsBean;
import com.zalvelix.lbyk.Fragment.FragmentClassStudOnReading;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PFragmentClassStudOnReading extends XPresent<FragmentClassStudOnReading> {

    /**
     * 根据班级获取在读学员详情
     * @param clientId 用户公钥
     * @param clientSecret 用户私钥
     * @param classId 班级id
     * @param pageIndex 页码（从1开始）
     * @param pageSize 每页大小
     * @param sysearch 模糊搜索关键字
     */
    public void getClassStudentPage(String clientId,String clientSecret,String userToken,
                  String classId,String pageIndex,String pageSize,String sysearch){
        // The chain applies XApi's scheduler transformer, then XApi's API transformer, then the
        // view's lifecycle binding, so replies stop reaching the view once that lifecycle ends;
        // every request in this class uses the same chain.
        Api.getCommonService().getClassStudentPage(clientId,clientSecret,userToken,classId,pageIndex,pageSize,sysearch)
                .compose(XApi.<ClassStudentRsBean>getScheduler())
                .compose(XApi.<ClassStudentRsBean>getApiTransformer())
                .compose(getV().<ClassStudentRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ClassStudentRsBean>() {
                    @Override
                    public void onNext(ClassStudentRsBean response) {
                        LogUtils.e("打印======="+new Gson().toJson(response));
                        // A null or empty response fails this check, and then neither the success
                        // callback nor getFail runs, so the view hears nothing from this request.
                        if(EmptyUtils.isNotEmpty(response)){
                            // Success needs both status 0 and a result of exactly "success". For
                            // example, status 0 with result "fail" goes to getFail, and so does
                            // status 1 with result "success"; both pass on the server's result and
                            // msg.
                            if(response.getStatus()==0){
                                if("success".equals(response.getResult())){
                                    getV().getStudentSucess(response.getData());
                                }else{
                                    getV().getFail(response.getResult(),response.getMsg());
                                }
                            }else{
                                getV().getFail(response.getResult(),response.getMsg());
                            }
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // Errors raised by the request or the transformers arrive here instead of
                        // onNext. They are reported with an empty result code and the shared
                        // CommonUtil.netEarringToast text, which sets them apart from
                        // server-reported failures that carry the server's own result.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * 获取在读学员详情头部
     * @param clientId 用户公钥
     * @param clientSecret 用户私钥
     * @param classId 班级id
     * @param studentId 学员id
     */
    public void getStudentDetails(String clientId,String clientSecret,String userToken,
                  String classId,String studentId){
        Api.getCommonService().getStudentDetails(clientId,clientSecret,userToken,classId,studentId)
                .compose(XApi.<ClassStudentDetailsRsBean>getScheduler())
                .compose(XApi.<ClassStudentDetailsRsBean>getApiTransformer())
                .compose(getV().<ClassStudentDetailsRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ClassStudentDetailsRsBean>() {
                    @Override
                    public void onNext(ClassStudentDetailsRsBean response) {
                        LogUtils.e("打印======="+new Gson().toJson(response));
                        if(EmptyUtils.isNotEmpty(response)){
                            if(response.getStatus()==0){
                                if("success".equals(response.getResult())){
                                    // On success the header data is not shown yet. It goes to
                                    // getStudentClassHourRecord with the same ids, page "1" and
                                    // size "100", so only the first 100 records are fetched. If
                                    // that second request fails, the header is dropped and the
                                    // view receives only getFail.
                                    getStudentClassHourRecord(clientId,clientSecret,userToken,classId,studentId,"1","100",response.getData());
                                }else{
                                    getV().getFail(response.getResult(),response.getMsg());
                                }
                            }else{
                                getV().getFail(response.getResult(),response.getMsg());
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
     * 获取在读学员详情的上课流水记录，及头部信息
     * @param clientId 用户公钥
     * @param clientSecret 用户私钥
     * @param classId 班级id
     * @param studentId 学员id
     * @param pageIndex 页码（从1开始）
     * @param pageSize 每页大小
     */
    public void getStudentClassHourRecord(String clientId,String clientSecret,String userToken,
                  String classId,String studentId,final String pageIndex,String pageSize,final ClassStudentDetailsRsBean.DataBean dataBean){
        // dataBean is not sent to the server. It is only carried through to the success callback,
        // so the header and the records reach the view together.
        Api.getCommonService().getStudentClassHourRecord(clientId,clientSecret,userToken,classId,studentId,pageIndex,pageSize)
                .compose(XApi.<StudentClassHourRecordRsBean>getScheduler())
                .compose(XApi.<StudentClassHourRecordRsBean>getApiTransformer())
                .compose(getV().<StudentClassHourRecordRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudentClassHourRecordRsBean>() {
                    @Override
                    public void onNext(StudentClassHourRecordRsBean response) {
                        LogUtils.e("打印上课记录======="+new Gson().toJson(response));
                        if(EmptyUtils.isNotEmpty(response)){
                            if(response.getStatus()==0){
                                if("success".equals(response.getResult())){
                                    // The records come from the nested getData() of the response's
                                    // data object, not from the outer data itself.
                                    getV().getDetailsSucess(dataBean,response.getData().getData());
                                }else{
                                    getV().getFail(response.getResult(),response.getMsg());
                                }
                            }else{
                                getV().getFail(response.getResult(),response.getMsg());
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
     * 退班接口
     */
    public void quitClasses(Map<String, String> map){
        // The map is passed to the service unchanged. Unlike the other methods here, this one adds
        // no client id, secret or token, so the caller must put them in the map if the endpoint
        // needs them.
        Api.getCommonService().quitClasses(map)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean response) {
                        LogUtils.e("打印上课记录======="+new Gson().toJson(response));
                        if(EmptyUtils.isNotEmpty(response)){
                            if(response.getStatus()==0){
                                if("success".equals(response.getResult())){
                                    // On success quitClassSuccess receives the server's msg, not a
                                    // fixed string.
                                    getV().quitClassSuccess(response.getMsg());
                                }else{
                                    getV().getFail(response.getResult(),response.getMsg());
                                }
                            }else{
                                getV().getFail(response.getResult(),response.getMsg());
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
