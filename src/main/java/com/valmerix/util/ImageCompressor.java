/*
 * Shrinks image files to fit within maxWidth x maxHeight and writes each one as a JPEG in the
 * cache directory at the set quality. CompressTask runs compress over its input files in the
 * background and hands the list or an error message to listener. The size and quality fields are
 * read when compress runs, so they are set before the task starts.
 */
package com.valmerix.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Scales images down to fit maxWidth x maxHeight and saves them as JPEG at the given quality,
 * off the main thread.
 */
public class ImageCompressor {
    /** Told the compressed files, or why compressing failed. */
    public interface CompressListener {
        /**
         * Gets one output file per input file, in input order.
         */
        void onSuccess(ArrayList<File> files);

        /**
         * Gets the exception's message or a default text; no partial list is given.
         */
        void onError(String error);
    }

    public final Context context;
    public final ArrayList<File> files = new ArrayList<>();
    public float maxWidth = 1000f;
    public float maxHeight = 1000f;
    public int quality = 80;
    /**
     * May stay null, and then the task's result is dropped.
     */
    public CompressListener listener;

    public ImageCompressor(Context context) {
        this.context = context.getApplicationContext();
    }

    File compress(File file) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        // A file the decoder cannot read reports zero or negative bounds, so it is rejected before
        // the full decode.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + file.getName());
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // The sample doubles while half the current size still reaches a limit. For 4000x3000 with
        // 1000 limits it goes 1, 2, 4 and stops, because 4000/8 is 500, so the decode is about
        // 1000x750.
        while (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // The scale is capped at 1, so small images are never enlarged. A 3000x3000 image decodes
        // at sample 2 to 1500x1500, and a scale of 0.667 brings it to 1000x1000.
        float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        // Only the last extension is dropped from the source name, so photo.png becomes
        // compressed_<millis>_photo.jpg.
        File out = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } finally {
            // The bitmap is released in finally, so its memory is freed even when writing fails.
            bitmap.recycle();
        }
        return out;
    }

    /** Compresses the given files and reports to the listener on the main thread. */
    public class CompressTask extends AsyncTask<File, Void, ArrayList<File>> {
        private String error;

        @Override
        protected ArrayList<File> doInBackground(File... input) {
            ArrayList<File> result = new ArrayList<>();
            try {
                for (File file : input) {
                    // One failing file ends the whole batch.
                    result.add(compress(file));
                }
                return result;
            } catch (IOException | RuntimeException e) {
                // This message is kept for onPostExecute, which reports it when the result is
                // null.
                error = e.getMessage() == null ? "Could not compress the image" : e.getMessage();
                return null;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<File> result) {
            if (listener == null) {
                return;
            }
            if (result == null) {
                listener.onError(error);
            } else {
                listener.onSuccess(result);
            }
        }
    }
}
