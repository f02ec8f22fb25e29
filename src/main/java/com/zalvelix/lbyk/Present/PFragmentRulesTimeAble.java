/*
 * Submits course rules and checks them for conflicts for the FragmentRulesTimeAble view, with both
 * calls taking a ready-built parameter map. ruleConflictCheck returns the map it sent together
 * with the conflict count and details, so the view gets back the exact parameters that were
 * checked along with the outcome. Nothing here forces the check to run before ruleCourse. Both
 * follow the same reply rule: null replies are ignored, a nonzero status or a result other than
 * "success" goes to getFail, and transport errors go to getFail with an empty code and the common
 * network toast.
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
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.Fragment.FragmentRulesTimeAble;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

/**
 * @reason 可上课时间
 */
public class PFragmentRulesTimeAble extends XPresent<FragmentRulesTimeAble> {


    /**
     * The map is handed to the service unchanged; this presenter adds no token or id of its own.
     */
    public void ruleCourse(Map<String, Object> params) {
        Api.getCommonService()
                .ruleCourse(params)
                .compose(XApi.<BaseRsBean>getScheduler())
                .compose(XApi.<BaseRsBean>getApiTransformer())
                .compose(getV().<BaseRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseRsBean>() {
                    @Override
                    public void onNext(BaseRsBean rsBean) {
                        LogUtils.e("打印=======" +new Gson().toJson(rsBean));
                        if (EmptyUtils.isNotEmpty(rsBean)){
                            if (rsBean.getStatus()!=0){
                                getV().getFail(rsBean.getResult(), rsBean.getMsg());
                            }else {
                                if ("success".equals(rsBean.getResult())) {
                                    // Success carries no data: rulesSuccess is called without
                                    // arguments and the reply message is dropped.
                                    getV().rulesSuccess();
                                } else {
                                    getV().getFail(rsBean.getResult(), rsBean.getMsg());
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
     * params is captured by the subscriber and passed back on success, so later changes the caller
     * makes to the same map show up in what the view receives.
     */
    public void ruleConflictCheck(Map<String, Object> params) {
        Api.getCommonService()
                .ruleConflictCheck(params)
                .compose(XApi.<ConflictRsBean>getScheduler())
                .compose(XApi.<ConflictRsBean>getApiTransformer())
                .compose(getV().<ConflictRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ConflictRsBean>() {
                    @Override
                    public void onNext(ConflictRsBean rsBean) {
                        if (EmptyUtils.isNotEmpty(rsBean)){
                            if (rsBean.getStatus()!=0){
                                getV().getFail(rsBean.getResult(), rsBean.getMsg());
                            }else {
                                if ("success".equals(rsBean.getResult())) {
                                    // The conflict count is read out of the data and the data is
                                    // also passed whole, so the view gets both the number and the
                                    // details.
                                    getV().checkSuccess(params,rsBean.getData().getConflictNum(),rsBean.getData());
                                } else {
                                    getV().getFail(rsBean.getResult(), rsBean.getMsg());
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
