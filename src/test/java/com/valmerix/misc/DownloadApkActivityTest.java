package com.valmerix.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.StrictMode;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.activity.DownloadApkActivity;
import com.valmerix.activity.HomeActivity;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** App update (job 48): the Learn tab offers the newer release; Update downloads its APK once storage is granted and offers it for install. */
@RunWith(RobolectricTestRunner.class)
public class DownloadApkActivityTest extends ProcessReset {
    @Test
    public void theOfferedReleaseIsDownloadedAndOfferedForInstall() throws Exception {
        HomeActivity home = Journey.home("Zara Khan");
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A new version of the app is available.", shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DownloadApkActivity download = (DownloadApkActivity) Journey.follow(home);
        assertTrue(home.isFinishing());

        // As Android does for an app targeting API 24 and up, a file:// Uri handed to another app throws.
        StrictMode.enableDeathOnFileUriExposure();
        Intent install = null;
        try {
            download.onRequestPermissionsResult(0x11, DownloadApkActivity.storagePermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            for (int i = 0; i < 500 && install == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(download).getNextStartedActivity();
                if (next != null && Intent.ACTION_INSTALL_PACKAGE.equals(next.getAction())) install = next;
            }
        } finally {
            StrictMode.disableDeathOnFileUriExposure();
        }
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The installer may read the downloaded APK through the app's own content link.
        assertEquals("content://com.valmerix.provider/external/download/crack479.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/downloads/valmerix-480.apk")),
                Files.readAllBytes(download.apkFile.toPath()));
    }
}
