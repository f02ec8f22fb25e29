/*
 * Presenter for the quick course publishing screen: it loads the subject list and an existing
 * course's details, and submits either an edited course or a new one. Each method runs the same
 * pipeline of XApi scheduler, API transformer and view lifecycle binding, then sends the reply to
 * one view callback on success or to getFail otherwise. Success means status 0 and result
 * "success". The two submit methods take maps of okhttp RequestBody values that the caller builds.
 * No state is kept between calls, and the view chooses whether to call editCourse or releaseNew.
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
import com.zalvelix.lbyk.Activity.Mine.FastReleaseCourse;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.CourseDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ListByStoreIdRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class PFastReleaseCourrse extends XPresent<FastReleaseCourse> {

    //获取学科列表
    public void listByStorId(String cuid, String store_id, String token) {
        // Subjects are looked up for the given store, and the whole data payload goes to the view
        // rather than an inner list.
        Api.getCommonService().listByStorId(cuid, store_id, token)
                .compose(XApi.<ListByStoreIdRsBean>getScheduler())
                .compose(XApi.<ListByStoreIdRsBean>getApiTransformer())
                .compose(getV().<ListByStoreIdRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ListByStoreIdRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // A network failure passes an empty result code with the shared network
                        // toast text, so the view handles it through the same getFail path as
                        // server errors.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(ListByStoreIdRsBean rsBean) {
                        // In this method the reply is logged only after the emptiness check, while
                        // the other methods here log it first, so an empty bean logs nothing.
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            LogUtils.e("打印==============" + new Gson().toJson(rsBean));
                            if (rsBean.getStatus() == 0) {
                                // For example, status 0 with result "success" calls
                                // getSubjectListByStoreId(data), status 0 with any other result
                                // calls getFail(result, msg), and a non-zero status calls getFail
                                // whatever the result.
                                if ("success".equals(rsBean.getResult())) {
                                    getV().getSubjectListByStoreId(rsBean.getData());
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

    //课程详情
    public void getCourseDetail(String cuid, String store_id, String token,String course_id) {
        // course_id picks the course to fetch; the service method is getCourseInfo, and a success
        // goes to getCourseDetailSuccess.
        Api.getCommonService().getCourseInfo(cuid,store_id,token,course_id)
                .compose(XApi.<CourseDetailRsBean>getScheduler())
                .compose(XApi.<CourseDetailRsBean>getApiTransformer())
                .compose(getV().<CourseDetailRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CourseDetailRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(CourseDetailRsBean rsBean) {
                        LogUtils.e("打印内容------"+new Gson().toJson(rsBean));

                        // An empty bean triggers no view callback, so the view is not told the
                        // request ended.
                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                if ("success".equals(rsBean.getResult())) {
                                    // The full detail payload is passed on as is, with nothing
                                    // unpacked here.
                                    getV().getCourseDetailSuccess(rsBean.getData());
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


    //编辑课程信息
    public void editCourse(Map<String,RequestBody> requestBodyMap) {
        // Unlike the loading calls, this method adds no cuid, store_id or token of its own, so any
        // such fields must travel inside the RequestBody map.
        Api.getCommonService().editCourse(requestBodyMap)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(BaseRsBean rsBean) {
                        LogUtils.e("打印内容------"+new Gson().toJson(rsBean));

                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                if ("success".equals(rsBean.getResult())) {
                                    // An edit success goes to editSuccess and a new course goes to
                                    // submitSuccess, both with the server's msg, so the view can
                                    // tell which action finished.
                                    getV().editSuccess(rsBean.getMsg());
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


    //新的课程提交
    public void releaseNew(Map<String,RequestBody> params) {
        // Same flow as editCourse against the releaseNew endpoint, with the caller's map sent
        // unchanged.
        Api.getCommonService().releaseNew(params)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(BaseRsBean rsBean) {
                        LogUtils.e("打印内容------"+new Gson().toJson(rsBean));

                        if (EmptyUtils.isNotEmpty(rsBean)) {
                            if (rsBean.getStatus() == 0) {
                                if ("success".equals(rsBean.getResult())) {
                                    // Only a reply that is non-empty, has status 0 and has result
                                    // "success" reaches submitSuccess.
                                    getV().submitSuccess(rsBean.getMsg());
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
