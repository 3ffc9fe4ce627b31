/*
 * Lets a signed-in user review and edit the profile cached by UserCacheManager, change the profile
 * picture, and reach password, exam, language, dark-mode and logout options. onCreate reads
 * preferences and the cached profile, wires listeners and calls bindProfileData to fill the form,
 * while onClick dispatches taps by view id. The picture flow goes from openImagePicker to
 * onActivityResult with request 101, then either straight to compressAndUploadImage or through
 * cropImage and request 400 first, with selectedImageUri, cameraImageUri and cropOutputUri
 * carrying state between those steps. Text fields reach the server through updateProfile, and
 * logout wipes preferences, provider tables and reminders before returning to SplashActivity.
 * userDataUpdatedReceiver is registered in onCreate and unregistered in onDestroy with the same
 * API-level test.
 */
package com.valmerix.ui.activities

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.UiModeManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBindings
import androidx.work.WorkManager
import com.valmerix.Course.ActionClickListener2
import com.valmerix.Course.ActionClickListener3
import com.valmerix.Course.ClickActionListener
import com.valmerix.R
import com.valmerix.activity.ChangePasswordActivity
import com.valmerix.activity.DismissSheetClickListener
import com.valmerix.activity.LeaveCategoryActivity
import com.valmerix.activity.MultiCallbackListener
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.SetPasswordActivity
import com.valmerix.activity.SplashActivity
import com.valmerix.activity.ActionRunnable
import com.valmerix.adapterk.MultiActionClickListener
import com.valmerix.commondialog.ConfirmDialog
import com.valmerix.commondialog.InfoDialog
import com.valmerix.constant.Constants
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.ActivityEditProfileNewBinding
import com.valmerix.databinding.BsdChangeNamePopupBinding
import com.valmerix.databinding.DialogConfirmProfileDetailBinding
import com.valmerix.databinding.DialogDarkModeBinding
import com.valmerix.databinding.OtherOptionNewExtraBinding
import com.valmerix.databinding.ToolbarBinding
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sdkSingletonClasses.TruecallerSdkSingleton
import com.valmerix.service.EditProfileReminder
import com.valmerix.sqlite.CacheContract
import com.valmerix.sqlite.ContentContract
import com.valmerix.sqlite.HistoryContract
import com.valmerix.sqlite.NotificationContract
import com.valmerix.util.CommonUtil
import com.valmerix.util.FileUtil
import com.valmerix.util.ImageCompressor
import com.valmerix.util.PermissionHelper
import com.valmerix.util.RoundedTransformation
import com.valmerix.util.SignOutCallback
import com.valmerix.util.TextFilters
import com.valmerix.util.UserCacheManager
import com.valmerix.util.Validator
import com.valmerix.viewmodels.EditProfileViewModel
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import com.truecaller.android.sdk.TruecallerSDK
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Screen for editing the profile. The generated Hilt base class takes the view model and binding
 * types, and the binding it exposes as `binding` is built by inflateBinding at the bottom of this
 * class. Implementing View.OnClickListener lets most views register `this`, so one onClick switch
 * handles their taps.
 */
class EditProfileActivityKot : Hilt_EditProfileActivityKot<EditProfileViewModel, ActivityEditProfileNewBinding>(), View.OnClickListener {

    /**
     * Cached profile read from UserCacheManager in onCreate and again in bindProfileData; a null
     * value makes bindProfileData show an error dialog and stop before filling any text fields.
     */
    var userProfile: UserProfile? = null
    /**
     * progressHandler and timeoutHandler both run on the main looper; compressAndUploadImage posts
     * secondTimeoutTask on progressHandler after 3000 ms and firstTimeoutTask on timeoutHandler
     * after 10000 ms.
     */
    var progressHandler: Handler? = null
    var timeoutHandler: Handler? = null
    /**
     * Built in onCreate as ActionRunnable(this, 2) and posted 3 s after an image upload is sent.
     */
    var secondTimeoutTask: ActionRunnable? = null
    var clickTask: androidx.activity.k? = null
    var uploadResultRunnable: androidx.profileinstaller.i? = null
    /**
     * Created in onCreate and posted on timeoutHandler 10 s after an image upload is sent.
     */
    var firstTimeoutTask: androidx.compose.ui.platform.u? = null
    /**
     * Bound to R.id.tvName in onCreate; its text becomes the ProfileName parameter, and
     * bindProfileData disables it once "pref_has_opened_edit_profile" is true.
     */
    var nameView: TextView? = null
    /**
     * Label that bindProfileData switches between the change-password and set-password strings
     * according to isPasswordSet.
     */
    var changePasswordView: TextView? = null
    /**
     * defaultPrefs is the app's default SharedPreferences: it supplies catId, catName and the
     * launch counters read in onCreate, and logout removes most of its session keys one by one.
     */
    var defaultPrefs: SharedPreferences? = null
    /**
     * Backed by the "user_level" preference file; logout clears it.
     */
    var userLevelPrefs: SharedPreferences? = null
    /**
     * Backed by "pref_streak_cache"; logout reads "streak_date" from it to cancel the matching
     * streak notification, then clears it.
     */
    var streakPrefs: SharedPreferences? = null
    /**
     * Backed by the "apprater" file; restartApp lowers its "launch_count" and logout removes that
     * key.
     */
    var appRaterPrefs: SharedPreferences? = null
    /**
     * Category id and name loaded from defaultPrefs with "0" as the default when missing; both are
     * passed to PaymentBaseActivity, and catName also decides whether the name popup in onCreate
     * appears.
     */
    var catId: String? = null
    var catName: String? = null
    /**
     * Time of the last accepted update tap, in epoch milliseconds; starts at 0 so the first tap
     * always passes the 1000 ms debounce in onClick.
     */
    var lastClickTime: Long = 0
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Phone number delivered by userDataUpdatedReceiver or by the request-8751 result; when
     * non-empty it is shown instead of the cached number in the form and in the confirm dialog.
     */
    var phoneNumber: String? = null
    /**
     * When true at a successful request-8751 result, it is reset to false and the confirm dialog
     * is opened again, so it reopens once per verification.
     */
    var openConfirmDialogAfterVerify = false
    /**
     * The profile confirmation dialog; showConfirmProfileDialog dismisses any showing instance
     * before building a new one, and onDestroy dismisses it to avoid leaking its window.
     */
    var confirmDialog: Dialog? = null
    /**
     * Set to true by the confirm dialog's email TextWatcher on any user edit; nothing in this
     * class resets it.
     */
    var emailEdited = false
    var thisActivity: EditProfileActivityKot? = null
    /**
     * Assigned in onStart from TruecallerSdkSingleton; onActivityResult reads it for request 100,
     * so reading it before onStart has run throws UninitializedPropertyAccessException.
     */
    lateinit var truecallerSDK: TruecallerSDK
    /**
     * aboutMe, city, phone, designation and institution hold the trimmed field values captured on
     * an update tap; the length checks in onClick read them after they are set.
     */
    var aboutMe: String? = null
    var city: String? = null
    var phone: String? = null
    var designation: String? = null
    var institution: String? = null
    var cameraImageUri: Uri? = null
    /**
     * Image URI picked in the request-101 result; both the direct upload and the crop paths read
     * it later.
     */
    var selectedImageUri: Uri? = null
    /**
     * Destination of the cropped image, set by cropImage before the crop activity starts and read
     * back by the request-400 result.
     */
    var cropOutputUri: Uri? = null
    var permissionHelper: PermissionHelper? = null
    var profileImageView: RoundedImageView? = null
    /**
     * First file returned by ImageCompressor; its size decides whether the upload goes ahead.
     */
    var compressedImageFile: File? = null
    /**
     * Validator created in onCreate; onClick uses it for the empty, length and email checks before
     * saving.
     */
    lateinit var mVal: Validator
    /**
     * Shared by the dark-mode dialog and the permission-denied dialog, so opening one replaces the
     * reference to the other; onDestroy dismisses whichever is held.
     */
    var alertDialog: AlertDialog? = null
    var userCacheManager: UserCacheManager? = null
    /**
     * True while the llOthers options panel is hidden; bindProfileData sets it from the phone
     * verification state.
     */
    var optionsCollapsed = true
    private val viewModel: EditProfileViewModel by viewModels()

    /**
     * Handles "user_data_updated" broadcasts: an intent carrying "phone_number" updates
     * phoneNumber and the phone field, and intents without that extra are ignored.
     */
    val userDataUpdatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("phone_number")) {
                phoneNumber = intent.getStringExtra("phone_number")
                binding.etPhone.setText(phoneNumber)
            }
        }
    }

    /**
     * Sends the image at imagePath to a system crop activity with request 400, writing into a new
     * file under the public Pictures directory. When anything in the try block throws, including
     * having no app that handles the crop action, it falls back to uploading the uncropped image
     * from selectedImageUri.
     */
    fun cropImage(activity: EditProfileActivityKot, imagePath: String?) {
        try {
            val cropIntent = Intent("com.android.camera.action.CROP").apply {
                // A null imagePath or a file outside the FileProvider paths registered under
                // "<package>.provider" throws here, which routes to the uncropped fallback in the
                // catch block.
                val photoUri = FileProvider.getUriForFile(
                    activity,
                    activity.applicationContext.packageName + ".provider",
                    File(imagePath)
                )
                // FileUtil.instance is created on first use; the createImageFile call below needs
                // it.
                if (FileUtil.instance == null) {
                    synchronized(FileUtil::class.java) {
                        FileUtil.instance = FileUtil(activity)
                    }
                }
                val fileManager = FileUtil.instance
                // The crop output goes to a new file under the public Pictures directory. The
                // request-400 branch of onActivityResult reads it back through cropOutputUri.
                activity.cropOutputUri = Uri.fromFile(
                    fileManager?.createImageFile(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        )
                    )
                )
                // The read and write grant flags let the crop app open photoUri and write to the
                // output URI; "crop", "return-data" and "output" are extras that crop activities
                // read.
                setDataAndType(photoUri, "image/*")
                putExtra("crop", "true")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                putExtra("return-data", true)
                putExtra("output", activity.cropOutputUri)
            }

            // queryIntentActivities lists apps able to handle the crop intent; with none, the
            // throw below hands control to the catch block and its fallback upload.
            val resInfoList = activity.packageManager.queryIntentActivities(cropIntent, 0)
            if (resInfoList.isNotEmpty()) {
                // A chooser lets the user pick among several crop apps; its result still arrives
                // with request code 400.
                val chooserIntent = Intent.createChooser(cropIntent, "Crop image using")
                activity.startActivityForResult(chooserIntent, 400)
            } else {
                throw NullPointerException("No apps available for cropping")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // Fallback: resolves the original picked image to a file path and uploads it
                // unchanged; if selectedImageUri is null or the path can't be resolved, the inner
                // catch only logs.
                val absolutePath = FileUtil.getPath(activity, activity.selectedImageUri!!)
                activity.compressAndUploadImage(File(absolutePath))
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    /**
     * Private shorthand for trim, used on every text field value before validation and sending.
     */
    private fun String.trimmed(): String = this.trim()

    /**
     * Builds form parameters from the given name, contact and email plus the trimmed text of the
     * about, institution, designation and city fields, with the cached token, then enqueues
     * updateUserProfile. The call is asynchronous, so this returns before the server replies;
     * UpdateProfileCallback receives shouldShowToast, the name and a text form of the parameters.
     */
    fun updateProfile(profileName: String, contactNumber: String, emailId: String, shouldShowToast: Boolean) {
        val paramsBuilder = CommonParams.Builder().apply {
            add(profileName, "ProfileName")
            val aboutMeText = binding.etAboutMe.text.toString()
            add(aboutMeText.trimmed(), "AboutMe")
            val institutionText = binding.etInstitution.text.toString()
            add(institutionText.trimmed(), "Insitution")
            val designationText = binding.etDesignation.text.toString()
            add(designationText.trimmed(), "Designation")
            val cityText = binding.etCity.text.toString()
            add(cityText.trimmed(), "City")
            add(contactNumber, "ContactNumber")
            val emailParam = if (userProfile?.isEmailVerified() == true) "" else emailId
            add(emailParam, "emailId")
            add(userCacheManager?.getToken(), "token")
            add("YOUR_API_KEY", "apiKey")
        }

        // CommonParams wraps the builder; getParams yields the parameters the request sends.
        val params = CommonParams(paramsBuilder)
        RestClient.getClient().updateUserProfile(params.getParams())
            .enqueue(UpdateProfileCallback(this, shouldShowToast, profileName, params.toString()))
    }

    /**
     * Cancels the EditProfileReminder alarm. AlarmManager.cancel matches PendingIntents by Intent
     * equality and request code, so the target component and request code 0 here have to match
     * those used when the alarm was scheduled.
     */
    private fun cancelProfileReminder() {
        val pIntent = PendingIntent.getBroadcast(
            this,
            0,
            Intent(this, EditProfileReminder::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        val alarm = getSystemService(ALARM_SERVICE) as AlarmManager
        alarm.cancel(pIntent)
    }

    /**
     * Shows LoadingDialog, compresses the one file to at most 1000×1000 at JPEG-style quality 70,
     * and in onSuccess uploads the result as multipart "file" with apiKey and token parts, passing
     * the reply to ProfileImageUploadCallback. A null file leaves the list empty, so no
     * compression task runs and nothing is uploaded.
     */
    fun compressAndUploadImage(file: File?) {
        LoadingDialog.show(this)
        val compressor = ImageCompressor(this)
        compressor.maxWidth = 1000.0f
        compressor.maxHeight = 1000.0f
        compressor.quality = 70
        // The compressor exposes its own file list; clearing it first makes sure only the given
        // file is processed.
        val files = compressor.files
        files.clear()
        if (file != null) {
            files.add(file)
        }
        compressor.listener = object : ImageCompressor.CompressListener {
            override fun onSuccess(list: ArrayList<File>?) {
                compressedImageFile = list?.get(0)
                // Size in whole KiB, truncated by integer division: a 3,145,728-byte file gives
                // 3072.
                val imageSize = Integer.parseInt(
                    "${compressedImageFile?.length()?.div(1024)}"
                )

                // The limit is 2048 KiB; because of truncation a 2,098,000-byte file (about 2048.8
                // KiB) becomes 2048 and still passes, while 3072 fails and shows the toast.
                if (imageSize > 2048) {
                    Toast.makeText(
                        this@EditProfileActivityKot,
                        "The image size should be less than 2 MB to upload.",
                        Toast.LENGTH_LONG
                    ).show()
                    LoadingDialog.hide()
                    return
                }
                // Removes every non-alphanumeric character from the file name, so "img_01.jpg" is
                // sent as "img01jpg".
                val profileImageName =
                    compressedImageFile?.name?.replace("[^a-zA-Z0-9]".toRegex(), "")
                val profilePicBody = compressedImageFile?.asRequestBody("image/*".toMediaTypeOrNull())
                val profilePicPart = profilePicBody?.let {
                    MultipartBody.Part.createFormData("file", profileImageName, it)
                }
                val apiKey = MultipartBody.Part.createFormData("apiKey", "YOUR_API_KEY")
                val token = userCacheManager?.let {
                    MultipartBody.Part.createFormData("token", it.getToken())
                }
                // Both timers are posted just before the request is enqueued, so their 3 s and 10
                // s delays count from when the upload is sent.
                val progressRunnable = secondTimeoutTask
                if (progressRunnable != null) {
                    progressHandler?.postDelayed(progressRunnable, 3000L)
                }
                val timeoutRunnable = firstTimeoutTask
                if (timeoutRunnable != null) {
                    timeoutHandler?.postDelayed(timeoutRunnable, 10000L)
                }
                // Uses the separate upload client rather than getClient; the token part is null
                // when userCacheManager is null.
                val call = RestClient.getUploadClient().uploadProfileImage(profilePicPart, apiKey, token)
                call.enqueue(
                    ProfileImageUploadCallback(
                        this@EditProfileActivityKot,
                        "{token: ${userCacheManager?.getToken()}, apiKey: YOUR_API_KEY}"
                    )
                )
            }

            // Compression failure hides the loading dialog and shows the error text in an
            // InfoDialog.
            override fun onError(error: String?) {
                LoadingDialog.hide() // Hide progress dialog
                InfoDialog(this@EditProfileActivityKot).show(
                    null,
                    "Cropping picture failed with error: $error. Please try again",
                    getString(R.string.okay), false, android.support.v4.media.session.h()
                )
            }
        }
        // Compression starts only when the list holds a file; CompressTask receives the files as
        // varargs.
        if (files.size > 0 && compressor.listener != null) {
            if (files.size == 0) {
                compressor.listener!!.onError("No files added")
            } else {
                compressor.CompressTask().execute(*files.toTypedArray())
            }
        }
    }

    /**
     * Opens SplashActivity with "logout"=true in a fresh task; exceptions from finishing or
     * starting are swallowed.
     */
    private fun navigateToSplash() {
        try {
            val intent = Intent(this, SplashActivity::class.java).putExtra("logout", true)
            // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK, and
            // the pair drops every activity of the task; NO_HISTORY keeps SplashActivity off the
            // back stack once it is left.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TASK
            finish()
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Clears local session state step by step: streak and all app notifications, the Facebook
     * login, reminders, cached user data, whole preference files and many single keys, the cache
     * directory, six content-provider tables, the FCM token and a unique work request, then goes
     * to SplashActivity. Any exception logs and returns early, skipping the remaining steps and
     * the navigation, so the user stays on this screen.
     */
    private fun logout() {
        try {
            // With no stored "streak_date", today's formatted date is the default, so today's
            // streak notification is cancelled; a stored value that doesn't parse throws and ends
            // logout in the catch block.
            val dateNow = Date(System.currentTimeMillis())
            val dateFormat = Constants.STREAK_DATE_FORMAT
            val today = dateFormat.format(dateNow)
            val streakDate = dateFormat.parse(streakPrefs?.getString("streak_date", today))
            CommonUtil.cancelStreakNotification(this, dateFormat.format(streakDate))
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
            // Facebook logout runs only when the SDK holds a current access token.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }
            cancelProfileReminder()
            CommonUtil.cancelDailyReminder(this)
            CommonUtil.cancelStudyReminder(this)
            CommonUtil.cancelTestReminder(this)
            userCacheManager?.clearUserData()
            streakPrefs?.edit()?.clear()?.apply()
            CommonUtil.clearSavedContent(defaultPrefs!!, contentResolver)
            defaultPrefs?.edit()?.remove("SAVED_TO_MY_LIST")?.apply()
            defaultPrefs?.edit()?.remove("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP")?.apply()
            // These calls clear entire preference files rather than single keys.
            getSharedPreferences("user_data", Context.MODE_PRIVATE).edit().clear()?.apply()
            getSharedPreferences("phonenumber", Context.MODE_PRIVATE).edit().clear()?.apply()
            getSharedPreferences("profile_alarm", Context.MODE_PRIVATE).edit().clear()?.apply()
            getSharedPreferences("personal_chat_alarm", Context.MODE_PRIVATE).edit().clear()?.apply()
            getSharedPreferences("user_level", Context.MODE_PRIVATE).edit().clear()?.apply()
            getSharedPreferences("weak_topic_test_caching", Context.MODE_PRIVATE).edit().clear()?.apply()
            getSharedPreferences("weak_topic_test_api_hit_date", Context.MODE_PRIVATE).edit().clear()?.apply()
            getSharedPreferences("is_new_testattempted", Context.MODE_PRIVATE).edit().clear()?.apply()
            getSharedPreferences("message_sent_pref", Context.MODE_PRIVATE).edit().clear()?.apply()
            getSharedPreferences("test_attempt_pref", Context.MODE_PRIVATE).edit().clear()?.apply()
            getSharedPreferences("question_view_pref", Context.MODE_PRIVATE).edit().clear()?.apply()
            getSharedPreferences("doc_video_view_pref", Context.MODE_PRIVATE).edit().clear()?.apply()
            // From "apprater" only "launch_count" is removed; its other keys survive logout.
            getSharedPreferences("apprater", Context.MODE_PRIVATE)
                ?.edit()?.remove("launch_count")?.apply()
            defaultPrefs!!.edit().remove("timerForFlashSale").apply()
            defaultPrefs!!.edit().remove("timerForLps").apply()
            defaultPrefs?.edit()?.remove("recentchapterIds")?.apply()
            defaultPrefs?.edit()?.remove("showappupdatenoti")?.apply()
            defaultPrefs?.edit()?.remove("notificationsCount")?.apply()
            defaultPrefs?.edit()?.remove("recent5chapterNames")?.apply()
            defaultPrefs?.edit()?.remove("COUPON_DATA")?.apply()
            defaultPrefs?.edit()?.remove("number_already_verified")?.apply()
            defaultPrefs?.edit()?.remove("feature_list_learn")?.apply()
            defaultPrefs?.edit()?.remove(Constants.PREF_LEARN_FEATURES)?.apply()
            defaultPrefs?.edit()?.remove("FEATURE_API_CALL_DATE")?.apply()
            defaultPrefs?.edit()?.remove("OFFLINE_NOTIFIACTION_API_CALL_DATE")?.apply()
            defaultPrefs?.edit()?.remove("GET_CAT_COURSE_FOR_USER_API_CALL_DATE")?.apply()
            defaultPrefs?.edit()?.remove("SAVESHAREDPREF_API_CALL_DATE")?.apply()
            defaultPrefs?.edit()?.remove("USER_LEVEL_DETAIL_API_CALL_DATE")?.apply()
            defaultPrefs?.edit()?.remove("IS_SEVEN_DAY_POP_SHOWN")?.apply()
            defaultPrefs?.edit()?.remove("GetUserAnalyticsCounts")?.apply()
            defaultPrefs?.edit()?.remove("GetCategoriesCoursesList_Pagination")?.apply()
            defaultPrefs!!.edit().remove("unlimited_access_count").apply()
            defaultPrefs!!.edit().remove("OPENED_QUESTION_DATA").apply()
            defaultPrefs!!.edit().remove("UNLIMITED_ACCESS_CLEAR").apply()
            defaultPrefs!!.edit().remove("UNLIMITED_ACCESS_DATE").apply()
            defaultPrefs!!.edit().remove("priceAfterEmoneyApply").apply()
            defaultPrefs!!.edit().remove("showingprice").apply()
            defaultPrefs!!.edit().remove("SignUpForStreak").apply()
            defaultPrefs!!.edit().remove("freeAttemptsForAi").apply()
            defaultPrefs?.edit()?.remove("EXAMNAME")?.apply()
            defaultPrefs?.edit()?.remove("EXAMDATE")?.apply()
            defaultPrefs?.edit()?.remove("EXAMIMAGE")?.apply()
            defaultPrefs?.edit()?.remove("SEVEN_DAY_CHALLENGE_LAST_APP_CALL_DATE")?.apply()
            defaultPrefs?.edit()?.remove("rating_count")?.apply()
            defaultPrefs?.edit()?.remove(Constants.PREF_SHOW_RATING)?.apply()
            defaultPrefs?.edit()?.remove(Constants.PREF_RATING_SHOWN_DATE)?.apply()
            defaultPrefs?.edit()?.remove("beta_dialog_ttscount")?.apply()
            defaultPrefs?.edit()?.remove("update_app_check_hit")?.apply()
            defaultPrefs?.edit()?.remove("RECOMMENDED_CONTENT_API_CALL")?.apply()
            defaultPrefs?.edit()?.remove("is_new_testattempted")?.apply()
            defaultPrefs?.edit()?.remove("weak_topic_test_api_hit_date")?.apply()
            defaultPrefs?.edit()?.remove("weak_topic_test_caching")?.apply()
            defaultPrefs?.edit()?.remove("special_offer_iteration_question")?.apply()
            defaultPrefs?.edit()?.remove("first_time_discuss_open")?.apply()
            defaultPrefs?.edit()?.remove("ask_a_doubt")?.apply()
            defaultPrefs?.edit()?.remove("valid_coupon_code_discount")?.apply()
            defaultPrefs?.edit()?.remove("valid_coupon_code")?.apply()
            defaultPrefs?.edit()?.remove("CHECKDEVICE_API_CALL_DATE")?.apply()
            defaultPrefs?.edit()?.remove("payment_bundle_id")?.apply()
            defaultPrefs?.edit()?.remove("payu_date_fetched")?.apply()
            defaultPrefs?.edit()?.remove("special_offer_last_dialog")?.apply()
            defaultPrefs?.edit()?.remove("special_offer_iteration_TEST")?.apply()
            defaultPrefs?.edit()?.remove("special_offer_iteration_content")?.apply()
            defaultPrefs?.edit()?.remove("special_offer_iteration_DISCUSS")?.apply()
            defaultPrefs?.edit()?.remove("special_offer_iteration_question")?.apply()
            defaultPrefs?.edit()?.remove("notification_iteration_count_coupon")?.apply()
            defaultPrefs?.edit()?.remove(Constants.PREF_NOTIFICATION_COUNT)?.apply()
            defaultPrefs?.edit()?.remove("discuss_visit")?.apply()
            defaultPrefs?.edit()?.remove(Constants.PREF_DISCUSS_COUNT)?.apply()
            defaultPrefs?.edit()?.remove("asner_this_question")?.apply()
            defaultPrefs?.edit()?.remove("reply_a_question")?.apply()
            defaultPrefs?.edit()?.remove("is_signup")?.apply()
            defaultPrefs?.edit()?.remove("user_coupon_code")?.apply()
            defaultPrefs?.edit()?.remove("banner_list_api_hit")?.apply()
            defaultPrefs?.edit()?.remove("dialog_rating_count")?.apply()
            defaultPrefs?.edit()?.remove("learn_5_star_rating")?.apply()
            defaultPrefs?.edit()?.remove("learn_page_rating")?.apply()
            defaultPrefs?.edit()?.remove("isRate5Count")?.apply()
            // enrolled_student_count is written as 0 and new_account as false rather than removed,
            // so later reads get these values instead of the readers' own defaults.
            defaultPrefs?.edit()?.putLong("enrolled_student_count", 0L)?.apply()
            defaultPrefs?.edit()?.remove("hadSubscription")?.apply()
            defaultPrefs?.edit()?.remove("dynamic_test_count")?.apply()
            defaultPrefs?.edit()?.remove("infinity_time_long")?.apply()
            defaultPrefs?.edit()?.remove("infinity_tIMER_show")?.apply()
            defaultPrefs?.edit()?.putBoolean("new_account", false)?.apply()
            defaultPrefs?.edit()?.remove("failed_status")?.apply()
            defaultPrefs?.edit()?.remove("recommended_tests")?.apply()
            defaultPrefs?.edit()?.remove("infinity_back_pressed")?.apply()
            defaultPrefs?.edit()?.remove("skip_test_instructions")?.apply()
            defaultPrefs?.edit()?.remove("catId")?.apply()
            defaultPrefs?.edit()?.remove("dynamic_test_alert")?.apply()
            defaultPrefs?.edit()?.remove("catName")?.apply()
            defaultPrefs?.edit()?.remove("initial_course_notification")?.apply()
            defaultPrefs?.edit()?.remove("banner_data")?.apply()
            defaultPrefs?.edit()?.remove("total_emoney")?.apply()
            defaultPrefs?.edit()?.remove("total_emoney_currency")?.apply()
            defaultPrefs?.edit()?.remove("progress_date")?.apply()
            defaultPrefs?.edit()?.remove("subscription_cached_data")?.apply()
            defaultPrefs?.edit()?.remove("subscription_cached_hitting_date")?.apply()
            defaultPrefs?.edit()?.remove("subscription_last_CatId")?.apply()
            defaultPrefs?.edit()?.remove("update_device_token_hit")?.apply()
            defaultPrefs?.edit()?.remove("user_activation_read_doc")?.apply()
            defaultPrefs?.edit()?.remove("user_activation_attempt_test")?.apply()
            defaultPrefs?.edit()?.remove("user_activation_watch_video")?.apply()
            defaultPrefs?.edit()?.remove("user_activation_dynamic_test")?.apply()
            defaultPrefs?.edit()?.remove("user_activation_explore_course")?.apply()
            defaultPrefs?.edit()?.remove("USER_ACTIVATION_COMPLETE_PROFILE")?.apply()
            defaultPrefs?.edit()?.remove("user_activation_course")?.apply()
            defaultPrefs?.edit()?.remove("partner_courses_available")?.apply()
            defaultPrefs?.edit()?.remove("last_active_seesion")?.apply()
            defaultPrefs?.edit()?.remove("is_from_sign_in")?.apply()
            defaultPrefs?.edit()?.remove("primary_cat_name")?.apply()
            defaultPrefs?.edit()?.remove("pref_has_opened_edit_profile")?.apply()
            defaultPrefs?.edit()?.remove("one_tap_cancel_count")?.apply()
            defaultPrefs?.edit()?.remove("OPEN_SAVED")?.apply()
            defaultPrefs?.edit()?.remove("learningTime")?.apply()
            defaultPrefs?.edit()?.remove("CorrectAnswer")?.apply()
            defaultPrefs?.edit()?.remove("total_emoney_currency")?.apply()
            defaultPrefs?.edit()?.remove("user_currency_converter")?.apply()
            defaultPrefs?.edit()?.remove("converted_earn_emoney")?.apply()
            userLevelPrefs?.edit()?.clear()?.apply()
            CommonUtil.clearCacheDirectory(this)

            // A null selection deletes every row in each of these six provider tables.
            contentResolver.delete(ContentContract.RecentEntry.CONTENT_URI, null, null)
            contentResolver.delete(ContentContract.CourseEntry.CONTENT_URI, null, null)
            contentResolver.delete(ContentContract.BookmarkEntry.CONTENT_URI, null, null)
            contentResolver.delete(NotificationContract.CONTENT_URI, null, null)
            contentResolver.delete(HistoryContract.CONTENT_URI, null, null)
            contentResolver.delete(CacheContract.OfflineEntry.CONTENT_URI, null, null)

            // deleteToken runs asynchronously and its result is not awaited before the next steps.
            FirebaseMessaging.getInstance().deleteToken()
            firebaseAnalytics?.logEvent("Splash_Screen_View", null)
            // Cancels the unique work named "save_device_data_15min"; other work requests are left
            // alone.
            WorkManager.getInstance(this).cancelUniqueWork("save_device_data_15min")
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // Reached only after every cleanup step above succeeded; navigation errors are ignored.
        try {
            finish()
            navigateToSplash()
        } catch (e: Exception) {
        }
    }

    /**
     * Opens a chooser whose main target is the image gallery, with one explicit camera intent per
     * installed camera activity added as initial entries; the result comes back with request 101.
     * On Android M and later, missing permissions are requested first and the method returns, and
     * a granted request-1900 result calls this again from onRequestPermissionsResult.
     */
    fun openImagePicker() {
        firebaseAnalytics?.logEvent("MyProfileScr_displayPic_click", null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!permissionHelper?.hasPermissions()!!) {
                permissionHelper?.requestPermissions(0)
                return
            }
        }

        // Reset before each pick so a stale camera URI from an earlier attempt can't be reused;
        // the fixed name means each capture overwrites profile.png.
        cameraImageUri = null
        val outputDir = externalCacheDir
        if (outputDir != null) {
            cameraImageUri = Uri.fromFile(File(outputDir.path, "profile.png"))
        }

        val cameraIntents = mutableListOf<Intent>()
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val cameraResolveInfoList = packageManager.queryIntentActivities(captureIntent, 0)

        // Each camera activity gets its own copy of the capture intent pinned to its component and
        // package, so it appears as a separate chooser entry, and EXTRA_OUTPUT tells it where to
        // write the full-size photo.
        for (resInfo in cameraResolveInfoList) {
            val packageName = resInfo.activityInfo.packageName
            val cameraIntent = Intent(captureIntent).apply {
                component = ComponentName(packageName, resInfo.activityInfo.name)
                setPackage(packageName)
                cameraImageUri?.let { putExtra(MediaStore.EXTRA_OUTPUT, it) }
            }
            cameraIntents.add(cameraIntent)
        }

        val galleryIntent = Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }

        val chooser = Intent.createChooser(galleryIntent, "Select Source")
        // EXTRA_INITIAL_INTENTS puts the camera intents in the chooser ahead of the apps that
        // match the gallery intent.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toTypedArray())
        startActivityForResult(chooser, 101)
    }

    /**
     * Starts the app's launch activity with CLEAR_TOP, lowers the apprater "launch_count" by 2
     * (for example 5 becomes 3, and a missing value becomes -2), then finishes this activity.
     */
    private fun restartApp() {
        val baseContext = baseContext
        val packageManager = baseContext.packageManager
        val intent = packageManager.getLaunchIntentForPackage(baseContext.packageName)
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        var count = appRaterPrefs!!.getLong("launch_count", 0)
        count -= 2
        // commit writes synchronously, so the new count is stored before finish runs.
        appRaterPrefs!!.edit().putLong("launch_count", count).commit()
        appRaterPrefs!!.getLong("launch_count", 0)
        finish()
    }

    /**
     * Fills the form from the cached profile: options-panel state, name, exam, free-text fields,
     * city, phone, picture, email and the password label. It also focuses the first empty field
     * among about, designation and institution when the launch intent carries "focus"=true. It
     * needs userCacheManager, nameView, profileImageView and changePasswordView assigned, which
     * onCreate does before calling it.
     */
    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun bindProfileData() {
        userProfile = userCacheManager!!.getUserData()

        // A verified phone collapses the extra options panel; an unverified phone or a null
        // profile leaves it expanded, since this check runs before the null test below.
        if (userProfile?.isPhoneVerified() == true) {
            optionsCollapsed = true
            binding.llOthers.visibility = View.GONE
            binding.tvViewLess.apply {
                text = getString(R.string.view_more_options)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            }
        } else {
            optionsCollapsed = false
            binding.llOthers.visibility = View.VISIBLE
            binding.tvViewLess.apply {
                text = getString(R.string.view_less2)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)
            }
        }

        // With no cached profile an error dialog appears and the method returns, leaving the text
        // fields empty and the password label unchanged.
        if (userProfile == null) {
            InfoDialog(this).show(
                null,
                getString(R.string.something_went_wrong),
                getString(R.string.okay),
                false,
                MultiCallbackListener(this, 8)
            )
            return
        }

        if (!TextUtils.isEmpty(userProfile?.getName())) {
            nameView?.text = userProfile?.getName()
            // Once "pref_has_opened_edit_profile" is true the name becomes read-only; logout
            // removes that key, so the next account starts with it editable.
            nameView?.isEnabled = !defaultPrefs?.getBoolean("pref_has_opened_edit_profile", false)!!
        }

        // Shows the cached category name, or "0" when none is stored.
        val cachedCategory = defaultPrefs?.getString("catName", "0")
        binding.etExam.setText(cachedCategory)

        // The check is a case-sensitive substring test: "Class 10" selects the change-class label,
        // while "0" or any exam name selects change-exam.
        if (!TextUtils.isEmpty(cachedCategory) && cachedCategory != null &&
            cachedCategory.contains("Class")
        ) {
            binding.tvJoinLeave.setText(R.string.change_class)
        } else {
            binding.tvJoinLeave.setText(R.string.change_exam)
        }

        // Null values skip setText, so the field keeps whatever text it already had.
        userProfile?.getAboutMe()?.let {
            binding.etAboutMe.setText(it)
        }

        userProfile?.getDesignation()?.let {
            binding.etDesignation.setText(it)
        }

        userProfile?.getInstitution()?.let {
            binding.etInstitution.setText(it)
        }

        // A known city hides the locate-me action; with no city it stays visible for the IP
        // lookup.
        if (!TextUtils.isEmpty(userProfile?.getCity())) {
            binding.etCity.setText(userProfile?.getCity())
            binding.tvLocateMe.visibility = View.GONE
        }

        // The country code becomes a prefix with a dash only when non-empty: code "91" and number
        // "9876543210" give "91-9876543210", while an empty code gives just the number.
        val countryCode = userProfile?.getCountryCode()
        var phoneDisplayNumber =
            if (TextUtils.isEmpty(countryCode)) "" else "$countryCode-"
        phoneDisplayNumber = StringBuilder().append(phoneDisplayNumber).append(userProfile?.getPhoneNumber()).toString()
        // A phone number from the broadcast or verification takes precedence over the cached one
        // and hides the therOptionParent section.
        if (TextUtils.isEmpty(phoneNumber)) {
            binding.etPhone.setText(phoneDisplayNumber)
            binding.therOptionParent.visibility = View.VISIBLE
        } else {
            binding.therOptionParent.visibility = View.GONE
            binding.etPhone.setText(phoneNumber)
        }

        // TYPE_NULL turns off text input, so the field takes no typing and changes go through
        // PhoneFieldClickListener.
        binding.etPhone.inputType = InputType.TYPE_NULL
        binding.etPhone.setOnClickListener(PhoneFieldClickListener(this, 3))

        if (!TextUtils.isEmpty(userProfile?.getImageUrl())) {
            Picasso.get().load(userProfile?.getImageUrl()?.replace("http:", "https:"))
                .placeholder(R.mipmap.user_icon_placeholder)
                .transform(RoundedTransformation(0))
                .into(profileImageView, null)
        }

        if (!TextUtils.isEmpty(userProfile?.getEmail())) {
            binding.etEmail.setText(userProfile?.getEmail())
            // Only a verified email gets EmailClickListener; the block below then locks the field.
            if (userProfile?.isEmailVerified() == true) {
                binding.etEmail.setOnClickListener(EmailClickListener(this, 6))
            }
        }

        // Clearing keyListener along with focus and enabled state keeps the verified email from
        // being edited by typing.
        if (userProfile?.isEmailVerified() == true) {
            binding.etEmail.apply {
                isEnabled = false
                isFocusable = false
                isClickable = false
                keyListener = null
            }
        }

        // Only the first empty field among about, designation and institution receives focus and
        // the keyboard; when all three are filled nothing is focused, and city is not considered.
        intent.extras?.let { extras ->
            if (extras.containsKey("focus") && extras.getBoolean("focus", false)) {
                when {
                    TextUtils.isEmpty(userProfile?.getAboutMe()) -> {
                        CommonUtil.showKeyboard(this, binding.etAboutMe)
                        binding.etAboutMe.requestFocus()
                    }

                    TextUtils.isEmpty(userProfile?.getDesignation()) -> {
                        CommonUtil.showKeyboard(this, binding.etDesignation)
                        binding.etDesignation.requestFocus()
                    }

                    TextUtils.isEmpty(userProfile?.getInstitution()) -> {
                        CommonUtil.showKeyboard(this, binding.etInstitution)
                        binding.etInstitution.requestFocus()
                    }
                }
            }
        }

        // A null profile never reaches here, so the label reflects a real isPasswordSet value.
        if (userProfile?.isPasswordSet() == true) {
            changePasswordView?.setText(R.string.change_password)
        } else {
            changePasswordView?.setText(R.string.set_password)
        }
    }

    /**
     * Builds and shows a non-cancelable dialog in which the user confirms name, email and phone
     * before saving. It dismisses any showing instance, inflates dialog_confirm_profile_detail,
     * binds the required views, fills the fields from userProfile and phoneNumber, and wires
     * close, confirm, change and phone-tap listeners. The first missing view makes it throw with
     * that view's resource name.
     */
    fun showConfirmProfileDialog() {
        val previousDialog = confirmDialog
        if (previousDialog != null && previousDialog.isShowing) {
            confirmDialog?.dismiss()
        }

        confirmDialog = Dialog(this).apply {
            setCancelable(false)
        }

        val dialogView = layoutInflater.inflate(R.layout.dialog_confirm_profile_detail, null, false)

        // Binds the dialog views by id; a missing view fails the same way generated view binding does.
        var missingId = R.id.cvConfirm
        run bind@{
            val cvConfirm = ViewBindings.findChildViewById<CardView>(dialogView, missingId) ?: return@bind
            missingId = R.id.cvModify
            ViewBindings.findChildViewById<CardView>(dialogView, missingId) ?: return@bind
            missingId = R.id.icCrossIv
            val icCrossIv = ViewBindings.findChildViewById<ImageView>(dialogView, missingId) ?: return@bind
            missingId = R.id.ivBackButton
            val ivBackButton = ViewBindings.findChildViewById<ImageView>(dialogView, missingId) ?: return@bind
            missingId = R.id.layoutBefore
            ViewBindings.findChildViewById<LinearLayout>(dialogView, missingId) ?: return@bind
            missingId = R.id.rlChange
            val rlChange = ViewBindings.findChildViewById<RelativeLayout>(dialogView, missingId) ?: return@bind
            missingId = R.id.tvChange
            val tvChange = ViewBindings.findChildViewById<TextView>(dialogView, missingId) ?: return@bind
            missingId = R.id.tvConfirm
            ViewBindings.findChildViewById<TextView>(dialogView, missingId) ?: return@bind
            missingId = R.id.tvEmail
            val tvEmail = ViewBindings.findChildViewById<EditText>(dialogView, missingId) ?: return@bind
            missingId = R.id.tvEmailLabel
            ViewBindings.findChildViewById<TextView>(dialogView, missingId) ?: return@bind
            missingId = R.id.tvModify
            ViewBindings.findChildViewById<TextView>(dialogView, missingId) ?: return@bind
            missingId = R.id.tvName
            val tvName = ViewBindings.findChildViewById<EditText>(dialogView, missingId) ?: return@bind
            missingId = R.id.tvPhoneNumber
            val tvPhoneNumber = ViewBindings.findChildViewById<EditText>(dialogView, missingId) ?: return@bind

            // The dialog layout root has to be a RelativeLayout; any other root type fails this
            // cast with ClassCastException.
            val dialogRoot = dialogView as RelativeLayout
            val dialogBinding = DialogConfirmProfileDetailBinding(
                dialogRoot, cvConfirm, icCrossIv, ivBackButton, rlChange, tvChange,
                tvEmail, tvName, tvPhoneNumber
            )
            // The content view is set on the Dialog created above, before fields are filled and
            // listeners attached.
            confirmDialog?.setContentView(dialogRoot)

            userProfile?.let { tvName.setText(it.getName()) }
            tvEmail.keyListener
            tvPhoneNumber.keyListener

            // The phone verified or broadcast during this session is shown first; otherwise the
            // text currently in the main form's phone field is copied.
            if (!TextUtils.isEmpty(phoneNumber)) {
                tvPhoneNumber.setText(phoneNumber)
            } else {
                tvPhoneNumber.setText(binding.etPhone.text.toString())
            }

            // A verified email is locked and marked with a green tick; an unverified one stays
            // editable with no end drawable.
            if (userProfile?.isEmailVerified() == true) {
                tvEmail.apply {
                    isEnabled = false
                    isFocusable = false
                    isClickable = false
                    keyListener = null
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_green_tick, 0)
                }
            } else {
                tvEmail.apply {
                    isEnabled = true
                    isFocusable = true
                    isClickable = true
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }

            userProfile?.let { tvEmail.setText(it.getEmail()) }

            // Removing the key listener stops typing in the phone field, so changes go through its
            // click listener instead.
            tvPhoneNumber.keyListener = null
            if (confirmDialog?.window != null) {
                confirmDialog?.window?.let { window ->
                    android.support.v4.media.session.h.i(0, window)
                }
            }

            // ActionClickListener2 with code 11 handles the close icon.
            icCrossIv.setOnClickListener(ActionClickListener2(this, 11))

            // ConfirmDetailsClickListener receives the dialog binding so it can read the fields
            // the user edited in the dialog.
            cvConfirm.setOnClickListener(ConfirmDetailsClickListener(8, this, dialogBinding))

            // Registered after the email setText above, so filling the initial value does not set
            // emailEdited; only later edits do.
            tvEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    emailEdited = true
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

            // For an unverified phone the action reads "verify", and with no number yet the field
            // shows a gray prompt; a verified phone, or a null profile since null is not equal to
            // false, gets the "change" label.
            if (userProfile?.isPhoneVerified() == false) {
                if (!TextUtils.isEmpty(phoneNumber)) {
                    tvPhoneNumber.setText(phoneNumber)
                    tvPhoneNumber.setTextColor(resources.getColor(R.color.almost_black))
                } else {
                    tvPhoneNumber.setTextColor(resources.getColor(R.color.gray_new))
                    tvPhoneNumber.setText(R.string.enter_phone_number)
                }

                tvChange.setText(R.string.verify)
            } else {
                tvChange.setText(R.string.change)
            }

            // Tapping the read-only phone field goes to PhoneNumberClickListener with the dialog
            // binding.
            tvPhoneNumber.setOnClickListener(PhoneNumberClickListener(dialogBinding, 14))

            rlChange.setOnClickListener(ChangePhoneClickListener(this, 13))

            confirmDialog?.show()
            return
        }
        // Reached only when a required view lookup returned null and left the run block early.
        throw NullPointerException(
            "Missing required view with ID: " + dialogView.resources.getResourceName(missingId)
        )
    }

    /**
     * Dispatches returning results by request code: 101 for the image picker, 400 for the crop
     * activity, 8751 for phone verification and 100 for the Truecaller SDK. Results that are not
     * RESULT_OK are ignored for the first three.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                try {
                    // A camera capture, marked by ACTION_IMAGE_CAPTURE or by a null result intent,
                    // uses cameraImageUri; a gallery pick uses the content URI in data.data.
                    selectedImageUri = if (data != null) {
                        val dataAction = data.action
                        if (dataAction != null && dataAction == MediaStore.ACTION_IMAGE_CAPTURE) {
                            cameraImageUri
                        } else {
                            data.data
                        }
                    } else {
                        cameraImageUri
                    }
                    if (selectedImageUri != null) {
                        // Asks whether to crop; the two listener methods below pick between
                        // uploading the image as it is and sending it through cropImage.
                        val confirmDialog = ConfirmDialog(this)
                        confirmDialog.show(
                            null, "Would you like to crop the selected image?",
                            "Yes", "No",
                            false, object : ConfirmDialog.Listener {
                                // Resolves the picked URI to a filesystem path and uploads it
                                // without cropping; a failed resolution shows a toast.
                                override fun onPositiveClick() {
                                    try {
                                        val absolutePath = FileUtil.getPath(
                                            this@EditProfileActivityKot,
                                            selectedImageUri!!
                                        )
                                        compressAndUploadImage(File(absolutePath))
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        Toast.makeText(
                                            this@EditProfileActivityKot,
                                            R.string.something_went_wrong,
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }

                                // Copies the image into MediaStore so FileUtil.getPath can resolve
                                // it, then hands that path to cropImage; a null result from
                                // resolveImageUri throws on the `!!` and shows the toast.
                                override fun onNegativeClick() {
                                    try {
                                        val savedUri = ImageUriHelper.resolveImageUri(
                                            this@EditProfileActivityKot,
                                            selectedImageUri!!
                                        )!!
                                        cropImage(
                                            this@EditProfileActivityKot,
                                            FileUtil.getPath(this@EditProfileActivityKot, savedUri)
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        Toast.makeText(
                                            this@EditProfileActivityKot,
                                            R.string.something_went_wrong,
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            })
                    } else {
                        // No usable URI came back from either the camera or the gallery.
                        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }
        } else if (requestCode == 400) {
            if (resultCode == RESULT_OK) {
                try {
                    // cropOutputUri is set only by cropImage. When it is null the `!!` throws,
                    // the catch only logs, and nothing is uploaded.
                    val imagePath = FileUtil.getPath(this, cropOutputUri!!)
                    compressAndUploadImage(File(imagePath))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (requestCode == 8751) {
            if (resultCode == RESULT_OK) {
                if (data == null || data.data == null) {
                    return
                }
                phoneNumber = data.data.toString()
                binding.etPhone?.setText(phoneNumber)
                // The flag is cleared before reopening so the dialog comes back once for each
                // verification.
                if (openConfirmDialogAfterVerify) {
                    openConfirmDialogAfterVerify = false
                    showConfirmProfileDialog()
                }
            }
        } else if (requestCode == 100 && truecallerSDK.isUsable) {
            truecallerSDK.onActivityResultObtained(this, requestCode, resultCode, data)
        }
    }

    /**
     * Routes taps from every view registered with setOnClickListener(this) by view id; ids not
     * listed here do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvUpgradeToInfinity -> {
                // When offline, the purchase screen is not opened.
                if (!CommonUtil.isNetworkAvailable(this)) {
                    androidx.appcompat.widget.j.E(this)
                    return
                }
                // The purchase screen gets the cached category and a course id of "0".
                val bundle = Bundle().apply {
                    putString("catId", catId)
                    putString("catName", catName)
                    putString("courseId", "0")
                    putString("ad_text", getString(R.string.valmerix_infinity_member))
                }

                val intent = Intent(this, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            R.id.ivInfo -> {
                InfoDialog(this).show(
                    "Important",
                    "Your message goes here",
                    getString(R.string.okay),
                    false,
                    android.support.v4.media.session.h()
                )
            }

            // A null profile counts as having no password and opens SetPasswordActivity.
            R.id.llChangePassword -> {
                firebaseAnalytics?.logEvent("MyProfile_Edit_change_password", null)
                if (userProfile?.isPasswordSet() == true) {
                    startActivity(
                        Intent(this, ChangePasswordActivity::class.java)
                    )
                } else {
                    startActivity(
                        Intent(this, SetPasswordActivity::class.java)
                    )
                }
            }

            R.id.ivBackButton -> {
                finish()
            }

            R.id.ivAddImage, R.id.ivProfilePic, R.id.tvChangeImage -> {
                openImagePicker()
            }

            // Update flow: debounce the tap, collect and trim field values, show the first field
            // error, then run the Validator checks that return early on failure, and send only
            // when the email also validates.
            R.id.ivDone, R.id.btnUpdate -> {
                val currentTime = System.currentTimeMillis()
                // Taps within 1000 ms of the last accepted tap are dropped; with taps at 5000,
                // 5600 and 6200 ms the second is ignored and the third passes, since 6200 - 5000 =
                // 1200.
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime
                    firebaseAnalytics?.logEvent("MyProfile_Edit_update_btn", null)
                    val name = nameView?.text.toString().trimmed()
                    val contactNumber = binding.etPhone.text.toString().trimmed()
                    // A verified email is sent as "", matching what updateProfile does for
                    // verified users.
                    val email = if (userProfile?.isEmailVerified() == true) {
                        ""
                    } else {
                        binding.etEmail.text.toString().trimmed()
                    }
                    aboutMe = binding.etAboutMe.text.toString().trimmed()
                    institution = binding.etInstitution.text.toString().trimmed()
                    designation = binding.etDesignation.text.toString().trimmed()
                    city = binding.etCity.text.toString().trimmed()

                    // Shows the first field error; validation below runs either way.
                    run validation@{
                        // phone is stored here because the pattern check needs it; a non-empty
                        // value that fails Patterns.PHONE sets the phone error and skips the other
                        // error messages.
                        phone = binding.etPhone.text.toString().trimmed()
                        if (!TextUtils.isEmpty(phone)) {
                            val patternPhone = Pattern.compile(Patterns.PHONE.toString())
                            if (!patternPhone.matcher(phone.toString()).matches()) {
                                binding.filledTextFieldPhone.error = "Enter your valid mobile number"
                                return@validation
                            }
                        }

                        // The else-if chain shows an error on only the first empty field in the
                        // order about, institution, designation, city.
                        if (aboutMe.isNullOrEmpty()) {
                            binding.filledTextFieldAbout.error = "Tell us about yourself"
                        } else if (institution.isNullOrEmpty()) {
                            binding.filledTextFieldInstituion.error = "Enter your Institution/School name"
                        } else if (designation.isNullOrEmpty()) {
                            binding.filledTextFieldDesignation.error = "Enter your designation"
                        } else if (city.isNullOrEmpty()) {
                            binding.filledTextFieldCity.error = "Enter a valid city name"
                        }
                    }

                    val etPhone = binding.etPhone
                    val enteredPhone = etPhone.text.toString().trimmed()
                    // A phone field that Validator reports empty ends the tap with nothing sent.
                    if (mVal.isFieldEmpty(etPhone)) return
                    // Repeats the phone pattern check and returns silently, since the error text
                    // was set above.
                    if (!TextUtils.isEmpty(enteredPhone)) {
                        val phonePattern = Pattern.compile(Patterns.PHONE.toString())
                        if (!phonePattern.matcher(enteredPhone).matches()) return
                    }

                    // Any rejection by mVal.isValidLength leaves without sending. The numbers
                    // passed are 10, 3, 2 and 3.
                    if (!mVal.isValidLength(10, aboutMe.toString())) return
                    if (!mVal.isValidLength(3, institution.toString())) return
                    if (!mVal.isValidLength(2, designation.toString())) return
                    if (!mVal.isValidLength(3, city.toString())) return

                    // Email is checked last, and only a passing result calls updateProfile with
                    // the toast enabled.
                    if (mVal.isValidEmail(binding.etEmail)) {
                        Log.d("EditProfileActivityKot", "updateProfile: .......")
                        updateProfile(name, contactNumber, email, true)
                    }
                }
            }

            R.id.tvJoinLeave -> {
                startActivity(Intent(this, LeaveCategoryActivity::class.java))
            }

            // Hides the locate-me link behind a spinner and asks the server for a location derived
            // from the device IP; the request runs on the io scheduler, and LocationFromIpObserver
            // handles the result on the main thread.
            R.id.tvLocateMe -> {
                binding.pbLocateMe.show()
                binding.tvLocateMe.visibility = View.GONE
                val paramsBuilder = CommonParams.Builder().apply {
                    add("YOUR_API_KEY", "apiKey")
                    add(userCacheManager?.getToken(), "token")
                }
                val params = CommonParams(paramsBuilder)

                RestClient.getRxClient()
                    .getLocationFromIp(params.getParams())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LocationFromIpObserver(this))
            }

            R.id.tvChangeLanguage -> {
                // An IntRef lets the checked-change listener and the change button's listener
                // share one mutable selected-language value.
                val selectedLanguage = Ref.IntRef()
                firebaseAnalytics?.logEvent("MyProfile_Edit_change_language", null)
                val dialogView = layoutInflater.inflate(R.layout.dialog_choose_language, null, false)
                var missingId = R.id.cancelChLBtn
                run bind@{
                    val btnCancel = ViewBindings.findChildViewById<TextView>(dialogView, missingId) ?: return@bind
                    missingId = R.id.changeLanguageBtn
                    val btnChange = ViewBindings.findChildViewById<TextView>(dialogView, missingId) ?: return@bind
                    missingId = R.id.rbEnglish
                    val mRbEng = ViewBindings.findChildViewById<MaterialRadioButton>(dialogView, missingId) ?: return@bind
                    missingId = R.id.rbHindi
                    val mRbHindi = ViewBindings.findChildViewById<MaterialRadioButton>(dialogView, missingId) ?: return@bind
                    // The dialog layout root is itself the RadioGroup holding both language
                    // buttons; a different root type fails this cast.
                    val radioGroup = dialogView as RadioGroup
                    missingId = R.id.tvDialogTitle
                    ViewBindings.findChildViewById<TextView>(dialogView, missingId) ?: return@bind

                    val mBottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme2)
                    mBottomSheetDialog.setContentView(radioGroup)
                    val apprater = getSharedPreferences("apprater", Context.MODE_PRIVATE)
                    val lang = Locale.getDefault().language
                    // The saved language, or the device language when none is saved, is compared
                    // case-insensitively with "hi": Hindi is preselected on a match and English
                    // for anything else, such as "en".
                    val savedLanguage = PreferenceManager.getDefaultSharedPreferences(this)
                        .getString("Locale.Helper.Selected.Language", lang)
                    if (savedLanguage.equals("hi", true)) {
                        mRbHindi.isChecked = true
                    } else {
                        mRbEng.isChecked = true
                    }
                    radioGroup.setOnCheckedChangeListener(LanguageCheckedChangeListener(selectedLanguage))

                    // Logged before the user can change anything, so it prints the IntRef's
                    // initial value of 0.
                    Log.d("EditProfileActivityKot", "onClick: ....." + selectedLanguage.element)
                    btnCancel.setOnClickListener(DismissSheetClickListener(mBottomSheetDialog, 1))
                    // MultiActionClickListener receives the shared selection, this activity, the
                    // sheet and the apprater preferences.
                    btnChange.setOnClickListener(
                        MultiActionClickListener(
                            selectedLanguage,
                            this,
                            mBottomSheetDialog,
                            apprater,
                            1
                        )
                    )

                    // Showing a dialog on a finishing or destroyed activity can fail with a bad
                    // window token, so the sheet is shown only while the activity is alive.
                    if (!isFinishing && !isDestroyed) {
                        mBottomSheetDialog.show()
                    }
                    return
                }
                throw NullPointerException(
                    "Missing required view with ID: " + dialogView.resources.getResourceName(missingId)
                )
            }

            R.id.tvDarkMode -> {
                // firebaseAnalytics!! throws if onCreate has not set it.
                firebaseAnalytics!!.logEvent("sb_Night_Mode", null)
                val dialogBinding = DialogDarkModeBinding.inflate(layoutInflater)

                // Preselects the radio button matching the stored preference; any other stored
                // value leaves none checked.
                when (CommonUtil.getDarkModePreference(this)) {
                    "dark_mode_yes" -> {
                        (dialogBinding.rbDark as RadioButton).isChecked = true
                    }

                    "dark_mode_no" -> {
                        (dialogBinding.rbLight as RadioButton).isChecked = true
                    }

                    "dark_mode_system" -> {
                        (dialogBinding.rbSystemDefault as RadioButton).isChecked = true
                    }
                }

                val systemService = getSystemService(Context.UI_MODE_SERVICE)
                val uiModeManager = systemService as UiModeManager
                // The checked-change listener gets the UiModeManager so it can act on the chosen
                // mode.
                val checkListener = DarkModeCheckedChangeListener(this, uiModeManager)

                (dialogBinding.rgDarkMode as RadioGroup).setOnCheckedChangeListener(checkListener)

                val builder = AlertDialog.Builder(this)
                builder.setView(dialogBinding.root)
                alertDialog = builder.create()
                // Exceptions while showing the dialog or setting its background are ignored.
                try {
                    if (!isFinishing && !isDestroyed) {
                        alertDialog!!.show()
                        if (alertDialog!!.window != null) {
                            // A transparent background inset by 20 px leaves a margin around the
                            // dialog content.
                            val background = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20)
                            alertDialog!!.window!!.setBackgroundDrawable(background)
                        }
                        firebaseAnalytics!!.logEvent("App_dark_mode_view", null)
                    }
                } catch (e: Exception) {
                }
            }

            // Asks for confirmation; confirming sends a sign-out request with device details and
            // then clears local data, while cancelling does nothing.
            R.id.tvLogout -> {
                firebaseAnalytics?.logEvent("MyProfile_Edit_logout", null)
                val confirmDialog = ConfirmDialog(this)
                confirmDialog.show(null, getString(R.string.msg_logout),
                    getString(R.string.yes), getString(R.string.no),
                    false, object : ConfirmDialog.Listener {
                        override fun onPositiveClick() {
                            val telephonyManager =
                                getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                            val carrierName = telephonyManager.networkOperatorName
                            val connectionMode = CommonUtil.getConnectionMode(this@EditProfileActivityKot)
                            // The token is read into the parameters here, before logout clears the
                            // user cache, so the sign-out request still carries it.
                            val params = CommonParams.Builder().apply {
                                add(userCacheManager?.getToken(), "token")
                                add("YOUR_API_KEY", "apiKey")
                                add(defaultPrefs?.getString("AndroidAdvertiserId", ""), "androidId")
                                add(Build.VERSION.RELEASE, "androidVersion")
                                add("4.7.9_crackupscbook", "appVersion")
                                add(carrierName, "carrierName")
                                add(connectionMode, "connectionMode")
                                add(Build.BRAND, "brand")
                                add(Build.MODEL, "model")
                                add(Build.MANUFACTURER, "manufacturer")
                            }

                            val commonParams = CommonParams(params)
                            RestClient.getClient().signOut(commonParams.getParams())
                                .enqueue(
                                    SignOutCallback(
                                        this@EditProfileActivityKot, "SignOut",
                                        commonParams.toString()
                                    )
                                )
                            // logout runs right after the request is queued, without waiting for
                            // the server's reply.
                            logout()
                        }

                        override fun onNegativeClick() {
                        }
                    })
            }
        }
    }

    /**
     * Sets up the screen in order: content view from the binding, caches and preferences, handlers
     * and runnables, view lookups and click listeners, bindProfileData, field watchers, the
     * confirm dialog on chosen launches, the broadcast receiver, and a one-time name popup for
     * some categories. bindProfileData has to run after the view fields it writes are assigned.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding comes from inflateBinding through the generated base class.
        setContentView(binding.root)
        thisActivity = this
        userCacheManager = UserCacheManager(this)
        userProfile = userCacheManager?.getUserData()
        CommonUtil.applyStatusBarColor(this)

        binding.toolbar.root.setBackgroundColor(
            ContextCompat.getColor(this, R.color.screen_bg_white)
        )
        mVal = Validator(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        userLevelPrefs = getSharedPreferences("user_level", Context.MODE_PRIVATE)
        streakPrefs = getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE)
        appRaterPrefs = getSharedPreferences("apprater", Context.MODE_PRIVATE)
        catId = defaultPrefs?.getString("catId", "0")
        catName = defaultPrefs?.getString("catName", "0")
        // launchCount is the stored value before this open, defaulting to -1, so the first open
        // reads -1 and stores 0, the second reads 0 and stores 1, and so on.
        val launchCount = defaultPrefs?.getLong("editProfileLaunchCount", -1L)
        val updatedLaunchCount = launchCount?.plus(1L)
        if (updatedLaunchCount != null) {
            defaultPrefs?.edit()?.putLong("editProfileLaunchCount", updatedLaunchCount)?.apply()
        }
        progressHandler = Handler(Looper.getMainLooper())
        timeoutHandler = Handler(Looper.getMainLooper())
        secondTimeoutTask = ActionRunnable(this, 2)
        clickTask = androidx.activity.k(this, 5)
        uploadResultRunnable = androidx.profileinstaller.i(this, 5)
        firstTimeoutTask = androidx.compose.ui.platform.u(this, 6)
        userCacheManager = UserCacheManager(this)
        userProfile = userCacheManager?.getUserData()
        permissionHelper = PermissionHelper(this)

        // findViewById!! throws if any of these toolbar or layout views is missing from the
        // inflated layout.
        val mBtnBack = findViewById<ImageView>(R.id.ivBackButton)!!
        val mIvAddImage = findViewById<ImageView>(R.id.ivAddImage)!!
        val mIvInfo = findViewById<ImageView>(R.id.ivInfo)!!
        val mTvTitle: TextView = findViewById(R.id.tvTitle)!!
        mTvTitle.setText(R.string.edit_profile)
        mTvTitle.gravity = Gravity.START

        profileImageView = findViewById(R.id.ivProfilePic)
        val mBtnDone = findViewById<ImageView>(R.id.ivDone)!!
        nameView = findViewById(R.id.tvName)
        changePasswordView = findViewById(R.id.tvChangePassword)
        val mBtnJoinLeave = findViewById<TextView>(R.id.tvJoinLeave)!!

        // The same InputFilter from TextFilters is applied to the five editable free-text fields.
        val inputFilter = TextFilters.inputFilter
        binding.etAboutMe.filters = arrayOf<InputFilter>(inputFilter)
        binding.etDesignation.filters = arrayOf<InputFilter>(inputFilter)
        binding.etInstitution.filters = arrayOf<InputFilter>(inputFilter)
        binding.etCity.filters = arrayOf<InputFilter>(inputFilter)
        binding.etEmail.filters = arrayOf<InputFilter>(inputFilter)

        binding.tvLocateMe.setOnClickListener(this)
        mIvInfo.setOnClickListener(this)
        binding.otherOptionNewExtra.tvUpgradeToInfinity.setOnClickListener(this)
        mBtnBack.visibility = View.VISIBLE
        mBtnBack.setOnClickListener(this)
        mIvAddImage.setOnClickListener(this)
        profileImageView?.setOnClickListener(this)
        binding.btnUpdate.setOnClickListener(this)
        mBtnDone.setOnClickListener(this)
        mBtnJoinLeave.setOnClickListener(this)

        bindProfileData()

        if (defaultPrefs!!.getBoolean("firstTymVisit", false)) {
            defaultPrefs!!.edit().putBoolean("firstTymVisit", true).apply()
        }

        // Infinity users don't see the upgrade option; a null profile shows it.
        if (userProfile?.isInfinityUser() == true) {
            binding.otherOptionNewExtra.tvUpgradeToInfinity.visibility = View.GONE
        } else {
            binding.otherOptionNewExtra.tvUpgradeToInfinity.visibility = View.VISIBLE
        }

        binding.etEmail.addTextChangedListener(EmailTextWatcher(this))

        // Live validation of About me: empty, fewer than 10 or more than 300 characters shows an
        // error, and a length from 10 to 300 clears it. For example 9 characters fails and 10
        // passes. Each watcher checks only its own field, so the most recently edited field
        // decides the state btnUpdate is left in.
        binding.etAboutMe.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    androidx.browser.customtabs.b.hide(binding.btnUpdate)
                    binding.filledTextFieldAbout.error = "Tell us about yourself"
                } else if (s.length < 10) {
                    androidx.browser.customtabs.b.hide(binding.btnUpdate)
                    binding.filledTextFieldAbout.error = "Enter atleast 10 character"
                } else if (s.length > 300) {
                    androidx.browser.customtabs.b.hide(binding.btnUpdate)
                    binding.filledTextFieldAbout.error = "Maximum 300 characters are allowed"
                } else {
                    androidx.browser.customtabs.b.show(binding.btnUpdate)
                    binding.btnUpdate.setTextColor(
                        ContextCompat.getColor(this@EditProfileActivityKot, R.color.white)
                    )
                    binding.btnUpdate.setBackgroundColor(
                        ContextCompat.getColor(this@EditProfileActivityKot, R.color.blue_white)
                    )
                    // Turning errorEnabled off after clearing the message lets the TextInputLayout
                    // drop the space it reserved for error text.
                    binding.filledTextFieldAbout.error = null
                    binding.filledTextFieldAbout.isErrorEnabled = false
                }
            }
        })

        // Designation must be 2 to 50 characters, so "VP" passes; the lower bound matches the 2
        // passed to isValidLength in onClick.
        binding.etDesignation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    androidx.browser.customtabs.b.hide(binding.btnUpdate)
                    binding.filledTextFieldDesignation.error = "Enter your designation"
                } else if (s.length < 2) {
                    androidx.browser.customtabs.b.hide(binding.btnUpdate)
                    binding.filledTextFieldDesignation.error = "Enter atleast 2 character"
                } else if (s.length > 50) {
                    androidx.browser.customtabs.b.hide(binding.btnUpdate)
                    binding.filledTextFieldDesignation.error = "Maximum 50 characters are allowed"
                } else {
                    androidx.browser.customtabs.b.show(binding.btnUpdate)
                    binding.btnUpdate.setTextColor(
                        ContextCompat.getColor(this@EditProfileActivityKot, R.color.white)
                    )
                    binding.btnUpdate.setBackgroundColor(
                        ContextCompat.getColor(this@EditProfileActivityKot, R.color.blue_white)
                    )
                    binding.filledTextFieldDesignation.error = null
                    binding.filledTextFieldDesignation.isErrorEnabled = false
                }
            }
        })

        // Institution must be 3 to 50 characters, matching the minimum of 3 in onClick's length
        // check.
        binding.etInstitution.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    androidx.browser.customtabs.b.hide(binding.btnUpdate)
                    binding.filledTextFieldInstituion.error = "Enter your Institution/School name"
                } else if (s.length < 3) {
                    androidx.browser.customtabs.b.hide(binding.btnUpdate)
                    binding.filledTextFieldInstituion.error = "Enter atleast 3 character"
                } else if (s.length > 50) {
                    androidx.browser.customtabs.b.hide(binding.btnUpdate)
                    binding.filledTextFieldInstituion.error = "Maximum 50 characters are allowed"
                } else {
                    androidx.browser.customtabs.b.show(binding.btnUpdate)
                    binding.btnUpdate.setTextColor(
                        ContextCompat.getColor(this@EditProfileActivityKot, R.color.white)
                    )
                    binding.btnUpdate.setBackgroundColor(
                        ContextCompat.getColor(this@EditProfileActivityKot, R.color.blue_white)
                    )
                    binding.filledTextFieldInstituion.error = null
                    binding.filledTextFieldInstituion.isErrorEnabled = false
                }
            }
        })

        // City must be 3 to 50 characters, matching the minimum of 3 used when saving.
        binding.etCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    androidx.browser.customtabs.b.hide(binding.btnUpdate)
                    binding.filledTextFieldCity.error = "Enter a valid city name"
                } else if (s.length < 3) {
                    androidx.browser.customtabs.b.hide(binding.btnUpdate)
                    binding.filledTextFieldCity.error = "Enter atleast 3 character"
                } else if (s.length > 50) {
                    androidx.browser.customtabs.b.hide(binding.btnUpdate)
                    binding.filledTextFieldCity.error = "Maximum 50 characters are allowed"
                } else {
                    androidx.browser.customtabs.b.show(binding.btnUpdate)
                    binding.btnUpdate.setTextColor(
                        ContextCompat.getColor(this@EditProfileActivityKot, R.color.white)
                    )
                    binding.btnUpdate.setBackgroundColor(
                        ContextCompat.getColor(this@EditProfileActivityKot, R.color.blue_white)
                    )
                    binding.filledTextFieldCity.error = null
                    binding.filledTextFieldCity.isErrorEnabled = false
                }
            }
        })

        binding.otherOptionNewExtra.llChangePassword.setOnClickListener(this)
        binding.otherOptionNewExtra.tvDarkMode.setOnClickListener(this)
        binding.otherOptionNewExtra.tvChangeLanguage.setOnClickListener(this)
        binding.otherOptionNewExtra.tvLogout.setOnClickListener(this)

        // Uses the pre-increment count: it reads 1 on the third open and 10 on the twelfth, so the
        // confirm dialog appears automatically on those two opens.
        if (launchCount != null && launchCount == 1L || launchCount != null && launchCount == 10L) {
            showConfirmProfileDialog()
        }

        // On API 33 and later the receiver is registered on the context as not exported, and on
        // older versions through LocalBroadcastManager, so senders must use the matching mechanism
        // for the broadcast to arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(
                this,
                userDataUpdatedReceiver,
                IntentFilter("user_data_updated"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } else {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(userDataUpdatedReceiver, IntentFilter("user_data_updated"))
        }

        // ViewLessClickListener with code 8 handles the view-less/view-more card.
        binding.cvViewLess.setOnClickListener(ViewLessClickListener(this, 8))

        // "editProfileVisit" defaults to 1 and is set to 2 just before the popup is built, so the
        // popup appears at most once; when catName doesn't match, the value stays 1 and the check
        // repeats on the next open.
        if (defaultPrefs!!.getInt("editProfileVisit", 1) == 1) {
            // Both tests are case-sensitive: "Class 5", "LKG" and "UKG" match, while "lkg" does
            // not.
            if (catName!!.contains("Class") || catName.equals("LKG", false) || catName.equals("UKG", false)) {
                defaultPrefs!!.edit().putInt("editProfileVisit", 2).apply()

                val parentDialog = BottomSheetDialog(this)
                val popupView = layoutInflater.inflate(R.layout.bsd_change_name_popup, null, false)

                // Same lookup pattern as the other dialogs: missingId names the view whose lookup
                // failed, and the throw below reports it.
                var missingId = R.id.cancelConfirm
                run bind@{
                    val cancelConfirm = ViewBindings.findChildViewById<LinearLayout>(popupView, missingId) ?: return@bind
                    missingId = R.id.etProfileName
                    val etProfileName = ViewBindings.findChildViewById<TextInputEditText>(popupView, missingId) ?: return@bind
                    missingId = R.id.ivIcon
                    val ivIcon = ViewBindings.findChildViewById<ImageView>(popupView, missingId) ?: return@bind
                    missingId = R.id.profileName
                    val profileName = ViewBindings.findChildViewById<TextInputLayout>(popupView, missingId) ?: return@bind
                    missingId = R.id.studentParent
                    val studentParent = ViewBindings.findChildViewById<LinearLayout>(popupView, missingId) ?: return@bind
                    missingId = R.id.tv1
                    val tv1 = ViewBindings.findChildViewById<TextView>(popupView, missingId) ?: return@bind
                    missingId = R.id.tv3
                    val tv3 = ViewBindings.findChildViewById<TextView>(popupView, missingId) ?: return@bind
                    missingId = R.id.tvCancel
                    val tvCancel = ViewBindings.findChildViewById<TextView>(popupView, missingId) ?: return@bind
                    missingId = R.id.tvConfirm
                    val tvConfirm = ViewBindings.findChildViewById<TextView>(popupView, missingId) ?: return@bind
                    missingId = R.id.tvParent
                    val tvParent = ViewBindings.findChildViewById<TextView>(popupView, missingId) ?: return@bind
                    missingId = R.id.tvStudent
                    val tvStudent = ViewBindings.findChildViewById<TextView>(popupView, missingId) ?: return@bind

                    val popupRoot = popupView as ConstraintLayout
                    val popupBinding = BsdChangeNamePopupBinding(
                        popupRoot, cancelConfirm, etProfileName, ivIcon, profileName,
                        studentParent, tv1, tv3, tvCancel, tvConfirm, tvParent, tvStudent
                    )

                    parentDialog.setContentView(popupRoot)
                    profileName.visibility = View.GONE
                    tv3.visibility = View.GONE

                    // Not cancelable, so the user has to answer through one of the buttons.
                    parentDialog.setCancelable(false)

                    // Requires a cached profile; a null userProfile throws here.
                    val studentCheck = userProfile!!.getName()
                    tv1.text = "Is '${studentCheck.trim()}' the name of student or parent?"

                    // Student, parent, confirm and cancel taps each get their own listener, with
                    // the binding or the sheet they need.
                    tvStudent.setOnClickListener(ActionClickListener3(12, this, parentDialog))

                    tvParent.setOnClickListener(ClickActionListener(9, popupBinding, this))

                    tvConfirm.setOnClickListener(ConfirmNameClickListener(popupBinding, this, parentDialog, 4))

                    tvCancel.setOnClickListener(DismissSheetClickListener(parentDialog, 3))

                    parentDialog.show()
                    return
                }
                throw NullPointerException(
                    "Missing required view with ID: " + popupView.resources.getResourceName(missingId)
                )
            }
        }
    }

    /**
     * The SDK instance is fetched from its singleton on every start, so onActivityResult sees a
     * current instance.
     */
    override fun onStart() {
        super.onStart()
        truecallerSDK = TruecallerSdkSingleton.getInstance(this)
    }

    /**
     * Dismisses held dialogs so their windows don't outlive the activity, and unregisters the
     * receiver using the same API-level branch as onCreate; unregistering through the other
     * mechanism would throw IllegalArgumentException because the receiver was not registered
     * there.
     */
    override fun onDestroy() {
        super.onDestroy()
        alertDialog?.dismiss()
        confirmDialog?.dismiss()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(userDataUpdatedReceiver)
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(userDataUpdatedReceiver)
        }
    }

    /**
     * Handles only request 1900: if every result counts as granted the picker reopens, otherwise a
     * dialog offers Settings or Cancel. An empty result array, which the platform delivers when
     * the request is interrupted, counts as denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1900 -> {
                var allPermissionGranted = false
                if (grantResults.isNotEmpty()) {
                    allPermissionGranted = true
                    // On API 34 and later, with exactly two results, the first is forced to
                    // granted before the loop, so only the second decides: [DENIED, GRANTED]
                    // passes and [GRANTED, DENIED] fails.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        if (grantResults.size == 2) {
                            grantResults[0] = PackageManager.PERMISSION_GRANTED
                        }
                        for (i in grantResults) {
                            if (i != PackageManager.PERMISSION_GRANTED) {
                                allPermissionGranted = false
                                break
                            }
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        for (i in grantResults) {
                            if (i != PackageManager.PERMISSION_GRANTED) {
                                allPermissionGranted = false
                                break
                            }
                        }
                    } else {
                        for (i in grantResults) {
                            if (i != PackageManager.PERMISSION_GRANTED) {
                                allPermissionGranted = false
                                break
                            }
                        }
                    }
                }
                if (allPermissionGranted) {
                    openImagePicker()
                    return
                }

                // Replaces any showing dialog held in alertDialog, which the dark-mode dialog also
                // uses.
                val previousDialog = alertDialog
                if (previousDialog != null && previousDialog.isShowing) {
                    alertDialog?.dismiss()
                }
                val builder = AlertDialog.Builder(this)
                builder.setIcon(R.drawable.ic_valmerix_50dp)
                builder.setTitle(R.string.valmerix)
                builder.setMessage("Permissions denied. Please grant permission for storage in setting")
                // PermissionSettingsClickListener and PermissionCancelClickListener handle the two
                // buttons.
                builder.setPositiveButton("Settings", PermissionSettingsClickListener(this))
                builder.setNegativeButton("Cancel", PermissionCancelClickListener(this))
                alertDialog = builder.create()
                // Shown only while the activity is alive, to avoid a bad window token.
                if (!isDestroyed && !isFinishing) {
                    alertDialog?.show()
                }
            }
        }
    }

    /**
     * Helpers that copy a picked image into MediaStore to obtain a URI that FileUtil.getPath can
     * resolve.
     */
    object ImageUriHelper {

        fun doNothing() {}

        /**
         * Returns null when the URI has no authority or when opening, decoding or saving fails;
         * otherwise it decodes the whole image into a Bitmap and returns the URI of the new
         * MediaStore entry. The input stream is closed in finally on every path.
         */
        fun resolveImageUri(context: Context, uri: Uri): Uri? {
            val authority = uri.authority ?: return null
            var `is`: InputStream? = null
            var myBitmap: Bitmap? = null

            try {
                `is` = context.contentResolver.openInputStream(uri)
                // decodeStream returns null for data it can't decode, which makes the `!!` below
                // throw and the method return null.
                myBitmap = BitmapFactory.decodeStream(`is`)
                return saveBitmapToMedia(context, myBitmap!!)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    if (`is` != null) `is`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return null
        }

        /**
         * Inserts the bitmap into MediaStore under the title "Title" and parses the returned
         * string into a URI.
         */
        private fun saveBitmapToMedia(context: Context, finalBitmap: Bitmap): Uri {

            val bytes = ByteArrayOutputStream()
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            val path = MediaStore.Images.Media.insertImage(
                context.contentResolver, finalBitmap, "Title", null
            )

            return Uri.parse(path)
        }
    }

    /**
     * Inflates activity_edit_profile_new and builds the binding by looking up every required view
     * in order. The views of the otherOptionNewExtra include are looked up inside that include's
     * own root in a nested run block with its own missingOptionId. The first lookup that returns
     * null throws with the missing view's resource name, including views that are checked but not
     * passed to the binding constructor.
     */
    override fun inflateBinding(): ActivityEditProfileNewBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_edit_profile_new, null, false)

        var missingId = R.id.btnUpdate
        run inflate@{
            val btnUpdate = ViewBindings.findChildViewById<MaterialButton>(rootView, missingId) ?: return@inflate
            missingId = R.id.constraintLayout3
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@inflate
            missingId = R.id.cvViewLess
            val cvViewLess = ViewBindings.findChildViewById<CardView>(rootView, missingId) ?: return@inflate
            missingId = R.id.etAboutMe
            val etAboutMe = ViewBindings.findChildViewById<TextInputEditText>(rootView, missingId) ?: return@inflate
            missingId = R.id.etCity
            val etCity = ViewBindings.findChildViewById<TextInputEditText>(rootView, missingId) ?: return@inflate
            missingId = R.id.etDesignation
            val etDesignation = ViewBindings.findChildViewById<TextInputEditText>(rootView, missingId) ?: return@inflate
            missingId = R.id.etEmail
            val etEmail = ViewBindings.findChildViewById<TextInputEditText>(rootView, missingId) ?: return@inflate
            missingId = R.id.etExam
            val etExam = ViewBindings.findChildViewById<TextInputEditText>(rootView, missingId) ?: return@inflate
            missingId = R.id.etInstitution
            val etInstitution = ViewBindings.findChildViewById<TextInputEditText>(rootView, missingId) ?: return@inflate
            missingId = R.id.etPhone
            val etPhone = ViewBindings.findChildViewById<TextInputEditText>(rootView, missingId) ?: return@inflate
            missingId = R.id.filledTextFieldAbout
            val filledTextFieldAbout = ViewBindings.findChildViewById<TextInputLayout>(rootView, missingId) ?: return@inflate
            missingId = R.id.filledTextFieldCity
            val filledTextFieldCity = ViewBindings.findChildViewById<TextInputLayout>(rootView, missingId) ?: return@inflate
            missingId = R.id.filledTextFieldDesignation
            val filledTextFieldDesignation = ViewBindings.findChildViewById<TextInputLayout>(rootView, missingId) ?: return@inflate
            missingId = R.id.filledTextFieldEmail
            ViewBindings.findChildViewById<TextInputLayout>(rootView, missingId) ?: return@inflate
            missingId = R.id.filledTextFieldExam
            ViewBindings.findChildViewById<TextInputLayout>(rootView, missingId) ?: return@inflate
            missingId = R.id.filledTextFieldInstituion
            val filledTextFieldInstituion = ViewBindings.findChildViewById<TextInputLayout>(rootView, missingId) ?: return@inflate
            missingId = R.id.filledTextFieldPhone
            val filledTextFieldPhone = ViewBindings.findChildViewById<TextInputLayout>(rootView, missingId) ?: return@inflate
            missingId = R.id.ivAddImage
            val ivAddImage = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@inflate
            missingId = R.id.ivProfilePic
            ViewBindings.findChildViewById<RoundedImageView>(rootView, missingId) ?: return@inflate
            missingId = R.id.llOthers
            val llOthers = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@inflate
            missingId = R.id.otherOptionNewExtra
            // The include's root view; its children are searched within it, not within rootView.
            val otherOptionView = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@inflate

            var missingOptionId = R.id.llChangePassword
            run options@{
                val llChangePassword = ViewBindings.findChildViewById<LinearLayout>(otherOptionView, missingOptionId) ?: return@options
                missingOptionId = R.id.tvChangeLanguage
                val tvChangeLanguage = ViewBindings.findChildViewById<LinearLayout>(otherOptionView, missingOptionId) ?: return@options
                missingOptionId = R.id.tvChangePassword
                ViewBindings.findChildViewById<TextView>(otherOptionView, missingOptionId) ?: return@options
                missingOptionId = R.id.tvDarkMode
                val tvDarkMode = ViewBindings.findChildViewById<LinearLayout>(otherOptionView, missingOptionId) ?: return@options
                missingOptionId = R.id.tvLogout
                val tvLogout = ViewBindings.findChildViewById<LinearLayout>(otherOptionView, missingOptionId) ?: return@options
                missingOptionId = R.id.tvUpgradeToInfinity
                val tvUpgradeToInfinity = ViewBindings.findChildViewById<LinearLayout>(otherOptionView, missingOptionId) ?: return@options
                val otherOptions = OtherOptionNewExtraBinding(
                    otherOptionView as ConstraintLayout, llChangePassword, tvChangeLanguage,
                    tvDarkMode, tvLogout, tvUpgradeToInfinity
                )

                // These lookups run inside the nested block, but return@inflate leaves both blocks
                // and reaches the outer throw, which reports missingId, so missingOptionId is
                // reported only for a missing option view.
                missingId = R.id.othersTv
                ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@inflate
                missingId = R.id.parentProfile
                ViewBindings.findChildViewById<RelativeLayout>(rootView, missingId) ?: return@inflate
                missingId = R.id.parentUploadImage
                ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@inflate
                missingId = R.id.pbLocateMe
                val pbLocateMe = ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, missingId) ?: return@inflate
                missingId = R.id.scrollviewNewEditPrifileParentr
                ViewBindings.findChildViewById<ScrollView>(rootView, missingId) ?: return@inflate
                missingId = R.id.therOptionParent
                val therOptionParent = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@inflate
                missingId = R.id.toolbar
                val toolbarView = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@inflate
                // ToolbarBinding.bind checks the toolbar's own children and throws if one is
                // missing.
                val toolbarBinding = ToolbarBinding.bind(toolbarView)
                missingId = R.id.tvJoinLeave
                val tvJoinLeave = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@inflate
                missingId = R.id.tvLocateMe
                val tvLocateMe = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@inflate
                missingId = R.id.tvName
                ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@inflate
                missingId = R.id.tvViewLess
                val tvViewLess = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@inflate

                // The only successful exit: every lookup found its view.
                return ActivityEditProfileNewBinding(
                    rootView as ConstraintLayout, btnUpdate, cvViewLess, etAboutMe, etCity,
                    etDesignation, etEmail, etExam, etInstitution, etPhone, filledTextFieldAbout,
                    filledTextFieldCity, filledTextFieldDesignation, filledTextFieldInstituion,
                    filledTextFieldPhone, ivAddImage, llOthers, otherOptions, pbLocateMe,
                    therOptionParent, toolbarBinding, tvJoinLeave, tvLocateMe, tvViewLess
                )
            }
            // Reached only when one of the option views inside the include was missing.
            throw NullPointerException(
                "Missing required view with ID: " + otherOptionView.resources.getResourceName(missingOptionId)
            )
        }
        // Reached when a lookup in the root layout returned null.
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }
}
