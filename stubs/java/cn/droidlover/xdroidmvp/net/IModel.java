/* Stand-in for the unserved library XDroidMvp (package cn.droidlover.xdroidmvp.net): marker for response beans that
   XApi.getApiTransformer accepts. */
package cn.droidlover.xdroidmvp.net;

public interface IModel {
}
