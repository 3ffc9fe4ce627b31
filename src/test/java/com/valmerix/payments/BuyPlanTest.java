package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.Razorpay;
import com.squareup.picasso.PicassoProvider;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.adapterk.PurchasesAdapter;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivityTest;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Buy a plan (job 41): a locked item's plans go to the Razorpay gateway; its cancel buys nothing, a payment it lets through is granted and opens the item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuyPlanTest extends ProcessReset {
    /** Opens a paid course's document as the user did before buying: locked, it finishes and has the plans open, or it shows the page. */
    private static DocViewerActivity openLockedDocument() throws InterruptedException {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocViewerActivity.class).putExtra("conId", 5003L)
                .putExtra("contentType", "p").putExtra("courseId", "1021").putExtra("baseCourseId", "102");
        DocViewerActivity reader = Robolectric.buildActivity(DocViewerActivity.class, intent).setup().get();
        for (int i = 0; i < 300 && !reader.isFinishing() && reader.contentBinding == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return reader;
    }

    /** From the locked document's plans, continues with the default plan and pays later with Simpl. */
    private static void payForPlan() throws Exception {
        DocViewerActivity locked = openLockedDocument();
        assertTrue(locked.isFinishing());
        Intent unlock = shadowOf(locked).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), unlock.getComponent().getClassName());
        PaymentBaseActivity plans = Robolectric.buildActivity(PaymentBaseActivity.class, unlock).setup().get();
        HomeActivityTest.settle();
        plans.findViewById(R.id.continueButton).performClick();
        ShadowActivity.IntentForResult next = shadowOf(plans).getNextStartedActivityForResult();
        PaymentOptionActivity pay = Robolectric.buildActivity(PaymentOptionActivity.class, next.intent).setup().get();
        pay.findViewById(R.id.cvPayLater).performClick();
        pay.findViewById(R.id.llSimplPayLater).performClick();
        HomeActivityTest.settle();
        assertTrue(pay.isFinishing());
        shadowOf(plans).receiveResult(next.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        HomeActivityTest.settle();
    }

    private static String subscription(UserProfile user) throws Exception {
        CommonParams params = new CommonParams.Builder().add(user.getToken(), "token").add("1", "catId").build();
        return RestClient.getApiService().getSubscriptionDetails(params.getMap()).execute().body().getStatus();
    }

    @Test
    public void theGatewaysCancelLeavesThePlanUnbought() throws Exception {
        UserProfile user = HomeActivityTest.signedInWithCourse("Omar Sheikh");
        payForPlan();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("Your payment could not be completed"));
        assertEquals("inactive", subscription(user));
        assertFalse(new UserCacheManager(RuntimeEnvironment.getApplication()).isSubscribed());
    }

    @Test
    public void aPaymentTheGatewayLetsThroughIsListedAndSubscribes() throws Exception {
        UserProfile user = HomeActivityTest.signedInWithCourse("Ravi Kumar");
        HomeActivity home = HomeActivityTest.openHome();
        shadowOf(home).getNextStartedActivityForResult(); // its notification permission request
        shadowOf(home).getNextStartedActivity();
        Razorpay.nextPaymentId = "pay_test_1";
        payForPlan();
        assertEquals("active", subscription(user));
        assertTrue(new UserCacheManager(RuntimeEnvironment.getApplication()).isSubscribed());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPurchasesActivityK.class);
        MyPurchasesActivityK purchases = Robolectric.buildActivity(MyPurchasesActivityK.class, intent).setup().get();
        HomeActivityTest.settle();
        assertEquals(View.GONE, purchases.findViewById(R.id.cvNoPurchase).getVisibility());
        RecyclerView list = purchases.findViewById(R.id.recyclerViewNewPurchase);
        assertEquals("Civil Services Monthly", ((PurchasesAdapter) list.getAdapter()).getCurrentList().get(0).getTitle());

        DocViewerActivity reader = openLockedDocument();
        assertTrue(shadowOf(reader.contentBinding.webView).getLastLoadedUrl().endsWith("https://docs.example/revolt.pdf"));
    }
}
