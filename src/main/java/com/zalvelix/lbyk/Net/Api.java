/*
 * Holds the network and H5 base addresses and hands out one shared CommonService, created from
 * XApi's Retrofit for the network base.
 */
package com.zalvelix.lbyk.Net;

import cn.droidlover.xdroidmvp.net.XApi;

public class Api {
    private static volatile CommonService commonService;
    /*网络接口*/
    public final static String BaseApi = "https://www.service.example/webapi/";
    /*H5接口*/
    public final static String WebBaseApi = "https://www.service.example/h5/";


    public static CommonService getCommonService() {
        // Double-checked locking on a volatile field gives a single creation even under concurrent
        // first calls.
        if (commonService == null)
            synchronized (Api.class) {
                if (commonService == null)
                    commonService = XApi.getInstance().getRetrofit(BaseApi, true).create(CommonService.class);
            }
        return commonService;
    }

}
