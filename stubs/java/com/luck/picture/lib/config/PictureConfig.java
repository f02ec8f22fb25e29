/* Stand-in for the unserved library PictureSelector (package com.luck.picture.lib.config):
   PictureConfig, the constants the app passes to the picker. */
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** selectionMode: one picture. */
    public static final int SINGLE = 1;
    /** selectionMode: several pictures (the app also passes the literal 2). */
    public static final int MULTIPLE = 2;
    /** A request code for forResult. */
    public static final int CHOOSE_REQUEST = 909;

    private PictureConfig() {
    }
}
