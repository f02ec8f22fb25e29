/*
 * Requests one page of students for the FragmentOnReadingStud view, filtered by keyword and
 * status, and hands the page data to getStudentSucess. The call goes through XApi's scheduler and
 * API transformers and is tied to the view's lifecycle. A null reply is ignored, a nonzero status
 * or a result other than "success" is reported through getFail, and transport errors report an
 * empty code with the common network toast.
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
import com.zalvelix.lbyk.Beans.RsBean.StudentPageRsBean;
import com.zalvelix.lbyk.Fragment.FragmentOnReadingStud;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.Utils.CommonUtil;

/**
 * @reason 在读
 */
public class PFragmentOnReadingStud extends XPresent<FragmentOnReadingStud> {

    /**
     * All paging and filter values are Strings passed unchanged, so pageNum and pageSize are not
     * validated here.
     */
    public void getStudentPage(String token, String userId, String keyword, String status, String pageNum, String pageSize) {
        Api.getCommonService()
                .getStudentPage(token,userId,keyword,status,pageNum,pageSize)
                .compose(XApi.<StudentPageRsBean>getScheduler())
                .compose(XApi.<StudentPageRsBean>getApiTransformer())
                .compose(getV().<StudentPageRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudentPageRsBean>() {
                    @Override
                    public void onNext(StudentPageRsBean rsBean) {
                        LogUtils.e("打印=======" +new Gson().toJson(rsBean));
                        if (EmptyUtils.isNotEmpty(rsBean)){
                            if (rsBean.getStatus()!=0){
                                getV().getFail(rsBean.getResult(), rsBean.getMsg());
                            }else {
                                if ("success".equals(rsBean.getResult())) {
                                    // The whole data object is passed on, unlike methods that
                                    // unwrap a nested list before calling the view.
                                    getV().getStudentSucess(rsBean.getData());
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
