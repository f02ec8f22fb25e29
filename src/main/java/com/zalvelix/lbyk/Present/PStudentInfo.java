/*
 * Loads a student's archive, class list, home-page calendar and per-day schedule, and in-class
 * details together with class-hour records. It also removes a student from classes, reporting
 * results to StudentInfoActivity. Each public method wraps one service call in the shared
 * scheduler, API and lifecycle transformers and handles the reply in an ApiSubscriber: empty
 * replies are dropped, a non-zero status goes to getFail, and status 0 with "success" goes to a
 * success callback. getStudentDetails is the one chained path: its success triggers
 * getStudentClassHourRecord, which delivers both payloads together. Transport errors always end in
 * getFail with an empty result and the shared network-error text.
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
import com.zalvelix.lbyk.Activity.Manage.StudentInfoActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentDetailsRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentCalendarByDayRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentCalendarRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassHourRecordRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentInfoRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

/**
 * No state is kept between calls. Data a later request needs, such as the details payload and
 * classId, travels through method arguments and closures instead.
 */
public class PStudentInfo extends XPresent<StudentInfoActivity> {

    /**
     * 获取学生详情
     */
    public void getStudentArchive(String cuid, String storeId, String token, String stuId) {
        // Any non-empty reply produces exactly one view callback. Success data goes to
        // getStudentInfoSuccess, and every other status or result goes to getFail.
        Api.getCommonService().getStudentArchive(cuid, storeId, token, stuId)
                .compose(XApi.<StudentInfoRsBean>getScheduler())
                .compose(XApi.<StudentInfoRsBean>getApiTransformer())
                .compose(getV().<StudentInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudentInfoRsBean>() {
                    @Override
                    public void onNext(StudentInfoRsBean studentInfoRsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(studentInfoRsBean));
                        if (EmptyUtils.isNotEmpty(studentInfoRsBean)) {
                            if (studentInfoRsBean.getStatus() != 0) {
                                getV().getFail(studentInfoRsBean.getResult(), studentInfoRsBean.getMsg());
                            } else {
                                if ("success".equals(studentInfoRsBean.getResult())) {
                                    getV().getStudentInfoSuccess(studentInfoRsBean.getData());
                                } else {
                                    getV().getFail(studentInfoRsBean.getResult(), studentInfoRsBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getFail("", CommonUtil.netEarringToast);
                        XLog.e(error.getMessage());
                    }
                });
    }

    /**
     * 获取班级信息
     *
     * @param clientUserId
     * @param HQId
     * @param token
     * @param stuId
     */
    public void getStudentClassInfo(String clientUserId, String HQId, String token, String stuId) {
        // Reply handling matches getStudentArchive, with the data sent to getClassInfoSuccess. The
        // four arguments pass straight to the service.
        Api.getCommonService().getStudentClassInfo(clientUserId, HQId, token, stuId)
                .compose(XApi.<StudentClassRsBean>getScheduler())
                .compose(XApi.<StudentClassRsBean>getApiTransformer())
                .compose(getV().<StudentClassRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudentClassRsBean>() {
                    @Override
                    public void onNext(StudentClassRsBean studentClassRsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(studentClassRsBean));
                        if (EmptyUtils.isNotEmpty(studentClassRsBean)) {
                            if (studentClassRsBean.getStatus() != 0) {
                                getV().getFail(studentClassRsBean.getResult(), studentClassRsBean.getMsg());
                            } else {
                                if ("success".equals(studentClassRsBean.getResult())) {
                                    getV().getClassInfoSuccess(studentClassRsBean.getData());
                                } else {
                                    getV().getFail(studentClassRsBean.getResult(), studentClassRsBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getFail("", CommonUtil.netEarringToast);
                        XLog.e(error.getMessage());
                    }
                });
    }


    /**
     * 首页花名册
     *
     * @param clientUserId
     * @param HQId
     * @param token
     * @param stuId
     * @param date
     */
    public void studentCalendarScheduleInfo(String clientUserId, String HQId, String token, String stuId, String date) {
        // Home-page calendar fetch. A non-zero status and a transport failure reach getFail. A status
        // of 0 without "success" leaves the view uninformed.
        Api.getCommonService().studentCalendarScheduleInfo(clientUserId, HQId, token, stuId, date)
                .compose(XApi.<StudentCalendarRsBean>getScheduler())
                .compose(XApi.<StudentCalendarRsBean>getApiTransformer())
                .compose(getV().<StudentCalendarRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudentCalendarRsBean>() {
                    @Override
                    public void onNext(StudentCalendarRsBean studentCalendarRsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(studentCalendarRsBean));
                        if (EmptyUtils.isNotEmpty(studentCalendarRsBean)) {
                            if (studentCalendarRsBean.getStatus() != 0) {
                                getV().getFail(studentCalendarRsBean.getResult(), studentCalendarRsBean.getMsg());
                            } else {
                                // Only the exact string "success" counts. "Success" or a null
                                // result falls through with no callback, because equals is
                                // case-sensitive and is false for null.
                                if ("success".equals(studentCalendarRsBean.getResult())) {
                                    getV().getCalendarSuccess(studentCalendarRsBean.getData());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getFail("", CommonUtil.netEarringToast);
                        XLog.e(error.getMessage());
                    }
                });
    }


    /**
     * 首页花名册  根据选定的某一天进行查询
     *
     * @param clientUserId
     * @param hqId
     * @param token
     * @param classId
     */
    public void studentCalendarScheduleInfoByDay(String clientUserId, String hqId, String token, String classId, String selectedDate, int index) {
        // No student id is sent; only classId and selectedDate go to the server. index stays local
        // and is handed back to the view with the data.
        Api.getCommonService().studentCalendarScheduleInfoByDay(clientUserId, hqId, token, classId, selectedDate)
                .compose(XApi.<StudentCalendarByDayRsBean>getScheduler())
                .compose(XApi.<StudentCalendarByDayRsBean>getApiTransformer())
                .compose(getV().<StudentCalendarByDayRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudentCalendarByDayRsBean>() {
                    @Override
                    public void onNext(StudentCalendarByDayRsBean studentCalendarByDayRsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(studentCalendarByDayRsBean));
                        if (EmptyUtils.isNotEmpty(studentCalendarByDayRsBean)) {
                            if (studentCalendarByDayRsBean.getStatus() != 0) {
                                getV().getFail(studentCalendarByDayRsBean.getResult(), studentCalendarByDayRsBean.getMsg());
                            } else {
                                if ("success".equals(studentCalendarByDayRsBean.getResult())) {
                                    // selectedDate and index come from the closure. If another day
                                    // is picked before this reply arrives, the callback still
                                    // names the day that was requested.
                                    getV().getCalendarByDaySuccess(studentCalendarByDayRsBean.getData(), selectedDate, index);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getFail("", CommonUtil.netEarringToast);
                        XLog.e(error.getMessage());
                    }
                });
    }


    /**
     * 获取学生在班详情，成功后再查询上课记录
     *
     * @param cuid
     * @param storeId
     * @param token
     * @param classId
     */
    public void getStudentDetails(String cuid, String storeId, String token, String classId, String studentId) {
        // First stage of a two-request chain. On success the view is not told anything yet; it
        // hears only once the class-hour records have also loaded.
        Api.getCommonService().getStudentDetails(cuid, storeId, token, classId, studentId)
                .compose(XApi.<ClassStudentDetailsRsBean>getScheduler())
                .compose(XApi.<ClassStudentDetailsRsBean>getApiTransformer())
                .compose(getV().<ClassStudentDetailsRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ClassStudentDetailsRsBean>() {
                    @Override
                    public void onNext(ClassStudentDetailsRsBean classStudentDetailsRsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(classStudentDetailsRsBean));
                        if (EmptyUtils.isNotEmpty(classStudentDetailsRsBean)) {
                            if (classStudentDetailsRsBean.getStatus() != 0) {
                                // A failure in this first stage stops the chain, so the record
                                // request is never made.
                                getV().getFail(classStudentDetailsRsBean.getResult(), classStudentDetailsRsBean.getMsg());
                            } else {
                                if ("success".equals(classStudentDetailsRsBean.getResult())) {
                                    // The fixed arguments "1" and "100" fill page and ResultCount,
                                    // so this path always asks for page 1 with a count of 100. The
                                    // details payload rides along into the second request.
                                    getStudentClassHourRecord(cuid, storeId, token, classId, studentId, "1", "100", classStudentDetailsRsBean.getData());
                                } else {
                                    getV().getFail(classStudentDetailsRsBean.getResult(), classStudentDetailsRsBean.getMsg());
                                }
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
     * 获取详情
     *
     * @param cuid
     * @param storeId
     * @param token
     * @param classId
     * @param studentId
     */
    public void getStudentClassHourRecord(String cuid, String storeId, String token, String classId, String studentId,
                                          String page, String ResultCount, ClassStudentDetailsRsBean.DataBean data) {
        // data is not sent to the server. It is carried over from getStudentDetails and handed
        // back untouched, so a direct call with null data passes null on to getDetailsSucess.
        Api.getCommonService().getStudentClassHourRecord(cuid, storeId, token, classId, studentId, page, ResultCount)
                .compose(XApi.<StudentClassHourRecordRsBean>getScheduler())
                .compose(XApi.<StudentClassHourRecordRsBean>getApiTransformer())
                .compose(getV().<StudentClassHourRecordRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudentClassHourRecordRsBean>() {
                    @Override
                    public void onNext(StudentClassHourRecordRsBean studentClassHourRecordRsBean) {
                        LogUtils.e("打印上课记录=======" + new Gson().toJson(studentClassHourRecordRsBean));
                        if (EmptyUtils.isNotEmpty(studentClassHourRecordRsBean)) {
                            if (studentClassHourRecordRsBean.getStatus() != 0) {
                                getV().getFail(studentClassHourRecordRsBean.getResult(), studentClassHourRecordRsBean.getMsg());
                            } else {
                                if ("success".equals(studentClassHourRecordRsBean.getResult())) {
                                    // Three values reach the view at once: the details from the
                                    // first request, the nested record data from this reply, and
                                    // the classId used for both requests.
                                    getV().getDetailsSucess(data, studentClassHourRecordRsBean.getData().getData(), classId);
                                } else {
                                    getV().getFail(studentClassHourRecordRsBean.getResult(), studentClassHourRecordRsBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // A failure here still goes to getFail even though the first request
                        // succeeded, so the view never receives the details alone.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * 移除班级
     * @param objectPostBody
     */
    public void quitClasses(Map<String, String> objectPostBody){
        // The body map is sent exactly as given. No keys are added or checked here.
        Api.getCommonService().quitClasses(objectPostBody)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean studentClassHourRecordRsBean) {
                        LogUtils.e("打印上课记录=======" + new Gson().toJson(studentClassHourRecordRsBean));
                        if (EmptyUtils.isNotEmpty(studentClassHourRecordRsBean)) {
                            if (studentClassHourRecordRsBean.getStatus() != 0) {
                                getV().getFail(studentClassHourRecordRsBean.getResult(), studentClassHourRecordRsBean.getMsg());
                            } else {
                                // Success produces no view callback; only a non-"success" result
                                // or a non-zero status is reported, so nothing here signals that
                                // the removal completed.
                                if (!"success".equals(studentClassHourRecordRsBean.getResult())) {
                                    getV().getFail(studentClassHourRecordRsBean.getResult(), studentClassHourRecordRsBean.getMsg());
                                }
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
