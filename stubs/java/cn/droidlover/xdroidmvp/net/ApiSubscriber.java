/* Stand-in for the unserved library XDroidMvp (package cn.droidlover.xdroidmvp.net): the Flowable subscriber the
   presenters use. A failure is turned into a NetError and, unless the registered NetProvider handles it, handed to
   onFail. */
package cn.droidlover.xdroidmvp.net;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class ApiSubscriber<T> extends ResourceSubscriber<T> {

    protected abstract void onFail(NetError error);

    @Override
    public void onError(Throwable e) {
        NetError error = new NetError(e.getMessage() != null ? e.getMessage() : e.toString());
        NetProvider provider = XApi.getProvider();
        if (provider != null && provider.handleError(error)) {
            return;
        }
        onFail(error);
    }

    @Override
    public void onComplete() {
    }
}
