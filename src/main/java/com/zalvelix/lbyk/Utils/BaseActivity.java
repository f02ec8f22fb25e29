package com.zalvelix.lbyk.Utils;

import android.os.SystemClock;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import cn.droidlover.xdroidmvp.mvp.XActivity;

/**
 * Base of the app's screens. P is left unbound so that screens without a presenter can extend it
 * raw and return null from newP().
 */
public abstract class BaseActivity<P> extends XActivity<P> {

    /**
     * Taps closer together than this, in milliseconds, count as one.
     */
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Time of the last tap let through; -1 before the first one.
     */
    private long lastClickTime = -1;

    /**
     * For screens that do not override it: a new instance of the presenter class the screen
     * names as P (BaseActivity<PFoo> gives a new PFoo), null for a raw BaseActivity.
     */
    @Override
    @SuppressWarnings("unchecked")
    public P newP() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type presenter = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (presenter instanceof Class) {
                try {
                    return (P) ((Class<?>) presenter).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + presenter, e);
                }
            }
        }
        return null;
    }

    /**
     * True for a tap that follows the last one let through within MIN_CLICK_DELAY_TIME, so the
     * caller drops it. A dropped tap does not restart the interval.
     */
    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
