/*
 * Gives NotificationService a notification builder that is already set up. Two providers, each
 * memoized by DoubleCheck, hold the parts. Id 1 makes a PendingIntent that opens HomeActivity with
 * the tracking action. Id 0 makes the ongoing timer notification builder and sets that
 * PendingIntent as its tap target. injectMembers reads the builder provider, so every service
 * injected by this object gets the same builder instance. Both providers take the application
 * Context from the component's loggingContext module and throw NullPointerException if it is null.
 */
package com.valmerix

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.valmerix.activity.HomeActivity
import com.valmerix.service.NotificationService
import dagger.internal.DoubleCheck
import javax.inject.Provider

class NotificationServiceInjector(
    component: ApplicationComponent,
    appUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager
) : ServiceInjectorBase(){
    val appUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager
    val pendingIntentProvider: Provider<PendingIntent>
    val notificationBuilderProvider: Provider<NotificationCompat.Builder>

    /**
     * Dispatches on providerId: 0 gives the notification builder and 1 gives the PendingIntent,
     * and any other id throws AssertionError.
     */
    class NotificationProvider<T>(
        val component: ApplicationComponent,
        val parent: NotificationServiceInjector,
        val providerId: Int
    ) : Provider<T> {
        override fun get(): T {

            return when (providerId) {
                // Builder for the ongoing timer notification
                0 -> {
                    val context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.loggingContext) as Context?
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    // Reads through the parent's memoized provider, so the builder and any other
                    // caller share one PendingIntent.
                    val pendingIntent = parent.pendingIntentProvider.get()
                    val builder = NotificationCompat.Builder(context, "timer_not_channel")
                    // With auto-cancel off and ongoing on, tapping the notification does not
                    // dismiss it and the user cannot swipe it away.
                    builder.setAutoCancel(false)
                    builder.setOngoing(true)
                    builder.setColorized(true)
                    builder.setColor(context.getColor(R.color.blue_lght_shade))
                    builder.setSmallIcon(R.drawable.ic_valmerix_notification)
                    builder.setContentTitle(context.getString(R.string.app_name))
                    // Initial timer text, which callers are expected to replace as time passes.
                    builder.setContentText("00:00:00")
                    builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    builder.setSubText("Limited Offer")
                    builder.setLargeIcon(
                        BitmapFactory.decodeResource(context.resources, R.drawable.notification_large_new)
                    )
                    builder.setContentIntent(pendingIntent)
                    builder as T
                }
                // Opens the tracking screen of HomeActivity
                1 -> {
                    val context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.loggingContext) as Context?
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    val intent = Intent(context, HomeActivity::class.java).apply {
                        action = "ACTION_SHOW_TRACKING_FRAGMENT"
                    }
                    // Request code 0 with FLAG_IMMUTABLE means the system and other apps cannot
                    // change the wrapped intent. Apps targeting Android 12 or later must state
                    // mutability like this.
                    val activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    activity as T
                }
                else -> throw AssertionError(providerId)
            }
        }
    }

    /**
     * Each call hands out the same cached builder, so changes made by one service holder are seen
     * by the others.
     */
    override fun injectMembers(instance: NotificationService) {
        instance.notificationBuilder = notificationBuilderProvider.get()
    }

    /**
     * Both providers are lazy, so creating the PendingIntent provider first is not needed for
     * correctness. Both fields only have to exist before the first get().
     */
    init {

        this.appUpdateManager = appUpdateManager
        pendingIntentProvider =
            DoubleCheck.provider(NotificationProvider<PendingIntent>(component, this, 1))
        notificationBuilderProvider =
            DoubleCheck.provider(NotificationProvider<NotificationCompat.Builder>(component, this, 0))
    }
}
