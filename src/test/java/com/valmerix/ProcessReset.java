package com.valmerix;

import androidx.work.impl.WorkManagerImpl;
import com.squareup.picasso.Picasso;
import java.lang.reflect.Field;
import java.net.URL;
import org.junit.After;

/**
 * Robolectric creates MyApplication anew for every test in one JVM, where a real process creates it
 * once. Each Robolectric test extends this so that the once-per-process state that
 * MyApplication.onCreate sets (WorkManager, the Picasso singleton, the URL stream handler factory)
 * is cleared after each test, as a new process would find it.
 */
public abstract class ProcessReset {
    @After
    public void clearProcessState() throws Exception {
        WorkManagerImpl.setDelegate(null);
        clear(Picasso.class, "singleton");
        clear(URL.class, "factory");
    }

    private static void clear(Class<?> owner, String field) throws Exception {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
