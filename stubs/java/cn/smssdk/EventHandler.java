/* Stand-in for the unserved Mob SMSSDK (package cn.smssdk): the callback registered with SMSSDK;
   afterEvent runs on SMSSDK's worker thread. */
package cn.smssdk;

public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
