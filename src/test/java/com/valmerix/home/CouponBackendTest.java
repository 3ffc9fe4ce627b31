package com.valmerix.home;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.valmerix.ProcessReset;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A valid coupon is applied once and credits the user's money; a wrong or reused one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponBackendTest extends ProcessReset {
    private String token;

    @Before
    public void signUp() throws Exception {
        BackendServer.start();
        CommonParams signUp = new CommonParams.Builder().add("Asha Rao", "FullName")
                .add("asha" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        token = RestClient.getService().signUp(signUp.toMap()).execute().body().getToken();
    }

    private WebUrlResponse apply(String code) throws Exception {
        CommonParams params = new CommonParams.Builder().add(token, "token").add(code, "couponCode").build();
        return RestClient.getApiService().applyUserSpecificCouponCode(params.getMap()).execute().body();
    }

    @Test
    public void aValidCouponIsAppliedOnceAndAWrongOneIsRefused() throws Exception {
        WebUrlResponse wrong = apply("NOSUCHCODE");
        assertEquals(400, wrong.getStatusCode());
        assertEquals("This coupon code is not valid", wrong.getMessage());

        WebUrlResponse valid = apply("valmerix200");
        assertEquals(200, valid.getStatusCode());
        assertEquals(50, valid.getAmount());

        assertEquals(400, apply("VALMERIX200").getStatusCode());
        CommonParams params = new CommonParams.Builder().add(token, "token").build();
        assertEquals(50.0, RestClient.getApiService().getUserLevelDetails(params.getMap()).blockingFirst().getTotalEmoney(), 0.001);
    }
}
