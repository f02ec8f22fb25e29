/* Stand-in for the unserved library XDroidMvp (package cn.droidlover.xdroidmvp.net): a failed request as the
   presenters see it, its message. A plain value (no Throwable), so Gson can write it. */
package cn.droidlover.xdroidmvp.net;

public class NetError {

    private final String message;

    public NetError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
