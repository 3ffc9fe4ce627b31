package com.valmerix.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.valmerix.ProcessReset;
import com.valmerix.activity.DownloadApkActivity;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** App update (job 48): the new APK is downloaded once storage is granted and offered for install. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadApkActivityTest extends ProcessReset {
    @Test
    public void theApkIsDownloadedAndOfferedForInstall() throws Exception {
        byte[] apk = new byte[3000];
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", ex -> {
            ex.sendResponseHeaders(200, apk.length);
            ex.getResponseBody().write(apk);
            ex.close();
        });
        server.start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadApkActivity.class)
                    .putExtra("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
            DownloadApkActivity activity = Robolectric.buildActivity(DownloadApkActivity.class, intent).setup().get();
            activity.onRequestPermissionsResult(0x11, DownloadApkActivity.storagePermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            Intent install = null;
            for (int i = 0; i < 500 && install == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null && Intent.ACTION_INSTALL_PACKAGE.equals(next.getAction())) install = next;
            }
            assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
            assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        } finally {
            server.stop(0);
        }
    }
}
