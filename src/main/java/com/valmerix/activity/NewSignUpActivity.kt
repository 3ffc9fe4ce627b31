/*
 * The activity takes a full name, email and password and checks them as the user types and again
 * on submit. It then either hands them to JoinNewCourseActivity or posts them to the sign-up REST
 * call. It also runs a Google sign-in flow whose result is sent to a social login service.
 * onCreate applies the stored theme mode and wires the watchers, listeners and Google client;
 * onClick routes each tapped view; onActivityResult handles request 810 started from the Google
 * card. updateSubmitButtonState only restyles the sign-up button, so onClick repeats every check
 * before anything is sent.
 */
package com.valmerix.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.valmerix.ColorRes
import com.valmerix.DrawableRes2
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.callback.ShowGoogleSignInCallback
import com.valmerix.callback.SignupBackPressCallback
import com.valmerix.commondialog.CommonDialog
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.SignUpBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.FormValidator
import com.valmerix.util.PermissionChecker
import com.valmerix.util.PopupUtils
import com.valmerix.util.UserCacheManager
import com.valmerix.util.ViewUtil
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Objects

class NewSignUpActivity : BaseActivity(), View.OnClickListener {
    lateinit var validator: FormValidator
    lateinit var vibrator: Vibrator
    lateinit var analytics: FirebaseAnalytics
    lateinit var prefs: SharedPreferences
    /**
     * Stays null when setupLogin reports onFail; in that case the Google card is hidden so it
     * cannot be tapped.
     */
    var googleSignInClient: GoogleSignInClient? = null
    lateinit var userCacheManager: UserCacheManager
    lateinit var typeface: Typeface
    lateinit var binding: SignUpBinding
    /**
     * Toggled by the ivShow branch of onClick; true means the password is currently shown as plain
     * text.
     */
    var passwordVisible: Boolean = false
    /**
     * Never reassigned, so the social login request always sends this empty value as "sex".
     */
    val gender: String = ""
    /**
     * Read once in onCreate and appended to the registration URL on email sign-up.
     */
    lateinit var clickedLink: String
    var emptyText: String = ""
    /**
     * Guards the "SignupScr_first_filled" event so it is logged at most once per activity
     * instance.
     */
    var firstFieldFilled: Boolean = false
    lateinit var googleButtonText: TextView
    lateinit var googleButtonCard: CardView

    public override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must run before content is set, so both window settings come first
        // in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        val inflate = SignUpBinding.inflate(layoutInflater, null,false)
        val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

        // Apply the theme mode chosen in the app settings
        val currMode = CommonUtil.getThemeMode(this@NewSignUpActivity)
        // "dark_mode_yes" forces night and "dark_mode_no" forces day; any other stored value
        // follows the system. From Android S the mode goes through UiModeManager, and earlier
        // releases use AppCompatDelegate.
        when (currMode) {
            "dark_mode_yes" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }


            "dark_mode_no" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }


            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
        binding = inflate
        setContentView(binding.root)
        com.facebook.internal.d()
        userCacheManager = UserCacheManager(this)

        validator = FormValidator(this)
        vibrator = this.getSystemService(VIBRATOR_SERVICE) as Vibrator
        analytics = FirebaseAnalytics.getInstance(this@NewSignUpActivity)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // toString() keeps this lateinit non-null; with the "" default, an absent key yields an
        // empty string.
        clickedLink = prefs.getString("clicked_link", "").toString()

        // Kept so the ivShow toggle can reapply it, because changing the password field's
        // inputType can change its font.
        typeface = Typeface.createFromAsset(this.assets, "fonts/lato_regular.ttf")

        binding.tvTerms.text = CommonUtil.toSpannable(this.getString(StringRes.terms_and_conditions))
        // Without LinkMovementMethod the links inside the spanned terms text would not respond to
        // taps.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()

        //Google button
        googleButtonText = findViewById<TextView>(ViewIds.tvGoogleButton)!!
        // Already login html button
        val loginTextView = findViewById<TextView>(ViewIds.tvLogin)!!

        googleButtonCard = findViewById<CardView>(ViewIds.cvGoogleButton)!!
        // setupLogin reports through the callback: success builds the client from the given
        // options, failure hides the Google card.
        CommonUtil.setupLogin(this, object : ShowGoogleSignInCallback {
            override fun onSuccess(googleSignInOptions: GoogleSignInOptions?) {
                googleSignInClient = GoogleSignIn.getClient(this@NewSignUpActivity, googleSignInOptions!!)
            }

            override fun onFail() {
                googleButtonCard.visibility = View.GONE
            }
        })


        // Masking with 0xffffff drops the alpha byte so "%06x" prints six hex digits, for example
        // 0xFF1A73E8 becomes "#1a73e8" in the font tag.
        loginTextView.text =
            CommonUtil.toSpannable(
                "Already have an account? <font" +
                        " color='" + java.lang.String.format(
                    "#%06x",
                    ContextCompat.getColor(this, ColorRes.colorPrimary) and 0xffffff
                ) + "'><b>Sign In</b></font>"
            )

        val logoImage = findViewById<ImageView>(ViewIds.ivLogo)!!
        val mode1 = CommonUtil.getThemeMode(this@NewSignUpActivity)
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        var bInvert = false
        if (mode1.equals("dark_mode_yes", ignoreCase = true)) {
            bInvert = true
        }
        // The logo gets a white background when the app theme is forced dark or the current
        // configuration is already in night mode.
        if (bInvert || nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            logoImage.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        // The email field is filtered by both filters, while the password field only gets
        // commonFilter.
        binding.etEmail.filters = arrayOf<InputFilter>(ViewUtil.emailFilter, ViewUtil.commonFilter)
        binding.etPassword.filters = arrayOf<InputFilter>(ViewUtil.commonFilter)
        // Each of the three watchers recomputes the button style after every edit, so the colour
        // follows the current field contents.
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButtonState()
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButtonState()
            }
        })

        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButtonState()
                // When the last typed character is a space, the keyboard action switches to Next.
                if (s != null && s.isNotEmpty() && s[s.length - 1] == ' ') {
                    //add imeOptions
                    binding.etFirstName.imeOptions = EditorInfo.IME_ACTION_NEXT
                }
            }
        })
        // The gender group and the terms checkbox are handled by separate listener classes that
        // receive this activity.
        binding.rgGender.setOnCheckedChangeListener(SignUpRadioListener(this))
        binding.cbTerms.setOnCheckedChangeListener(TermsCheckedListener(this))
        // Done on the password keyboard runs the same validation path as tapping the sign-up
        // button.
        binding.etPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.btnSignUp.performClick()
                true
            } else {
                false
            }
        }
        CommonUtil.setKeyboardVisibilityListener(
            this,
            KeyboardVisibilityListener(this)
        )
        googleButtonCard.setOnClickListener(this)
        binding.btnSignUp.setOnClickListener(this)
        loginTextView.setOnClickListener(this)
        binding.ivShow.setOnClickListener(this)
        analytics.logEvent("SignupScr_view", null)
    }

    public override fun onBackPressed() {
        // When defaultVersion is above 3, back behaves normally. Otherwise a popup is shown whose
        // continue action starts Google sign-in by clicking the card and whose cancel finishes the
        // activity.
        if (AppConstants.defaultVersion > 3) {
            super.onBackPressed()
        } else {
            analytics.logEvent("LoginScr_exit_popup_google_" + AppConstants.defaultVersion, null)
            PopupUtils.PopupDialogs.showSignupBackPressDialog(object : SignupBackPressCallback {
                override fun onContinue() {
                    binding.cvGoogleButton.callOnClick()
                }

                override fun onCancel() {
                    finish()
                }
            })
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.cvGoogleButton -> {
                androidx.compose.ui.node.y.saveString(prefs, "home_method", "google")
                analytics.logEvent("SignupScr_google_button_click", null)
                PermissionChecker.activity = this
                // The sign-in intent is launched only when isAllowed() returns true; otherwise the
                // tap ends after the event is logged.
                val checker = PermissionChecker.checker
                if (checker.isAllowed()) {
                    try {
                        // The loading dialog is shown before launching; onActivityResult dismisses
                        // it in both failure branches.
                        ProgressDialogHelper.showLoading(this)
                        val intent = googleSignInClient!!.signInIntent
                        // 810 is the request code that onActivityResult matches to recognise this
                        // sign-in result.
                        startActivityForResult(intent, 810)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            ViewIds.tvLogin -> {
                androidx.compose.ui.node.y.saveString(prefs, "home_method", "login")
                analytics.logEvent("SignupScr_already_login_click", null)
                startActivity(Intent(this, LoginActivity::class.java))
                // Finishing here keeps back navigation from returning to the sign-up screen.
                finish()
            }

            ViewIds.btnSignUp -> {
                // The checks below stop at the first failure, so only one error is shown per tap.
                CommonUtil.hideKeyboard(this, v)

                // Full name: collapse repeated spaces and dots before validating
                val nameInput = binding.etFirstName
                // The trim predicate strips spaces and control characters, and the regexes
                // collapse runs of spaces and dots, e.g. "  Ann   Lee.. " becomes "Ann Lee.".
                val name = nameInput.text.toString().trim { it <= ' ' }
                    .replace(Regex("[ ]{2,}"), " ")
                    .replace(Regex("\\.+"), ".")
                // Emptiness is tested on the field itself, not on the normalised name.
                if (FormValidator.isFieldEmpty(nameInput)) {
                    validator.showError(
                        nameInput,
                        validator.context.getString(StringRes.error_first_name_field_empty)
                    )
                    return
                }
                if (!TextUtils.isEmpty(name)) {
                    // Letters of any script, spaces, dots, apostrophes and hyphens are allowed; a
                    // digit such as in "Ann2 Lee" fails.
                    if (!Regex("^[\\p{L} .'-]+$").matches(name)) {
                        validator.showError(
                            nameInput,
                            validator.context.getString(StringRes.error_name_special_number_character)
                        )
                        return
                    }
                }
                // Length is measured on the normalised name: "Al" fails here, while "Al B" passes.
                if (!TextUtils.isEmpty(name) && name.length < 3) {
                    validator.showError(
                        nameInput,
                        validator.context.getString(StringRes.error_name_two_character_long)
                    )
                    return
                }
                if (!TextUtils.isEmpty(name) && name.length > 24) {
                    validator.showError(
                        nameInput,
                        validator.context.getString(StringRes.error_name_twenty_four_character)
                    )
                    return
                }

                // Split on single spaces of the raw trimmed text: "Ann" gives one part and fails,
                // "Ann Lee" gives two and passes.
                if (binding.etFirstName.text.toString().trim().split(" ").size <= 1) {
                    validator.showError(binding.etFirstName, "Please enter your Full Name")
                    return
                }
                // Returns early when the email is invalid; any message comes from FormValidator
                // itself.
                if (!validator.isValidEmail(binding.etEmail)) {
                    return
                }

                // Password: must be present, at least 6 characters and without spaces
                val passwordInput = binding.etPassword
                // The checks use the trimmed password, while the values sent later use the
                // untrimmed field text.
                val password = passwordInput.text.toString().trim { it <= ' ' }
                if (FormValidator.isFieldEmpty(passwordInput)) {
                    if (validator.context is LoginActivity) {
                        validator.analytics.logEvent("LoginScr_invalid_password_popup", null)
                    }
                    validator.showError(
                        passwordInput,
                        validator.context.getString(StringRes.error_password_field_empty)
                    )
                    return
                }
                // For example "abc12" has 5 characters and is rejected.
                if (!TextUtils.isEmpty(password) && password.length < 6) {
                    if (validator.context is LoginActivity) {
                        validator.analytics.logEvent("LoginScr_invalid_password_popup", null)
                    }
                    validator.showError(
                        passwordInput,
                        validator.context.getString(StringRes.error_password_minimum_6_characters)
                    )
                    return
                }
                // Matches any whitespace left after trimming, so "ab cdef" is rejected.
                val whitespacePattern = Regex("\\s")
                if (!TextUtils.isEmpty(password)) {
                    if (whitespacePattern.containsMatchIn(password)) {
                        validator.showError(
                            passwordInput,
                            validator.context.getString(StringRes.error_password_not_contain_space)
                        )
                        return
                    }
                }

                // With terms unchecked, only a dialog is shown, whose callback does nothing, and
                // no request is made.
                if (!binding.cbTerms.isChecked) {
                    CommonDialog(this@NewSignUpActivity).show(
                        null,
                        "Please accept the Terms and Conditions to proceed further",
                        this@NewSignUpActivity.getString(StringRes.okay),
                        false, OkayDialogCallback()
                    )
                } else {
                    // Hides the keyboard for whichever view currently holds focus.
                    if (currentFocus != null) {
                        val inputMethodManager =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        inputMethodManager?.hideSoftInputFromWindow(
                            currentFocus!!.windowToken, 0
                        )
                    }
                    // With streaks enabled, no request is sent here. Flags are stored and the
                    // name, email and password are passed to JoinNewCourseActivity.
                    if (ViewUtil.isStreakEnabled) {
                        androidx.appcompat.view.menu.d.k(
                            prefs,
                            "is_signup",
                            true
                        )
                        prefs.edit().putBoolean("SignUpForStreak", true).apply()
                        startActivity(
                            Intent(
                                this@NewSignUpActivity,
                                JoinNewCourseActivity::class.java
                            ).putExtra("is_first_time", true)
                                .putExtra(
                                    "first_name",
                                    binding.etFirstName.text.toString().trim()
                                )
                                .putExtra(
                                    "email_address",
                                    binding.etEmail.text.toString().trim()
                                )
                                .putExtra(
                                    "password",
                                    binding.etPassword.text.toString()
                                )
                                .putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP",true)
                        )
                    } else {
                        // The button is disabled before the request is queued, so repeated taps
                        // cannot enqueue a second sign-up.
                        binding.btnSignUp.isEnabled = false
                        val install_referrer =
                            prefs.getString("install_referrer", "")

                        // Referrer "abc" with link "x" gives "Referrer: abc URL: x". A link alone
                        // gives " URL: x" with a leading space, and neither gives "".
                        val strReferrer = StringBuilder()

                        if (!TextUtils.isEmpty(install_referrer)) {
                            strReferrer.append("Referrer: ")
                                .append(install_referrer)
                        }
                        if (!TextUtils.isEmpty(clickedLink)) {
                            strReferrer.append(" URL: ").append(clickedLink)
                        }

                        val strRegistrationUrl = strReferrer.toString()
                        val strName = androidx.activity.b.trimmedText(binding.etFirstName)
                        val strEmail = androidx.activity.b.trimmedText(binding.etEmail)
                        // Builder.add takes the value first and the parameter name second.
                        val builder = CommonParams.Builder()
                        builder.add("YOUR_API_KEY", "apiKey")
                        builder.add(strName, "FullName")
                        builder.add(strEmail, "Email")
                        builder.add("", "PhoneNumber")
                        builder.add(binding.etPassword.text.toString(), "Password")
                        // Gender is sent as "m" on this path regardless of the radio group.
                        builder.add("m", "Gender")
                        builder.add(479, "AppVersion")
                        builder.add(strRegistrationUrl, "registrationUrl")
                        builder.add(
                            prefs.getString("AndroidAdvertiserId", ""),
                            "AndroidAdvertiserId"
                        )
                        builder.add("" + AppConstants.carrierNameKey, "ER_CarrierName")
                        builder.add("" + AppConstants.countryCodeKey, "ER_CountryCode")
                        val jParams = CommonParams(builder)
                        Objects.toString(jParams.toMap())
                        // enqueue runs asynchronously; SignUpCallback receives the response
                        // together with the parameter string, name and email.
                        RestClient.getService()
                            .signUp(jParams.toMap())
                            .enqueue(
                                SignUpCallback(
                                    this@NewSignUpActivity,
                                    this,
                                    jParams.toString(),
                                    strName,
                                    strEmail
                                )
                            )
                    }
                }
            }

            ViewIds.ivShow -> {
                // TYPE_CLASS_TEXT alone shows the characters, and adding
                // TYPE_TEXT_VARIATION_PASSWORD masks them again.
                if (!passwordVisible) {
                    passwordVisible = true
                    binding.ivShow.setImageResource(DrawableRes2.ic_eye_show)
                    binding.etPassword.inputType =
                        InputType.TYPE_CLASS_TEXT
                } else {
                    passwordVisible = false
                    binding.ivShow.setImageResource(DrawableRes2.ic_eye_hide)
                    binding.etPassword.inputType =
                        InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                }
                binding.etPassword.typeface = typeface
                try {
                    // Moves the cursor to the end of the trimmed length, so with trailing spaces
                    // it lands before them; any exception is ignored.
                    binding.etPassword.setSelection(binding.etPassword.text.toString().trim().length)
                } catch (_: Exception) {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 810) {
            // Null data is replaced by an empty Intent so the parser always receives a non-null
            // argument.
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data ?: Intent())
            if (result != null) {
                if (result.isSuccess) {
                    val account = result.signInAccount
                    try {
                        CommonUtil.hideKeyboard(this@NewSignUpActivity, binding.root)
                        // A null account throws inside the try and is only printed.
                        val strEmail = account!!.email
                        val strfname = account.givenName
                        val strlname = account.familyName
                        val id = account.id

                        // Stays empty when the Google account has no photo URL.
                        var strphotoURL = ""
                        if (account.photoUrl != null)
                            strphotoURL = account.photoUrl.toString()
                        binding.rlPlaceholder.visibility = View.VISIBLE
                        setGoogleButtonText(getString(StringRes.signin_up))
                        // Pulses the button text from transparent to opaque every 500 ms,
                        // reversing forever; the animator is handed to SocialLoginObserver.
                        val animator = ObjectAnimator.ofFloat(googleButtonText, View.ALPHA, 0f, 1f)
                        animator.duration = 500
                        animator.repeatCount = ValueAnimator.INFINITE
                        animator.repeatMode = ValueAnimator.REVERSE
                        animator.start()
                        val install_referrer = prefs.getString("install_referrer", "")
                        val builder = CommonParams.Builder()
                        builder.add("YOUR_API_KEY", "apiKey")
                        builder.add(strEmail, "email")
                        builder.add(strfname, "first_name")
                        builder.add(strlname, "last_name")
                        builder.add("", "birthday_date")
                        builder.add(gender, "sex")
                        builder.add("", "access_token")
                        builder.add(strphotoURL, "pic_big")
                        builder.add(id, "socialUserID")
                        builder.add("g+", "userType")
                        builder.add(479, "AppVersion")
                        // Unlike the email flow, registrationUrl here is the raw install referrer
                        // with no clicked link appended.
                        builder.add(install_referrer, "registrationUrl")
                        builder.add(prefs.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId")
                        builder.add("" + AppConstants.carrierNameKey, "ER_CarrierName")
                        builder.add("" + AppConstants.countryCodeKey, "ER_CountryCode")
                        val jParams = CommonParams(builder)
                        jParams.toMap().toString()
                        // The request runs on the io scheduler and results are delivered on the
                        // main thread, so the observer can touch views.
                        RestClient.getSocialService()
                            .socialLogin(jParams.toMap())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                SocialLoginObserver(
                                    this@NewSignUpActivity,
                                    animator
                                )
                            )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Status 12501 shows the cancelled message and any other failure shows the
                    // generic one; both dismiss the loading dialog.
                    if (result.status.statusCode == 12501) {
                        Toast.makeText(this@NewSignUpActivity, StringRes.google_login_cancelled, Toast.LENGTH_LONG).show()
                        ProgressDialogHelper.dismiss()
                    } else {
                        Toast.makeText(this@NewSignUpActivity, getString(StringRes.something_went_wrong), Toast.LENGTH_SHORT).show()
                        ProgressDialogHelper.dismiss()
                    }
                }

            }
        }
    }


    /**
     * The rules here mirror the submit checks, but the name is split on \s+ and the password has
     * no whitespace rule. A blue button therefore does not guarantee that onClick accepts the
     * input. One of the two colour events is logged on every keystroke.
     */
    fun updateSubmitButtonState() {
        val email = androidx.activity.b.trimmedText(binding.etEmail)
        val password = androidx.activity.b.trimmedText(binding.etPassword)
        val name = binding.etFirstName.text.toString().trim().replace("[ ]{2,}".toRegex(), " ")
            .replace("\\.+".toRegex(), ".")

        val input = binding.etEmail
        val isValidEmail = !FormValidator.isFieldEmpty(input) &&


                email.matches(Patterns.EMAIL_ADDRESS.toRegex())
        val input2 = binding.etPassword
        val isValidPassword =
            !FormValidator.isFieldEmpty(input2) &&
             password.length >= 6
        val input3 = binding.etFirstName
        val isFirstNameChecked =
            !FormValidator.isFieldEmpty(input3) &&
            name.length >= 3 && name.length<=24 && name.split("\\s+".toRegex()).size >= 2

        val isTermsChecked = binding.cbTerms.isChecked
        if (isFirstNameChecked && !firstFieldFilled) {
            analytics.logEvent("SignupScr_first_filled", null)
            firstFieldFilled = true
        }
        if (isValidEmail && isValidPassword && isFirstNameChecked && isTermsChecked) {
            binding.btnSignUp.setBackgroundResource(DrawableRes2.btn_common_rounded_corner_blue_4)
            // The text colour is set only in the blue branch; the grey branch leaves the last
            // colour in place.
            binding.btnSignUp.setTextColor(resources.getColor(ColorRes.white_black))
            analytics.logEvent("SignupScr_create_ac_blue", null)
        } else {
            binding.btnSignUp.setBackgroundResource(DrawableRes2.btn_common_rounded_corner_grey_4)
            analytics.logEvent("SignupScr_create_ac_grey", null)
        }
    }

    fun setGoogleButtonText(text: String){
        googleButtonText.text = text
    }

    override fun onStop() {
        super.onStop()
        // Signing out on stop clears the cached Google account, so the next sign-in does not
        // silently reuse the previous one.
        googleSignInClient?.signOut()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The back-press popup is called without a context, so the current activity is stored on
        // every resume.
        PopupUtils.appContext = this
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
