/*
 * Asks the server whether a class has been opened and passes the answer to StudentManageActivity.
 * The single request runs through the shared scheduler, API and lifecycle transformers. A
 * non-empty reply with status 0 and result "success" delivers its data to isOpening, and every
 * other non-empty reply or transport error reaches getFail.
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
import com.zalvelix.lbyk.Activity.Manage.StudentManageActivity;
import com.zalvelix.lbyk.Beans.RsBean.CheckOpeningRsBean;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class PStudentManage extends XPresent<StudentManageActivity> {

    /**
     * 判断是否开班
     *
     * @param cuid    当前用户id
     * @param storeId 门店id
     * @param token   口令
     * @param classId 班级id
     */
    public void checkOpening(String cuid, String storeId, String token, String classId) {
        Api.getCommonService().checkOpening(cuid, storeId, token, classId)
                .compose(XApi.<CheckOpeningRsBean>getScheduler())
                .compose(XApi.<CheckOpeningRsBean>getApiTransformer())
                .compose(getV().<CheckOpeningRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CheckOpeningRsBean>() {
                    @Override
                    public void onNext(CheckOpeningRsBean checkOpeningRsBean) {
                        LogUtils.e("打印=======" + new Gson().toJson(checkOpeningRsBean));
                        // A null reply is dropped here with no callback, so the view gets neither
                        // an answer nor an error.
                        if (EmptyUtils.isNotEmpty(checkOpeningRsBean)) {
                            if (checkOpeningRsBean.getStatus() != 0) {
                                getV().getFail(checkOpeningRsBean.getResult(), checkOpeningRsBean.getMsg());
                            } else {
                                if ("success".equals(checkOpeningRsBean.getResult())) {
                                    // The payload is handed over as it is; interpreting what
                                    // counts as opened is left to isOpening.
                                    getV().isOpening(checkOpeningRsBean.getData());
                                } else {
                                    getV().getFail(checkOpeningRsBean.getResult(), checkOpeningRsBean.getMsg());
                                }
                            }
                        }
                    }


                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                        // Network errors carry an empty result string, which separates them from
                        // server failures that echo the server's result.
                        getV().getFail("", CommonUtil.netEarringToast);
                    }
                });
    }


}
