package com.valmerix.activity;

/**
 * Sign-up with a phone number for a user who is not logged in: the phone and OTP flow of
 * LoginOtpActivity, which creates the account on the first OTP login.
 */
public class SingUpPhoneActivity extends LoginOtpActivity {
}
