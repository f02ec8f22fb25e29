/* Stand-in for the unserved JPush SDK (package cn.jpush.android.api): the result of an alias
   operation, handed to JPushMessageReceiver.onAliasOperatorResult (the app logs it through Gson). */
package cn.jpush.android.api;

import java.io.Serializable;

public class JPushMessage implements Serializable {

    private final String alias;
    private final int sequence;
    private final int errorCode;

    public JPushMessage(String alias, int sequence, int errorCode) {
        this.alias = alias;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }
}
