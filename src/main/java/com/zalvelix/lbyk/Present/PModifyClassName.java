/*
 * Sends one class-settings update to the server and reports the outcome to ModifyClassNameActivity
 * through getSuccess or getFail. The request passes through XApi's scheduler and API transformers
 * and is bound to the activity's lifecycle before it is subscribed. Only a reply with status 0 and
 * result "success" counts as success.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.zalvelix.lbyk.Activity.Manage.ModifyClassNameActivity;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PModifyClassName extends XPresent<ModifyClassNameActivity> {

    /**
     * 班级设置
     */
    public void classSetting(String classId, String className, String teacherId, String grade, String remark) {
        // The five arguments go to the service unchanged, and none is checked here, so empty or
        // null values reach the server as given.
        Api.getCommonService().classSetting(classId, className, teacherId, grade, remark)
                .compose(XApi.getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    protected void onFail(NetError e) {
                        // A failure that produces no server reply has no result code, so the view
                        // gets an empty result and the shared CommonUtil.netEarringToast message.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }

                    @Override
                    public void onNext(BaseRsBean baseRsBean) {
                        // An empty reply triggers no callback at all, and the view is left as it
                        // was.
                        if (EmptyUtils.isNotEmpty(baseRsBean)) {
                                 LogUtils.e("打印一下" + new Gson().toJson(baseRsBean));
                            if (baseRsBean.getStatus() == 0) {
                                // Putting "success" on the left means a null result goes to
                                // getFail instead of throwing. For example, status 0 with result
                                // "fail" reports ("fail", msg).
                                if ("success".equals(baseRsBean.getResult())) {
                                    getV().getSuccess();
                                } else {
                                    getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                                }
                            } else {
                                getV().getFail(baseRsBean.getResult(), baseRsBean.getMsg());
                            }
                        }
                    }
                });
    }

}
