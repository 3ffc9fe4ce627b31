/*
 * Screen where a user asks for a call back: it fills the name and phone number from the cached
 * user profile, lets the user pick a purpose from a drop-down list and type a message, then sends
 * these to the server. If a token is stored, onCreate first requests schedule-call data and shows
 * a placeholder with a spinning wheel in place of the form. The phone number arrives from the
 * profile in onResume or from a local "user_data_updated" broadcast. Tapping the number starts
 * verification through Truecaller or PhoneInputActivity. The Truecaller instance is fetched in
 * onStart, while the launcher, listeners and receiver are set up in onCreate.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.databinding.ActivityCallBackBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ToastUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.truecaller.android.sdk.TruecallerSDK;

public class ScheduleCallBackActivity extends AppCompatActivity {

  public ActivityCallBackBinding binding;
  public TruecallerSDK truecallerSdk;
  public UserCacheManager userCacheManager;
  public SharedPreferences preferences;
  public UserProfile userProfile;
  public FirebaseAnalytics analytics;
  /**
   * Both start empty, and the submit handler treats an empty phoneNumber as missing; onResume and
   * phoneNumberReceiver fill them in.
   */
  public String userName = "", phoneNumber = "";
  public AlertDialog alertDialog;
  /**
   * Set to false when a request that passes every check is sent, so further taps send nothing
   * until something sets it back to true.
   */
  public boolean canSubmit = true;

  // Uses Truecaller when it is usable and the number is not verified yet, otherwise opens the phone input screen
  public final void startPhoneVerification() {
    try {
      // truecallerSdk is only assigned in onStart, so a call before then throws; that exception
      // and any other are caught, the same branch is tried once more, and a second failure is only
      // printed.
      if (!truecallerSdk.isUsable() || preferences.getBoolean("number_already_verified", false)) {
        Intent intent = new Intent(this, PhoneInputActivity.class);
        activityLauncher.launch(intent);
      } else {
        analytics.logEvent("Phone_truecaller_view", null);
        truecallerSdk.getUserProfile(this);
      }
    }catch (Exception e){
      // retry once
      try{
        if (!truecallerSdk.isUsable() || preferences.getBoolean("number_already_verified", false)) {
          Intent intent = new Intent(this, PhoneInputActivity.class);
          activityLauncher.launch(intent);
        } else {
          analytics.logEvent("Phone_truecaller_view", null);
          truecallerSdk.getUserProfile(this);
        }
      }catch (Exception e1){
        e1.printStackTrace();
      }
    }
  }

  /**
   * Registered in onCreate; it runs PhoneInputActivity, and its callback shows the returned data
   * URI in tvPhoneNumber.
   */
  public ActivityResultLauncher<Intent> activityLauncher;

  /**
   * Opens the dialer with the support number filled in and closes this screen. ACTION_DIAL needs
   * no call permission, and any exception, such as no app handling the intent, is swallowed, so
   * the screen then stays open.
   */
  public final void dialSupportNumber() {
    final String supportedNumber = "+91 0000000000";
    try {
      Intent callIntent = new Intent(Intent.ACTION_DIAL);
      callIntent.setData(Uri.fromParts("tel", supportedNumber, null));
      startActivity(callIntent);
      finish();
    } catch (Exception e) {
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // When user is authenticated using truecaller sdk, this callback is triggered
    if (requestCode == 100) {
      truecallerSdk.onActivityResultObtained(this, requestCode, resultCode, data);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityCallBackBinding.inflate(getLayoutInflater());

    setContentView(binding.getRoot());
    CommonUtil.Companion.setupActivity(this);

    userCacheManager = new UserCacheManager(this);
    userProfile = userCacheManager.getUserProfile();
    preferences = PreferenceManager.getDefaultSharedPreferences(this);

    // The toast only shows for a cached profile whose phone is not verified; a null profile shows
    // nothing.
    if (userProfile != null && !userProfile.isPhoneVerified()) {
      ToastUtil.showToast(this,"Please enter phone number to proceed to next step");
    }

    // Without a stored token no schedule-call data is requested and the form stays visible; with
    // one, rlParent is hidden until the callback handles the response.
    if (!TextUtils.isEmpty(userCacheManager.getToken())) {

      binding.rlPlaceholder.setVisibility(View.VISIBLE);
      binding.tvPlaceholder.setText(CommonUtil.Companion.getPlaceholderText(this));
      binding.progressWheel.setVisibility(View.VISIBLE);
      binding.progressWheel.spin();
      binding.rlParent.setVisibility(View.GONE);

      CommonParams.Builder builder = new CommonParams.Builder();
      builder.add("YOUR_API_KEY", "apiKey");
      CommonParams commonParams = androidx.compose.foundation.V.addTokenAndBuild(userCacheManager, builder, "token", builder);

      RestClient.getService().getScheduleCallData(commonParams.getMap()).enqueue(new ScheduleCallDataCallback(this, this,commonParams.toString(), commonParams));
    }
    analytics = FirebaseAnalytics.getInstance(this);
    analytics.logEvent("ScheduleCall_view", null);

    binding.ivBackButton.setVisibility(View.VISIBLE);
    binding.ivBackButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });


    binding.tvPhoneNumber.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startPhoneVerification();
      }
    });

    binding.tvChange.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startPhoneVerification();
      }
    });
    binding.rlPurpose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        togglePurposeList();
      }
    });

    binding.dropDown.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        togglePurposeList();
      }
    });

    binding.btnCallBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Checks run in order: phone, purpose, then message length. The message is trimmed before
        // counting, so "  call me later  " becomes 13 characters and is rejected for being under
        // 15.
        if (TextUtils.isEmpty(phoneNumber)) {
          new CommonDialog(ScheduleCallBackActivity.this).showDialog(null, getString(R.string.error_phone_number_field_empty), getString(R.string.okay), true, new androidx.privacysandbox.ads.adservices.java.internal.a());
        } else if (selectedPurpose == NO_PURPOSE) {
          new CommonDialog(ScheduleCallBackActivity.this).showDialog(null, getString(R.string.error_purpose_enter), getString(R.string.okay), true, new androidx.privacysandbox.ads.adservices.java.internal.a());
        } else if (TextUtils.isEmpty(binding.etMessage.getText().toString().trim()) || binding.etMessage.getText().toString().trim().length() < 15) {
          new CommonDialog(ScheduleCallBackActivity.this).showDialog(null, getString(R.string.your_message_atleast_15_char), getString(R.string.okay), true, new androidx.privacysandbox.ads.adservices.java.internal.a());
        } else if (canSubmit) {
          canSubmit = false;
          CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
          builder.add(userCacheManager.getToken(), "token");
          builder.add(userName, "name");
          builder.add(phoneNumber, "phone");
          builder.add(selectedPurpose, "purpose");
          // Slot is always sent as 0 and the call date as an empty string.
          builder.add(0, "slot");
          builder.add("", "calldate");
          // The message is sent as typed, with surrounding spaces, although it was measured
          // trimmed.
          builder.add(binding.etMessage.getText().toString(), "details");
          CommonParams commonParams = new CommonParams(builder);
          RestClient.getService().scheduleCallApi(commonParams.getMap()).enqueue(new ScheduleCallResponse(ScheduleCallBackActivity.this, ScheduleCallBackActivity.this,commonParams.toString()));
        }
      }
    });

    binding.tvPhoneNumber.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startPhoneVerification();
      }
    });
    binding.dropDown.setTag(R.drawable.ic_arrow_down);
    purposes = getResources().getStringArray(R.array.call_back_purposes);
    purposeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, purposes);
    ListView purposeList = findViewById(R.id.lvPurpose);
    purposeList.setAdapter(purposeAdapter);
    purposeList.setOnItemClickListener((parent, view, position, id) -> {
      // The first item, position 0, stores 1, which keeps 0 free to mean NO_PURPOSE; tapping an
      // item also closes the list.
      selectedPurpose = position + 1;
      binding.tvPurpose.setText(purposes[position]);
      togglePurposeList();
    });
    // Registering here in onCreate matters because AndroidX requires result launchers to be
    // registered before the activity is started.
    activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
      if (result.getResultCode() == RESULT_OK) {
        Intent data = result.getData();
        // Only a successful result that carries a data URI changes the label; phoneNumber itself
        // is not updated here.
        if (data != null && data.getData() != null) {
          Uri uri = data.getData();
          binding.tvPhoneNumber.setText(uri.toString());
        }

      }
    });

    binding.rlPurpose.setOnFocusChangeListener(new PurposeFocusListener());

    // Paired with the unregister call in onDestroy, so the receiver lives exactly as long as this
    // activity.
    LocalBroadcastManager.getInstance(this).registerReceiver(phoneNumberReceiver, new IntentFilter("user_data_updated"));

  }

  public static class PurposeFocusListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
  }

  public String[] purposes;
  /**
   * Stores the extra without a plus sign but shows it with one: an extra of "12345" shows "+12345"
   * while phoneNumber holds "12345" and is sent as such.
   */
  public final BroadcastReceiver phoneNumberReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {

      if (intent.hasExtra("phone_number")) {
        phoneNumber = intent.getStringExtra("phone_number");
        binding.tvPhoneNumber.setText("+" + phoneNumber);
      }


    }
  };

  @Override
  public final void onDestroy() {
    super.onDestroy();
    LocalBroadcastManager.getInstance(this).unregisterReceiver(phoneNumberReceiver);
  }

  /**
   * Mirrors whether cvPurpose is shown; starts false, matching a closed list.
   */
  public boolean purposeListExpanded;
  public ArrayAdapter<String> purposeAdapter;
  public int selectedPurpose =  0;

  /**
   * Flips cvPurpose between visible and gone and swaps the arrow to match. The blue border is
   * applied on every call, open or close.
   */
  public final void togglePurposeList() {

    binding.tvPurpose.setBackground(ResourcesCompat.getDrawable(this.getResources(), R.drawable.blue_border_whitecard, null));

    if (!purposeListExpanded) {
      binding.cvPurpose.setVisibility(View.VISIBLE);
      binding.dropDown.setImageResource(R.drawable.ic_keyboard_arrow_up_16dp);
      purposeListExpanded = true;
    } else {
      binding.cvPurpose.setVisibility(View.GONE);
      binding.dropDown.setImageResource(R.drawable.ic_arrow_down);
      purposeListExpanded = false;
    }
  }

  public static final int NO_PURPOSE = 0;

  @Override
  public final void onStart() {
    super.onStart();
    // Fetched again on each start, so startPhoneVerification uses the instance from the latest
    // onStart.
    truecallerSdk = TruecallerSdkProvider.getInstance(this);
  }

  @Override
  public final void onResume() {
    super.onResume();

    // Reloading on every resume picks up profile changes saved by other screens while this one was
    // in the background.
    userProfile = userCacheManager.getUserProfile();
    if (userProfile != null) {
      if (!userProfile.isPhoneVerified()) {
        binding.tvPhoneNumber.setText(R.string.enter_phone_number);
        binding.tvPhoneNumber.setTextColor(getResources().getColor(R.color.gray_new));
        binding.tvChange.setText(R.string.verify);
      } else {
        // Cleared first so repeated resumes do not keep appending to the previous value. With
        // country code "91" and number "12345" it becomes "91-12345"; with an empty number it
        // stays "91-" and the label is left unchanged.
        phoneNumber = "";
        binding.tvChange.setText(R.string.change);
        if (!TextUtils.isEmpty(userProfile.getCountryCode())) {
          phoneNumber = phoneNumber + userProfile.getCountryCode()+ "-";
        }
        if (!TextUtils.isEmpty(userProfile.getPhoneNumber())) {
          phoneNumber = phoneNumber + userProfile.getPhoneNumber();
          binding.tvPhoneNumber.setText(phoneNumber);
        }
      }

      if (!TextUtils.isEmpty(userProfile.getName())) {
        userName = userProfile.getName();
        binding.tvName.setText(userProfile.getName());
      }
    }
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Reuses code 100 from onActivityResult, but this is the permission callback, so the two do
    // not collide; a grant leads straight to dialing.
    if (requestCode == 100) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        dialSupportNumber();
      }
    }
  }
}
