package com.valmerix.util;

import android.content.Context;
import android.net.Uri;

/**
 * Files for the profile picture: a file path for a picked image, and new image files.
 */
public class FileUtil extends FileUtils {
    public static FileUtil instance;

    public FileUtil(Context context) {
        super(context);
    }

    public static String getPath(Context context, Uri uri) {
        return FileUtils.getPath(context, uri);
    }
}
