/*
 * Downloads an APK from the URL in the launching intent's "url" extra into the download folder on
 * external storage, shows progress, then asks the system package installer to install it. On
 * Android 6.0 and later, onCreate first gets storage permission, either directly or after a
 * rationale dialog, and onRequestPermissionsResult starts the download only when every requested
 * permission is granted. startDownload prepares the target file and runs DownloadTask. Its
 * background step streams bytes into apkFile, and its UI-thread callbacks update progressBar and
 * progressText and finally launch the installer. cancelDownload runs on back press and on destroy;
 * it stops the task and deletes the file at the target path.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.CommonDialog2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadApkActivity extends BaseActivity {

    /**
     * startDownload and cancelDownload both build the path from this name, so they always point at
     * the same file.
     */
    public final String fileName = "crack479.apk";
    public ProgressBar progressBar;

    /**
     * startDownload sets apkFile before the task starts; the background loop writes to it and
     * onPostExecute builds the install Uri from it.
     */
    public File downloadDirFile,apkFile;
    public String downloadDir,url;
    public AsyncTask downloadTask;
    /**
     * A long, so downloadedBytes * 100 cannot overflow for files above about 21 MB, as an int
     * would.
     */
    public long downloadedBytes=0;
    /**
     * Filled from getContentLength(), which is -1 when the server sends no length; that turns off
     * percentage updates.
     */
    public int fileLength;
    public TextView progressText;
    /**
     * Both permissions are requested together, and the download starts only if both are granted.
     */
    public static final String[] storagePermissions = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    @Override
    public final void onBackPressed() {
        // Cancelling before super.onBackPressed() stops the task and removes the partial file
        // before the activity finishes.
        cancelDownload();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_download_apk);
        // A missing "url" extra becomes an empty string; new URL("") then throws inside
        // doInBackground, and the screen shows "Download failed."
        url=this.getIntent().getExtras().getString("url","");
        progressBar = findViewById(ViewIds.pb);
        progressText = findViewById(ViewIds.tvProgress);
        // Below API 23, permissions are granted at install time, so no runtime request is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startDownload();
        }
        else {
            boolean result = false;
            for (String permission : storagePermissions) {
                // Once any permission wants a rationale, result stays true for the rest of the
                // loop.
                result = (result != false) || (ActivityCompat.shouldShowRequestPermissionRationale(this, permission));
            }

            if (result) {
                new CommonDialog(this).show(null, "Permissions are required for storage.",
                        getString(StringRes.ok), false,
                        new PermissionDialogListener(this));
            }
            else {
                // This request code must match the case handled in onRequestPermissionsResult, or
                // the result is ignored.
                ActivityCompat.requestPermissions(this, storagePermissions, 0x11);
            }
        }
    }

    @Override
    public final void onDestroy() {
        cancelDownload();
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0x11: {
                boolean success = false;
                // An empty grantResults, as when the request is interrupted, counts as a denial;
                // one non-granted entry is enough to deny.
                if (grantResults.length >= 1) {
                    success = true;
                    for (int granted : grantResults) {
                        if (granted != PackageManager.PERMISSION_GRANTED) {
                            success = false;
                            break;
                        }
                    }
                }

                if (success) {
                    startDownload();
                }
                else {
                    new CommonDialog2(this).show(null, "Permissions denied. Please grant " +
                                    "permission for storage in the Setting.", getString(StringRes.yes), getString(StringRes.no), false,
                            new CommonDialog2.CommonDialogListener() {
                                @Override
                                public void onNegativeClick() {
                                    finish();
                                }

                                @Override
                                public void onPositiveClick() {
                                    // open this app's page in the system settings
                                    Context context = DownloadApkActivity.this;
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                                    // The settings page opens in its own task and is kept out of
                                    // history and recents.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    context.startActivity(intent);
                                }
                            });
                }
                return;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    public final void cancelDownload(){
        if(downloadTask!=null)
            downloadTask.cancel(true);
        // The same path startDownload builds from downloadDir and fileName.
        File file = new File(Environment.getExternalStorageDirectory()+"/download/" + fileName);
        if(file.exists()){
            file.delete();
        }
    }

    public final void startDownload(){
        downloadDir= Environment.getExternalStorageDirectory()+"/download/";
        downloadDirFile= new File(downloadDir);
        if(!downloadDirFile.exists()){
            downloadDirFile.mkdirs();
        }
        apkFile= new File(downloadDirFile,fileName);
        // A leftover file from an earlier run is deleted before createNewFile. At first launch
        // downloadTask is still null, so only the deletion happens.
        if(apkFile.exists()){
            cancelDownload();
        }
        try {
            apkFile.createNewFile();
            // execute() runs onPreExecute on the UI thread and then doInBackground off it.
            downloadTask = new DownloadTask().execute(url);
        }
        catch (IOException e) {
            e.printStackTrace();
            progressText.setText("Download failed.");
        }
    }

    public final class DownloadTask extends AsyncTask<String, String, String> {
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressText.setText(getString(StringRes.downloading));
        }

        @Override
        public final String doInBackground(String... params) {
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url= new URL(params[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a typical 0-100%
                fileLength = connection.getContentLength();
                // download the file
                input = new BufferedInputStream(url.openStream());
                output = new FileOutputStream(apkFile);
                byte data[] = new byte[1024];
                downloadedBytes = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    downloadedBytes =downloadedBytes+ count;
                    if (fileLength > 0)
                        publishProgress("" + (int) ((downloadedBytes * 100) / fileLength));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) { e.printStackTrace(); return e.toString();}
            finally {
                try { if (output != null) output.close(); } catch (IOException e) { e.printStackTrace(); }
                try { if (input != null) input.close(); } catch (IOException e) { e.printStackTrace(); }
            }
            // null is the success signal checked in onPostExecute.
            return null;
        }

        @Override
        public final void onProgressUpdate(String... values) {
           // values[0] is the percent string published by doInBackground, parsed back to an int.
           progressBar.setProgress(Integer.parseInt(values[0]));
           progressText.setText(getString(StringRes.downloading)+Integer.parseInt(values[0])+"%");
        }

        @Override
        public final void onPostExecute(String s) {
            if (s != null) {
                progressText.setText("Download failed.");
                return;
            }
            progressText.setText(StringRes.download_completed);
            Intent promptInstall = new Intent(Intent.ACTION_INSTALL_PACKAGE)
                    .setData(FileProvider.getUriForFile(DownloadApkActivity.this, getPackageName() + ".provider", apkFile));
            promptInstall.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            // The read-grant flag lets the installer open the content Uri.
            promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(promptInstall);
        }
    }
}
