/*
 * Runs the sign-in screen. Email and password go to RestClient.signIn, while the Google button
 * launches the sign-in intent with request code 810 and onActivityResult posts the returned
 * account to RestClient.socialLogin. Both requests run on the io scheduler and deliver their
 * results on the main thread to callback objects built with this activity. onLoginSuccess is the
 * shared finish: it animates the login button, then after 500 ms saves user and routes to
 * HomeActivity or JoinNewCourseActivity. canLogin blocks repeat email submissions until that step,
 * and user must already be assigned by then.
 */
package com.valmerix.activity

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.valmerix.R
import com.valmerix.callback.SignupBackPressCallback
import com.valmerix.callback.ShowGoogleSignInCallback
import com.valmerix.commondialog.CommonDialog
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.LoginFormBinding
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil.Companion.clearLoginState
import com.valmerix.util.CommonUtil.Companion.fromHtml
import com.valmerix.util.CommonUtil.Companion.getDarkMode
import com.valmerix.util.CommonUtil.Companion.hideKeyboard
import com.valmerix.util.CommonUtil.Companion.logClickedLink
import com.valmerix.util.CommonUtil.Companion.openDeepLink
import com.valmerix.util.CommonUtil.Companion.setupLogin
import com.valmerix.util.CommonUtil.Companion.showKeyboard
import com.valmerix.util.FormValidator
import com.valmerix.util.PermissionChecker
import com.valmerix.util.PopupUtils
import com.valmerix.util.UserCacheManager
import com.valmerix.util.ViewUtil
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginBehavior
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Arrays

/**
 * Each getter re-reads the binding field on every access, and the casts throw ClassCastException
 * at first use if the view held there has another type.
 */
private val LoginFormBinding.etEmail get() = list as EditText
private val LoginFormBinding.etPassword get() = text4 as EditText
private val LoginFormBinding.ivShow get() = text6 as ImageView
private val LoginFormBinding.loginButton get() = text7 as LoginButton
private val LoginFormBinding.btnLogin get() = text1
private val LoginFormBinding.tvSignUp get() = text3
private val LoginFormBinding.tvLoginWithOTP get() = cardThree
private val LoginFormBinding.tvForgotPassword get() = text2

/** The login form of activity_login, in the order of LoginFormBinding's layout-0 constructor. */
private fun LoginActivity.inflateLoginForm(): LoginFormBinding {
    // Inflated with no parent and not attached, so the root only reaches the window when onCreate
    // passes binding.root to setContentView; the cast fails if the layout root is another view
    // group.
    val root = layoutInflater.inflate(R.layout.activity_login, null, false) as RelativeLayout
    return LoginFormBinding(root, root.findViewById(R.id.btnLogin), root.findViewById(R.id.cvFacebookButton),
        root.findViewById(R.id.cvGoogleButton), root.findViewById(R.id.etEmail), root.findViewById(R.id.etPassword),
        root.findViewById(R.id.ivLogo), root.findViewById(R.id.ivShow), root.findViewById(R.id.login_button),
        root.findViewById(R.id.rlPlaceholder), root.findViewById(R.id.rlLoginForm), root.findViewById(R.id.tvForgotPassword),
        root.findViewById(R.id.tvLoginWithOTP), root.findViewById(R.id.tvSignUp))
}

/**
 * The activity is its own click listener, so every view registered in onCreate reports to the
 * single onClick, which tells the views apart by id.
 */
class LoginActivity : HiltLoginActivity(), View.OnClickListener {
    /**
     * Filled in onLoginSuccess from the first word of user's name and sent to
     * JoinNewCourseActivity as the "first_name" extra.
     */
    @JvmField var firstName = ""
    /**
     * Never changes from empty; it is sent as the "sex" field of the Google social login request.
     */
    private val gender = ""

    companion object {
        const val DEFAULT_STATE = 0

        // Set up the Google API client's JSON factory and HTTP transport
        init {
            GsonFactory.getDefaultInstance()
            NetHttpTransport()
        }
    }

    lateinit var binding : LoginFormBinding
    /**
     * Stays null until setupLogin reports Google options through onSuccess; the Google branch of
     * onClick dereferences it with !! inside a try that dismisses the progress dialog if this
     * throws.
     */
    @JvmField var googleSignInClient: GoogleSignInClient? = null
    /**
     * Guards against duplicate email sign-in requests: it is cleared when a request is sent and
     * set back to true only in onLoginSuccess's delayed step.
     */
    var canLogin = true
    lateinit var vibrator: Vibrator
    /**
     * Read in onLoginSuccess's delayed block, so it must be assigned before that block runs or the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var user: UserProfile
    lateinit var googleButtonText: TextView
    /**
     * Loaded from the "clicked_link" preference with "" as default, so a missing and an empty link
     * behave alike under the TextUtils.isEmpty checks.
     */
    @JvmField var referrerUrl: String? = null
    lateinit var validator: FormValidator
    lateinit var callbackManager: CallbackManagerImpl
    /**
     * Kept so onDestroy can dismiss the last dialog shown by showLoginErrorDialog.
     */
    var errorDialog: AlertDialog? = null
    /**
     * Ensures the "LoginScr_email_filled" event fires at most once per activity instance, however
     * often the email is edited.
     */
    private var emailFilledLogged = false

    lateinit var prefs: SharedPreferences
    lateinit var analytics: FirebaseAnalytics
    private lateinit var userCacheManager : UserCacheManager

    public override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must run before the content view is set, so these window calls come
        // before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        binding = inflateLoginForm()
        setContentView(binding.root)
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        userCacheManager = UserCacheManager(this)
        analytics = FirebaseAnalytics.getInstance(this)

        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        referrerUrl = prefs.getString("clicked_link", "")

        validator = FormValidator(this)
        // When the launching intent carries an "email" extra, the field is prefilled and focus and
        // the keyboard move to the password field.
        val email = intent.getStringExtra("email")
        googleButtonText = findViewById<TextView>(R.id.tvGoogleButton)!!
        callbackManager = CallbackManagerImpl()

        //facebook
        findViewById<ImageView>(R.id.ivLogo)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
        binding.loginButton.loginBehavior = LoginBehavior.WEB_ONLY
        // "rerequest" lets the Facebook dialog ask again for permissions the user declined
        // earlier, and WEB_ONLY limits the flow to web login.
        binding.loginButton.authType = "rerequest"
        binding.loginButton.permissions = Arrays.asList("public_profile", "email")
        binding.loginButton.registerCallback(callbackManager, FacebookLoginCallback())
        val isDarkTheme = (resources.configuration.uiMode
                and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        if (getDarkMode(this).equals("dark_mode_yes", ignoreCase = true)) {

        } else {

        }

        // Assigning filters replaces any filters set in the layout, so the email field gets both
        // of its filters in a single array.
        binding.etPassword.filters = arrayOf(ViewUtil.inputFilter)
        val filter = arrayOf(ViewUtil.emailFilter, ViewUtil.inputFilter)

        binding.etEmail.filters = filter
        // Masking with 0xffffff drops the alpha byte so the hex suits an HTML font color; an ARGB
        // value of 0xFF3366CC becomes "#3366cc".
        val colorHex = String.format(
            "#%06x",
            ContextCompat.getColor(this, R.color.colorPrimary) and 0xffffff
        )
        // Built as HTML so that only "Sign up" takes the primary color in bold; fromHtml turns the
        // markup into styled text.
        val text = getString(R.string.have_acc) + " <font color='" + colorHex + "'><b>Sign up</b></font>"
        binding.tvSignUp.text = fromHtml(text)
        if (!TextUtils.isEmpty(email)) {
            binding.etEmail.setText(email)
            binding.etPassword.requestFocus()
            showKeyboard(this, binding.etPassword)
        }
        //bind events
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Trims every character whose code is at or below the space, control characters
                // included, before the address check.
                val email = s.toString().trim { it <= ' ' }
                // matches requires the whole trimmed text to fit the email pattern; once the event
                // fires, the flag keeps it from firing again.
                if (!validator.isEmpty(binding.etEmail) && email.matches(Patterns.EMAIL_ADDRESS.toString().toRegex()) && !emailFilledLogged) {
                    analytics.logEvent("LoginScr_email_filled", null)
                    emailFilledLogged = true
                }
            }
        })
        binding.etPassword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Done on the keyboard runs the same validation and request as tapping the login
                // button; returning true consumes the action, and any other action falls back to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.btnLogin.performClick()
                    return true
                }
                return false
            }
        })
        setupLogin(this, object : ShowGoogleSignInCallback {
            override fun onSuccess(googleSignInOptions: GoogleSignInOptions?) {
                // The !! throws if the options arrive null, which leaves googleSignInClient unset.
                googleSignInClient = GoogleSignIn.getClient(this@LoginActivity, googleSignInOptions!!)
            }

            override fun onFail() {
                binding.cardTwo.visibility = View.GONE
            }
        })

        // Each listener points at this activity, so every tap lands in onClick.
        binding.cardTwo.setOnClickListener(this)
        binding.cardOne.setOnClickListener(this)
        binding.ivShow.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)
        binding.tvLoginWithOTP.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.tvSignUp.setOnClickListener(this)

        analytics.logEvent("LoginScr_view", null)
        // Detects the keyboard on every layout pass. keypadHeight is cardFive's height minus the
        // bottom of the visible window frame. With a height of 2000 px and a visible bottom of
        // 1200, the difference of 800 exceeds 15% (300), so the view slides up 400 px; otherwise
        // it slides back to 0.
        binding.cardFive.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.cardFive.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.cardFive.height
            val keypadHeight = screenHeight - r.bottom
            if (keypadHeight > screenHeight * 0.15) {
                binding.cardFive.animate().translationY(-400.toFloat())
                    .setInterpolator(AccelerateInterpolator()).start()
            } else {
                // keyboard got hidden
                // Move viewContainer back to its original position
                binding.cardFive.animate().translationY(0f)
                    .setInterpolator(DecelerateInterpolator()).start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the dialog here keeps a still-showing dialog from leaking its window once the
        // activity is gone.
        if (errorDialog != null) {
            errorDialog?.dismiss()
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 810 is the request code the Google branch of onClick uses to start sign-in. A null data
        // intent is replaced by an empty one so the result parser always gets an argument.
        if (requestCode == 810) {
            val result: GoogleSignInResult? = Auth.GoogleSignInApi.getSignInResultFromIntent(data ?: Intent())
            if (result != null) {
                if (result.isSuccess) {
                    val account = result.signInAccount
                    try {
                        // Any exception while building the request, a null account included, is
                        // caught and printed.
                        val email = account!!.email
                        val fname = account.givenName
                        val lname = account.familyName
                        val id = account.id
                        var imageUrl = ""
                        if (account.photoUrl != null) {
                            imageUrl = account.photoUrl.toString()
                        }

                        // Shows cardFour and pulses the Google button text between transparent and
                        // opaque every 500 ms without end; the animator is handed to LoginScreen
                        // along with the activity.
                        binding.cardFour.visibility = View.VISIBLE
                        setGoogleButtonText(getString(R.string.signin_in))
                        val animation = ObjectAnimator.ofFloat(googleButtonText, View.ALPHA, 0f, 1f)
                        animation.duration = 500
                        animation.repeatCount = ValueAnimator.INFINITE
                        animation.repeatMode = ValueAnimator.REVERSE
                        animation.start()
                        val referrer = prefs.getString("install_referrer", "")
                        // Builder.add takes the value first and the key second. Birthday and
                        // access token go out empty, and registrationUrl carries only the raw
                        // install referrer, unlike the combined string the email login sends.
                        val builder = CommonParams.Builder()
                        builder.add("YOUR_API_KEY", "apiKey")
                        builder.add(email, "email")
                        builder.add(fname, "first_name")
                        builder.add(lname, "last_name")
                        builder.add("", "birthday_date")
                        builder.add(gender, "sex")
                        builder.add("", "access_token")
                        builder.add(imageUrl, "pic_big")
                        builder.add(id, "socialUserID")
                        builder.add("g+", "userType")
                        // AppVersion is fixed at 479 here and in the email login request.
                        builder.add(479, "AppVersion")
                        builder.add(referrer, "registrationUrl")
                        builder.add(
                            prefs.getString("AndroidAdvertiserId", ""),
                            "AndroidAdvertiserId"
                        )
                        builder.add("" + AppConstants.carrierNameKey, "ER_CarrierName")
                        builder.add("" + AppConstants.countryCodeKey, "ER_CountryCode")
                        val params = CommonParams(builder)
                        // The request runs on the io scheduler, and LoginScreen receives its
                        // result on the main thread, where views can be touched.
                        RestClient.getInstance().socialLogin(params.asMap())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(LoginScreen(this, animation))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (result.status.statusCode == 12501) {
                    //cancelled
                    Toast.makeText(this, R.string.google_login_cancelled, Toast.LENGTH_SHORT).show()
                    // The code treats status 12501 as a cancellation; this branch and the one
                    // below both close the progress dialog that the Google tap opened.
                    ProgressDialogHelper.dismiss()
                } else {
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                        .show()
                    ProgressDialogHelper.dismiss()
                }
            }
        } else if (requestCode == 501) {
            // For request 501 both outcomes end in onLoginSuccess; only RESULT_OK adds the
            // "Credentials saved" toast.
            if (resultCode == RESULT_OK) {
                Toast.makeText(
                    this,
                    "Credentials saved",
                    Toast.LENGTH_SHORT
                ).show()
                onLoginSuccess()
            } else {
                onLoginSuccess()
            }
        }
    }

    /**
     * Shows message in a custom cancelable dialog and stores it in errorDialog, replacing any
     * earlier reference.
     */
    fun showLoginErrorDialog(message: String) {
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_login_error, null)
        val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)!!
        val tvTryEmail = dialogView.findViewById<TextView>(R.id.tvTryEmail)!!
        val tvTryPhone = dialogView.findViewById<TextView>(R.id.tvTryPhone)!!
        tvMessage.text = message


        tvTryEmail.setOnClickListener {}
        tvTryPhone.setOnClickListener {

        }

        // Create a custom AlertDialog with the custom view
        errorDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(true)
            .create()


        try {
            // Showing a dialog for a finishing or destroyed activity fails for lack of a valid
            // window, so the dialog is shown only while the activity is live; anything else thrown
            // is printed.
            if (!isFinishing && !isDestroyed) {
                errorDialog?.show()

                errorDialog?.let {
                    // The dialog window is read only after show. A transparent background inset 20
                    // px on every side gives the custom view a margin.
                    it.window?.let { window ->
                        val inset = 20
                        val inset1 = InsetDrawable(ColorDrawable(Color.TRANSPARENT), inset)
                        window.setBackgroundDrawable(inset1)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBackPressed() {
        // Versions above 3 close at once. Lower versions log an event named with the version, so
        // version 2 logs "LoginScr_exit_popup_google_2", then show a popup: continue replays a tap
        // on cardTwo through onClick, and cancel closes the screen.
        if (AppConstants.defaultVersion > 3) {
            finish()
        } else {
            analytics.logEvent("LoginScr_exit_popup_google_${AppConstants.defaultVersion}",null)
            PopupUtils.PopupDialogs.showSignupBackPressDialog(object : SignupBackPressCallback {
                override fun onContinue() {
                    binding.cardTwo.callOnClick()
                }

                override fun onCancel() {
                    finish()
                }
            })
        }
    }

    /**
     * Each branch is a separate if on the view id, so a tap runs only the branch whose id matches.
     */
    override fun onClick(v: View) {

        if (v.id == R.id.cvGoogleButton) {
            // Records "google" as the chosen method before the permission check, so it is saved
            // even when sign-in does not start.
            prefs.edit().putString("home_method","google").apply()
            analytics.logEvent("LoginScr_google_button_click",null)
            // PermissionChecker is given this activity before isGranted is asked; when permission
            // is not granted, nothing more happens.
            PermissionChecker.context = this
            if (PermissionChecker.isGranted()) {
                try {
                    // The progress dialog opened here is closed by onActivityResult's failure
                    // branches, or by the catch below if the intent cannot be launched, including
                    // when googleSignInClient is still null.
                    ProgressDialogHelper.showLoading(this)
                    startActivityForResult(
                        googleSignInClient!!.signInIntent,
                        810
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProgressDialogHelper.dismiss()
                }
            }
        }

        if (v.id == R.id.cvFacebookButton) {
            prefs.edit().putString("home_method","facebook").apply()
            analytics.logEvent("LoginScr_facebook_button_click",null)
            // This tap does not use the LoginButton; it opens ForgotPasswordActivity with
            // "isFacebookLogin" set to true.
            val intent = Intent(this, ForgotPasswordActivity::class.java)
            intent.putExtra("isFacebookLogin", true)
            startActivity(intent)
        }



        if (v.id == R.id.tvLoginWithOTP) {
            analytics.logEvent("LoginScr_login_otp_click",null)
            val i = Intent(this@LoginActivity, LoginOtpActivity::class.java)
            startActivity(i)
        }

        if (v.id == R.id.tvForgotPassword) {
            analytics.logEvent("LoginScr_forgot_pass_click",null)
            val `in` = Intent(this@LoginActivity, ForgotPasswordActivity::class.java)
            startActivity(`in`)
        }

        if (v.id == R.id.btnLogin) {
            hideKeyboard(this, v)
            analytics.logEvent("LoginScr_login_click",null)
            // && short-circuits, so the password is checked only after the email passes; a failed
            // check sends no request.
            if (validator.isEmailValid(binding.etEmail) && validator.isPasswordValid(
                    binding.etPassword,
                    getString(R.string.error_password_field_empty)
                )
            ) {
                // A second tap while a request is pending does nothing, because canLogin stays
                // false until onLoginSuccess.
                if (canLogin) {
                    canLogin = false
                    binding.btnLogin.setText(R.string.signin_in)

                    val email = binding.etEmail.text.toString().trim()
                    // Both values are trimmed, so leading or trailing spaces typed in the password
                    // are not sent.
                    val pass = binding.etPassword.text.toString().trim()

                    val referrer = prefs.getString("install_referrer", "")
                    // With referrer "abc" and referrerUrl "x" the result is "Referrer: abc URL:
                    // x". With only the URL it is " URL: x", with a leading space, and with
                    // neither it stays empty.
                    val referredBy = StringBuilder()

                    if (!TextUtils.isEmpty(referrer)) {
                        referredBy.append("Referrer: ").append(referrer)
                    }

                    if (!TextUtils.isEmpty(referrerUrl)) {
                        referredBy.append(" URL: ").append(referrerUrl)
                    }


                    val builder = CommonParams.Builder()
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(email, "userName")
                    builder.add(pass, "Password")
                    builder.add(479, "AppVersion")
                    builder.add(referredBy.toString(), "registrationUrl")
                    builder.add("" + AppConstants.carrierNameKey, "ER_CarrierName")
                    builder.add("" + AppConstants.countryCodeKey, "ER_CountryCode")
                    val params = CommonParams(builder)

                    // Sent on the io scheduler; SignInCallback gets the result on the main thread.
                    RestClient.getInstance().signIn(params.asMap())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SignInCallback(this))
                }
            }
        }
        if (v.id == R.id.tvSignUp) {
            analytics.logEvent("LoginScr_createAcc_click",null)
            // Sign-up opens, and this screen finishes, only while "accounts_created" is 0 or 1,
            // with a missing value counting as 0. From 2 on, a dialog appears whose OK button does
            // nothing.
            val accountCount = prefs.getInt("accounts_created", 0)
            if (accountCount < 2) {
                val i = Intent(this@LoginActivity, NewSignUpActivity::class.java)
                startActivity(i)
                finish()
            } else {
                CommonDialog(this).show("Device Blocked to Create New Account",
                    getString(R.string.account_limit_message),
                    getString(R.string.okay),
                    false,
                    AccountLimitCallback())
            }
        }

        //show/hide password
        if (v.id == R.id.ivShow) {
            // Loaded from assets on each tap and reapplied after the input type changes, since
            // setting the input type can replace the field's typeface.
            val font = Typeface.createFromAsset(assets, "fonts/lato_regular.ttf")
            // passwordVisible starts false, so the first tap reveals the text and switches to the
            // show icon.
            if (!passwordVisible) {
                passwordVisible = true
                binding.ivShow.setImageResource(R.drawable.ic_eye_show)
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                passwordVisible = false
                binding.ivShow.setImageResource(R.drawable.ic_eye_hide)
                binding.etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding.etPassword.typeface = font
            try {
                // Moves the cursor back to the end of the text after the input type change; any
                // exception is ignored.
                binding.etPassword.setSelection(binding.etPassword.text.length)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Whether the password shows as plain text; only the ivShow branch of onClick toggles it.
     */
    private var passwordVisible = false

    override fun onResume() {
        super.onResume()
        // Points PopupUtils' shared appContext at this activity each time it comes to the
        // foreground.
        PopupUtils.appContext = this
    }

    override fun onStop() {
        super.onStop()
        // Signs the Google client out whenever the activity stops; the ?. call skips this while
        // setupLogin has supplied no options.
        googleSignInClient?.signOut()
    }

    /**
     * Clears the stored login state, vibrates for 50 ms only when the VIBRATE permission is held,
     * and runs a 200 ms button color animation. After 500 ms it saves user and navigates, so the
     * animation finishes first.
     */
    fun onLoginSuccess() {
        clearLoginState(this)
        if (checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) vibrator.vibrate(
            50
        )
        val set = AnimatorSet()
        // Text and background fade together. -0x1 is 0xFFFFFFFF, opaque white, the background's
        // end color.
        val animFrom = ObjectAnimator.ofObject(
            binding.btnLogin, "textColor", ArgbEvaluator(),
            Color.WHITE, -0xfde2c6
        ).setDuration(200)
        val animTo = ObjectAnimator.ofObject(
            binding.btnLogin, "backgroundColor", ArgbEvaluator(),
            -0xfde2c6, -0x1
        ).setDuration(200)
        set.playTogether(animFrom, animTo)
        set.addListener(object : Animator.AnimatorListener {
            // When the animation ends, the success text and theme colors replace the animated
            // values.
            override fun onAnimationEnd(animator: Animator) {
                binding.btnLogin.setTextColor(
                    ContextCompat.getColor(
                        this@LoginActivity,
                        R.color.black_white
                    )
                )
                binding.btnLogin.setText(R.string.success_)
                binding.btnLogin.setBackgroundColor(resources.getColor(R.color.white_blue))
            }

            override fun onAnimationStart(animator: Animator) {
                binding.btnLogin.setText("")
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {}
        })
        set.start()
        // Handler() with no argument binds to the calling thread's looper, here the main thread,
        // so the delayed block runs on the UI thread.
        val handler = Handler()
        handler.postDelayed({

            userCacheManager.saveUser(user!!)
            if (user!!.isProfileComplete) {
                // Complete profiles go to HomeActivity with flags that clear the task, so back
                // does not return to login.
                val i2 = Intent(this@LoginActivity, HomeActivity::class.java)
                i2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(i2)
                // A pending referrer link is then logged with the session id and opened as a deep
                // link, and its preference is removed so later launches do not read it again.
                if (!TextUtils.isEmpty(referrerUrl)) {
                    val uri = Uri.parse(referrerUrl!!)
                    logClickedLink(this@LoginActivity, referrerUrl!!, userCacheManager.getSessionId())
                    openDeepLink(uri, this@LoginActivity, "")
                    prefs.edit().remove("clicked_link").apply()
                }
            } else {
                    // Uses the first space-separated word only when the name has more than one
                    // part after trailing empty parts are dropped. "Alpha Beta" gives "Alpha",
                    // while "Alpha " splits into "Alpha" and "", drops the "", and keeps the whole
                    // "Alpha " unchanged.
                    firstName = if (user!!.name.split(" ").dropLastWhile { it.isEmpty() }.size > 1) {
                        user!!.name.split(" ")[0]
                    } else {
                        user!!.name
                    }
                // Incomplete profiles go to JoinNewCourseActivity with the same task-clearing
                // flags.
                val i1 = Intent(this@LoginActivity, JoinNewCourseActivity::class.java)
                i1.putExtra("first_name", firstName)
                i1.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(i1)
            }

            // Re-enables email login before this screen finishes.
            canLogin = true
            finish()
        }, 500)
    }

    fun setGoogleButtonText(text: String) {
        // Called from the Google result path to show the signing-in text while the social login
        // request runs.
        googleButtonText!!.text = text
    }
}
