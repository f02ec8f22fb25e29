/* Stand-in for the unserved library XDroidMvp (package cn.droidlover.xdroidmvp.net): the Flowable subscriber the
   presenters use. A failure is turned into a NetError and, unless the registered NetProvider handles it, handed to
   onFail. */
package cn.droidlover.xdroidmvp.net;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.util.NoSuchElementException;

import io.reactivex.subscribers.ResourceSubscriber;
import retrofit2.HttpException;

public abstract class ApiSubscriber<T> extends ResourceSubscriber<T> {

    protected abstract void onFail(NetError error);

    @Override
    public void onError(Throwable e) {
        NetError error = toNetError(e);
        NetProvider provider = XApi.getProvider();
        if (provider != null && provider.handleError(error)) {
            return;
        }
        onFail(error);
    }

    @Override
    public void onComplete() {
    }

    private static NetError toNetError(Throwable e) {
        String message = e.getMessage() != null ? e.getMessage() : e.toString();
        if (e instanceof JsonParseException || e instanceof MalformedJsonException || e instanceof EOFException
                || e instanceof org.json.JSONException || e instanceof java.text.ParseException) {
            return new NetError(message, NetError.ParseError);
        }
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            if (code == 401 || code == 403) {
                return new NetError(message, NetError.AuthError);
            }
            return new NetError(message, NetError.BusinessError);
        }
        if (e instanceof IOException) {
            return new NetError(message, NetError.NoConnectError);
        }
        if (e instanceof NoSuchElementException || e instanceof NullPointerException) {
            return new NetError(message, NetError.NoDataError);
        }
        return new NetError(message, NetError.OtherError);
    }
}
