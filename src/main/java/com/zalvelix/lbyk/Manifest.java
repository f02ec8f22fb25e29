/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package com.zalvelix.lbyk;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.zalvelix.lbyk.permission.JPUSH_MESSAGE";
  }
}
