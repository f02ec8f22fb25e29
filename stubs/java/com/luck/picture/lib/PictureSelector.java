/* Stand-in for the unserved library PictureSelector (package com.luck.picture.lib): the picker is
   the system's: openGallery starts ACTION_GET_CONTENT and openCamera ACTION_IMAGE_CAPTURE through
   startActivityForResult, so the answer reaches the activity's onActivityResult; obtainMultipleResult
   turns the returned Intent (clip data, data uri, an EXTRA_OUTPUT uri/path, or a camera thumbnail)
   into LocalMedia files, copying content uris and thumbnails into PictureFileUtils' cache. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike PictureSelector, whose obtainMultipleResult reads the list its own picker activity put
 * into the Intent, obtainMultipleResult here rebuilds that list from a system chooser or camera
 * Intent and copies content into the app cache through appContext, so create must already have run
 * in this process.
 */
public class PictureSelector {

    private static Context appContext;
    /** How many pictures the last request allowed. */
    static int maxResults = Integer.MAX_VALUE;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        Object output = data.getExtras() == null ? null : data.getExtras().get(MediaStore.EXTRA_OUTPUT);
        if (uris.isEmpty() && output instanceof Uri) {
            uris.add((Uri) output);
        } else if (uris.isEmpty() && output instanceof String) {
            uris.add(Uri.fromFile(new File((String) output)));
        }
        for (Uri uri : uris) {
            // The cap comes from the last forResult call, because the system chooser sets no upper
            // limit of its own when several pictures are allowed.
            if (result.size() >= maxResults) {
                break;
            }
            String path = toFile(uri);
            if (path != null) {
                result.add(new LocalMedia(path));
            }
        }
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        if (result.isEmpty() && thumbnail instanceof Bitmap) {
            File file = new File(PictureFileUtils.getCacheDir(appContext), "camera_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                result.add(new LocalMedia(file.getAbsolutePath()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /** A file path for the uri: file uris as they are, content uris copied into the cache. */
    private static String toFile(Uri uri) {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = appContext.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = new File(PictureFileUtils.getCacheDir(appContext),
                "picked_" + System.nanoTime() + "." + (extension == null ? "jpg" : extension));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
