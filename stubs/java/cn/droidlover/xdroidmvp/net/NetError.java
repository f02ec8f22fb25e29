/* Stand-in for the unserved library XDroidMvp (package cn.droidlover.xdroidmvp.net): a failed request as the
   presenters see it, a message and a kind. A plain value (no Throwable), so Gson can write it. */
package cn.droidlover.xdroidmvp.net;

public class NetError {

    /** The reply could not be read as the expected bean. */
    public static final int ParseError = 0;
    /** The server could not be reached (no connection, unknown host, timeout). */
    public static final int NoConnectError = 1;
    /** The server refused the credentials (HTTP 401/403). */
    public static final int AuthError = 2;
    /** The reply had no body. */
    public static final int NoDataError = 3;
    /** The server answered with another HTTP error status. */
    public static final int BusinessError = 4;
    /** Anything else. */
    public static final int OtherError = 5;

    private final String message;
    private final int type;

    public NetError(String message, int type) {
        this.message = message;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "NetError{type=" + type + ", message=" + message + "}";
    }
}
