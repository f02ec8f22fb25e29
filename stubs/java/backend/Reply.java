/* Part of the backend stand-in (see LocalServer): the reply shapes every bean reads (BaseRsBean: status, result,
   msg; and data). */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {
    private Reply() {
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", 0);
        reply.put("result", "success");
        reply.put("msg", "");
        reply.put("data", data);
        return reply;
    }

    static Map<String, Object> ok() {
        return ok(null);
    }

    /** A refused request: the app shows msg. */
    static Map<String, Object> fail(String result, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", 1);
        reply.put("result", result);
        reply.put("msg", msg);
        return reply;
    }

    static Map<String, Object> fail(String msg) {
        return fail("fail", msg);
    }

    /** For the few plain paths (not /webapi/) whose caller reads the HTTP status. */
    static final class HttpError {
        final int code;
        final String status;
        final String description;

        HttpError(int code, String description) {
            this.code = code;
            this.status = String.valueOf(code);
            this.description = description;
        }
    }
}
