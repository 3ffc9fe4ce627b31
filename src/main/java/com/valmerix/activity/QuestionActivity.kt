/*
 * Shows one forum question with its answers, lets verified users write and post an answer in a
 * sliding panel, and limits how often questions can be opened. onCreate and onNewIntent run a
 * daily view-limit check and then call observeQuestionData. That method observes QuestionViewModel
 * live data, fills the shared answers list that backs the adapter, and then calls loadAnswers,
 * which sends the detail request to ForumDetailsCallback. Composing an answer runs through
 * showAnswerContent, which wires the submit button to postAnswerReply. Attaching an image takes
 * the path openImagePicker, then onActivityResult code 101, then cropImage, then code 400, then
 * compressImageFile. The companion functions take the activity as a parameter so network callbacks
 * can reach its fields, and onPause and onResume save and restore an offer countdown through
 * default preferences.
 */
package com.valmerix.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.valmerix.ColorRes
import com.valmerix.DrawableRes
import com.valmerix.LayoutIds
import com.valmerix.MenuRes
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.adapter.AnswerAdapter
import com.valmerix.adapter.RecommendedDocAdapter
import com.valmerix.adapter.TopDocAdapter
import com.valmerix.commondialog.CommonDialog2
import com.valmerix.constant.Constants
import com.valmerix.customViews.LoadingDialog
import com.valmerix.datamodels.BannerItem
import com.valmerix.datamodels.ContentItem
import com.valmerix.datamodels.RecommendedListModel
import com.valmerix.datamodels.TopDocModel
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.ContentPageContract
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.CommonUtil
import com.valmerix.util.FileUtils
import com.valmerix.util.ImageCompressor
import com.valmerix.util.PermissionHelper
import com.valmerix.util.ProgressWheel
import com.valmerix.util.ToastUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.util.ViewUtil
import com.valmerix.viewmodels.QuestionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.truecaller.android.sdk.TruecallerSDK
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Screen activity that also acts as the click handler for most header and footer views; its
 * onClick tells views apart by id, so any view registered with setOnClickListener(this) needs a
 * matching branch there.
 */
@Suppress("UNCHECKED_CAST")
class QuestionActivity : BaseActivity(), View.OnClickListener {

    /**
     * Read from the "isAlreadyExist" extra; together with shareQuestionDialog it decides whether
     * onCreate opens the share bottom sheet.
     */
    var alreadyExists = false
    lateinit var similarContentsCard: CardView
    lateinit var recommendLayout: LinearLayout
    lateinit var topDocLayout: LinearLayout
    lateinit var addAnswerLayout: LinearLayout
    lateinit var answersRecycler: RecyclerView
    lateinit var viewSimilarCoursesText: TextView
    lateinit var contentTitleView: TextView
    lateinit var relatedDocText: TextView
    lateinit var topDocLabel: TextView
    lateinit var startText: TextView
    lateinit var progressWheel: ProgressWheel
    lateinit var infinityLayout: LinearLayout
    lateinit var oldInfinityLayout: LinearLayout
    lateinit var oldInfinityBannerLayout: LinearLayout
    lateinit var infinityBannerLayout: LinearLayout
    lateinit var infinityBannerCard: CardView
    lateinit var oldInfinityBannerCard: CardView
    lateinit var learnMoreCard: CardView
    lateinit var viewAllCard: CardView
    lateinit var adMainText: TextView
    lateinit var adSubText: TextView
    lateinit var adSubText2: TextView
    lateinit var oldAdMainText: TextView
    lateinit var oldAdSubText: TextView
    lateinit var oldAdSubText2: TextView
    lateinit var timerText: TextView
    lateinit var logoImage: ImageView
    lateinit var bannerImage: ImageView
    lateinit var oldLogoImage: ImageView
    lateinit var oldBannerImage: ImageView
    lateinit var placeholderText: TextView
    lateinit var placeholderLayout: RelativeLayout
    lateinit var viewAllText: TextView
    lateinit var limitMessageText: TextView
    lateinit var limitLayout: LinearLayout
    lateinit var limitText: TextView
    lateinit var noInternetLayout: LinearLayout
    lateinit var shimmerLayout: LinearLayout
    lateinit var topCoursesShimmerLayout: LinearLayout
    /**
     * Looked up with findViewById, so it is typed nullable; onCreate and the scroll listener then
     * dereference it directly.
     */
    var recommendedRecycler: RecyclerView? = null
    var topDocRecycler: RecyclerView? = null
    lateinit var questionText: TextView
    /**
     * Registered in onCreate for the "content_attached" action and unregistered in onDestroy; it
     * writes an attached link into the answer box.
     */
    val linkReceiver = AnswerLinkReceiver()
    /**
     * Nullable because onCreate can fall back to the activity_question_no_webview layout;
     * showAnswerContent switches to the plain TextView when this is null.
     */
    var questionWebView: WebView? = null
    lateinit var markedCard: CardView
    lateinit var cancelButton: ImageButton
    lateinit var scrollView: NestedScrollView
    lateinit var markedText: TextView
    lateinit var answerLayout: LinearLayout
    lateinit var separatorView: View
    lateinit var oldSeparatorView: View
    lateinit var attachButton: Button
    lateinit var submitButton: Button
    lateinit var editAnswerButton: Button
    /**
     * Root post id sent with every forum request in this screen; it is also the key into
     * openedQuestionCounts and the id removed by deleteLocalQuestion.
     */
    @JvmField var forumId: String? = null
    var sourceUrl: String? = null
    var currentPost: ContentItem? = null
    /**
     * Set from the "OpenAnswerDialog" extra so onCreate can open the answer panel at once;
     * showAnswerContent and showEditAnswerDialog reset it to false.
     */
    var openAnswerDialog = false

    lateinit var prefs: SharedPreferences
    lateinit var defaultPrefs: SharedPreferences
    /**
     * Private "question_view_pref" file that holds the daily counter "questions_viewed" and the
     * day it applies to, "questions_viewed_date".
     */
    lateinit var questionViewPrefs: SharedPreferences

    /**
     * True when the screen was opened right after posting; it skips the daily limit check and,
     * with alreadyExists false, shows the share sheet.
     */
    var shareQuestionDialog = false
    lateinit var saveImage: ImageView

    /**
     * Same list instance the AnswerAdapter was built with, so in-place changes show after
     * notifyDataSetChanged; unlike allAnswers it can hold the type 5 filler item.
     */
    var answers: ArrayList<ContentItem> = ArrayList()
    /**
     * Receives every list the view model emits, without the filler item.
     */
    var allAnswers: ArrayList<ContentItem> = ArrayList()
    lateinit var answerAdapter: AnswerAdapter
    /**
     * Offer countdown; onResume replaces it with a new one and onPause cancels it after saving its
     * state.
     */
    var infinityTimer: OfferCountdownTimer? = null

    lateinit var answerInput: EditText
    lateinit var recommendedDocAdapter: RecommendedDocAdapter
    lateinit var topDocAdapter: TopDocAdapter
    lateinit var recommendedDocs: ArrayList<RecommendedListModel>
    lateinit var topDocs: ArrayList<TopDocModel>
    /**
     * Question text handed to showAnswerContent; onNewIntent resets it to empty, and the
     * similar-courses click does nothing while it is empty.
     */
    var questionContent: String? = null
    var isSaved = false
    lateinit var permissionHelper: PermissionHelper

    var shareBottomSheet: BottomSheetDialog? = null
    /**
     * Time of the last accepted save toggle; onClick ignores save taps that come within 1000 ms of
     * it.
     */
    var lastSaveClickTime: Long = 0L
    /**
     * Holds whichever dialog was opened last, either the edit-answer dialog or the
     * permission-denied dialog; onDestroy dismisses it so no window outlives the activity.
     */
    var answerEditDialog: androidx.appcompat.app.AlertDialog? = null

    var isPremiumUser = false
    /**
     * onPause stores it under "infinity_time_long" only when it is non-zero and a timer exists;
     * onResume multiplies that stored value by 1000 before treating it as milliseconds.
     */
    @JvmField var infinityTimeMillis: Long = 0

    /**
     * Makes sure "QuesScr_similar_ques_view" is logged at most once per activity instance, however
     * often the scroll listener fires.
     */
    var similarViewLogged = false

    var isAdFree = false
    var isUnlimited = false
    /**
     * Loaded from questionViewPrefs before each limit check; at 40 or more the limit screen is
     * shown instead of the answers.
     */
    var questionsViewedCount = 0
    /**
     * Remaining opens per forum id, saved as JSON under "OPENED_QUESTION_DATA"; onResume starts a
     * new id at 5 and lowers a known id by one.
     */
    var openedQuestionCounts: MutableMap<String?, Int> = HashMap()
    /**
     * Makes the per-question open quota in onResume run only once per activity instance, not on
     * every return to the foreground.
     */
    var isFirstResume = true

    lateinit var userCache: UserCacheManager

    lateinit var slidingPanel: SlidingUpPanelLayout
    lateinit var blurView: View

    /**
     * Output file the camera apps are asked to write to; onActivityResult falls back to it when
     * the result carries no data or has the capture action.
     */
    var cameraImageUri: Uri? = null
    /**
     * Image chosen in the picker, from either the camera or the gallery; cropImage's fallback
     * compresses this one when cropping cannot start.
     */
    var pickedImageUri: Uri? = null
    /**
     * File the crop activity writes into; onActivityResult code 400 compresses it.
     */
    var cropOutputUri: Uri? = null

    lateinit var analytics: FirebaseAnalytics
    /**
     * Makes sure the type 5 filler item is inserted at most once per load; loadAnswers clears it
     * before each request.
     */
    var pendingFlagMDummy = false
    /**
     * Self reference set first in onCreate and used where a QuestionActivity value is needed, such
     * as building UserCacheManager for the related-content request.
     */
    lateinit var activityRef: QuestionActivity

    /**
     * Puts the link from a "content_attached" broadcast into the answer box with a trailing space;
     * this replaces any text already typed. A missing extras bundle and an empty "link" extra both
     * produce the same error toast.
     */
    inner class AnswerLinkReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras != null) {
                val attachedContent = intent.extras!!.getString("link", "")
                if (!TextUtils.isEmpty(attachedContent)) {
                    answerInput.setText("$attachedContent ")
                } else {
                    Toast.makeText(this@QuestionActivity, getString(StringRes.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this@QuestionActivity, getString(StringRes.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shrinks the chosen image to at most 1000 by 1000 at quality 65 on the compressor's own task,
     * and shows a loading dialog until the compressor reports back. The compressor's file list is
     * cleared first so only this one file is processed, and ImageCompressListener receives the
     * result or error.
     */
    fun compressImageFile(file: File) {
        LoadingDialog.show(this)

        val compressor = ImageCompressor(this)
        compressor.maxHeight = 1000f
        compressor.maxWidth = 1000f
        compressor.quality = 65
        val files = compressor.files
        files.clear()
        files.add(file)
        compressor.listener = ImageCompressListener(this)
        if (files.size > 0 && compressor.listener != null) {
            if (files.size == 0) {
                compressor.listener!!.onError("No files added")
            } else {
                // The file list is passed to the task as varargs, one element per file to
                // compress.
                val task = compressor.CompressTask()
                val fileArray = files.toTypedArray()
                task.execute(*fileArray)
            }
        }
    }


    /**
     * Builds a fresh QuestionViewModel for the current forumId and observes its live data for the
     * activity's lifecycle. Each emission is appended to both lists, the number of visible rows is
     * set, and loadAnswers is then called whether the emission was null, empty or full. Because
     * onNewIntent calls this again, one activity can hold more than one such observer.
     */
    fun observeQuestionData() {

        QuestionViewModel(
            this@QuestionActivity,
            forumId
        ).liveData.observe(this@QuestionActivity, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // Unchecked cast, allowed by the class-level suppression; a value of another
                // runtime type would fail at the first element access.
                val list = value as ArrayList<ContentItem>?
                if (list != null) {
                    if (list.size != 0) {
                        // The first element is treated as the question post; its author name fills
                        // the header title.
                        showDiscussTitle(this@QuestionActivity, list[0])

                        allAnswers.addAll(list)

                        // A placeholder item (type 5) is inserted into long answer lists for users without ad-free access
                        if (!pendingFlagMDummy) {
                            // The filler goes in only for users who are not ad free, at position 3
                            // and only when more than 11 items arrived; for example, 12 items
                            // become 13 with the filler fourth. The flag is set even when the list
                            // was too short.
                            if (!isAdFree) {
                                val dummyItem = ContentItem()
                                dummyItem.setPostId("-1")
                                dummyItem.setItemType(5)
                                if (list.size > 11) {
                                    list.add(3, dummyItem)
                                }
                                pendingFlagMDummy = true
                            }
                        }

                        answers.addAll(list)

                        val visibleCount: Int
                        // Caps the initial view at 20 rows, and the filler counts as a row. For
                        // example, 27 items give visibleCount 20 and the label "view 7 more
                        // answers", while 15 items show all rows and hide the View All card.
                        if (answers.size > 20) {
                            visibleCount = 20
                            viewAllText.text =
                                "${getString(StringRes.view)} ${answers.size - 20} ${getString(StringRes.more_answers)}"
                            viewAllCard.visibility = View.VISIBLE
                        } else {
                            visibleCount = answers.size
                            viewAllCard.visibility = View.GONE
                        }
                        answerAdapter.visibleCount = visibleCount
                        answerAdapter.notifyDataSetChanged()
                    }
                }
                loadAnswers(this@QuestionActivity, "")
            }
        })
    }


    /**
     * Lets the user take a photo or choose one from the gallery for an answer. On Android 6 and
     * above, if permissions are missing, it requests them and returns, so the picker opens only on
     * a later call. The result comes back to onActivityResult with request code 101.
     */
    fun openImagePicker() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (!permissionHelper.hasPermissions()) {
                permissionHelper.requestPermissions(1)
                return
            }
        }

        // Reset first so an earlier session's URI is not reused; if the external cache directory
        // is unavailable, it stays null and the camera intents carry no EXTRA_OUTPUT.
        cameraImageUri = null
        val tempDir = getExternalCacheDir()
        if (tempDir != null) {
            cameraImageUri = Uri.fromFile(File(tempDir.path, "profile.png"))
        }

        val cameraIntents = ArrayList<Intent>()
        val captureIntent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val capturePackages = packageManager.queryIntentActivities(captureIntent, 0)

        // One explicit intent is built for each installed camera app so each one shows as its own
        // entry in the chooser and writes to the same output URI.
        for (res in capturePackages) {
            val packageName = res.activityInfo.packageName
            val finalIntent = Intent(captureIntent)
            finalIntent.component = ComponentName(packageName, res.activityInfo.name)
            finalIntent.setPackage(packageName)
            cameraImageUri?.let { finalIntent.putExtra(MediaStore.EXTRA_OUTPUT, it) }
            cameraIntents.add(finalIntent)
        }

        val galleryIntent =
            Intent(Intent.ACTION_PICK)
        galleryIntent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )

        // The gallery pick is the chooser's main intent and the camera intents are added as extra
        // entries through EXTRA_INITIAL_INTENTS.
        val chooser = Intent.createChooser(galleryIntent, "Select Source")
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toTypedArray<Parcelable>())
        startActivityForResult(chooser, 101)
    }

    /**
     * Opens a crop activity for the picked image with request code 400, writing into a new file in
     * the public Pictures directory. If no activity handles the crop action, it throws on purpose
     * so the catch block runs. That block, like any other failure while building the intent,
     * compresses the picked image uncropped instead.
     */
    fun cropImage(imagePath: String) {
        try {

            val cropIntent = Intent("com.android.camera.action.CROP")
            // The source file is shared through FileProvider under the authority packageName +
            // ".provider", and the read and write grant flags below let the crop app open it.
            val picUri = FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".provider",
                File(imagePath)
            )

            // Creates the FileUtils singleton on first use; the lock is taken only after the null
            // check.
            if (FileUtils.instance == null) {
                synchronized(FileUtils::class.java) {
                    FileUtils.instance = FileUtils(this)
                }
            }
            cropOutputUri = Uri.fromFile(
                FileUtils.instance!!
                    .createImageFile(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        )
                    )
            )

            cropIntent.setDataAndType(picUri, "image/*")
            cropIntent.putExtra("crop", "true")
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            cropIntent.putExtra("return-data", true)
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri)

            val cropPackages =
                packageManager.queryIntentActivities(cropIntent, 0)

            // An empty result list means nothing can crop the image; the exception sends control
            // to the fallback below.
            if (cropPackages.size == 0) {
                throw NullPointerException("No apps for cropping")
            } else {
                startActivityForResult(
                    Intent.createChooser(cropIntent, "Crop image using"),
                    400
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            try {
                compressImageFile(
                    File(
                        FileUtils.getPath(
                            this,
                            pickedImageUri
                        )
                    )
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    /**
     * Shows the question above the answer box, anchors the sliding panel, focuses the input and
     * wires submit and attach for this session. Content containing the "forumsepratorstart" marker
     * or an <img tag is shown in the WebView, if there is one; anything else is rendered as HTML
     * into the TextView. Null or empty content skips the rendering, but the panel still opens.
     */
    fun showAnswerContent(content: String?) {
        openAnswerDialog = false

        if (!TextUtils.isEmpty(content)) {
            if ((content!!.contains("forumsepratorstart") || content.contains("<img")) && questionWebView != null) {
                questionText.visibility = View.GONE
                questionWebView!!.visibility = View.VISIBLE

                // Text and background colours come from theme resources, masked with 0xFFFFFF to
                // drop the alpha byte and written as hex. For example, 0xFF000000 masked gives 0,
                // so toHexString yields "0" and the style reads "#0;".
                val htmlContent =
                    "<link rel='stylesheet' type='text/css' href='solution.css' />" +
                            "<style> body {color: #${
                                Integer.toHexString(
                                    ContextCompat.getColor(
                                        this,
                                        ColorRes.pure_black
                                    ) and 0xFFFFFF
                                )
                            }; background-color: #${
                                Integer.toHexString(
                                    ContextCompat.getColor(
                                        this,
                                        ColorRes.screen_bg_white
                                    ) and 0xFFFFFF
                                )
                            }" +
                            ";}</style> <body style='margin: 0; padding: 0'><b>$content</b></body>"

                // The asset base URL lets the relative solution.css link load from the app's
                // assets, and the replace turns the one-digit "#0;" from the example above into a
                // valid "#000;".
                questionWebView!!.loadDataWithBaseURL(
                    "file:///android_asset/",
                    htmlContent.replace("#0;", "#000;"),
                    "text/html; charset=utf-8",
                    "UTF-8",
                    ""
                )
            } else {
                val customFont = Typeface.createFromAsset(assets, "fonts/lato_bold.ttf")
                questionText.visibility = View.VISIBLE
                questionWebView?.visibility = View.GONE
                questionText.text = CommonUtil.fromHtml(content)
                questionText.typeface = customFont
                questionText.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // The keyboard is shown 350 ms later, once the panel has started to open, so the input is
        // on screen when it takes focus.
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED)
        Handler().postDelayed({ showAnswerKeyboard() }, 350L)

        // Submit trims every character up to and including a space from both ends and ignores an
        // empty result. Newlines become <br> before UTF-8 URL encoding; if encoding throws, the
        // trimmed text is sent unencoded. The listener is replaced on every call.
        submitButton.setOnClickListener {
            analytics.logEvent("QuesScr_type_answerScr_submit", null)
            val postMessage = answerInput.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(postMessage)) return@setOnClickListener

            var encodedMessage = postMessage
            try {
                encodedMessage =
                    URLEncoder.encode(postMessage.replace("\n", "<br>"), "utf-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            postAnswerReply(this, encodedMessage)
        }

        // A fresh AttachClickListener is attached each time the panel opens.
        attachButton.setOnClickListener(AttachClickListener(this))
    }

    fun showAnswerKeyboard() {
        answerInput.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(answerInput, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Handles three request codes: 100 is passed to the Truecaller SDK, 101 is the picker from
     * openImagePicker, and 400 is the crop from cropImage. Failures in the image steps are only
     * logged, so the user sees no message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100) {
            TruecallerSDK.getInstance()
                .onActivityResultObtained(this, requestCode, resultCode, data)

        } else if (requestCode == 101) {

            // With no result intent, or one carrying the capture action, the photo is taken to be
            // in cameraImageUri; otherwise the result's data URI is the gallery choice.
            if (resultCode == RESULT_OK) {
                try {
                    pickedImageUri = if (data == null) {
                        cameraImageUri
                    } else if (data.action != null && data.action == MediaStore.ACTION_IMAGE_CAPTURE
                    ) {
                        cameraImageUri
                    } else {
                        data.data
                    }

                    // The URI is first normalised by EditProfileActivityKot.ImageUriHelper and
                    // then turned into a file path, because cropImage expects a path.
                    val imagePath = FileUtils.getPath(
                        this,
                        EditProfileActivityKot.ImageUriHelper.resolveImageUri(
                            this,
                            pickedImageUri!!
                        )
                    )

                    cropImage(imagePath)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } else if (requestCode == 400 && resultCode == RESULT_OK) {
            try {
                compressImageFile(
                    File(
                        FileUtils.getPath(
                            this,
                            cropOutputUri
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The first back press only hides an open answer panel. After that, a typed draft asks for
     * confirmation before leaving; with no draft the activity sets result code 1578 and finishes,
     * while the confirmation path finishes without setting a result.
     */
    override fun onBackPressed() {
        if (slidingPanel.panelState == SlidingUpPanelLayout.PanelState.ANCHORED ||
            slidingPanel.panelState == SlidingUpPanelLayout.PanelState.EXPANDED
        ) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)
        } else {
            val messageText = answerInput.text.toString().trim { it <= ' ' }
            if (!TextUtils.isEmpty(messageText)) {
                CommonDialog2(
                    this
                ).show(
                    null,
                    "Do you want to exit without posting your answer?",
                    "Yes",
                    "No",
                    false,
                    object :
                        CommonDialog2.CommonDialogListener {
                        override fun onNegativeClick() {}

                        override fun onPositiveClick() {
                            finish()
                        }
                    })
            } else {
                setResult(1578)
                finish()
            }
        }
    }


    /**
     * Builds the screen: reads the user's status and the intent extras, binds views, sets up the
     * answer adapter, checks the daily view limit before loading, shows the banner or share sheet,
     * and starts the related-content request. The order matters. answers must be a new list before
     * the adapter is built around it, and defaultPrefs must be set before the banner block and
     * before onResume reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityRef = this
        CommonUtil.applyTheme(this)
        // If the main layout fails to inflate, the layout without the WebView is used instead,
        // which is why questionWebView is looked up with findViewById.
        try {
            setContentView(LayoutIds.activity_question)
        } catch (e: Exception) {
            setContentView(LayoutIds.activity_question_no_webview)
        }

        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        questionViewPrefs = this.getSharedPreferences("question_view_pref", MODE_PRIVATE)
        userCache = UserCacheManager(this)
        // Both flags are read once from the cached user, so an upgrade made elsewhere takes effect
        // only when the activity is created again.
        isPremiumUser = userCache.getUserData() != null && userCache.getUserData()!!.isPremium()
        isAdFree = userCache.getUserData() != null && userCache.getUserData()!!.isAdFree()
        isUnlimited = userCache.hasUnlimitedAccess()

        analytics = FirebaseAnalytics.getInstance(this)
        analytics.logEvent("Question_Screen_View", null)

        // Read before this visit is counted; the incremented value is written back at the end of
        // onCreate. prefs and defaultPrefs are both the default shared preferences, so they read
        // and write the same key.
        val questionCount = prefs.getInt("questionActivityCount", 0)

        // The Facebook event is logged only while CrashShieldHandler does not mark the logger as
        // crashing; a throwable from logging is reported to that handler instead of crashing the
        // screen.
        try {
            val logger = com.facebook.appevents.AppEventsLogger.newLogger(this)
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(logger)) {
                try {
                    logger.logEvent("Question Screen View", null)
                } catch (e: Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, logger)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        permissionHelper = PermissionHelper(this)

        val extras = intent.extras
        // Reset before reading extras so that a launch without extras never shows the share sheet.
        shareQuestionDialog = false
        if (extras != null) {
            alreadyExists = extras.getBoolean("isAlreadyExist", false)
            forumId = extras.getString("forum_id", "")
            openAnswerDialog = extras.getBoolean("OpenAnswerDialog", false)
            shareQuestionDialog = extras.getBoolean("ShareQuestionDialog", false)
            sourceUrl = extras.getString("sourceUrl", "")
        }

        slidingPanel = requireViewById(ViewIds.sliding_layout)
        // Anchored opens the panel to 0.9 of its range; tapping the faded area hides it.
        slidingPanel.setAnchorPoint(0.9f)
        slidingPanel.setFadeOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)
            }
        })

        blurView = requireViewById(ViewIds.viewBlured)
        cancelButton = requireViewById(ViewIds.ivCancel)
        markedCard = requireViewById(ViewIds.cvMarkedd)
        markedText = requireViewById(ViewIds.tvmarked)
        attachButton = requireViewById(ViewIds.btnAttach)
        submitButton = requireViewById(ViewIds.btnSubmit)
        relatedDocText = requireViewById(ViewIds.tvRelatedDoc)
        topDocLabel = requireViewById(ViewIds.tvTopDoc)
        questionText = requireViewById(ViewIds.tvQuestion)
        viewSimilarCoursesText = requireViewById(ViewIds.tvViewSimilarCourses)
        contentTitleView = requireViewById(ViewIds.tvContentTitle)
        limitText = requireViewById(ViewIds.tvLimit)
        recommendedRecycler = findViewById(ViewIds.rvRecommedDocVideo)
        topDocRecycler = findViewById(ViewIds.rvTopDocVideo)
        viewAllText = requireViewById(ViewIds.tvViewAll)
        limitMessageText = requireViewById(ViewIds.tvLimitMessage)
        saveImage = requireViewById(ViewIds.ivSave)
        val reportButton = requireViewById<ImageView>(ViewIds.ivReport)
        val backButton = requireViewById<ImageView>(ViewIds.ivBackButton)
        val learnTabButton = requireViewById<ImageView>(ViewIds.ivGoToLearnTab)
        scrollView = requireViewById(ViewIds.nestedScrollView)
        questionWebView = findViewById(ViewIds.wvQuestion)
        answerInput = requireViewById(ViewIds.etAnswer)
        answerInput.filters = arrayOf<InputFilter>(ViewUtil.textInputFilter)
        val submitLabel = requireViewById<TextView>(ViewIds.tvSubmitAnswer)
        val submitArrow = requireViewById<ImageView>(ViewIds.btnSubmitAnswer)
        editAnswerButton = requireViewById(ViewIds.btnEditAnswer)
        similarContentsCard = requireViewById(ViewIds.cvViewSimilarContents)
        recommendLayout = requireViewById(ViewIds.llRecommendDoc)
        topDocLayout = requireViewById(ViewIds.llTopDocVideo)
        progressWheel = requireViewById(ViewIds.progress_wheel)
        infinityLayout = requireViewById(ViewIds.infinity)
        shimmerLayout = requireViewById(ViewIds.llShimmer)
        topCoursesShimmerLayout = requireViewById(ViewIds.llTopCoursesShimmer)
        oldInfinityLayout = requireViewById(ViewIds.infinityOld)
        // The old and new banner layouts reuse the same view ids, so the old-banner views are
        // looked up inside oldInfinityLayout. The unscoped activity-level lookups return whichever
        // match the hierarchy search reaches first.
        oldInfinityBannerLayout = oldInfinityLayout.requireViewById(ViewIds.llInfinityBannerMain)
        infinityBannerCard = requireViewById(ViewIds.cvInfinityBanner)
        oldInfinityBannerCard = oldInfinityLayout.requireViewById(ViewIds.cvInfinityBanner)
        learnMoreCard = requireViewById(ViewIds.cvLearnMore)
        viewAllCard = requireViewById(ViewIds.cvViewAll)
        limitLayout = requireViewById(ViewIds.llLimit)
        val infinityBanner = findViewById<LinearLayout>(ViewIds.llInfinityBanner)
        infinityBannerLayout = requireViewById(ViewIds.llInfinityBannerMain)
        val buffer = requireViewById<View>(ViewIds.buffer)
        logoImage = requireViewById(ViewIds.ivLogo)
        bannerImage = requireViewById(ViewIds.ivBannerAd)
        startText = requireViewById(ViewIds.tvStart)
        separatorView = requireViewById(ViewIds.viewSeparator1)
        oldLogoImage = oldInfinityLayout.requireViewById(ViewIds.ivLogo)
        oldBannerImage = oldInfinityLayout.requireViewById(ViewIds.ivBannerAd)
        oldStartText = oldInfinityLayout.requireViewById(ViewIds.tvStart)
        oldSeparatorView = oldInfinityLayout.requireViewById(ViewIds.viewSeparator1)
        timerText = requireViewById(ViewIds.tvTimer)
        adMainText = requireViewById(ViewIds.tvAdMainText)
        adSubText = requireViewById(ViewIds.tvAdSubText)
        adSubText2 = requireViewById(ViewIds.tvAdSubText2)
        oldAdMainText = oldInfinityLayout.requireViewById(ViewIds.tvAdMainText)
        oldAdSubText = oldInfinityLayout.requireViewById(ViewIds.tvAdSubText)
        oldAdSubText2 = oldInfinityLayout.requireViewById(ViewIds.tvAdSubText2)
        placeholderText = requireViewById(ViewIds.tvPlaceholder)
        placeholderLayout = requireViewById(ViewIds.rlPlaceholder)
        answerLayout = requireViewById(ViewIds.llAnswer)
        addAnswerLayout = requireViewById(ViewIds.llAddAnswer)
        noInternetLayout = requireViewById(ViewIds.llNoInternet)
        val retryButton = requireViewById<TextView>(ViewIds.tvTryAgain)
        val downloadsCard = requireViewById<CardView>(ViewIds.cvViewDownloads)
        recommendedRecycler?.let {
            it.setNestedScrollingEnabled(false)
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
        }
        topDocRecycler?.let {
            it.setNestedScrollingEnabled(false)
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
        }
        // New lists are made before the adapter is built, so the adapter and the activity share
        // this exact answers instance.
        answers = ArrayList<ContentItem>()
        allAnswers = ArrayList<ContentItem>()
        answersRecycler = requireViewById(ViewIds.rvQuestions)
        viewSimilarCoursesText.setOnClickListener(this)
        answersRecycler.setNestedScrollingEnabled(false)
        answerAdapter = AnswerAdapter(this, answers, forumId)
        // The adapter calls back here. Deleting the question removes the offline copy, finishes,
        // and sends a local "question_deleted" broadcast; a reload goes through reloadAnswers; and
        // an answer request opens the panel only for verified users.
        answerAdapter.actionListener = object :
            AnswerAdapter.AnswerActionListener {
            override fun onQuestionDeleted() {
                deleteLocalQuestion(this@QuestionActivity, forumId)
                finish()
                val intent = Intent("question_deleted")
                LocalBroadcastManager.getInstance(this@QuestionActivity).sendBroadcast(intent)
            }

            override fun onReload() {
                reloadAnswers(this@QuestionActivity)
            }

            override fun onAnswerRequested(content: String) {
                val user = userCache.getUserData()
                if (user != null && user.isVerified()) {
                    showAnswerContent(content)
                } else {
                    ToastUtil.show(
                        this@QuestionActivity,
                        "Please verify your number to post an image. Only Verified users can post answers."
                    )
                }
            }
        }
        answersRecycler.layoutManager = LinearLayoutManager(answersRecycler.context, LinearLayoutManager.VERTICAL, false)
        answersRecycler.adapter = answerAdapter
        // Logs a one-time analytics event the first time any part of the recommended list scrolls
        // into view; getLocalVisibleRect overwrites scrollBounds with that visible part.
        requireViewById<NestedScrollView>(ViewIds.nestedScrollView).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                val scrollBounds = Rect()
                v.getHitRect(scrollBounds)
                if (recommendedRecycler!!.getLocalVisibleRect(scrollBounds)) {
                    if (!similarViewLogged) {
                        similarViewLogged = true
                        analytics.logEvent("QuesScr_similar_ques_view", null)
                    }
                }
            }
        })
        // questionContent is still null here, so for unverified users only a toast appears, and
        // for verified users showAnswerContent opens the panel and input without rendering the
        // question.
        if (openAnswerDialog) {
            val user = userCache.getUserData()
            if (user != null && user.isVerified()) {
                showAnswerContent(questionContent)
            } else {
                ToastUtil.show(
                    this,
                    "Please verify your number to post an image. Only Verified users can post answers."
                )
            }
        }

        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // On Android 13 and above the receiver is registered on the context as not exported; below
        // that it goes through LocalBroadcastManager. onDestroy undoes both forms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(
                this,
                linkReceiver,
                IntentFilter("content_attached"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } else {
            localBroadcastManager.registerReceiver(
                linkReceiver,
                IntentFilter("content_attached")
            )
        }
        // Daily question view limit applies unless the user has unlimited access or just posted the question
        if (!isUnlimited && !shareQuestionDialog) {
            // Both dates are formatted as MM/dd/yyyy and parsed back, so each is midnight and
            // their difference counts whole days. The same day gives 0 and yesterday gives
            // 86,400,000, which fails the check below and resets the count.
            questionsViewedCount = questionViewPrefs.getInt("questions_viewed", 0)
            val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(System.currentTimeMillis())
            val todayDate = dateFormat.format(calendar.time)
            val savedDate = questionViewPrefs.getString("questions_viewed_date", todayDate)

            try {

                val savedDateObj = dateFormat.parse(savedDate!!)
                val todayDateObj = dateFormat.parse(todayDate)
                val timeDifference = todayDateObj!!.time - savedDateObj!!.time

                // A difference under one day, including a negative one, keeps the stored count.
                // The date is rewritten only when the difference is exactly 0, and the stored date
                // defaults to today when none is saved.
                if (timeDifference < 86400000L) {
                    if (questionsViewedCount < 40) {
                        if (timeDifference == 0L) {
                            questionViewPrefs.edit().putString("questions_viewed_date", todayDate)
                                .apply()
                        }
                        observeQuestionData()
                    } else {
                        // At 40 or more views the answers are not loaded; the placeholder and
                        // limit panel show instead, and Learn More opens PaymentBaseActivity and
                        // closes this screen.
                        placeholderLayout.visibility = View.VISIBLE
                        limitLayout.visibility = View.VISIBLE
                        limitMessageText.setText(StringRes.question_limit_message)
                        limitText.setText(StringRes.maximum_question_limit_reached)
                        learnMoreCard.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                CommonUtil.logUpgradeClick(
                                    this@QuestionActivity,
                                    "Question Screen limit popup"
                                )
                                val bundle = Bundle()
                                bundle.putString("catId", "0")
                                bundle.putString("catName", "0")
                                bundle.putString("courseId", "0")
                                bundle.putString("source", "Question limit popup")
                                bundle.putString("ad_text", "Maximum question limit reached for the day")
                                val intent = Intent(
                                    this@QuestionActivity,
                                    PaymentBaseActivity::class.java
                                )
                                intent.putExtras(bundle)
                                startActivity(intent)
                                finish()
                            }
                        })
                    }
                } else {
                    // On a new day only the in-memory count is zeroed; the stored
                    // "questions_viewed" value is left as it is, and the stored date moves to
                    // today.
                    questionsViewedCount = 0
                    questionViewPrefs.edit().putString("questions_viewed_date", todayDate).apply()
                    observeQuestionData()
                }
            } catch (e: Exception) {
                // If either date fails to parse, the screen loads as if there were no limit.
                e.printStackTrace()
                observeQuestionData()
            }
        } else {
            observeQuestionData()
        }
        // These views are handled by the id checks in onClick.
        saveImage.setOnClickListener(this)
        reportButton.setOnClickListener(this)
        buffer.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        backButton.setOnClickListener(this)
        submitLabel.setOnClickListener(this)
        submitArrow.setOnClickListener(this)
        learnTabButton.setOnClickListener(this)
        viewAllCard.setOnClickListener(this)
        similarContentsCard.setOnClickListener(this)
        retryButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                loadAnswers(this@QuestionActivity, "")
            }
        })
        downloadsCard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(
                        this@QuestionActivity,
                        OfflineContentActivity::class.java
                    )
                )
            }
        })
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        val currentCatId = defaultPrefs.getString("catId", "")
        val currentCatName = defaultPrefs.getString("catName", "")

        // Users who are not ad free see one of two banner layouts. A stored "message_index" of 2
        // or 5 selects the old layout; any other value selects the new one. Without a category
        // name, neither is set up and only the generic text is written.
        if (!isAdFree) {
            if (!TextUtils.isEmpty(currentCatName)) {
                val messageIndex = defaultPrefs.getInt("message_index", 0)
                if (messageIndex == 2 || messageIndex == 5) {
                    oldInfinityLayout.visibility = View.VISIBLE
                    infinityLayout.visibility = View.GONE
                    CommonUtil.setupInfinityBanner(
                        this@QuestionActivity,
                        oldInfinityBannerCard,
                        oldInfinityBannerLayout,
                        oldAdMainText,
                        oldAdSubText,
                        oldAdSubText2,
                        oldLogoImage,
                        oldBannerImage,
                        oldStartText,
                        currentCatName
                    )
                } else {
                    oldInfinityLayout.visibility = View.GONE
                    infinityLayout.visibility = View.VISIBLE
                    CommonUtil.setupInfinityBanner(
                        this@QuestionActivity,
                        infinityBannerCard,
                        infinityBannerLayout,
                        adMainText,
                        adSubText,
                        adSubText2,
                        logoImage,
                        bannerImage,
                        startText,
                        currentCatName
                    )
                }
            } else {
                adMainText.setText(StringRes.all_that_you_need_to_study)
                adSubText.setText(StringRes.all_tests_all_videos_all_notes)
            }
            // "banner_data" is a JSON BannerItem; its ad text is used in analytics when neither
            // banner layout reports as visible, and it is passed to both click listeners.
            val bannerJson = defaultPrefs.getString("banner_data", "")
            var serverMessage = ""
            if (!TextUtils.isEmpty(bannerJson)) {
                val banner = Gson().fromJson<BannerItem>(
                    bannerJson,
                    object : TypeToken<BannerItem>() {}.type
                )
                serverMessage = banner.getAdText()
            }
            val bundle = Bundle()
            // These checks read each inner layout's own visibility flag, not whether its parent
            // container is shown.
            if (infinityBannerLayout.visibility == View.VISIBLE) {
                bundle.putString("Ad_Text", adMainText.text.toString())
            }
            if (oldInfinityBannerLayout.visibility == View.VISIBLE) {
                bundle.putString("Ad_Text_old", oldAdMainText.text.toString())
            } else if (infinityBannerLayout.visibility != View.VISIBLE) {
                bundle.putString("Ad_Text", serverMessage)
            }
            analytics.logEvent("Question_Screen_Infinity_Ad_Visible", bundle)
            infinityBannerCard.setOnClickListener(
                InfinityAdClickListener(
                    this@QuestionActivity,
                    currentCatId,
                    currentCatName,
                    serverMessage
                )
            )
            oldInfinityBannerCard.setOnClickListener(
                InfinityAdClickListener2(
                    this@QuestionActivity,
                    currentCatId,
                    currentCatName,
                    serverMessage
                )
            )
        } else {
            infinityLayout.visibility = View.GONE
            oldInfinityLayout.visibility = View.GONE
        }
        viewSimilarCoursesText.setText(
            getString(StringRes.explore) + " " +
                    currentCatName + " " + getString(StringRes.courses)
        )
        recommendedDocs = ArrayList()
        recommendedDocAdapter =
            RecommendedDocAdapter(this@QuestionActivity, recommendedDocs)
        recommendedRecycler!!.layoutManager = LinearLayoutManager(recommendedRecycler!!.context, LinearLayoutManager.VERTICAL, false)
        recommendedRecycler!!.adapter = recommendedDocAdapter
        topDocs = ArrayList()
        topDocAdapter = TopDocAdapter(this@QuestionActivity, topDocs)
        topDocRecycler!!.layoutManager = LinearLayoutManager(topDocRecycler!!.context, LinearLayoutManager.VERTICAL, false)
        topDocRecycler!!.adapter = topDocAdapter
        // Offered only right after a question is posted from another screen, and only when the
        // question did not already exist.
        if (!alreadyExists && shareQuestionDialog) {
            val sheetView =
                LayoutInflater.from(this).inflate(LayoutIds.dialog_question_share, null)
            val closeButton = sheetView.requireViewById<TextView>(ViewIds.tvCancel)
            val shareButton = sheetView.requireViewById<TextView>(ViewIds.tvShare)
            val sheetTitle = sheetView.requireViewById<TextView>(ViewIds.tvDialogTitle)
            val sheetMessage = sheetView.requireViewById<TextView>(ViewIds.tvMessage)
            sheetTitle.setText(StringRes.question_live)
            sheetMessage.setText(StringRes.share_quick)
            val sheetLayoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A 10 dp margin on the start, end and bottom, with none on top, keeps the sheet off
            // the screen edges.
            val margin = ViewUtil.dpToPx(this@QuestionActivity, 10)
            sheetLayoutParams.marginStart = margin
            sheetLayoutParams.marginEnd = margin
            sheetLayoutParams.setMargins(margin, 0, margin, margin)
            val bottomSheet = BottomSheetDialog(this)
            shareBottomSheet = bottomSheet
            bottomSheet.setContentView(sheetView, sheetLayoutParams)
            bottomSheet.setCancelable(true)
            bottomSheet.setCanceledOnTouchOutside(true)
            (sheetView.parent as View).setBackgroundColor(
                resources.getColor(android.R.color.transparent)
            )
            closeButton.setOnClickListener(DismissSheetClickListener(bottomSheet))
            shareButton.setOnClickListener(ShareSheetClickListener(this@QuestionActivity))
            // The sheet is shown only while the activity is still alive; any exception while
            // showing it is logged.
            try {
                if (!isFinishing && !isDestroyed) {
                    bottomSheet.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Counts visits to this screen under "special_offer_iteration_question", one per onCreate.
        val editor = prefs.edit()
        editor.putInt(
            "special_offer_iteration_question",
            prefs.getInt("special_offer_iteration_question", 0) + 1
        ).apply()

        // The popup is attempted only while the global flag says no offer popup has been shown
        // yet.
        if (!Constants.isOfferPopupShown) {
            CommonUtil.showOfferPopup(this@QuestionActivity, 3)
        }
        // CommonParams.Builder.add takes the value first and the key second in every call in this
        // file.
        val params = CommonParams.Builder()
        params.add("YOUR_API_KEY", "apiKey")
        params.add(
            UserCacheManager(activityRef).getToken(), "token"
        )
        params.add(
            prefs.getString("catId", ""),
            "catId"
        )
        params.add(
            prefs.getString("catName", ""),
            "catName"
        )
        val commonParams =
            CommonParams(params)
        // The related-content request runs on the IO scheduler and delivers to
        // BuyTogetherSubscriber on the main thread.
        RestClient.getRxApiService().relatedContentDataQuestionPage(
            commonParams.toMap()
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(BuyTogetherSubscriber(this@QuestionActivity, 0))
        // commit writes synchronously, so the counter is saved before onCreate returns.
        defaultPrefs.edit().putInt("questionActivityCount", questionCount + 1).commit()
    }

    /**
     * Dismisses any dialogs so their windows do not outlive the activity, then unregisters the
     * link receiver from both registration paths. On Android 13 and above, the context unregister
     * throws IllegalArgumentException if that registration is missing; the exception is caught and
     * logged.
     */
    override fun onDestroy() {
        answerEditDialog?.dismiss()
        shareBottomSheet?.dismiss()
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(linkReceiver)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                unregisterReceiver(linkReceiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        super.onDestroy()
    }

    /**
     * Reuses this instance for a newly delivered question. forumId, openAnswerDialog and
     * shareQuestionDialog are replaced, but sourceUrl and alreadyExists keep their values from the
     * first launch. The view scrolls to the top, and the answers list is cleared before a new
     * adapter is built around the same list instance.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extras = intent.extras
        if (extras != null) {
            forumId = extras.getString("forum_id", "")
            openAnswerDialog = extras.getBoolean("OpenAnswerDialog", false)
            shareQuestionDialog = extras.getBoolean("ShareQuestionDialog", false)
            scrollView.scrollTo(0, 0)
            answers.clear()
            questionContent = ""
            answerAdapter = AnswerAdapter(this, answers, forumId)
            answerAdapter.actionListener = object :
                AnswerAdapter.AnswerActionListener {
                override fun onQuestionDeleted() {
                    deleteLocalQuestion(
                        this@QuestionActivity,
                        forumId
                    )
                    finish()
                    val intent = Intent(
                        "question_deleted"
                    )
                    LocalBroadcastManager.getInstance(
                        this@QuestionActivity
                    ).sendBroadcast(intent)
                }

                override fun onReload() {
                    reloadAnswers(this@QuestionActivity)
                }

                override fun onAnswerRequested(content: String) {
                    val user = userCache.getUserData()
                    if (user != null && user.isVerified()) {
                        showAnswerContent(content)
                    } else {
                        ToastUtil.show(
                            this@QuestionActivity,
                            "Please verify your number to post an image. Only Verified users can post answers."
                        )
                    }
                }
            }
            answersRecycler.layoutManager = LinearLayoutManager(answersRecycler.context, LinearLayoutManager.VERTICAL, false)
            answersRecycler.adapter = answerAdapter
            // Repeats onCreate's daily limit check; this copy also logs "MaxLimit_popup_view" when
            // the limit is reached and "MaxLimit_popup_learn_more" when Learn More is tapped.
            if (!isUnlimited && !shareQuestionDialog) {
                questionsViewedCount = questionViewPrefs.getInt("questions_viewed", 0)
                val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                val calendar = Calendar.getInstance()
                calendar.setTimeInMillis(System.currentTimeMillis())
                val todayDate = dateFormat.format(calendar.time)
                val savedDate = questionViewPrefs.getString("questions_viewed_date", todayDate)

                try {

                    val savedDateObj = dateFormat.parse(savedDate!!)
                    val todayDateObj = dateFormat.parse(todayDate)
                    val timeDifference = todayDateObj!!.time - savedDateObj!!.time

                    if (timeDifference < 86400000L) {
                        if (questionsViewedCount < 40) {
                            if (timeDifference == 0L) {
                                questionViewPrefs.edit()
                                    .putString("questions_viewed_date", todayDate).apply()
                            }
                            observeQuestionData()
                        } else {
                            placeholderLayout.visibility = View.VISIBLE
                            limitLayout.visibility = View.VISIBLE
                            val bundle = Bundle()
                            bundle.putString("Activity", "QuestionActivity")
                            analytics.logEvent("MaxLimit_popup_view", bundle)
                            limitMessageText.setText(StringRes.question_limit_message)
                            limitText.setText(StringRes.maximum_question_limit_reached)
                            learnMoreCard.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    CommonUtil.logUpgradeClick(
                                        this@QuestionActivity,
                                        "Question Screen limit popup"
                                    )
                                    val bundle = Bundle()
                                    bundle.putString("catId", "0")
                                    bundle.putString("catName", "0")
                                    bundle.putString("courseId", "0")
                                    bundle.putString("source", "Question limit popup")
                                    bundle.putString(
                                        "ad_text",
                                        "Maximum question limit reached for the day"
                                    )
                                    val intent = Intent(
                                        this@QuestionActivity,
                                        PaymentBaseActivity::class.java
                                    )
                                    intent.putExtras(bundle)
                                    startActivity(intent)
                                    finish()
                                    val eventBundle = Bundle()
                                    eventBundle.putString("Activity", "QuestionActivity")
                                    analytics.logEvent(
                                        "MaxLimit_popup_learn_more",
                                        eventBundle
                                    )
                                }
                            })
                        }
                    } else {
                        questionsViewedCount = 0
                        questionViewPrefs.edit().putString("questions_viewed_date", todayDate)
                            .apply()
                        observeQuestionData()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    observeQuestionData()
                }
            } else {
                observeQuestionData()
            }
        }
    }


    /**
     * Saves the countdown with synchronous commits so onResume can rebuild it: the raw value plus
     * the wall-clock time of the pause. The time uses a 12-hour format with an AM/PM marker, which
     * onResume parses with the same pattern.
     */
    @SuppressLint("ApplySharedPref")
    override fun onPause() {
        super.onPause()
        if (infinityTimeMillis != 0L && infinityTimer != null) {
            val currentDate = Date(System.currentTimeMillis())
            val dateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
            val dateString = dateFormat.format(currentDate)
            defaultPrefs.edit().putLong("infinity_time_long", infinityTimeMillis).commit()
            defaultPrefs.edit().putString("infinity_time_date", dateString).commit()
            infinityTimer!!.cancel()
        }
    }

    /**
     * Handles only request code 1900. When everything is granted, the picker opens again;
     * otherwise a dialog offers to open the app's system settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 1900) return

        var allGranted = false
        if (grantResults.isNotEmpty()) {
            // On Android 14 and above with exactly two results, the first is counted as granted
            // whatever the user chose; for example, [DENIED, GRANTED] is treated as all granted.
            // An empty result array counts as denied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                && grantResults.size == 2
            ) {
                grantResults[0] = PackageManager.PERMISSION_GRANTED
            }
            allGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        }

        if (allGranted) {
            openImagePicker()

        } else {
            // Any open dialog is dismissed first, and the new dialog is stored in
            // answerEditDialog, which both buttons dismiss through that field.
            if (answerEditDialog != null && answerEditDialog!!.isShowing) {
                answerEditDialog!!.dismiss()
            }

            val builder = androidx.appcompat.app.AlertDialog.Builder(this)

            builder.setIcon(DrawableRes.ic_valmerix_50dp)
                .setTitle(StringRes.valmerix)
                .setMessage("Permissions denied. Please grant permission for storage in setting")
                .setPositiveButton("Settings", object :
                    DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        answerEditDialog!!.dismiss()

                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        // Opens the app's own details page in system settings, in a new task that
                        // is kept out of the back stack and out of recents.
                        intent.data = Uri.parse("package:" + getPackageName())
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

                        startActivity(intent)
                    }
                })
                .setNegativeButton("Cancel") { dialog: DialogInterface, which: Int ->
                    answerEditDialog!!.dismiss()
                }

            this.answerEditDialog = builder.create()

            try {
                if (!isFinishing && !isDestroyed) {
                    answerEditDialog!!.show()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Restores the offer countdown and, on the first resume only, applies the per-question open
     * quota.
     */
    override fun onResume() {
        super.onResume()
        // The stored value times 1000 is the time left at pause. For example, 3600 becomes
        // 3,600,000 ms; if the pause was 600,000 ms ago, 3,000,000 ms remain, and if more time has
        // passed than was left, it drops to 0.
        var timeMillis = defaultPrefs.getLong("infinity_time_long", 0L) * 1000L
        val savedDateString = defaultPrefs.getString("infinity_time_date", "")
        if (!TextUtils.isEmpty(savedDateString)) {
            try {
                val dateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
                val savedDate = dateFormat.parse(savedDateString!!)
                val currentTime = System.currentTimeMillis()
                val timeElapsed = currentTime - savedDate!!.time
                if (timeElapsed < timeMillis) {
                    timeMillis -= timeElapsed
                } else {
                    timeMillis = 0
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        // The timer shows only for users who are not premium and only when the time left is above
        // 0 and under 172,800,000 ms, which is 48 hours; any running timer is cancelled before the
        // new one starts.
        if (!isPremiumUser && timeMillis > 0 && timeMillis < 172800000L) {
            timerText.visibility = View.VISIBLE
            if (infinityTimer != null) {
                infinityTimer!!.cancel()
            }
            infinityTimer =
                OfferCountdownTimer(this@QuestionActivity, timeMillis, 1)
            infinityTimer!!.start()
        } else {
            timerText.visibility = View.GONE
        }

        if (isFirstResume) {
            isFirstResume = false
            // Each question can be opened a limited number of times before access gets locked
            val savedCounts = Gson().fromJson<MutableMap<String?, Int>>(
                prefs.getString("OPENED_QUESTION_DATA", ""),
                object : TypeToken<Map<String, Int>>() {}.type
            )
            // Gson returns null for the empty default string, which sends control to the new-entry
            // branch. A known id loses one open per first resume, whether or not the user is
            // unlimited. For example, 5 is stored on the first open, and on the sixth open the
            // count reaches 0 and the screen locks.
            if (savedCounts != null && savedCounts.containsKey(forumId)) {
                openedQuestionCounts = savedCounts
                openedQuestionCounts[forumId] = openedQuestionCounts[forumId]!! - 1

                // At zero or below, users without unlimited access get the blurred background and
                // a dialog they cannot cancel; otherwise the blur is cleared.
                if (!isUnlimited && openedQuestionCounts[forumId]!! <= 0) {
                    blurView.visibility =
                        View.VISIBLE

                    val limitedView = this.layoutInflater.inflate(
                        LayoutIds.limited_access_dailog,
                        null, false
                    )
                    // Confirms that the dialog layout contains the expected views one after
                    // another; resourceId is left at the first id not found, and that id is named
                    // in the exception below.
                    var resourceId = ViewIds.ivSwitchDayMode
                    var upgradeBtn: TextView? = null
                    if (ViewBindings.findChildViewById<ImageView>(
                            limitedView,
                            resourceId
                        ) != null
                    ) {
                        resourceId = ViewIds.tvUnlockAccess
                        if (ViewBindings.findChildViewById<TextView>(
                                limitedView,
                                resourceId
                            ) != null
                        ) {
                            resourceId = ViewIds.tvUnlockAccessDes
                            if (ViewBindings.findChildViewById<TextView>(
                                    limitedView,
                                    resourceId
                                ) != null
                            ) {
                                resourceId = ViewIds.tvUpgradeNow
                                upgradeBtn =
                                    ViewBindings.findChildViewById<TextView>(
                                        limitedView,
                                        resourceId
                                    )
                            }
                        }
                    }
                    if (upgradeBtn == null) {
                        val resourceName = limitedView.resources.getResourceName(resourceId)
                        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                    }
                    val constraintLayout = limitedView as ConstraintLayout
                    val limitDialog =
                        AlertDialog.Builder(this@QuestionActivity)
                            .setView(
                                constraintLayout
                            ).create()
                    limitDialog.setCancelable(
                        false
                    )
                    upgradeBtn.setOnClickListener(UpgradeClickListener(this, limitDialog))
                    limitDialog.setOnKeyListener(LimitDialogKeyListener(this))
                    // A fully transparent background inset by 5 pixels, so only the dialog
                    // layout's own drawing shows.
                    val colorDrawable = ColorDrawable(0)
                    val insetDrawable = InsetDrawable(
                        colorDrawable,
                        5
                    )
                    limitDialog.window!!.setBackgroundDrawable(
                        insetDrawable
                    )
                    limitDialog.show()
                } else {
                    blurView.visibility =
                        View.GONE
                }
            } else {
                // A question not seen before starts at 5 opens, and this open does not count
                // against it.
                openedQuestionCounts = savedCounts ?: HashMap()
                openedQuestionCounts[forumId] = 5
            }
            // Saves the current id's remaining count and the whole map after both branches, so the
            // decrement survives the next launch.
            prefs.edit().putInt("unlimited_access_count", openedQuestionCounts[forumId]!!).apply()
            prefs.edit().putString("OPENED_QUESTION_DATA", Gson().toJson(openedQuestionCounts))
                .apply()
        }
    }


    /**
     * Opens the attach menu under the tapped view and logs the attach event; the chosen item is
     * handled by AttachMenuItemListener.
     */
    inner class AttachClickListener(var activity: QuestionActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            activity.analytics.logEvent("QuesScr_type_answerScr_attach", null)

            val popup = PopupMenu(this@AttachClickListener.activity, v)
            val inflater = popup.menuInflater
            inflater.inflate(MenuRes.menu_attach, popup.menu)

            popup.setOnMenuItemClickListener(AttachMenuItemListener())
            popup.show()
        }


        /**
         * Image attachments need a verified user. A video closes the panel and opens the editor
         * after the panel animation. Search opens AttachSearchContentActivity, and any other item
         * is left unhandled by returning false.
         */
        inner class AttachMenuItemListener : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                if (item.itemId == ViewIds.action_image) {
                    // Only verified users may attach images; unknown user data is let through
                    val userData = activity.userCache.getUserData()
                    // A missing user record also counts as allowed; only a known, unverified user
                    // is turned away.
                    val canAttach = userData == null || userData.isVerified()

                    if (canAttach) {
                        activity.openImagePicker()
                    } else {
                        ToastUtil.show(
                            this@AttachClickListener.activity,
                            "Only verified users can post questions/answers, please verify your phone number for the same."
                        )
                    }
                    return true

                } else if (item.itemId == ViewIds.action_video) {
                    activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)
                    activity.slidingPanel.postDelayed(VideoPickerRunnable(), 350L)
                    return true

                } else if (item.itemId == ViewIds.action_search) {
                    activity.startActivity(Intent(activity, AttachSearchContentActivity::class.java))
                    return true
                }

                return false
            }

            /**
             * Runs 350 ms after the panel closes. It hides the keyboard, then opens EditorActivity
             * to record a video for an answer on this forum id; the id is left out when empty.
             */
            inner class VideoPickerRunnable : Runnable {
                override fun run() {
                    val imm =
                        this@AttachClickListener.activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(
                        this@AttachClickListener.activity.slidingPanel.windowToken,
                        0
                    )

                    val bundle = Bundle()
                    if (!TextUtils.isEmpty(this@AttachClickListener.activity.forumId)) {
                        bundle.putString(
                            "forumId",
                            this@AttachClickListener.activity.forumId
                        )
                    }

                    bundle.putBoolean("attach_to_answer", true)
                    bundle.putString("type", "video")

                    val intent = Intent(activity, EditorActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Independent id checks, not an else-if chain, with at most one matching a given view. Several
     * branches finish the activity, after which the code in that branch still runs.
     */
    override fun onClick(view: View) {

        if (view.id == ViewIds.ivGoToLearnTab) {
            val homeIntent = Intent(this, HomeActivity::class.java)
            homeIntent.putExtra("tab_index", 0)
            // The reorder flag is set only when REORDER_TASKS is granted; otherwise HomeActivity
            // is started without extra flags.
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.REORDER_TASKS"
                ) == android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                homeIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            startActivity(homeIntent)
            finish()
            val limitBundle = Bundle()
            limitBundle.putString("Activity", "QuestionActivity")
            analytics.logEvent("MaxLimit_popup_cancel", limitBundle)
        }

        // Hides the panel, then hides the keyboard 350 ms later, using the panel's window token.
        if (view.id == ViewIds.ivCancel) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)
            slidingPanel.postDelayed(object : Runnable {
                override fun run() {
                    val imm =
                        this@QuestionActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(
                        this@QuestionActivity.slidingPanel.windowToken,
                        0
                    )
                }
            }, 350L)
        }

        // Works like onBackPressed except that leaving with no draft finishes without setting a
        // result code.
        if (view.id == ViewIds.ivBackButton) {
            if (slidingPanel.panelState == SlidingUpPanelLayout.PanelState.ANCHORED ||
                slidingPanel.panelState == SlidingUpPanelLayout.PanelState.EXPANDED
            ) {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)
            } else {
                val messageText = answerInput.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(messageText)) {
                    CommonDialog2(
                        this
                    ).show(
                        null,
                        "Do you want to exit without posting your answer?",
                        "Yes",
                        "No",
                        false,
                        object :
                            CommonDialog2.CommonDialogListener {
                            override fun onNegativeClick() {}

                            override fun onPositiveClick() {
                                finish()
                            }
                        })
                } else {
                    finish()
                }
            }
        }

        if (view.id == ViewIds.btnSubmitAnswer || view.id == ViewIds.tvSubmitAnswer) {
            // A list of exactly one item means only the question is present, so the event is
            // logged as unanswered.
            if (answers.size == 1) {
                analytics.logEvent("QuesScr_Unanswered_type_answer_bottom", null)
            } else {
                analytics.logEvent("QuesScr_Answered_type_answer_bottom", null)
            }
            val userData = userCache.getUserData()

            if (userData != null && userData.isVerified()) {
                showAnswerContent(questionContent)
                // The answer tips are shown once per install, controlled by the
                // "asner_this_question" flag in default preferences.
                if (!defaultPrefs.getBoolean("asner_this_question", false)) {
                    defaultPrefs.edit().putBoolean("asner_this_question", true).apply()
                    CommonUtil.showAnswerTips(activityRef)
                }
            } else {
                ToastUtil.show(
                    this,
                    "Please verify your number to post an image. Only Verified users can post answers."
                )
            }
        }

        if (view.id == ViewIds.buffer) {
            showAnswerKeyboard()
        }

        // The top-right menu acts on the question item at index 0, so it does nothing before any
        // items arrive. Delete is visible only when the question's author id equals the current
        // user id, ignoring case; share creates a link; and report shows a demo the first time.
        if (view.id == ViewIds.ivReport) {
            if (answers.isEmpty()) return
            val contentItem: ContentItem = answers[0]
            val popup = PopupMenu(this, view)
            val inflater = popup.menuInflater
            inflater.inflate(MenuRes.menu_report, popup.menu)
            popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    if (item.itemId == ViewIds.action_delete) {
                        // Delete sends both the root post id and the post id, and only when the
                        // post id is non-empty; DeleteQuestionCallback handles the reply.
                        if (!TextUtils.isEmpty(contentItem.getPostId())) {
                            val params = CommonParams.Builder()
                            params.add(userCache.getToken(), "token")
                            params.add("YOUR_API_KEY", "apiKey")
                            params.add(contentItem.getRootPostId(), "RootPostId")
                            params.add(contentItem.getPostId(), "PostId")
                            val commonParams = CommonParams(params)
                            val api = RestClient.getApiService().deleteForumPost(commonParams.toMap())
                            api.enqueue(
                                DeleteQuestionCallback(
                                    this@QuestionActivity, this@QuestionActivity,
                                    commonParams.toString()
                                )
                            )
                        }
                        return true
                    } else if (item.itemId == ViewIds.action_shareDoubt) {
                        if (answers.size != 1) {
                            analytics.logEvent("QuesScr_Answered_share_topright", null)
                        } else {
                            analytics.logEvent("QuesScr_Unanswered_share_topright", null)
                        }
                        CommonUtil.logShareClick(this@QuestionActivity, "Question Screen Top")
                        shareForumPost(this@QuestionActivity, false)
                        return true
                    } else if (item.itemId == ViewIds.action_report) {
                        if (answers.size == 1) {
                            analytics.logEvent("QuesScr_Unanswered_report_ques", null)
                        } else {
                            analytics.logEvent("QuesScr_Answered_report_ques", null)
                        }
                        val showDemo =
                            getSharedPreferences("show_demo", Context.MODE_PRIVATE)
                        // The report demo shows until the "demo_report" flag in the "show_demo"
                        // preferences is set; after that, the report dialog opens directly.
                        if (!showDemo.getBoolean("demo_report", false)) {
                            CommonUtil.showReportDemo(
                                this@QuestionActivity,
                                forumId,
                                true
                            )
                        } else {
                            CommonUtil.showReportDialog(
                                this@QuestionActivity,
                                forumId,
                                true
                            )
                        }
                        return true
                    }
                    return false
                }
            })
            if (contentItem.getAuthorId().equals(userCache.getUserId().toString(), ignoreCase = true)) {
                popup.menu.findItem(ViewIds.action_delete).isVisible = true
            } else {
                popup.menu.findItem(ViewIds.action_delete).isVisible = false
            }
            popup.show()
        }

        // Toggles the saved state with type "5", sending the remove request when isSaved is true
        // and the add request otherwise. The callbacks receive the reply, and taps within one
        // second of the last accepted tap are dropped.
        if (view.id == ViewIds.ivSave) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastSaveClickTime > 1000L) {
                lastSaveClickTime = currentTime
                if (isSaved) {
                    val params = CommonParams.Builder()
                    params.add(UserCacheManager(this).getToken(), "token")
                    params.add("YOUR_API_KEY", "apiKey")
                    params.add(forumId, "ContentId")
                    params.add("5", "Type")
                    val commonParams = CommonParams(params)
                    val api = RestClient.getApiService().removeFromSavedList(commonParams.toMap())
                    api.enqueue(
                        RemoveSavedCallback(
                            this@QuestionActivity, this@QuestionActivity,
                            commonParams.toString()
                        )
                    )
                } else {
                    val params = CommonParams.Builder()
                    params.add(userCache.getToken(), "token")
                    params.add("YOUR_API_KEY", "apiKey")
                    params.add(forumId, "ContentId")
                    params.add("5", "Type")
                    val commonParams = CommonParams(params)
                    val api = RestClient.getApiService().addToSavedList(commonParams.toMap())
                    api.enqueue(
                        AddSavedCallback(
                            this, this,
                            commonParams.toString()
                        )
                    )
                }
            }
        }

        if (view.id == ViewIds.cvViewAll) {
            // Whether the list is expanded is read back from the label text. Collapsing returns to
            // 20 rows; expanding shows every item in answers, including the filler.
            if (viewAllText.text.toString() == getString(StringRes.view_less)) {
                viewAllText.text =
                    "${getString(StringRes.view)} ${answers.size - 20} ${getString(StringRes.more_answers)}"
                answerAdapter.visibleCount = 20
                answerAdapter.notifyDataSetChanged()
            } else {
                viewAllText.text = getString(StringRes.view_less)
                answerAdapter.visibleCount = answers.size
                answerAdapter.notifyDataSetChanged()
            }
        }

        if (view.id == ViewIds.tvViewSimilarCourses && !TextUtils.isEmpty(questionContent)) {
            val bundle = Bundle()
            bundle.putString("catId", defaultPrefs.getString("catId", "0"))
            bundle.putString("catName", defaultPrefs.getString("catName", "0"))
            startActivity(Intent(this, CategoryCourseActivity::class.java).putExtras(bundle))
        }

        // Logs the click, hides the prompt card and shows the recommended-documents section.
        if (view.id == ViewIds.cvViewSimilarContents) {
            analytics.logEvent("QuesScr_similar_doubt_click", null)
            similarContentsCard.visibility = View.GONE
            recommendLayout.visibility = View.VISIBLE
            val cleanedContent = CommonUtil.fromHtml(questionContent).toString()
            if (cleanedContent.length > 15) {
                cleanedContent.substring(0, 15)
            }
        }
    }

    companion object {

        /**
         * Clears the shown answers, shows the loading placeholder, and schedules ReloadRunnable
         * after 2000 ms. A Handler made this way uses the calling thread's looper, so it must be
         * called from a thread that has one, such as the main thread.
         */
        @JvmStatic
        fun reloadAnswers(originClass: QuestionActivity) {
            with(originClass) {
                answers.clear()
                answerAdapter.visibleCount = 0
                answerAdapter.notifyDataSetChanged()
                placeholderLayout.visibility = View.VISIBLE
                placeholderText.text = CommonUtil.getLoadingMessage(this)
                progressWheel.startSpinning()
                progressWheel.visibility = View.VISIBLE
                noInternetLayout.visibility = View.GONE
                Handler().postDelayed(ReloadRunnable(originClass, 1), 2000L)
            }
        }

        /**
         * Shows a sharing message, then asks the server for a web link to this question with type
         * 7 and linkType 24. The same request is used for answers, and isAnswer is passed on so
         * CreateWebUrlCallback can tell them apart.
         */
        @JvmStatic
        fun shareForumPost(question: QuestionActivity, isAnswer: Boolean) {
            if (isAnswer) {
                LoadingDialog.showWithMessage(question, "Sharing this answer...")
            } else {
                LoadingDialog.showWithMessage(question, "Sharing this question...")
            }

            val params = CommonParams.Builder()
            params.add("YOUR_API_KEY", "apiKey")
            params.add(question.userCache.getToken(), "token")
            params.add(question.forumId, "Id")
            params.add(7, "type")
            params.add(question.userCache.getUserId(), "userId")

            val prefs = question.defaultPrefs
            val catId = prefs.getString("catId", "0")
            val catName = prefs.getString("catName", "0")
            params.add(catId, "catId")
            params.add(catName, "catName")
            params.add(24, "linkType")

            val commonParams = CommonParams(params)
            val api = RestClient.getApiService().createWebUrl(commonParams.toMap())
            api.enqueue(
                CreateWebUrlCallback(
                    question,
                    question,
                    commonParams.toString(),
                    isAnswer
                )
            )
        }

        /**
         * Sends the post id and its edited message; EditForumCallback receives the reply along
         * with the post.
         */
        @JvmStatic
        fun updateForumPost(question: QuestionActivity, post: ContentItem) {
            val params = CommonParams.Builder()
            params.add(question.userCache.getToken(), "token")
            params.add("YOUR_API_KEY", "apiKey")
            params.add(post.getPostId(), "PostId")
            params.add(post.getMessage(), "PostMessage")
            val commonParams = CommonParams(params)
            val api = RestClient.getApiService().editForumDetails(commonParams.toMap())
            api.enqueue(
                EditForumCallback(
                    question, question,
                    commonParams.toString(), post
                )
            )
        }

        /**
         * Opens a non-cancelable edit dialog filled with the post's message rendered from HTML,
         * replacing any dialog held in answerEditDialog. The negative button can be recoloured
         * only after show, because AlertDialog creates its buttons then.
         */
        @JvmStatic
        fun showEditAnswerDialog(question: QuestionActivity, post: ContentItem) {
            question.openAnswerDialog = false

            question.answerEditDialog?.dismiss()

            val dialogView = LayoutInflater.from(question)
                .inflate(LayoutIds.dialog_answer, null)

            val editText = dialogView.requireViewById<EditText>(ViewIds.etUserInput)
            editText.setText(CommonUtil.fromHtml(post.getMessage()))

            val builder = androidx.appcompat.app.AlertDialog.Builder(question)
            builder.setTitle("Edit your post").setView(dialogView)
                .setPositiveButton(
                    StringRes.okay,
                    EditPostOkListener(question, editText, post)
                )
                .setNegativeButton(StringRes.cancel, EditPostCancelListener())
                .setCancelable(false)

            question.answerEditDialog = builder.create()

            try {
                if (!question.isFinishing && !question.isDestroyed) {
                    question.answerEditDialog!!.show()
                    val negativeBtn = question.answerEditDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE)
                    negativeBtn?.setTextColor(
                        ContextCompat.getColor(
                            question,
                            ColorRes.gray
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Both RootPostId and ParentId are the question's forumId, so the reply is attached to the
         * question itself, not to another answer.
         */
        @JvmStatic
        fun postAnswerReply(question: QuestionActivity, message: String) {
            val params = CommonParams.Builder()
            params.add(question.userCache.getToken(), "token")
            params.add("YOUR_API_KEY", "apiKey")
            params.add(message, "PostMessage")
            params.add(question.forumId, "RootPostId")
            params.add(question.forumId, "ParentId")

            val commonParams = CommonParams(params)
            val api = RestClient.getApiService().saveForumPostReply(commonParams.toMap())
            api.enqueue(
                PostReplyCallback(question, question, commonParams.toString())
            )
        }

        /**
         * Removes the offline copy of the question by appending the id to the questions content
         * URI; forumId.toString() turns null into the text "null".
         */
        @JvmStatic
        fun deleteLocalQuestion(
            question: QuestionActivity,
            forumId: String?
        ) {
            val uri = Uri.withAppendedPath(
                ContentPageContract.QuestionsOfflineContract.CONTENT_URI,
                forumId.toString()
            )
            question.contentResolver.delete(uri, null, null)
        }

        /**
         * Sends the detail request for the current forumId and sourceUrl, to be handled by
         * ForumDetailsCallback. The spinner and placeholder show only while no answers are shown
         * yet, with errorMessage replacing the loading text when it is non-empty. Clearing
         * pendingFlagMDummy lets the next emission insert the filler again.
         */
        @JvmStatic
        fun loadAnswers(question: QuestionActivity, errorMessage: String) {
            question.pendingFlagMDummy = false
            if (question.answers.size == 0) {
                question.placeholderLayout.visibility = View.VISIBLE
                question.placeholderText.text = if (TextUtils.isEmpty(errorMessage)) {
                    CommonUtil.getLoadingMessage(question)
                } else {
                    errorMessage
                }
                question.progressWheel.startSpinning()
                question.progressWheel.visibility = View.VISIBLE
                question.noInternetLayout.visibility = View.GONE
            }

            val params = CommonParams.Builder()
            params.add(question.userCache.getToken(), "token")
            params.add("YOUR_API_KEY", "apiKey")
            params.add(question.forumId, "RootPostId")
            params.add(question.sourceUrl, "sourceUrl")
            val commonParams = CommonParams(params)

            val api = RestClient.getApiService().getForumPostDetails(commonParams.toMap())
            api.enqueue(
                ForumDetailsCallback(
                    question, question,
                    commonParams.toString()
                )
            )
        }

        /**
         * Sets the header to the author's name followed by the discuss string; for example, a user
         * name "U" gives "U's " plus that string. An empty name leaves the header unchanged.
         */
        @JvmStatic
        fun showDiscussTitle(
            question: QuestionActivity,
            post: ContentItem
        ) {
            if (!TextUtils.isEmpty(post.getUserName())) {
                question.contentTitleView.text =
                    String.format(
                        "%s's " + question.getString(StringRes.discuss),
                        post.getUserName()
                    )
            }
        }
    }

    /**
     * Start label in the old banner layout; onCreate assigns it and passes it to
     * setupInfinityBanner.
     */
    lateinit var oldStartText: TextView
}
