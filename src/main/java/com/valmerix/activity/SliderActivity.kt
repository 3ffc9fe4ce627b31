/*
 * Runs the onboarding screen: a six-page carousel that advances on its own, with dot indicators,
 * plus entry points for Google, one-tap, password and remembered-account sign-in. onCreate builds
 * the views and restores any device-limit lockout, taken from an intent extra or from preferences.
 * It then chooses how to offer a remembered account: a cached last user, another installed app's
 * content provider, or a server lookup by advertiser ID. Logins go through loginWithSocialAccount
 * or loginWithPassword, and their responses are handled on the main thread. onResume and onPause
 * start and stop the carousel task and save the lockout countdown, so it resumes with the time
 * spent away subtracted.
 */
package com.valmerix.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.valmerix.R
import com.valmerix.adapter.SliderAdapter
import com.valmerix.adapter.SliderPagerAdapter
import com.valmerix.callback.SignupBackPressCallback
import com.valmerix.commondialog.CommonDialog
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ActivitySliderBinding
import com.valmerix.datamodels.DeviceLimit
import com.valmerix.datamodels.GoogleAccountInfo
import com.valmerix.datamodels.SliderItem
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CircleImageTransform
import com.valmerix.util.CommonUtil
import com.valmerix.util.ContextLocaleWrapper
import com.valmerix.util.PopupUtils
import com.valmerix.util.UserCacheManager
import com.valmerix.util.ViewPagerCustomDuration
import com.valmerix.util.ViewUtil
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.api.client.googleapis.auth.oauth2.GoogleIdTokenVerifier
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit

class SliderActivity : SliderBaseActivity() {
    /**
     * Built by hand in onCreate from views found in the inflated layout; it stays null until then,
     * so every binding!! use assumes onCreate has run.
     */
    var binding: ActivitySliderBinding? = null

    var handler: Handler? = null

    /**
     * Counts back presses that showed the exit dialog; onBackPressed hands back to the system only
     * once this exceeds 1.
     */
    var backPressCount: Int = 0

    var sliderAdapter: SliderAdapter? = null
    var vibrator: Vibrator? = null

    var profileImage: ImageView? = null
    var userNameText: TextView? = null
    var someoneElseText: TextView? = null
    var otherUserLayout: LinearLayout? = null
    var bottomLayout: LinearLayout? = null
    var continueCard: CardView? = null
    var dialogGoogleText: TextView? = null
    /**
     * Pending deep link read in onCreate from the clicked_link preference. It is added to the
     * registration data on login, and it is opened and removed from preferences after a
     * continue-as tap.
     */
    var clickedLink: String? = ""

    var prefs: SharedPreferences? = null

    var firebaseAnalytics: FirebaseAnalytics? = null
    var userCacheManager: UserCacheManager? = null
    var googleButtonCard: CardView? = null
    var googleButtonText: TextView? = null
    var sliderItems: ArrayList<SliderItem>? = null
    var viewPager: ViewPagerCustomDuration? = null
    var placeholderLayout: RelativeLayout? = null

    var dialog: AlertDialog? = null
    var googleSignInClient: GoogleSignInClient? = null
    var signInClient: SignInClient? = null
    var isLogout: Boolean = false
    var cachedUser: UserProfile? = null
    /**
     * Package name of the first installed sibling app found in onCreate;
     * onRequestPermissionsResult builds the content provider URI from it.
     */
    var providerPackage: String = ""
    var firstName = ""
    /**
     * Set once checkLastLoginByAndroidId runs, so the several fallback paths start the server
     * lookup at most once.
     */
    var googleLoginStarted = false
    /**
     * Number of times the one-tap prompt was cancelled, persisted under one_tap_cancel_count;
     * autoSlideTask stops offering one-tap once it reaches 3.
     */
    var oneTapCancelCount: Int = 0
    var oneTapClient: SignInClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, and the fullscreen flag
        // hides the status bar on this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        // Applies the stored theme choice. API 31 and up set it per application through
        // UiModeManager, and older versions use AppCompatDelegate. Any other stored value leaves
        // the current mode as it is.
        when (CommonUtil.getDarkMode(this)) {
            "dark_mode_system" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
            "dark_mode_no" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            "dark_mode_yes" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            else -> {}
        }

        // Inflated without a parent so it can become the content view. The checks below throw,
        // naming the resource, if any expected child is absent, including children whose views are
        // not kept.
        val view = layoutInflater.inflate(R.layout.activity_slider, null, false)

        // Looks up a view of the inflated layout and fails the way a view binding does when it is missing
        fun requiredView(id: Int): View {
            val found: View? = ViewBindings.findChildViewById<View>(view, id)
            return found ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }
        requiredView(R.id.cvContinue)
        val cvGoogleButton = requiredView(R.id.cvGoogleButton) as CardView
        val ivProfilePic = requiredView(R.id.ivProfilePic) as ImageView
        val ivShield = requiredView(R.id.ivShield) as ImageView
        requiredView(R.id.llBottomLayout)
        requiredView(R.id.llContinue)
        requiredView(R.id.llOtherUserLayout)
        val rlDeviceLimit = requiredView(R.id.rlDeviceLimit) as RelativeLayout
        requiredView(R.id.rlLogin)
        requiredView(R.id.rlPlaceholder)
        val rvDots = requiredView(R.id.rvDots) as RecyclerView
        requiredView(R.id.tvAlready)
        requiredView(R.id.tvDeviceLimit)
        val tvDeviceName = requiredView(R.id.tvDeviceName) as TextView
        val tvDeviceNameLabel = requiredView(R.id.tvDeviceNameLabel) as TextView
        requiredView(R.id.tvGoogleButton)
        val tvLoginAnother = requiredView(R.id.tvLoginAnother) as TextView
        val tvMessage = requiredView(R.id.tvMessage) as TextView
        requiredView(R.id.tvSignUp)
        requiredView(R.id.tvSomeoneElse)
        val tvTimer = requiredView(R.id.tvTimer) as TextView
        requiredView(R.id.tvUserName)
        requiredView(R.id.viewPager)
        val rootLayout = view as RelativeLayout
        // The binding holds only the views used later through binding; the others are looked up
        // again with findViewById further down.
        binding = ActivitySliderBinding(
            rootLayout, cvGoogleButton, ivProfilePic, ivShield, rlDeviceLimit, rvDots,
            tvDeviceName, tvDeviceNameLabel, tvLoginAnother, tvMessage, tvTimer
        )
        setContentView(rootLayout)
        // Sets the global popup type to 1, which onBackPressed both logs and tests in the dialog's
        // cancel handler.
        AppConstants.popupType = 1

        // True when the screen opens after a logout; it selects the logout-specific analytics
        // events throughout.
        isLogout = intent.getBooleanExtra("logout", false)

        // Main-thread handler that drives autoSlideTask; it must exist before onResume posts to
        // it.
        handler = Handler()

        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        clickedLink = prefs!!.getString("clicked_link", "")

        oneTapCancelCount = prefs!!.getInt("one_tap_cancel_count", 0)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        userCacheManager = UserCacheManager(this)
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        sliderItems = ArrayList()

        // Dot indicator adapter. Its six dots match the six slider items added below, and
        // onPageSelected keeps selectedPosition in step with the pager.
        val dotsAdapter = SliderAdapter()
        dotsAdapter.selectedPosition = 0
        dotsAdapter.context = this
        dotsAdapter.dotCount = 6
        sliderAdapter = dotsAdapter

        sliderItems!!.add(
            SliderItem(
                R.drawable.ss1,
                resources.getString(R.string.slider_main_text_1),
                resources.getString(R.string.slider_sub_text_1)
            )
        )
        sliderItems!!.add(
            SliderItem(
                R.drawable.ss2,
                resources.getString(R.string.slider_main_text_2),
                resources.getString(R.string.slider_sub_text_2)
            )
        )
        sliderItems!!.add(
            SliderItem(
                R.drawable.ss3,
                resources.getString(R.string.slider_main_text_3),
                resources.getString(R.string.slider_sub_text_3)
            )
        )
        sliderItems!!.add(
            SliderItem(
                R.drawable.ss4,
                resources.getString(R.string.slider_main_text_4),
                resources.getString(R.string.slider_sub_text_4)
            )
        )
        sliderItems!!.add(
            SliderItem(
                R.drawable.ss5,
                resources.getString(R.string.slider_main_text_5),
                resources.getString(R.string.slider_sub_text_5)
            )
        )
        sliderItems!!.add(
            SliderItem(
                R.drawable.ss6,
                resources.getString(R.string.slider_main_text_6),
                resources.getString(R.string.slider_sub_text_6)
            )
        )

        viewPager = findViewById(R.id.viewPager)
        val colorGoBlue: Int

        googleButtonCard = findViewById(R.id.cvGoogleButton)

        val fbButtonText = findViewById<TextView>(R.id.tvFacebookButton)!!

        googleButtonText = findViewById(R.id.tvGoogleButton)
        userNameText = findViewById(R.id.tvUserName)
        someoneElseText = findViewById(R.id.tvSomeoneElse)
        val backHomeText = findViewById<TextView>(R.id.tvAlready)!!
        val signupText = findViewById<TextView>(R.id.tvSignUp)!!

        dialogGoogleText = findViewById(R.id.tvDialogGoogleButton)
        colorGoBlue = ContextCompat.getColor(this, R.color.colorPrimaryLightOnly)
        // Drops the alpha byte and prints six hex digits for the HTML font tag; for example
        // 0xFF1A73E8 becomes #1a73e8.
        val hexColor = String.format("#%06x", colorGoBlue and 0xffffff)
        backHomeText.text = CommonUtil.fromHtml(
            getString(R.string.already_acc) + " <font color='" + hexColor + "'><b>Sign In</b></font>"
        )

        placeholderLayout = findViewById(R.id.rlPlaceholder)
        profileImage = findViewById(R.id.ivProfilePic)
        otherUserLayout = findViewById(R.id.llOtherUserLayout)
        bottomLayout = findViewById(R.id.llBottomLayout)
        continueCard = findViewById(R.id.cvContinue)

        // When the caller asks to jump straight to OTP login, that screen opens on top with the
        // passed number, while this screen keeps initialising beneath it.
        if (intent.getBooleanExtra("MOVEOTP", false)) {
            startActivity(
                Intent(this, LoginOtpActivity::class.java).putExtra(
                    "NUMBER",
                    intent.getStringExtra("NUMBER")
                )
            )
        }

        CommonUtil.initialize(this, SliderInitCallback(this))

        val adapter = SliderPagerAdapter(this, sliderItems!!, sliderItemListener)
        binding!!.rvDots.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvDots.adapter = sliderAdapter
        viewPager!!.adapter = adapter
        viewPager!!.offscreenPageLimit = 6
        // Keeps the dot indicator in step with manual swipes as well as automatic page changes.
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(i: Int) {}
                override fun onPageSelected(pos: Int) {
                    sliderAdapter?.let {
                        it.selectedPosition = pos
                        it.notifyDataSetChanged()
                    }
                }
            })
        try {
            viewPager!!.adapter = adapter
            viewPager!!.offscreenPageLimit = 3
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Records google as the chosen method and logs the tap even when offline; sign-in launches
        // only with a network connection.
        googleButtonCard!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                prefs!!.edit().putString("home_method", "google").apply()
                firebaseAnalytics!!.logEvent("Google_Button_Click", null)
                if (CommonUtil.isNetworkAvailable(this@SliderActivity)) {
                    launchGoogleSignIn()
                }
            }
        })


        backHomeText.setOnClickListener(View.OnClickListener {
            prefs!!.edit().putString("home_method", "login").apply()
            firebaseAnalytics!!.logEvent("Login_Button_Click", null)
            startActivity(Intent(this@SliderActivity, LoginActivity::class.java))
        })


        signupText.setOnClickListener(View.OnClickListener {
            firebaseAnalytics!!.logEvent("SignUp_Button_Click", null)

            // Account creation is allowed while fewer than two accounts were created on this
            // device. A count of 0 or 1 opens sign-up, and 2 or more shows the blocking dialog.
            // Nothing in this class increments the count.
            val accountsCreated = prefs!!.getInt("accounts_created", 0)
            if (accountsCreated < 2) {
                startActivity(Intent(this, NewSignUpActivity::class.java))
            } else {
                CommonDialog(this@SliderActivity).show(
                    "Device Blocked to Create New Account",
                    getString(R.string.account_limit_message),
                    getString(R.string.okay),
                    false,
                    SignUpLimitDialogListener()
                )
            }

        })

        // Dismisses the device-limit overlay early and stops its countdown; in this class the
        // overlay becomes visible only after startDeviceLimitTimer has created the timer.
        binding!!.tvLoginAnother.setOnClickListener(View.OnClickListener {
            countDownTimer!!.cancel()
            binding!!.rlDeviceLimit.visibility = View.GONE
        })

        // Failures while resetting the session are ignored so the screen still loads.
        try {
            CommonUtil.resetSession(this@SliderActivity)
        } catch (e: Exception) {
        }


        // A cached last user with a non-empty name gets the continue-as panel in place of the
        // normal bottom buttons. Otherwise the code looks for an account in a sibling app or on
        // the server.
        if (userCacheManager!!.getLastUser() != null && !TextUtils
                .isEmpty(
                    userCacheManager!!.getLastUser()
                        .fullName
                )
        ) {
            otherUserLayout!!.visibility = View.VISIBLE
            bottomLayout!!.visibility = View.GONE

            // Lets the user dismiss the remembered account and fall back to the normal sign-in
            // buttons.
            someoneElseText!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    otherUserLayout!!.visibility = View.GONE
                    bottomLayout!!.visibility = View.VISIBLE

                    if (isLogout) {
                        firebaseAnalytics!!.logEvent(
                            "Slider_logout_try_other_options",
                            null
                        )
                    }
                }
            })

            val finalUser = userCacheManager!!.getLastUser()
            if (!TextUtils.isEmpty(finalUser.imageUrl)) {
                // Image URLs are switched to https by replacing the http: scheme, then loaded into
                // a circular crop with a placeholder.
                val requestCreator = Picasso.get().load(
                    finalUser.imageUrl.replace("http:", "https:")
                )
                requestCreator.noFade()
                requestCreator.fit()
                requestCreator.transform(CircleImageTransform(0))
                requestCreator.placeholder(R.mipmap.user_icon_placeholder)
                requestCreator.into(profileImage, null)
            }

            try {
                userNameText!!.text = String.format(
                    this@SliderActivity.getString(R.string.continuee) + " %s",
                    CommonUtil.truncate(24, finalUser.fullName))
                // The first name is the first space-separated word when the name has more than one
                // word, else the whole name; for example Jane Doe gives Jane.
                val firstName = if (finalUser.fullName.split(" ").size
                    > 1
                ) finalUser.fullName.split(" ")[0] else finalUser.fullName
                someoneElseText!!.text =
                    CommonUtil.fromHtml(
                        "<b>" + this@SliderActivity.getString(R.string.not) + " " + firstName + "? " + this@SliderActivity.getString(
                            R.string.try_other
                        ) + "</b>"
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Continuing saves the remembered user as the current one and marks the login before
            // choosing the next screen.
            continueCard!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (isLogout) {
                        firebaseAnalytics!!.logEvent("Slider_logout_continue_as", null)
                    }
                    UserCacheManager(this@SliderActivity).saveUser(finalUser)

                    CommonUtil.onUserLoggedIn(this@SliderActivity)

                    if (!finalUser.isCourseJoined) {
                        val intent = Intent(
                            this@SliderActivity,
                            JoinNewCourseActivity::class.java
                        )
                        // The fallback firstName here is the activity property, not the local
                        // value computed inside the try block above.
                        intent.putExtra("first_name", finalUser.fullName?.split(" ")?.get(0) ?: firstName)
                        startActivity(intent)
                    } else {
                        // When a course is already joined, the saved user's token goes to
                        // authenticateWithToken to refresh the session before the home screen
                        // opens.
                        if (userCacheManager != null && userCacheManager!!.getUser() != null) {
                            runOnUiThread(object : Runnable {
                                override fun run() {
                                    val user = userCacheManager!!.getUser()
                                    authenticateWithToken(this@SliderActivity, user.token, false)
                                }
                            })
                        }
                        startActivity(
                            Intent(
                                this@SliderActivity,
                                HomeActivity::class.java
                            )
                        )
                        // A pending deep link is tracked against the user, opened, and removed
                        // from preferences so it is handled only once.
                        if (!TextUtils.isEmpty(clickedLink)) {
                            val uri = Uri.parse(clickedLink)
                            CommonUtil.trackClickedLink(
                                this@SliderActivity,
                                clickedLink,
                                userCacheManager!!.getUserId()
                            )
                            CommonUtil.openDeepLink(uri, this@SliderActivity, "")
                            prefs!!.edit().remove("clicked_link").apply()
                        }
                    }
                    // finish runs on both branches, so pressing back does not return to the
                    // slider.
                    finish()
                }
            })
        } else {
            // Multi-app login checks a fixed list of sibling packages in order; getPackageInfo
            // throws for any package that is not installed. The first installed one is remembered
            // and asked for its read permission with request code 101, and the answer arrives in
            // onRequestPermissionsResult. If none is installed, neither a permission request nor a
            // last-login lookup starts here.
            if (ViewUtil.isMultiAppLoginEnabled()) {
                val packageList: MutableList<String> = ArrayList()
                packageList.add("com.valmerix.bankpo")
                packageList.add("com.valmerix.bcom")
                packageList.add("com.valmerix.cacpt")
                packageList.add("com.valmerix.cat")
                packageList.add("com.valmerix.class1")
                packageList.add("com.valmerix.class2")
                packageList.add("com.valmerix.class3")
                packageList.add("com.valmerix.class4")
                packageList.add("com.valmerix.class5")
                packageList.add("com.valmerix.class6")
                packageList.add("com.valmerix.class7")
                packageList.add("com.valmerix.class8")
                packageList.add("com.valmerix.class9")
                packageList.add("com.valmerix.class10")
                packageList.add("com.valmerix.clat")
                packageList.add("com.valmerix.com.valmerix.crackupscbook")
                packageList.add("com.valmerix.commerce")
                packageList.add("com.valmerix.ctet")
                packageList.add("com.valmerix.defence")
                packageList.add("com.valmerix.engineering")
                packageList.add("com.valmerix.fullcircle")
                packageList.add("com.valmerix.gate")
                packageList.add("com.valmerix.gatecse")
                packageList.add("com.valmerix.gateelec")
                packageList.add("com.valmerix.gatemech")
                packageList.add("com.valmerix.gmat")
                packageList.add("com.valmerix.groupd")
                packageList.add("com.valmerix.gst")
                packageList.add("com.valmerix.humanities")
                packageList.add("com.valmerix.iit")
                packageList.add("com.valmerix.iitjam")
                packageList.add("com.valmerix.iitjammaths")
                packageList.add("com.valmerix.iitjamphysics")
                packageList.add("com.valmerix.neet")
                packageList.add("com.valmerix.ntpc")
                packageList.add("com.valmerix.physics")
                packageList.add("com.valmerix.rrbje")
                packageList.add("com.valmerix.rpsc")
                packageList.add("com.valmerix.selfhelp")
                packageList.add("com.valmerix.sscje")
                packageList.add("com.valmerix.ssccgl")
                packageList.add("com.valmerix.startup")
                packageList.add("com.valmerix.topshot")
                packageList.add("com.valmerix.upsc")
                packageList.add("com.valmerix.uppsc")
                packageList.add("com.valmerix.cuet")
                packageList.add("com.valmerix.police")
                packageList.add("com.valmerix.bpsc")
                packageList.add("com.valmerix.ugcnet")
                packageList.add("com.valmerix.ielts")
                packageList.add("com.valmerix.gre")

                for (packageName in packageList) {
                    val packageManager: PackageManager = this.packageManager
                    try {
                        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        continue
                    }
                    providerPackage = packageName
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            "$packageName.UserDataProvider.READ_PERMISSION"
                        ), 101
                    )
                    break
                }
            } else {
                // Without multi-app login, the server lookup by advertiser ID runs directly unless
                // it has already started.
                if (!googleLoginStarted) checkLastLoginByAndroidId()
            }
        }

        if (isLogout) {
            firebaseAnalytics!!.logEvent("Slider_logout_view", null)
        } else {
            firebaseAnalytics!!.logEvent("Slider_Screen_View", null)
        }

        // The Facebook event is sent only when the SDK is initialised, and the crash shield skips
        // a logger already marked as crashing and absorbs any failure it throws.
        if (FacebookSdk.isInitialized()) {
            val logger = AppEventsLogger.newLogger(this)
            if (!CrashShieldHandler.isObjectCrashing(logger)) {
                try {
                    logger.logEvent("Slider Screen View", null)
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, logger)
                }
            }
        }

        // oneTapClient serves the one-tap request in autoSlideTask and the credential parsing in
        // onActivityResult.
        oneTapClient = Identity.getSignInClient(this)
        signInClient = Identity.getSignInClient(this)


        // A lockout passed in the intent takes priority, and if it is still active the overlay
        // counts down its full limitMinutes. The method then returns whether or not that lockout
        // has expired, so the saved lockout is not consulted.
        val deviceLimitJson = intent.getStringExtra("device_limit")
        val savedDeviceJson = prefs!!.getString("infinity_device_limit", "")
        if (!deviceLimitJson.isNullOrEmpty()) {
            deviceLimit = Gson().fromJson<DeviceLimit>(deviceLimitJson, DeviceLimitTypeToken().type)
            if (!deviceLimit!!.isExpired) {
                val totalTime = deviceLimit!!.limitMinutes
                val text = deviceLimit!!.message
                val deviceInfo = deviceLimit!!.device
                if (deviceInfo != null) {
                    binding!!.tvDeviceName.text = deviceInfo.brand + " " + deviceInfo.model
                } else {
                    binding!!.tvDeviceName.visibility = View.GONE
                    binding!!.tvDeviceNameLabel.visibility = View.GONE
                }
                binding!!.rlDeviceLimit.visibility = View.VISIBLE
                if (!text.isNullOrEmpty()) {
                    binding!!.tvMessage.text = text
                }
                // For example, a limitMinutes of 15 starts the countdown at 900000 ms, shown as
                // 15:00.
                startDeviceLimitTimer(TimeUnit.MINUTES.toMillis(totalTime))
            }
            return
        }
        // With no saved lockout there is nothing more to restore.
        if (savedDeviceJson.isNullOrEmpty()) return
        deviceLimit = Gson().fromJson<DeviceLimit>(savedDeviceJson, DeviceLimitSavedTypeToken().type)
        if (!deviceLimit!!.isExpired) {
            // The saved remainder is reduced by the time since onPause stored screen_close_time.
            // For example, 600000 ms saved and a close 240000 ms ago leave 360000 ms, shown as
            // 06:00. A missing close time defaults to 0, which drives the remainder negative, and
            // zero or less hides the overlay.
            val closeTime = prefs!!.getLong("screen_close_time", 0L)
            val elapsed = System.currentTimeMillis() - closeTime
            val remaining = deviceLimit!!.remainingMillis - elapsed

            if (remaining <= 0) {
                binding!!.rlDeviceLimit.visibility = View.GONE
            } else {
                val text = deviceLimit!!.message
                val deviceInfo = deviceLimit!!.device
                if (deviceInfo != null) {
                    binding!!.tvDeviceName.text = deviceInfo.brand + " " + deviceInfo.model
                } else {
                    binding!!.tvDeviceName.visibility = View.GONE
                    binding!!.tvDeviceNameLabel.visibility = View.GONE
                }
                binding!!.rlDeviceLimit.visibility = View.VISIBLE
                if (!text.isNullOrEmpty()) {
                    binding!!.tvMessage.text = text
                }
                startDeviceLimitTimer(remaining)
            }
        }
    }

    /**
     * Passed to the pager adapter; it is set when the activity is constructed, before onCreate
     * uses it.
     */
    private val sliderItemListener = SliderItemListener()

    /**
     * Runs every 3000 ms while the activity is resumed: onResume posts it, each run reposts
     * itself, and onPause removes it. Before the last page it advances one page, and on the last
     * page it wraps back to page 0.
     */
    val autoSlideTask = object : Runnable {
        override fun run() {
            val currentItem = viewPager!!.currentItem
            if (currentItem < sliderItems!!.size - 1) {
                viewPager!!.currentItem = (currentItem + 1)
                sliderAdapter!!.selectedPosition = (currentItem + 1)
            } else {
                sliderAdapter!!.selectedPosition = (currentItem + 1)
                viewPager!!.currentItem = (0)
                // On wrapping, one-tap sign-in is offered only when no one-tap request is pending,
                // the user has cancelled fewer than 3 times, and the Google sign-in screen is not
                // open. The loading dialog appears only while this activity is in the foreground.
                if (!signInPending && oneTapCancelCount < 3 && !signInLaunched) {
                    if (isForeground)
                        ProgressDialogHelper.showLoadingWithMessage(
                            this@SliderActivity,
                            "Setting things up..."
                        )
                    // Asks for saved passwords or for Google ID tokens of accounts already
                    // authorised for this app, using the web client ID as the token audience. The
                    // user picks the account, since auto-select is off.
                    val request = BeginSignInRequest.builder()
                        .setPasswordRequestOptions(
                            BeginSignInRequest.PasswordRequestOptions.builder()
                                .setSupported(true)
                                .build()
                        )
                        .setGoogleIdTokenRequestOptions(
                            BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                                .setSupported(true)
                                .setServerClientId(
                                    this@SliderActivity.getString(
                                        R.string.default_web_client_id
                                    )
                                )
                                .setFilterByAuthorizedAccounts(true)
                                .build()
                        )
                        .setAutoSelectEnabled(false)
                        .build()

                    oneTapClient!!
                        .beginSignIn(request)
                        .addOnSuccessListener(
                            this@SliderActivity,
                            OneTapSignInSuccessListener(this@SliderActivity)
                        )
                        .addOnFailureListener(
                            this@SliderActivity,
                            ActivityFailureListener(this@SliderActivity)
                        )
                    // Marks the request as pending so later wraps do not start another one.
                    signInPending = true
                }
            }
            sliderAdapter!!.notifyDataSetChanged()
            // Reposting from inside run keeps the slideshow going until onPause removes the
            // callback.
            handler?.postDelayed(this, 3000)
        }
    }

    companion object {
        /**
         * Shared by every SignInTask verification.
         */
        @JvmField
        val jsonFactory: GsonFactory = GsonFactory.getDefaultInstance()

        @JvmField
        val httpTransport = NetHttpTransport()

        /**
         * Sends the stored session token to the server on the io scheduler and hands the response
         * to TokenLoginObserver on the main thread.
         */
        @JvmStatic
        fun authenticateWithToken(activity: SliderActivity, token: String, skipCourseSelection: Boolean) {
            val builder = CommonParams.Builder()
            builder.put(token, "token")
            builder.put("YOUR_API_KEY", "apiKey")
            val commonParams = CommonParams(builder)
            RestClient.api().getSharedPreferences(commonParams.asMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TokenLoginObserver(activity, skipCourseSelection))
        }

        /**
         * Marks the login and gives a 50 ms vibration when the VIBRATE permission is held, then
         * runs DelayedLoginRunnable after 500 ms.
         */
        @JvmStatic
        fun vibrateThenPrepare(activity: SliderActivity) {
            CommonUtil.onUserLoggedIn(activity)
            if (activity.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                activity.vibrator!!.vibrate(50)
            }
            Handler().postDelayed(DelayedLoginRunnable(activity), 500)
        }

        /**
         * Shared across instances: onResume sets it, onPause clears it, and autoSlideTask reads it
         * before showing the loading dialog.
         */
        @JvmField
        var isForeground = false

    }

    /**
     * Shows the placeholder and a sign-in status and pulses the Google button text, then sends the
     * profile with registration details to socialLogin. On the main thread the response either
     * completes the login or restores the UI.
     */
    fun loginWithSocialAccount(email: String?, firstName: String?, lastName: String?, userAuthToken: String?, imageUrl: String?, isOneTap: Boolean) {
        // Show loading state
        placeholderLayout!!.visibility = View.VISIBLE

        setStatusText(getString(R.string.signin_in))

        // Fades the button text from 0 to 1 over 500 ms and back again, repeating until a response
        // cancels it.
        val pulseAnimator = ObjectAnimator.ofFloat(googleButtonText!!, View.ALPHA, 0f, 1f).apply {
            duration = 500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }

        val installString = prefs!!.getString("install_referrer", "")
        val stringBuilder = StringBuilder()

        // Appending referrer if not empty
        if (!TextUtils.isEmpty(installString)) {
            stringBuilder.append("Referrer: ").append(installString)
        }

        // Appending clicked link if not empty
        if (!TextUtils.isEmpty(clickedLink)) {
            stringBuilder.append(" URL: ").append(clickedLink)
        }

        // For example, referrer r1 and clicked link L give "Referrer: r1 URL: L". With only the
        // link the result starts with a space, and with neither it is empty.
        val updatedInstallString = stringBuilder.toString()

        val loginParamsBuilder = CommonParams.Builder()
        loginParamsBuilder.put("YOUR_API_KEY", "apiKey")
        loginParamsBuilder.put(email, "email")                                 // User's email
        loginParamsBuilder.put(firstName, "first_name")                         // First name
        loginParamsBuilder.put(lastName, "last_name")                           // Last name
        loginParamsBuilder.put("", "birthday_date")
        loginParamsBuilder.put("", "sex")
        loginParamsBuilder.put("", "access_token")
        loginParamsBuilder.put(imageUrl, "pic_big")                             // User's big profile picture
        loginParamsBuilder.put(userAuthToken, "socialUserID")
        loginParamsBuilder.put("g+", "userType")
        loginParamsBuilder.put("479", "AppVersion")
        loginParamsBuilder.put(updatedInstallString, "registrationUrl")         // Registration URL, including referrer and link info
        loginParamsBuilder.put(prefs!!.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId") // Android advertiser ID
        loginParamsBuilder.put("" + AppConstants.carrierNameKey, "ER_CarrierName")// Carrier name
        loginParamsBuilder.put("" + AppConstants.countryCodeKey, "ER_CountryCode")// Country code
        val loginParams = CommonParams(loginParamsBuilder)

        RestClient.api().socialLogin(loginParams.asMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserProfile> {
                // On failure the loading state is undone and the button label is restored so the
                // user can retry.
                override fun onError(e1: Throwable) {
                    placeholderLayout!!.visibility = View.GONE
                    pulseAnimator.cancel()
                    googleButtonText!!.alpha = 1f

                    setStatusText(getString(R.string.sign_in_with_google))
                }

                override fun onNext(profile: UserProfile) {
                    placeholderLayout!!.visibility = View.GONE
                    pulseAnimator.cancel()
                    setStatusText("")

                    // A login counts as successful only with a positive user ID and a non-empty
                    // token; anything else shows the credentials error dialog.
                    if (profile != null && profile.userId > 0L && !TextUtils.isEmpty(profile.token)) {
                        prefs!!.edit().putString("last_active_seesion", profile.lastActiveSession)
                            .apply()
                        prefs!!.edit().putBoolean("is_from_sign_in", true).apply()
                        prefs!!.edit().putString("primary_cat_name", profile.primaryCatName).apply()

                        runOnUiThread(SocialLoginResultRunnable(
                            this@SliderActivity,
                            profile
                        ))

                        // A newUserStatus of 1 marks a new account, which is logged as either a
                        // one-tap or a regular Google sign-up.
                        if (profile.newUserStatus == 1) {
                            if (!isOneTap) {
                                firebaseAnalytics!!.logEvent("Google_signup_successful", null)
                            } else {
                                firebaseAnalytics!!.logEvent(
                                    "Google_onetap_signup_Successful",
                                    null
                                )
                            }
                        }

                        CommonUtil.onUserLoggedIn(this@SliderActivity)
                        if (checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                            vibrator!!.vibrate(50)
                        }
                        userCacheManager!!.saveUser(profile)

                        // Clears the saved device-limit lockout so it is not restored on the next
                        // launch, then hands navigation to SocialLoginNavigator after 200 ms.
                        prefs!!.edit().putString("infinity_device_limit", "").apply()
                        Handler().postDelayed(SocialLoginNavigator(
                            this@SliderActivity,
                            profile
                        ), 200)
                    } else {
                        googleButtonText!!.alpha = 1f
                        setStatusText(getString(R.string.sign_in_with_google))
                        CommonDialog(this@SliderActivity).show(
                            this@SliderActivity.getString(R.string.warning),
                            this@SliderActivity.getString(R.string.error_credentials),
                            this@SliderActivity.getString(R.string.ok),
                            false,
                            ErrorDialogListener()
                        )
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }
                override fun onComplete() {
                }
            })
    }

    /**
     * Logs in with a password from a one-tap credential. It shows the loader over the root view
     * and sends the credentials with the same registration string as social login;
     * PasswordSignInObserver handles the response.
     */
    fun loginWithPassword(username: String?, password: String?) {
        CommonUtil.showLoader(this@SliderActivity, binding!!.rlRoot)
        val installString = prefs!!.getString("install_referrer", "")
        val stringBuilder = StringBuilder()
        if (!TextUtils.isEmpty(installString)) {
            stringBuilder.append("Referrer: ")
                .append(installString)
        }
        if (!TextUtils.isEmpty(clickedLink))
            stringBuilder.append(" URL: ").append(clickedLink)
        val updatedInstallString =
            stringBuilder.toString()

        val builder = CommonParams.Builder()
        builder.put("YOUR_API_KEY", "apiKey")
        builder.put(username, "userName")
        builder.put(password, "Password")
        builder.put("479", "AppVersion")

        builder.put(updatedInstallString, "registrationUrl")
        builder.put("" + AppConstants.carrierNameKey, "ER_CarrierName")
        builder.put("" + AppConstants.countryCodeKey, "ER_CountryCode")
        val commonParams = CommonParams(builder)

        RestClient.api().signIn(commonParams.asMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PasswordSignInObserver(this))
    }

    /**
     * Offers Google sign-in, then asks the server for the last account used with this device's
     * advertiser ID. If that account exists, the continue-as panel is filled in and wired much
     * like the cached-user path.
     */
    fun checkLastLoginByAndroidId() {
        prefs!!.edit().putString("home_method", "google").apply()
        firebaseAnalytics!!.logEvent("Google_Button_Click", null)
        if (CommonUtil.isNetworkAvailable(this@SliderActivity)) {
            // Sign-in launches only when the device is online and a Google sign-in client exists.
            if (googleSignInClient != null) launchGoogleSignIn()
        }
        // Set before the request goes out, so the permission and provider fallbacks do not call
        // this method again.
        googleLoginStarted = true


        val builder = CommonParams.Builder()
        builder.put("YOUR_API_KEY", "apiKey")
        // A fixed default is sent when no advertiser ID is stored.
        builder.put(
            prefs!!.getString(
                "AndroidAdvertiserId",
                "00000000-0000-0000-0000-000000000000"
            ), "androidId"
        )
        val commonParams = CommonParams(builder)
        commonParams.toString()
        RestClient.api().getLastLoginFromAndroidId(commonParams.asMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserProfile> {
                override fun onComplete() {
                }

                // Lookup failures are ignored, so the normal sign-in buttons stay visible.
                override fun onError(e: Throwable) {
                }

                override fun onNext(userProfile: UserProfile) {
                    if (userProfile != null) {
                        // A user ID of 0 means no previous account was found, and nothing changes.
                        if (userProfile.userId != 0L) {
                            otherUserLayout!!.visibility = View.VISIBLE
                            bottomLayout!!.visibility = View.GONE
                            if (!TextUtils.isEmpty(userProfile.imageUrl)) {
                                val requestCreator = Picasso.get().load(
                                    userProfile.imageUrl.replace("http:", "https:")
                                )
                                requestCreator.noFade()
                                requestCreator.fit()
                                requestCreator.transform(CircleImageTransform(0))
                                requestCreator.placeholder(R.mipmap.user_icon_placeholder)
                                requestCreator.into(profileImage, null)
                            }

                            if (!TextUtils.isEmpty(userProfile.fullName)) {
                                userNameText!!.text = userProfile.fullName
                                userNameText!!.text = String.format(
                                    String.format(
                                        getString(R.string.continuee) + " %s", CommonUtil
                                            .truncate(24, userProfile.fullName)
                                    )
                                )
                                val firstName = if (userProfile.fullName.split(" ").size > 1
                                ) userProfile.fullName.split(" ")[0] else userProfile.fullName
                                someoneElseText!!.text =
                                    CommonUtil.fromHtml(
                                        getString(R.string.not) + " " + firstName + "? <b>" + getString(
                                            R.string.try_other
                                        ) + "</b>"
                                    )
                            }

                            someoneElseText!!.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    if (isLogout) {
                                        firebaseAnalytics!!.logEvent(
                                            "Slider_logout_try_other_options",
                                            null
                                        )
                                    }
                                    otherUserLayout!!.visibility = View.GONE
                                    bottomLayout!!.visibility = View.VISIBLE
                                }
                            })

                            // Unlike the cached-user path, this one neither refreshes the session
                            // token nor tracks the clicked link before opening it.
                            continueCard!!.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    UserCacheManager(this@SliderActivity)
                                        .saveUser(userProfile)
                                    CommonUtil.onUserLoggedIn(this@SliderActivity)

                                    if (!userProfile.isCourseJoined) {
                                        val intent = Intent(
                                            this@SliderActivity,
                                            JoinNewCourseActivity::class.java
                                        )
                                        // As on the cached-user path, the fallback is the activity
                                        // property firstName, not the local value from the name
                                        // block above.
                                        intent.putExtra("first_name", userProfile.fullName?.split(" ")?.get(0) ?: firstName)
                                        startActivity(intent)
                                    } else {
                                        startActivity(
                                            Intent(
                                                this@SliderActivity,
                                                HomeActivity::class.java
                                            )
                                        )
                                        if (!TextUtils.isEmpty(clickedLink)) {
                                            val uri = Uri.parse(clickedLink)
                                            CommonUtil.openDeepLink(
                                                uri,
                                                this@SliderActivity,
                                                ""
                                            )
                                            prefs!!.edit().remove("clicked_link").apply()
                                        }
                                    }
                                    finish()
                                }
                            })
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Opens the Google sign-in screen with request code 810, which onActivityResult handles. Any
     * failure, including a null client, is caught and printed, and signInLaunched then stays
     * false.
     */
    fun launchGoogleSignIn() {
        try {
            ProgressDialogHelper.showLoading(this)
            startActivityForResult(googleSignInClient!!.signInIntent, 810)
            signInLaunched = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The current lockout countdown; startDeviceLimitTimer replaces it, and onResume restarts it
     * from remainingTime.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Milliseconds left on the countdown, updated on every tick; onPause stores it in the saved
     * DeviceLimit.
     */
    var remainingTime: Long = 0

    /**
     * Cancels any running countdown first, so only one timer updates the overlay.
     */
    fun startDeviceLimitTimer(durationMs: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(durationMs, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished

                // Hours are shown only when at least one full hour remains: 3725000 ms gives
                // 01:02:05, while 125000 ms gives 02:05.
                val timeText = if (millisUntilFinished / 1000 / 60 / 60 > 0) {
                    String.format(
                        Locale.ENGLISH, "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    )
                } else {
                    String.format(
                        Locale.ENGLISH, "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    )
                }

                binding!!.tvTimer.text = timeText
            }

            // When the countdown ends, the overlay hides, the lockout is reset and its saved copy
            // is cleared.
            override fun onFinish() {
                remainingTime = 0
                binding!!.tvTimer.setText(R.string.zero_s)
                binding!!.rlDeviceLimit.visibility = View.GONE

                deviceLimit?.let {
                    it.reset()
                    prefs!!.edit().putString("infinity_device_limit", "").apply()
                }
            }
        }.start()
    }

    /**
     * The current lockout, taken from the intent or from preferences; onPause saves it together
     * with the remaining time.
     */
    var deviceLimit: DeviceLimit? = null
    /**
     * True once autoSlideTask has started a one-tap request.
     */
    var signInPending = false
    /**
     * True while the Google sign-in screen from launchGoogleSignIn is open; the 810 result clears
     * it.
     */
    var signInLaunched = false

    /**
     * Verifies a one-tap Google ID token off the main thread, then logs in with the verified
     * claims.
     */
    inner class SignInTask(val idToken: String) : AsyncTask<Void?, Void?, GoogleAccountInfo?>() {
        override fun doInBackground(vararg voids: Void?): GoogleAccountInfo? {
            val builder = GoogleIdTokenVerifier.Builder(httpTransport, jsonFactory)
            // The token must be issued for this app's web client ID, or verify returns null.
            builder.setAudience(Collections.singletonList(this@SliderActivity.getString(R.string.default_web_client_id)))
            val verifier = builder.build()
            try {
                val payload = verifier.verify(idToken)?.payload
                // Maps the email, given name, family name, subject and picture claims into
                // GoogleAccountInfo; an invalid token or any exception yields null.
                if (payload != null) return GoogleAccountInfo(payload.email, payload["given_name"] as String?,
                    payload["family_name"] as String?, payload.subject, payload["picture"] as String?)
            } catch (e: Exception) {
                e.localizedMessage
                e.printStackTrace()
            }
            return null
        }

        /**
         * A verified account logs in as one-tap, and a null result shows a generic error toast.
         */
        override fun onPostExecute(e1: GoogleAccountInfo?) {
            super.onPostExecute(e1)
            if (e1 != null) {
                val loginName = e1.email
                val fName = e1.firstName
                val lName = e1.lastName
                val userToken = e1.userId
                val picName = e1.photoUrl
                this@SliderActivity.loginWithSocialAccount(loginName, fName, lName, userToken, picName, true)
            } else {
                Toast.makeText(this@SliderActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Handles the answer to the sibling-app read permission requested with code 101 in onCreate.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            try {
                // An empty result counts as denied.
                var allGranted = grantResults.size >= 1
                if (allGranted) {
                    // On Android 14 and later, when two results come back, the first is treated as
                    // granted, so only the second decides.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && grantResults.size == 2) {
                        grantResults[0] = PackageManager.PERMISSION_GRANTED
                    }
                    for (result in grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            allGranted = false
                            break
                        }
                    }
                }
                // On denial the code falls back to the server lookup, unless that lookup has
                // already started.
                if (!allGranted) {
                    if (permissions.isNotEmpty()) {
                        if (!googleLoginStarted) checkLastLoginByAndroidId()
                        permissions[0]
                    } else if (!googleLoginStarted) {
                        checkLastLoginByAndroidId()
                    }
                    return
                }

                //Retrieve the user profile details using content provider of other app.
                val userData =
                    this@SliderActivity.contentResolver.query(
                        Uri.parse(
                            "content://$providerPackage.userdata/user_data"
                        ),
                        null,
                        null,
                        null,
                        null
                    )
                // The provider returns the remembered profile as JSON in the first column of the
                // first row, and the cursor is closed right after reading. A null or empty cursor
                // just returns, without the server fallback.
                if (userData != null && userData.count > 0 && userData.moveToFirst()) {
                    val str = userData.getString(0)
                    userData.close()
                    // An empty JSON string falls back to the server lookup.
                    if (!TextUtils.isEmpty(str)) {
                        otherUserLayout!!.visibility = View.VISIBLE
                        bottomLayout!!.visibility = View.GONE
                        someoneElseText!!.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (isLogout) {
                                    firebaseAnalytics!!.logEvent(
                                        "Slider_logout_try_other_options",
                                        null
                                    )
                                }
                                otherUserLayout!!.visibility = View.GONE
                                bottomLayout!!.visibility = View.VISIBLE
                            }
                        })

                        // Gson parses the JSON into a UserProfile. The panel below is filled and
                        // wired like the cached-user path, and a continue tap saves this profile
                        // locally.
                        val finalUser = Gson().fromJson<UserProfile>(str, UserProfileTypeToken().type)
                        if (!TextUtils.isEmpty(finalUser.imageUrl)) {
                            val requestCreator = Picasso.get().load(
                                finalUser.imageUrl.replace("http:", "https:")
                            )
                            requestCreator.noFade()
                            requestCreator.fit()
                            requestCreator.transform(CircleImageTransform(0))
                            requestCreator.placeholder(R.mipmap.user_icon_placeholder)
                            requestCreator.into(profileImage, null)
                        }

                        userNameText!!.text = String.format(
                            this@SliderActivity.getString(R.string.continuee) + " %s",
                            CommonUtil.truncate(24, finalUser.fullName)
                        )
                        val firstName = if (finalUser.fullName.split(" ").size
                            > 1
                        ) finalUser.fullName.split(" ")[0] else finalUser.fullName
                        someoneElseText!!.text =
                            CommonUtil.fromHtml(
                                getString(R.string.not) + " " + firstName + "? <b>" + getString(
                                    R.string.try_other
                                ) + " </b>"
                            )
                        continueCard!!.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                UserCacheManager(this@SliderActivity)
                                    .saveUser(finalUser)
                                CommonUtil.onUserLoggedIn(this@SliderActivity)
                                if (!finalUser.isCourseJoined) {
                                    val intent = Intent(
                                        this@SliderActivity,
                                        JoinNewCourseActivity::class.java
                                    )
                                    // Here the locally computed first name is passed on.
                                    intent.putExtra("first_name", firstName)
                                    startActivity(intent)
                                } else {
                                    startActivity(
                                        Intent(
                                            this@SliderActivity,
                                            HomeActivity::class.java
                                        )
                                    )
                                    if (!TextUtils.isEmpty(clickedLink)) {
                                        val uri = Uri.parse(clickedLink)
                                        CommonUtil.openDeepLink(
                                            uri,
                                            this@SliderActivity,
                                            ""
                                        )
                                        prefs!!.edit().remove("clicked_link").apply()
                                    }
                                }
                                finish()
                            }
                        })
                    } else {
                        if (!googleLoginStarted) checkLastLoginByAndroidId()
                    }
                } else {
                    userData?.close()
                    return
                }
            } catch (e: Exception) {
                // Any failure, such as a missing provider or JSON that cannot be parsed, falls
                // back to the server lookup.
                if (!googleLoginStarted) checkLastLoginByAndroidId()
                e.printStackTrace()
            }
        }
    }

    /**
     * Dispatches results by request code: 3554 reports the outcome of an app update, 810 the
     * Google sign-in screen, and 3338 a one-tap credential.
     */
    @SuppressLint("ApplySharedPref")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            3554 -> when (resultCode) {
                Activity.RESULT_OK ->
                    Toast.makeText(this, "App Update Accepted", Toast.LENGTH_SHORT).show()
                Activity.RESULT_CANCELED -> Toast.makeText(this,
                    "App Update Cancelled", Toast.LENGTH_SHORT).show()
                1 -> Toast.makeText(this,
                    "App Update Failed", Toast.LENGTH_SHORT).show()
            }
            // Clearing signInLaunched lets autoSlideTask offer one-tap again.
            810 -> {
                //Google Sign In
                signInLaunched = false
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data ?: Intent())
                if (result != null) {
                    if (result.isSuccess) {
                        val acct = result.signInAccount
                        if (acct != null) {
                            // A missing photo is sent as an empty string.
                            val picName = if (acct.photoUrl != null) acct.photoUrl.toString() else ""
                            loginWithSocialAccount(
                                acct.email, acct.givenName, acct.familyName,
                                acct.id, picName, false
                            )
                        } else {
                            Toast.makeText(
                                this,
                                getString(R.string.something_went_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        //firebase analytics for exit of popup.
                        if (result.status.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                            // Only a user cancel is logged, and every failure dismisses the
                            // progress dialog shown by launchGoogleSignIn.
                            firebaseAnalytics!!.logEvent("aftergoogle_btn_popup_exit", null)
                            ProgressDialogHelper.dismiss()
                        } else ProgressDialogHelper.dismiss()
                    }
                }
            }
            3338 -> try {
                val credential = oneTapClient!!.getSignInCredentialFromIntent(data)
                val idToken = credential.googleIdToken
                val username = credential.id
                val password = credential.password
                // An ID token is verified in SignInTask before login; otherwise a saved password
                // goes to loginWithPassword. With neither, nothing happens.
                if (idToken != null) {
                    SignInTask(idToken).execute()
                } else if (password != null) {
                    loginWithPassword(username, password)
                }
            } catch (e: ApiException) {
                when (e.statusCode) {
                    CommonStatusCodes.CANCELED -> {
                        // Each cancel is counted and written synchronously with commit. Once the
                        // count reaches 3, autoSlideTask stops offering one-tap, on this launch
                        // and on later ones that read the stored count.
                        oneTapCancelCount++
                        prefs!!.edit().putInt("one_tap_cancel_count", oneTapCancelCount).commit()
                    }
                    CommonStatusCodes.NETWORK_ERROR -> {}
                    else -> e.localizedMessage
                }
            }
        }
    }

    /**
     * Shows the sign-up exit dialog on the first two back presses and exits on the third: counts 0
     * and 1 show the dialog, and count 2 passes to super.
     */
    override fun onBackPressed() {
        if (backPressCount > 1) {
            super.onBackPressed()
        } else {
            firebaseAnalytics!!.logEvent(
                "LoginScr_exit_popup_google_" + AppConstants.popupType,
                null
            )
            backPressCount++
            PopupUtils.PopupDialogs.showSignupBackPressDialog(object : SignupBackPressCallback {
                override fun onContinue() {
                    // Continue acts as a tap on the Google button.
                    binding!!.cvGoogleButton.callOnClick()
                }

                override fun onCancel() {
                    // Cancel re-enters onBackPressed only when popupType is 2; with the value 1
                    // set in onCreate, it does nothing.
                    if (AppConstants.popupType == 2) {
                        onBackPressed()
                    }
                }
            })

        }
    }

    /**
     * Wraps the base context so this activity uses the locale chosen by ContextLocaleWrapper.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            ContextLocaleWrapper.wrap(newBase!!)
        )
    }

    override fun onDestroy() {
        // Dismisses the dialog so it does not outlive the activity window.
        dialog?.dismiss()
        Typeface.createFromAsset(assets, "fonts/lato_bold.ttf")
        Typeface.createFromAsset(
            assets, "fonts/lato_bold.ttf"
        )
        super.onDestroy()
    }
    /**
     * Registers this activity with PopupUtils, resumes the slideshow after 3000 ms, and restarts a
     * paused lockout countdown from its last tick.
     */
    override fun onResume() {
        super.onResume()
        PopupUtils.appContext = this
        isForeground = true
        handler?.postDelayed(autoSlideTask, 3000)
        if (countDownTimer != null && remainingTime != 0L) {
            startDeviceLimitTimer(remainingTime)
        }
    }

    /**
     * Stops the slideshow. When a lockout exists, it saves the remaining time and the close time
     * so that onCreate can subtract the time spent away.
     */
    override fun onPause() {
        super.onPause()
        isForeground = false
        handler?.removeCallbacks(autoSlideTask)
        deviceLimit?.let {
            it.remainingMillis = remainingTime
            prefs!!.edit()
                .putLong("screen_close_time", System.currentTimeMillis())
                .apply()
            prefs!!.edit()
                .putString("infinity_device_limit", Gson().toJson(it))
                .apply()
        }
    }
    /**
     * Shows a sign-in status on the dialog's button text when that view exists. Otherwise it
     * writes the status to the Google button and the name text and hides the profile picture.
     */
    fun setStatusText(text: String) {
        if (dialogGoogleText != null) dialogGoogleText!!.text = text else {
            googleButtonText!!.text = text
            profileImage!!.visibility = View.GONE
            userNameText!!.text = text
        }
    }
    override fun onStart() {
        super.onStart()
    }
    /**
     * Signs the Google client out when the screen stops, so the next sign-in starts without a
     * remembered account choice.
     */
    override fun onStop() {
        super.onStop()
        if (googleSignInClient != null) {
            googleSignInClient!!.signOut()
        }
    }
}
