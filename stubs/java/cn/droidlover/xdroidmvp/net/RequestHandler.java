/* Stand-in for the unserved library XDroidMvp (package cn.droidlover.xdroidmvp.net): hooks that XApi runs around
   every request (the provider's configHandler). */
package cn.droidlover.xdroidmvp.net;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface RequestHandler {

    Request onBeforeRequest(Request request, Interceptor.Chain chain);

    Response onAfterRequest(Response response, Interceptor.Chain chain);
}
