/*
 * Presenter for CreatClassActivity that loads the teaching-content options for a center and
 * submits a new class from a string map. The content query hands its data to getSubSuccess, while
 * the create request only signals addSuccess with no payload. Both compose the scheduler, the API
 * transformer and the lifecycle binding, and both route responses the same way. A non-empty
 * response with status 0 and result "success" succeeds, other statuses or results go to getFail
 * with the server's text, and transport errors go to getFail with an empty result and the network
 * toast.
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
import com.zalvelix.lbyk.Activity.Manage.CreatClassActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryTeachContentRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

public class PCreatClass extends XPresent<CreatClassActivity> {


    /**
     * 获取教学内容接口
     */
    public void queryTeachContent(String mobile, String acsToken, String centerId) {
        Api.getCommonService().queryTeachContent(mobile, acsToken, centerId)
                .compose(XApi.<QueryTeachContentRsBean>getScheduler())
                .compose(XApi.<QueryTeachContentRsBean>getApiTransformer())
                .compose(getV().<QueryTeachContentRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryTeachContentRsBean>() {
                    @Override
                    public void onNext(QueryTeachContentRsBean rs) {
                        LogUtils.e("打印======="+new Gson().toJson(rs));

                        // An empty reply to the content query leaves the view with no callback.
                        if (EmptyUtils.isNotEmpty(rs)) {
                            if (rs.getStatus() != 0)
                                getV().getFail(rs.getResult(),rs.getMsg()); //失败
                            else {
                                if ("success".equals(rs.getResult())) {
                                    getV().getSubSuccess(rs.getData());
                                } else {
                                    getV().getFail(rs.getResult(),rs.getMsg());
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
     * 创建班级接口
     */
    public void addClass(Map<String, String> map) {
        // The map is typed String to String, unlike the Object-valued map in the record query, so
        // every field must already be text before it is sent.
        Api.getCommonService().addClass(map)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean rs) {
                        LogUtils.e("打印======="+new Gson().toJson(rs));

                        // An empty reply gives the view no callback, so it hears of neither
                        // success nor failure.
                        if (EmptyUtils.isNotEmpty(rs)) {
                            if (rs.getStatus() != 0)
                                getV().getFail(rs.getResult(),rs.getMsg()); //失败
                            else {
                                if ("success".equals(rs.getResult())) {
                                    // On success only status and result decide the outcome; the
                                    // server message is not passed on.
                                    getV().addSuccess();
                                } else {
                                    getV().getFail(rs.getResult(),rs.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage());
                        // The empty result marks a network failure, which lets the view tell it
                        // apart from a server refusal.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }


}
