/*
 * Checks buying a plan on Robolectric: a new user whose onboarding exam is stored in preferences
 * opens plans from a Store package or from the drawer's Upgrade and Pricing entries. The
 * package-level helpers are shared: open drains earlier starts, taps a view and follows the one it
 * starts; listed waits for the two plans and lays them out; pay goes through the payment options.
 * Razorpay.nextPaymentId decides the gateway's answer, where null leaves the subscription inactive
 * and an id makes it active. subscription reads the status back from the backend for catId 1, and
 * the tests also check the bought title, button and coupon texts, and coupon pricing.
 */
package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.Razorpay;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.adapterk.PurchasesAdapter;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Buy a plan (job 41): from Home, a package's or the drawer's plans (each button and offer with its word) go to the Razorpay gateway; its cancel buys nothing, a payment it lets through grants the plan picked. */
@RunWith(RobolectricTestRunner.class)
public class BuyPlanTest extends ProcessReset {
    /** A new user who picked exam 1 (Civil Services) at sign-up, as onboarding stores it, on Home. */
    static HomeActivity home(String name) throws Exception {
        // The exam is written to default shared preferences before Home launches, so Home starts
        // with catId 1 already stored.
        Journey.signedIn(name);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("catId", "1").putString("catName", "Civil Services").apply();
        HomeActivity home = (HomeActivity) Journey.launch();
        Journey.settle();
        return home;
    }

    /** Taps {@code view} on {@code from} and returns the screen it opens. */
    static Activity open(Activity from, View view) throws Exception {
        // Drains every start queued so far, such as those from Home's own launch, so the follow
        // below sees only the start caused by this tap.
        while (shadowOf(from).getNextStartedActivity() != null) {
        }
        view.performClick();
        return Journey.follow(from);
    }

    /** Store tab → the "Civil Services Infinity" package → its plans, listed. */
    static PaymentBaseActivity packagePlans(HomeActivity home) throws Exception {
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        ((View) content.tabLayout.getTabAt(1).getCustomView().getParent()).performClick();
        Journey.settle();
        // Page 1 is the Store tab; its package list is laid out so the row at adapter position 1,
        // the Civil Services Infinity package, has a view to tap.
        RecyclerView packages = ((TabPagerAdapter) content.viewPager.getAdapter()).getFragment(1).getView().findViewById(R.id.rvStudyPackages);
        packages.measure(0, 0);
        packages.layout(0, 0, 2000, 2000);
        return listed((PaymentBaseActivity) open(home, packages.findViewHolderForAdapterPosition(1).itemView));
    }

    static PaymentBaseActivity listed(PaymentBaseActivity plans) throws Exception {
        RecyclerView list = plans.findViewById(R.id.rvPlans);
        // Waits for exactly two plans, then lays the list out with exact 1000 by 1500 specs so
        // both rows become children, at indexes 0 and 1.
        assertTrue(Journey.idle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1500);
        return plans;
    }

    /** Continue on the plans, then Pay Later with Simpl; the gateway lets it through only with {@code paymentId}. */
    static PaymentOptionActivity pay(Activity plans, View proceed, String paymentId) throws Exception {
        PaymentOptionActivity pay = (PaymentOptionActivity) open(plans, proceed);
        // Set before the pay tap, so the gateway's next result uses this id; a null id makes the
        // attempt a cancel.
        Razorpay.nextPaymentId = paymentId;
        pay.findViewById(R.id.cvPayLater).performClick();
        pay.findViewById(R.id.llSimplPayLater).performClick();
        // The options screen finishing is taken as the end of the gateway attempt, whether paid or
        // cancelled.
        assertTrue(Journey.idle(pay::isFinishing));
        return pay;
    }

    static String subscription(String token) throws Exception {
        CommonParams params = new CommonParams.Builder().add(token, "token").add("1", "catId").build();
        // Returns the backend's subscription status for exam 1 with this token; the tests expect
        // "inactive" or "active".
        return RestClient.getApiService().getSubscriptionDetails(params.getMap()).execute().body().getStatus();
    }

    @Test
    public void theYearlyPlanPickedInAPackageIsTheOneBought() throws Exception {
        HomeActivity home = home("Ravi Kumar");
        String token = new UserCacheManager(home).getToken();
        PaymentBaseActivity plans = packagePlans(home);
        RecyclerView list = plans.findViewById(R.id.rvPlans);
        // The package lists the ₹199 plan first and the ₹1499 plan second; picking the second sets
        // the pay button to its price.
        assertEquals(2, list.getChildCount());
        assertEquals("₹199", ((TextView) list.getChildAt(0).findViewById(R.id.tvPlanPrice)).getText().toString());
        assertEquals("₹1499", ((TextView) list.getChildAt(1).findViewById(R.id.tvPlanPrice)).getText().toString());
        list.getChildAt(1).findViewById(R.id.llPlan).performClick();
        assertEquals("Pay ₹1499", ((TextView) plans.findViewById(R.id.tvPayNow)).getText().toString());

        // The same plans screen is paid twice: the cancelled attempt leaves the status inactive,
        // and the attempt with a payment id makes it active.
        pay(plans, plans.findViewById(R.id.continueButton), null);
        assertEquals("inactive", subscription(token));
        pay(plans, plans.findViewById(R.id.continueButton), "pay_test_1");
        assertEquals("active", subscription(token));

        MyPurchasesActivityK purchases = (MyPurchasesActivityK) open(home, home.findViewById(R.id.tvMyPurchases));
        RecyclerView bought = purchases.findViewById(R.id.recyclerViewNewPurchase);
        assertTrue(Journey.idle(() -> bought.getAdapter() != null && bought.getAdapter().getItemCount() > 0));
        // The first purchase listed must be the yearly plan that was picked.
        assertEquals("Civil Services Yearly", ((PurchasesAdapter) bought.getAdapter()).getCurrentList().get(0).getTitle());
    }

    @Test
    public void theDrawersPricingAndUpgradePlansArePaidForTheUsersExam() throws Exception {
        HomeActivity home = home("Asha Verma");
        String token = new UserCacheManager(home).getToken();
        // The drawer's Upgrade and Pricing entries both open a two-plan screen; paying from
        // Pricing activates the subscription for the stored exam.
        PaymentBaseActivity upgrade = listed((PaymentBaseActivity) open(home, ((HomeContentBinding) home.binding.studyReminderText).tvUpgrade));
        pay(upgrade, upgrade.findViewById(R.id.continueButton), null);
        assertEquals("inactive", subscription(token));

        PaymentBaseActivity pricing = listed((PaymentBaseActivity) open(home, ((HomeContentBinding) home.binding.studyReminderText).tvPricing));
        pay(pricing, pricing.findViewById(R.id.continueButton), "pay_test_2");
        assertEquals("active", subscription(token));
    }

    @Test
    public void aCouponOnThePlansScreenLowersTheYearlyPrice() throws Exception {
        PaymentBaseActivity plans = packagePlans(home("Nisha Rao"));
        StringBuilder words = new StringBuilder();
        // Each button's text is appended with a '|' after it, so seven texts give a string like
        // "Continue|Proceed|…|View more|" that is compared in one assertion.
        for (int id : new int[] {R.id.continueButton, R.id.btnProceed, R.id.actionButton, R.id.btnApplyCoupon, R.id.tvApplyCoupon,
                R.id.tvContactUs, R.id.tvViewMore}) words.append(((TextView) plans.findViewById(id)).getText()).append('|');
        assertEquals("Continue|Proceed|Buy now|Apply|Apply coupon VALMERIX200|Contact us|View more|", words.toString());
        assertEquals("Enter coupon code", ((EditText) plans.findViewById(R.id.couponBox)).getHint().toString());
        RecyclerView list = plans.findViewById(R.id.rvPlans);
        list.getChildAt(1).findViewById(R.id.llPlan).performClick();
        TextView price = plans.findViewById(R.id.tvPayNow);
        // Applying with the box still empty leaves the price at ₹1499.
        plans.findViewById(R.id.btnApplyCoupon).performClick();
        Journey.settle();
        assertEquals("Pay ₹1499", price.getText().toString());

        ((EditText) plans.findViewById(R.id.couponBox)).setText("nosuch1");
        // An unknown code shows the invalid message and also leaves the price unchanged.
        plans.findViewById(R.id.btnApplyCoupon).performClick();
        TextView message = plans.findViewById(R.id.tvMessage);
        assertTrue(Journey.idle(() -> message.getText().toString().equals("This coupon code is not valid")));
        assertEquals("Pay ₹1499", price.getText().toString());

        // The offered coupon link applies its code, which takes ₹200 off: ₹1499 becomes ₹1299, and
        // the payment options screen carries that total.
        plans.findViewById(R.id.tvApplyCoupon).performClick();
        assertTrue(Journey.idle(() -> price.getText().toString().equals("Pay ₹1299")));
        PaymentOptionActivity pay = (PaymentOptionActivity) open(plans, plans.findViewById(R.id.continueButton));
        assertTrue(((TextView) pay.findViewById(R.id.tvTotal)).getText().toString().endsWith("₹1299"));
    }
}
