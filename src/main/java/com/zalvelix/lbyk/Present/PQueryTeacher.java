/*
 * Searches an organizer's teachers and edits a teacher for QueryTeacherActivity. The edit happens
 * in two requests: a conflict check, then the change itself. queryTeacher searches by keyword and
 * page and hands the reply's data to getTeacherSuccess. modifyTeacherConflictCheck sends a
 * parameter map and, on success, returns that same map to the view through checkSuccess;
 * modifyTeacher sends a map and calls modifySuccess. Each reply counts as success only with status
 * 0 and result "success".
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
import com.zalvelix.lbyk.Activity.Manage.QueryTeacherActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryTeacherRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PQueryTeacher extends XPresent<QueryTeacherActivity> {

    /**
     * currentPage is passed as a string without being parsed, so a keyword or page value that the
     * server rejects comes back as a non-success reply.
     */
    public void queryTeacher(String organizerId, String keyword, String currentPage) {
        Api.getCommonService().queryTeacher(organizerId, keyword, currentPage)
                .compose(XApi.<QueryTeacherRsBean>getScheduler())
                .compose(XApi.<QueryTeacherRsBean>getApiTransformer())
                .compose(getV().<QueryTeacherRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryTeacherRsBean>() {
                    @Override
                    public void onNext(QueryTeacherRsBean queryTeacherRsBean) {

                        // The reply is logged as JSON before the empty check.
                        LogUtils.e("打印=======" + new Gson().toJson(queryTeacherRsBean));
                        if (EmptyUtils.isNotEmpty(queryTeacherRsBean)) {
                            if (queryTeacherRsBean.getStatus() == 0) {
                                if ("success".equals(queryTeacherRsBean.getResult())) {
                                    // Only the reply's data goes to the view; the result and msg
                                    // fields are used only on the failure paths.
                                    getV().getTeacherSuccess(queryTeacherRsBean.getData());
                                } else {
                                    getV().getFail(queryTeacherRsBean.getResult(), queryTeacherRsBean.getMsg());
                                }
                            } else {
                                // A non-zero status is reported with the server's own result and
                                // msg. For example, status 2 with result "error" becomes
                                // getFail("error", msg).
                                getV().getFail(queryTeacherRsBean.getResult(), queryTeacherRsBean.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // A failed search is logged. Like the other two calls here, the
                        // view gets getFail.
                        XLog.e(e.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * The map is final so the anonymous subscriber can return it unchanged in checkSuccess. The
     * reply is a plain BaseRsBean with no conflict details.
     */
    public void modifyTeacherConflictCheck(final Map<String, String> map) {
        Api.getCommonService().modifyTeacherConflictCheck(map)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean baseRsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(baseRsBean));
                        if (EmptyUtils.isNotEmpty(baseRsBean)) {
                            if (baseRsBean.getStatus() == 0) {
                                if ("success".equals(baseRsBean.getResult())) {
                                    // Only the request map is passed back. Unlike the course-time
                                    // check, no conflict count or data object is given to the
                                    // view.
                                    getV().checkSuccess(map);
                                } else {
                                    getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                                }
                            } else {
                                // A failed check still reports through the same getFail used by
                                // the search, so the view gets result and msg in the same shape.
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        // Network failures here end in the same empty result code and
                        // CommonUtil.netEarringToast message.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

    /**
     * Sends the teacher change. Its map is not captured, because modifySuccess takes no arguments.
     */
    public void modifyTeacher(Map<String, String> map) {
        Api.getCommonService().modifyTeacher(map)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean baseRsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(baseRsBean));
                        if (EmptyUtils.isNotEmpty(baseRsBean)) {
                            if (baseRsBean.getStatus() == 0) {
                                if ("success".equals(baseRsBean.getResult())) {
                                    // Success is reported only when status is 0 and result is
                                    // exactly "success"; a null result goes to getFail.
                                    getV().modifySuccess();
                                } else {
                                    getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                                }
                            } else {
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        // With no reply available, the error message is logged and the view gets
                        // the shared network message.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }

}
