package com.valmerix.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files for picked and cropped images: a file path for a picked image, and new image files.
 */
public class FileUtils {
    public static FileUtils instance;
    public final Context context;

    public FileUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A new, empty JPEG file in dir (created if needed), named by the current time. */
    public File createImageFile(File dir) throws IOException {
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return File.createTempFile("IMG_" + stamp + "_", ".jpg", dir);
    }

    /**
     * A file path for the image: the path itself for a file URI, the media store's path when it
     * has one, otherwise a copy in the cache directory. Null when the image cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
        }
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Resolves a picked image to a file path. */
    public static final class ImagePathResolver {
        private ImagePathResolver() {
        }

        public static String getPath(Context context, Uri uri) {
            return FileUtils.getPath(context, uri);
        }
    }
}
