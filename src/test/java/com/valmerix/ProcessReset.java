package com.valmerix;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.impl.WorkManagerImpl;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.squareup.picasso.Picasso;
import java.lang.reflect.Field;
import java.net.URL;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Robolectric creates MyApplication anew for every test in one JVM, where a real process creates it
 * once. Each Robolectric test extends this so that once-per-process state (what
 * MyApplication.onCreate sets: WorkManager, the Picasso singleton, the URL stream handler factory;
 * and the view-model factory, which keeps the first Application it saw) is cleared after each test,
 * as a new process would find it.
 */
public abstract class ProcessReset {
    /**
     * On a device the Facebook SDK's start-up provider initializes it before any screen; here it is
     * initialized with its background work dropped and events sent only on an explicit flush, so
     * nothing leaves this machine.
     */
    @Before
    public void startFacebookOffline() {
        FacebookSdk.setExecutor(task -> { });
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        // Robolectric's MediaPlayer plays a sound only when told its length; the app's raw sounds get one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void clearProcessState() throws Exception {
        awaitBackendCalls();
        WorkManagerImpl.setDelegate(null);
        clear(Picasso.class, "singleton");
        clear(ViewModelProvider.AndroidViewModelFactory.class, "_instance");
        clear(URL.class, "factory");
    }

    /**
     * Waits up to five seconds for enqueued backend calls still running (OkHttp names their threads
     * after the request's URL while they run), so that their replies are posted before Robolectric
     * clears the main looper, and not into the next test's start.
     */
    private static void awaitBackendCalls() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            if (Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http"))) {
                return;
            }
        }
    }

    private static void clear(Class<?> owner, String field) throws Exception {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
