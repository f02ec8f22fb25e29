/*
 * Presenter for a class's history-of-students fragment: it loads a paged student list filtered by
 * keyword, and shows one student's detail by chaining two requests. getStudentDetails fetches the
 * profile and, on success, calls getStudentClassHourRecord. That method fetches the class-hour
 * records and only then hands the profile and the records to the view together. Each step uses the
 * XApi scheduler and API transformer and the view's lifecycle binding. Status 0 with result
 * "success" counts as success; any other non-empty reply, or a network error, goes to getFail.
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
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentDetailsRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassHourRecordRsBean;
import com.zalvelix.lbyk.Fragment.FragmentClassStudHistory;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PFragmentCLassStudHistory extends XPresent<FragmentClassStudHistory> {
    //获取历史学员列表
    public void getClassStudentPage(String cuid, String store_id, String token, String class_id, String keyword, String page, String pageSize) {
        // keyword, page and pageSize are passed to the server as given, with no defaults or checks
        // applied here.
        Api.getCommonService().getClassStudentPage(cuid, store_id, token, class_id, keyword, page, pageSize)
                .compose(XApi.<ClassStudentRsBean>getScheduler())
                .compose(XApi.<ClassStudentRsBean>getApiTransformer())
                .compose(getV().<ClassStudentRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ClassStudentRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(ClassStudentRsBean rsBean) {
                        LogUtils.e("打印历史学员=======" + new Gson().toJson(rsBean));
                        // An empty bean triggers no callback, so the view is not told the load
                        // ended.
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                if ("success".equals(rsBean.getResult())) {
                                    // The whole data payload is passed on, unlike the record call,
                                    // which unpacks an inner list.
                                    getV().getStudentSucess(rsBean.getData());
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

    //查看学员详情
    public void getStudentDetails(String cuid, String store_id, String token, String class_id, String student_id) {
        // The profile is not shown by itself, so the view hears nothing until the record request
        // also succeeds or one of the two requests fails.
        Api.getCommonService().getStudentDetails(cuid, store_id, token, class_id, student_id)
                .compose(XApi.<ClassStudentDetailsRsBean>getScheduler())
                .compose(XApi.<ClassStudentDetailsRsBean>getApiTransformer())
                .compose(getV().<ClassStudentDetailsRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ClassStudentDetailsRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(ClassStudentDetailsRsBean rsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(rsBean));

                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                // On success the record request asks for page "1" with size "100"
                                // only. It reuses this method's own cuid, store_id, token,
                                // class_id and student_id, which the anonymous subscriber
                                // captures, and passes this reply's data as the model.
                                if ("success".equals(rsBean.getResult())) {
                                    //获取学员上课记录
                                    getStudentClassHourRecord(cuid, store_id, token, class_id, student_id, "1", "100", rsBean.getData());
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

    //学员上课记录
    public void getStudentClassHourRecord(String cuid, String store_id, String token, String class_id, String student_id, String page, String pageSize, ClassStudentDetailsRsBean.DataBean model) {
        Api.getCommonService().getStudentClassHourRecord(cuid, store_id, token, class_id, student_id, page, pageSize)
                .compose(XApi.<StudentClassHourRecordRsBean>getScheduler())
                .compose(XApi.<StudentClassHourRecordRsBean>getApiTransformer())
                .compose(getV().<StudentClassHourRecordRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudentClassHourRecordRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // A failure at this step discards the profile fetched before it, and the
                        // view gets only getFail.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(StudentClassHourRecordRsBean rsBean) {
                        LogUtils.e("打印上课记录=======" + new Gson().toJson(rsBean));

                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                if ("success".equals(rsBean.getResult())) {
                                    // For a record reply with status 0 and result "success", the
                                    // view receives the earlier profile plus
                                    // rsBean.getData().getData(), the inner record list. Status 0
                                    // with another result, or any non-zero status, calls
                                    // getFail(result, msg).
                                    getV().getDetailsSucess(model, rsBean.getData().getData());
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
