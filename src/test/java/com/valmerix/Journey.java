package com.valmerix;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import backend.BackendServer;
import com.valmerix.activity.HomeActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** A user's way in, as the app takes it: the backend stand-in, a signed-in user, the launcher, the screens each opens. */
public final class Journey {
    private Journey() {
    }

    /** A user who signed up, picked exam 1 and is signed in on this device (online), as the login screen leaves them. */
    public static UserProfile signedIn(String name) throws Exception {
        BackendServer.start();
        String email = name.toLowerCase().replace(' ', '.') + System.nanoTime() + "@mail.example";
        String token = RestClient.getService().signUp(new CommonParams.Builder().add(name, "FullName").add(email, "Email")
                .add("secret12", "Password").build().toMap()).execute().body().getToken();
        RestClient.getApiService().enrollCategoryCourses(new CommonParams.Builder().add(token, "token").add("1", "catId")
                .build().getMap()).blockingFirst();
        UserProfile user = RestClient.getApiService().signIn(new CommonParams.Builder().add(email, "userName")
                .add("secret12", "Password").build().getMap()).blockingFirst();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(user);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        return user;
    }

    /** A signed-in user who bought the Infinity plan of exam 1 (the gateway let the payment through), with the profile the backend gives after buying on the device. */
    public static UserProfile member(String name) throws Exception {
        UserProfile user = signedIn(name);
        CommonParams order = new CommonParams.Builder().add(user.getToken(), "token").add("1", "bundleid").add("12", "PurchasedType").build();
        String orderId = RestClient.getApiService().paySubscriptionWithRazorPay(order.getMap()).execute().body().getOrderId();
        RestClient.getApiService().razorPayCompletePaymentApi(new CommonParams.Builder().add(user.getToken(), "token").add(orderId, "orderId")
                .add("pay_" + user.getUserId(), "paymentId").build().getMap()).execute();
        CommonParams me = new CommonParams.Builder().add(user.getToken(), "token").add(String.valueOf(user.getUserId()), "userid").build();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(RestClient.getApiService().getUserInfo(me.getParams()).execute().body());
        return user;
    }

    /** Starts the launcher activity as the launcher does; returns the screen that it opens. */
    public static Activity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.valmerix");
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        return follow(splash);
    }

    /** A new user named {@code name}, signed in, launched into Home. */
    public static HomeActivity home(String name) throws Exception {
        signedIn(name);
        HomeActivity home = (HomeActivity) launch();
        settle();
        return home;
    }

    /** Waits for the screen that {@code from} starts and creates, starts and resumes it with the app's own intent. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", next);
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    /** Runs the main looper, letting the backend's replies arrive, until {@code done} holds or five seconds pass. */
    public static boolean idle(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    /** Lets pending work and replies settle for about a second. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
