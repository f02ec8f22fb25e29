/* Stand-in for the unserved library PictureSelector (package com.luck.picture.lib.entity):
   LocalMedia, one picked picture as a local file. The stand-in compresses nothing: the
   compressed path is the picked file itself. */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String compressPath;

    public LocalMedia(String path) {
        this.compressPath = path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
