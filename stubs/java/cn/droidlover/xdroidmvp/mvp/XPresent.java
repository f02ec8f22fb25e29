/* Stand-in for the unserved library XDroidMvp (package cn.droidlover.xdroidmvp.mvp): the presenter base class,
   holding the view it works for between attachV and detachV. */
package cn.droidlover.xdroidmvp.mvp;

public class XPresent<V> {

    private V v;

    public void attachV(V view) {
        v = view;
    }

    public void detachV() {
        v = null;
    }

    public V getV() {
        return v;
    }
}
