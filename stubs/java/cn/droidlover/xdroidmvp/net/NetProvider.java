/* Stand-in for the unserved library XDroidMvp (package cn.droidlover.xdroidmvp.net): the settings XApi builds its
   OkHttp client from, and the app-wide hook for failed requests (handleError returns true when it dealt with one). */
package cn.droidlover.xdroidmvp.net;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public interface NetProvider {

    Interceptor[] configInterceptors();

    void configHttps(OkHttpClient.Builder builder);

    CookieJar configCookie();

    RequestHandler configHandler();

    long configConnectTimeoutMills();

    long configReadTimeoutMills();

    boolean configLogEnable();

    boolean handleError(NetError error);
}
