/*
 * Sets up the app process by keeping a static reference to itself, initialising the utility
 * library and JPush, and registering the network provider XApi uses. The provider sets 30-second
 * connect and read timeouts and turns logging off. It adds no interceptors, cookie jar or HTTPS
 * settings, and its request handler returns requests and responses unchanged.
 */
package com.zalvelix.lbyk;

import android.app.Application;
import android.content.Context;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.net.RequestHandler;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.Utils;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyApplication extends Application {

    /**
     * Assigned in onCreate, so it stays null until the Application has been created.
     */
    public static MyApplication instances;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that code run by the initialisers below can reach the instance.
        instances = this;
        Utils.init(this);
        // Debug mode is switched on before JPush is initialised.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        /**
         *
         * 注册 网络层provider
         */

        XApi.registerProvider(new NetProvider() {

            @Override
            public Interceptor[] configInterceptors() {
                return null;
            }

            @Override
            public void configHttps(OkHttpClient.Builder builder) {

            }



            @Override
            public CookieJar configCookie() {
                return null;
            }

            @Override
            public long configConnectTimeoutMills() {
                // In milliseconds: 30 * 1000 = 30000, which is 30 seconds.
                return 30 * 1000;
            }

            @Override
            public long configReadTimeoutMills() {
                return 30 * 1000;
            }

            @Override
            public boolean handleError(NetError error) {
                return false;
            }

            @Override
            public boolean configLogEnable() {
                return false;
            }

            @Override
            public RequestHandler configHandler() {

                // Both hooks return their argument as given, so requests and responses pass
                // through unchanged.
                return new RequestHandler() {

                    @Override
                    public Response onAfterRequest(Response response, Interceptor.Chain chain) {
                        return response;
                    }

                    @Override
                    public Request onBeforeRequest(Request request, Interceptor.Chain chain) {
                        return request;
                    }
                };
            }
        });

    }

}
