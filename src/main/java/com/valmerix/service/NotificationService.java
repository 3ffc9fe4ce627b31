/*
 * Counts elapsed seconds in a foreground service and publishes them through the static
 * timeRunInSeconds LiveData, which EnrolledCoursesObserver receives on every change.
 * onStartCommand acts on the intent's action. Stop resets the count and ends the service, pause
 * halts ticking but keeps the count, and any other action or a null intent starts ticking if it is
 * not already running. The tick Runnable reposts itself every second on the main looper and
 * records whether the app was in the foreground at that moment.
 */
package com.valmerix.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.MutableLiveData;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.valmerix.ApplicationComponent;
import com.valmerix.MyApplication;
import com.valmerix.NotificationServiceInjector;
import com.valmerix.di.AppModule;
import com.valmerix.fragment.EnrolledCoursesObserver;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Foreground timer service: counts seconds from ACTION_START_OR_RESUME_SERVICE and shows them in
 * its notification (the injector's timer builder) while the app is in the background.
 */
public class NotificationService extends LifecycleService {
    public static final MutableLiveData<Long> timeRunInSeconds = new MutableLiveData<>(0L);
    public boolean isForeground;
    public NotificationCompat.Builder notificationBuilder;
    /**
     * The handler uses the main looper because LiveData.setValue must be called on the main
     * thread; tick calls it directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            isForeground = MyApplication.isAppInForeground;
            Long seconds = timeRunInSeconds.getValue();
            // A null value is treated as 0, so the first tick after a null publishes 1.
            timeRunInSeconds.setValue((seconds == null ? 0L : seconds) + 1);
            handler.postDelayed(this, 1000L);
        }
    };
    /**
     * This flag prevents two tick chains. Without it, a second start while running would queue
     * another tick, and the count would rise by 2 each second.
     */
    private boolean running;

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationComponent component = new ApplicationComponent(new AppModule(), new ApplicationContextModule(getApplicationContext()));
        // Injection runs in onCreate, before any onStartCommand, which builds the foreground
        // notification from createBuilder.
        new NotificationServiceInjector(component, AppUpdateManagerFactory.create(this)).injectMembers(this);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("timer_not_channel", "Timer", NotificationManager.IMPORTANCE_LOW));
        }
        // The observer is bound to the service's lifecycle, so it is removed when the service is
        // destroyed. Because the LiveData is static and already holds a value, the observer gets
        // the current count as soon as it becomes active.
        timeRunInSeconds.observe(this, new EnrolledCoursesObserver(this, manager));
    }

    /** The timer notification's builder. */
    public NotificationCompat.Builder createBuilder() {
        return notificationBuilder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        String action = intent != null ? intent.getAction() : null;
        if ("ACTION_STOP_SERVICE".equals(action)) {
            handler.removeCallbacks(tick);
            running = false;
            // Resetting to 0 makes the next start count from zero. Pause leaves the value as it
            // is, so a start after a pause continues from there.
            timeRunInSeconds.setValue(0L);
            stopForeground(true);
            stopSelf();
        } else if ("ACTION_PAUSE_SERVICE".equals(action)) {
            handler.removeCallbacks(tick);
            running = false;
        } else if (!running) {
            running = true;
            startForeground(1, createBuilder().build());
            handler.postDelayed(tick, 1000L);
        }
        // NOT_STICKY means the system does not recreate the service after killing it; it runs
        // again only when started explicitly.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Removing the pending tick keeps the Runnable, which holds this service, from firing
        // after destroy.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
