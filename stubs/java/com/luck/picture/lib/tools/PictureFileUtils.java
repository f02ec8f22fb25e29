/* Stand-in for the unserved library PictureSelector (package com.luck.picture.lib.tools):
   PictureFileUtils, the cache of picked pictures that PictureSelector copies into. */
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /** Where picked pictures that are not plain files (content uris, camera thumbnails) are copied. */
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return dir;
    }

    public static void deleteCacheDirFile(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
