/*
 * Builds and shows bottom-sheet dialogs and one custom snackbar, all tied to the Activity held in
 * appContext. appContext must be assigned before any method here runs, because reading an unset
 * lateinit property throws. Each method inflates a layout, fills it from its arguments, from
 * stored preferences or from global counters, then attaches listeners, most of which just close
 * the dialog. Most methods show their dialog only while the Activity is neither finishing nor
 * destroyed; showLearnEarnPopup wraps show in a try/catch instead, and showSaveToListToast has no
 * such check. showQuizItem keeps its sheet in currentDialog, and showSignupBackPressDialog reads
 * and advances AppConstants.signupPopupCount on every call.
 */
package com.valmerix.util

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.valmerix.R
import com.valmerix.callback.SignupBackPressCallback
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.AttemptTestBinding
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.databinding.LayoutLearnAndEarnBinding
import com.valmerix.datamodels.Question
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale
import java.util.regex.Pattern

/**
 * Singleton, so appContext and currentDialog are process-wide state shared by every caller of the
 * nested dialog builders.
 */
object PopupUtils {

    /**
     * Host Activity for inflating layouts, reading resources and assets, and owning every dialog
     * built here. Replacing it while a dialog is open does not move that dialog to the new
     * Activity.
     */
    lateinit var appContext: Activity

    /**
     * Set only by showQuizItem, and set even when the sheet is not then shown. Each call
     * overwrites it without dismissing the sheet stored before.
     */
    var currentDialog: BottomSheetDialog? = null

    /**
     * Holds the dialog builders. They read appContext from the enclosing object, so they all
     * depend on it being assigned first.
     */
    object PopupDialogs{


        /**
         * Builds a full HTML document with black text on a white background around a fragment. The
         * body is inserted as given, so any markup in it is rendered. The option WebViews in
         * showQuizItem use this.
         */
        private fun wrapWithHtml(body: String): String {
            return "<html>"+
                    "<head>"+
                    "<style type=\"text/css\">"+"body{color: #000; background-color: #fff;}"+"</style>"+
                    "</head>"+
                    "<body>"+
                    body+
                    "</body>"+
                    "</html>"
        }


        /**
         * Shows a feedback sheet reduced to its thank-you message. The comment, rating and like
         * sections are hidden. The sheet closes on the close icon or by itself after 5000 ms.
         */
        fun showFeedbackDialog()
        {

            val mBinding = DialogFeedbackNewBinding.inflate(LayoutInflater.from(appContext))
            val mDialog = BottomSheetDialog(appContext)

            mBinding.commentLayout.visibility = View.GONE
            mBinding.ratingLayout.visibility = View.GONE
            mBinding.likeAppLayout.visibility = View.GONE
            mBinding.thankYouText.visibility = View.VISIBLE
            mBinding.thankYouText.text = appContext.resources.getString(R.string.your_feedback_matters_to_us2)

            mBinding.closeIcon.setOnClickListener {
                mDialog.dismiss()
            }

            mDialog.setContentView(mBinding.root)
            // The auto-dismiss timer is posted only when the sheet is actually shown.
            if (!appContext.isDestroyed && !appContext.isFinishing) {
                mDialog.show()

                // The no-argument Handler binds to the calling thread's Looper, so this method has
                // to run on a thread that has one, normally the main thread.
                Handler().postDelayed({
                    // The sheet may already be closed by the icon or gone with its window.
                    // Checking both conditions keeps the delayed call from dismissing a sheet that
                    // is no longer attached.
                    if (mDialog.isShowing && mDialog.window?.decorView?.isAttachedToWindow == true) {
                        mDialog.dismiss()
                    }
                }, 5000)
            }
        }


        /**
         * Fills the practice-question sheet from mQuizItem and shows it. questionType picks the
         * answer mode. Type 1 uses option taps, type 2 shows the true/false row with options and
         * hides the header, type 3 takes free text, and types 4 and 5 take numbers. For any other
         * value the when below matches nothing, so those views keep their inflated visibility.
         * callback, when non-null, is invoked with no arguments once the sheet is dismissed.
         */
        fun showQuizItem(
            mQuizItem: Question,
            callback: androidx.compose.ui.graphics.colorspace.q?
        ) {
            // Loaded from assets on every call. It is applied to correctAnswerText when the check
            // button is pressed.
            var mTf: Typeface =
                Typeface.createFromAsset(appContext.assets, "fonts/lato_bold.ttf")
            // colorGreen and colorRed color the answer text after a check: green for a match, red
            // otherwise.
            var colorGreen: Int =
                ContextCompat.getColor(appContext, R.color.green)
            var colorRed: Int =
                ContextCompat.getColor(appContext, R.color.red)
            // Applied to questionText only when the question text contains <sub>.
            val bold = Typeface.createFromAsset(appContext.assets, "fonts/roboto_black.ttf")

            val mBinding = AttemptTestBinding.inflate(LayoutInflater.from(appContext))

            val tfilter = mQuizItem.questionType

            if (tfilter == 2) {
                mBinding.llOptionsHeader.visibility = View.GONE
            } else {
                mBinding.llOptionsHeader.visibility = View.VISIBLE
            }
            // The same drawable becomes the background of a tapped option and of correctAnswerText
            // after a check.
            val deselectDrawable = R.drawable.blue_bg_selector

            when (tfilter) {
                3 -> {
                    mBinding.llTrueFalseOptions.visibility = View.GONE
                    mBinding.optionLayout.visibility = View.GONE
                    mBinding.answerEdit.visibility = View.VISIBLE
                    mBinding.answerEdit.inputType = InputType.TYPE_CLASS_TEXT
                }

                // The second inputType assignment replaces the first. setKeyListener then limits
                // input to digits, a sign and a decimal point.
                4, 5 -> {
                    mBinding.llTrueFalseOptions.visibility = View.GONE
                    mBinding.optionLayout.visibility = View.GONE
                    mBinding.answerEdit.visibility = View.VISIBLE
                    mBinding.answerEdit.inputType = InputType.TYPE_CLASS_NUMBER
                    mBinding.answerEdit.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                    mBinding.answerEdit.setKeyListener(
                        DigitsKeyListener.getInstance(
                            true,
                            true
                        )
                    )
                }

                2 -> {
                    mBinding.llTrueFalseOptions.visibility = View.VISIBLE
                    mBinding.optionLayout.visibility = View.VISIBLE
                    mBinding.answerEdit.visibility = View.GONE
                }

                1 -> {
                    mBinding.llTrueFalseOptions.visibility = View.GONE
                    mBinding.optionLayout.visibility = View.VISIBLE
                    mBinding.answerEdit.visibility = View.GONE
                }
            }
            // Only type 1 reacts to option taps; for every other type the option listeners below
            // do nothing. tvSolution is shown for the typed-answer types 3, 4 and 5.
            val isMcq = tfilter == 1
            Log.e("ffff", "__" + isMcq + "__" + tfilter)
            // Only the typed-answer types get a check button. Whether it is enabled is left to the
            // TextWatcher further down.
            if (tfilter == 3 || tfilter == 4 || tfilter == 5) {
                mBinding.checkCard.visibility = View.VISIBLE
            } else {
                mBinding.checkCard.visibility = View.GONE
            }

            // With an empty or null question, neither questionText nor questionWebView is touched,
            // so both keep their inflated state.
            if (!TextUtils.isEmpty(mQuizItem.ques)) {
                // A question holding an image goes to the WebView. Any other question goes to the
                // TextView as styled spans.
                if (mQuizItem.ques.contains("<img")) {
                    // getDimension returns pixels, and toInt truncates them. The inline CSS below
                    // also sets its own font-size of 15px.
                    mBinding.questionWebView.settings.defaultFontSize =
                        appContext.resources.getDimension(R.dimen.five_dp).toInt()

                    mBinding.questionText.visibility = View.GONE
                    mBinding.questionWebView.visibility = View.VISIBLE
                    mBinding.questionWebView.loadDataWithBaseURL(
                        "",
                        "<b>" + "<html><head><style type=\"text/css\">@font-face {\n    font-family: MyFont;\n    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n} body{color: #000; background-color: #fff; font-family:MyFont;font-size:15px}</style></head><body>" + mQuizItem.ques
                            .replace("<img ", "<img style=\"max-width: 100%\" ").replace("\"", "\"") + "</body></html></b>",
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    );
                    // Returning true consumes the long press, so the WebView's default long-press
                    // handling, such as text selection, does not run.
                    mBinding.questionWebView.setOnLongClickListener {
                        true
                    }
                } else {
                    if (mQuizItem.ques.contains("<sub>")) {
                        mBinding.questionText.typeface = bold
                    }

                    mBinding.questionText.visibility = View.VISIBLE
                    mBinding.questionWebView.visibility = View.GONE

                    try {
                        // Each sub/sup content gets two <small> tags so that Html renders it
                        // smaller. For example, H<sub>2</sub>O becomes
                        // H<sub><small><small>2</small></small></sub>O.
                        var htmlStr = mQuizItem.ques
                        htmlStr = Pattern.compile("<sub>")
                            .matcher(htmlStr)
                            .replaceAll("<sub><small><small>")
                        htmlStr = Pattern.compile("</sub>")
                            .matcher(htmlStr)
                            .replaceAll("</small></small></sub>")
                        htmlStr = Pattern.compile("<sup>")
                            .matcher(htmlStr)
                            .replaceAll("<sup><small><small>")
                        htmlStr = Pattern.compile("</sup>")
                            .matcher(htmlStr)
                            .replaceAll("</small></small></sup>")
                        // fromHtml turns the markup into spans. trimHtmlText receives the span
                        // length and the plain string.
                        val html = CommonUtil.fromHtml(htmlStr)
                        val htmlMsg = CommonUtil.trimHtmlText(html.length, html.toString())
                        mBinding.questionText.text =
                            SpannableStringBuilder(htmlMsg)
                    } catch (e: Exception) {
                        // If any step above throws, the unmodified question goes straight to
                        // fromHtml, without the small-tag rewrite or trimming.
                        val html = CommonUtil.fromHtml(mQuizItem.ques)
                        mBinding.questionText.text = html
                    }

                    // This listener unregisters itself on the first global layout pass and does
                    // nothing else.
                    mBinding.questionText.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            try {
                                mBinding.questionText.viewTreeObserver.removeGlobalOnLayoutListener(
                                    this
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })

                    val mImageClickListener = View.OnClickListener { v -> }
                    mBinding.imgQuestion.setOnClickListener(mImageClickListener)
                }
            }

            // Unlike C, D and E, an empty option A or B does not hide its layout. The layout keeps
            // its inflated visibility.
            if (!TextUtils.isEmpty(mQuizItem.a)) {
                if (mQuizItem.a.contains("<img")) {
                    mBinding.optionAText.visibility = View.GONE
                    mBinding.optionAWebView.visibility = View.VISIBLE
                    // An option with an image is shown in its WebView as a full HTML document. The
                    // option's text is inserted without the cleanup done on the TextView path.
                    val text = "<p>" + wrapWithHtml(mQuizItem.a) + "</p>"
                    mBinding.optionAWebView.loadDataWithBaseURL(
                        "",
                        text,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    mBinding.optionAWebView.setOnLongClickListener {
                        true
                    }
                } else {
                    mBinding.optionAText.visibility = View.VISIBLE
                    mBinding.optionAWebView.visibility = View.GONE
                    // The TextView path first strips newlines. It then removes every tag whose
                    // name starts with p or br, opening or closing, because the lazy .*? ends at
                    // the first >. Finally it shrinks sub/sup content. For example,
                    // <p>x<sup>2</sup></p> becomes x<sup><small><small>2</small></small></sup>.
                    val optspanA = CommonUtil.fromHtml(
                        mQuizItem.a
                            .replace("\n", "")
                            .replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")

                            .replace("<sub>", "<sub><small><small>")
                            .replace("</sub>", "</small></small></sub>")
                            .replace("<sup>", "<sup><small><small>")
                            .replace("</sup>", "</small></small></sup>")
                    )
                    mBinding.optionAText.text = optspanA
                }
            }
            // Option B is handled the same way as option A: a WebView for images, cleaned spans
            // otherwise.
            if (!TextUtils.isEmpty(mQuizItem.b)) {
                if (mQuizItem.b.contains("<img")) {
                    mBinding.optionBText.visibility = View.GONE
                    mBinding.optionBWebView.visibility = View.VISIBLE
                    val text = "<p>" + wrapWithHtml(mQuizItem.b) + "</p>"
                    mBinding.optionBWebView.loadDataWithBaseURL(
                        "",
                        text,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    mBinding.optionBWebView.setOnLongClickListener {
                        true
                    }
                } else {
                    mBinding.optionBText.visibility = View.VISIBLE
                    mBinding.optionBWebView.visibility = View.GONE
                    val optspanB = CommonUtil.fromHtml(
                        mQuizItem.b
                            .replace("\n", "")
                            .replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")

                            .replace("<sub>", "<sub><small><small>")
                            .replace("</sub>", "</small></small></sub>")
                            .replace("<sup>", "<sup><small><small>")
                            .replace("</sup>", "</small></small></sup>")
                    )
                    mBinding.optionBText.text = optspanB
                }
            }

            // From option C onward, an empty option hides its whole layout, so questions with
            // fewer options show fewer rows.
            if (!TextUtils.isEmpty(mQuizItem.c)) {
                if (mQuizItem.c.contains("<img")) {
                    mBinding.optionCText.visibility = View.GONE
                    mBinding.optionCWebView.visibility = View.VISIBLE
                    val text = "<p>" + wrapWithHtml(mQuizItem.c) + "</p>"
                    mBinding.optionCWebView.loadDataWithBaseURL(
                        "",
                        text,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    mBinding.optionCWebView.setOnLongClickListener {
                        true
                    }
                } else {
                    mBinding.optionCText.visibility = View.VISIBLE
                    mBinding.optionCWebView.visibility = View.GONE


                    // The cleanup is the same as for A and B, but it is done before the fromHtml
                    // call.
                    val optspanE =
                        mQuizItem.c
                            .replace("\n", "")
                            .replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")

                            .replace("<sub>", "<sub><small><small>")
                            .replace("</sub>", "</small></small></sub>")
                            .replace("<sup>", "<sup><small><small>")
                            .replace("</sup>", "</small></small></sup>")

                    val optspanE1 = CommonUtil.fromHtml(optspanE)
                    mBinding.optionCText.text = optspanE1
                }
            } else {
                // An empty option C removes its row from the sheet.
                mBinding.optionCLayout.visibility = View.GONE
            }

            // Option D follows the same image/text split and empty-hides rule as C.
            if (!TextUtils.isEmpty(mQuizItem.d)) {
                if (mQuizItem.d.contains("<img")) {
                    mBinding.optionDText.visibility = View.GONE
                    mBinding.optionDWebView.visibility = View.VISIBLE
                    val text = "<p>" + wrapWithHtml(mQuizItem.d) + "</p>"
                    mBinding.optionDWebView.loadDataWithBaseURL(
                        "",
                        text,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    mBinding.optionDWebView.setOnLongClickListener {

                        true
                    }
                } else {
                    mBinding.optionDText.visibility = View.VISIBLE
                    mBinding.optionDWebView.visibility = View.GONE

                    val optspanEC =
                        mQuizItem.d
                            .replace("\n", "")
                            .replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")

                            .replace("<sub>", "<sub><small><small>")
                            .replace("</sub>", "</small></small></sub>")
                            .replace("<sup>", "<sup><small><small>")
                            .replace("</sup>", "</small></small></sup>")

                    val optspanE1 = CommonUtil.fromHtml(optspanEC)
                    mBinding.optionDText.text = optspanE1

                }
            } else {
                mBinding.optionDLayout.visibility = View.GONE
            }

            // Option E follows the same pattern, and its row is hidden when empty.
            if (!TextUtils.isEmpty(mQuizItem.e)) {
                if (mQuizItem.e.contains("<img")) {
                    mBinding.optionEText.visibility = View.GONE
                    mBinding.optionEWebView.visibility = View.VISIBLE
                    val text = "<p>" + wrapWithHtml(mQuizItem.e) + "</p>"
                    mBinding.optionEWebView.loadDataWithBaseURL(
                        "",
                        text,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    mBinding.optionEWebView.setOnLongClickListener {

                        true
                    }
                } else {
                    mBinding.optionEText.visibility = View.VISIBLE
                    mBinding.optionEWebView.visibility = View.GONE

                    val optspanED =
                        mQuizItem.e
                            .replace("\n", "")
                            .replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")

                            .replace("<sub>", "<sub><small><small>")
                            .replace("</sub>", "</small></small></sub>")
                            .replace("<sup>", "<sup><small><small>")
                            .replace("</sup>", "</small></small></sup>")

                    val optspanE1 = CommonUtil.fromHtml(optspanED)
                    mBinding.optionEText.text = optspanE1

                }
            } else {
                mBinding.optionELayout.visibility = View.GONE
            }

            // Taps change anything only for type 1. The tapped layout gets the background and
            // selected=true, and the other four become unselected. The background set here is not
            // reset on the layouts tapped earlier.
            val mOptionASelectListener = View.OnClickListener {
                if (isMcq) {
                    mBinding.optionALayout.setBackgroundResource(deselectDrawable)
                    mBinding.optionALayout.isSelected = true
                    mBinding.optionBLayout.isSelected = false
                    mBinding.optionCLayout.isSelected = false
                    mBinding.optionDLayout.isSelected = false
                    mBinding.optionELayout.isSelected = false
                }
            }
            mBinding.optionALayout.setOnClickListener(mOptionASelectListener)

            // Same as option A's listener, with B as the selected layout.
            val mOptionBSelectListener = View.OnClickListener {
                if (isMcq) {
                    mBinding.optionBLayout.setBackgroundResource(deselectDrawable)
                    mBinding.optionALayout.isSelected = false
                    mBinding.optionBLayout.isSelected = true
                    mBinding.optionCLayout.isSelected = false
                    mBinding.optionDLayout.isSelected = false
                    mBinding.optionELayout.isSelected = false
                }
            }
            mBinding.optionBLayout.setOnClickListener(mOptionBSelectListener)

            // Same as option A's listener, with C as the selected layout.
            val mOptionCSelectListener = View.OnClickListener {
                if (isMcq) {
                    mBinding.optionCLayout.setBackgroundResource(deselectDrawable)
                    mBinding.optionALayout.isSelected = false
                    mBinding.optionBLayout.isSelected = false
                    mBinding.optionCLayout.isSelected = true
                    mBinding.optionDLayout.isSelected = false
                    mBinding.optionELayout.isSelected = false
                }
            }
            mBinding.optionCLayout.setOnClickListener(mOptionCSelectListener)

            // Same as option A's listener, with D as the selected layout.
            val mOptionDSelectListener = View.OnClickListener {
                if (isMcq) {
                    mBinding.optionDLayout.setBackgroundResource(deselectDrawable)
                    mBinding.optionALayout.isSelected = false
                    mBinding.optionBLayout.isSelected = false
                    mBinding.optionCLayout.isSelected = false
                    mBinding.optionDLayout.isSelected = true
                    mBinding.optionELayout.isSelected = false
                }
            }
            mBinding.optionDLayout.setOnClickListener(mOptionDSelectListener)

            // Same as option A's listener, with E as the selected layout.
            val mOptionESelectListener = View.OnClickListener {
                if (isMcq) {
                    mBinding.optionELayout.setBackgroundResource(deselectDrawable)
                    mBinding.optionALayout.isSelected = false
                    mBinding.optionBLayout.isSelected = false
                    mBinding.optionCLayout.isSelected = false
                    mBinding.optionDLayout.isSelected = false
                    mBinding.optionELayout.isSelected = true
                }
            }
            mBinding.optionELayout.setOnClickListener(mOptionESelectListener)

            // Until the first edit, checkCard keeps the enabled state it was inflated with.
            mBinding.answerEdit.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // The button is enabled for any non-empty text, including text that is
                        // only spaces. The check trims the text afterwards.
                        mBinding.checkCard.isEnabled = !TextUtils.isEmpty(charSequence)
                    }

                    override fun afterTextChanged(editable: Editable) {}
                })

            // The check compares the trimmed input with mQuizItem.answer as plain strings,
            // ignoring case. " paris " against "Paris" is correct and turns green. "2.0" against
            // "2" is a mismatch and turns red.
            val mShowSolutionClickListener = View.OnClickListener {
                val isCorrect = mBinding.answerEdit.text.toString().trim()
                    .equals(mQuizItem.answer, ignoreCase = true)
                mBinding.correctAnswerText.typeface = mTf
                mBinding.correctAnswerText.setTextColor(if (isCorrect) colorGreen else colorRed)
                mBinding.correctAnswerText.setBackgroundResource(deselectDrawable)
                mBinding.correctAnswerText.visibility = View.VISIBLE
            }
            mBinding.checkCard.setOnClickListener(mShowSolutionClickListener)

            // Reveals the stored answer without coloring it, so the last color from a check, or
            // the layout default, stays.
            mBinding.tvShowAnswer.setOnClickListener {
                mBinding.correctAnswerText.visibility = View.VISIBLE
            }

            // A single-character answer is shown lowercased, so "B" displays as "b". Longer
            // answers are shown as stored.
            if (!TextUtils.isEmpty(mQuizItem.answer) && mQuizItem.answer.length == 1) {
                mBinding.correctAnswerText.text =
                    mQuizItem.answer.lowercase(Locale.getDefault())
            } else {
                mBinding.correctAnswerText.text = mQuizItem.answer
            }


            // The sheet is stored in currentDialog before the lifecycle check, so currentDialog
            // holds it even if it is never shown.
            val mBottomSheetDialog = BottomSheetDialog(appContext)
            mBottomSheetDialog.setContentView(mBinding.root)
            currentDialog = mBottomSheetDialog
            if (!appContext.isFinishing && !appContext.isDestroyed) {
                currentDialog!!.show()
                // The listener is attached only when the sheet is shown. It fires on every kind of
                // dismissal: swipe, back, outside tap or code.
                currentDialog!!.setOnDismissListener {
                    callback?.invoke()
                }
                // The view event is logged only for sheets actually shown.
                FirebaseAnalytics.getInstance(appContext)
                    .logEvent("VidScr_Practice_question_view", null)
            }
        }


        /**
         * Chooses the sheet's look from AppConstants.signupPopupCount. Count 2 and count 3 each
         * set their own color, image and texts, and any other count keeps the layout defaults. The
         * sheet is shown while the count is at most 3 and the Activity is alive. The count rises
         * by one on every call, shown or not. For example, a call at count 3 shows the third
         * variant and leaves 4, and the next call at 4 shows nothing and leaves 5.
         */
        fun showSignupBackPressDialog(
            callback: SignupBackPressCallback?
        ) {

            val mBottomSheetDialog = BottomSheetDialog(appContext)
            val view = LayoutInflater.from(appContext)
                .inflate(R.layout.signup_backpress_dialog, null, false)

            // Each required child view must exist, as in a generated view binding.
            val cvBackground = ViewBindings.findChildViewById<CardView>(view, R.id.cvBackground)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cvBackground))
            val ivGiftIng = ViewBindings.findChildViewById<ImageView>(view, R.id.ivGiftIng)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivGiftIng))
            val tvContinue = ViewBindings.findChildViewById<TextView>(view, R.id.tvContinue)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvContinue))
            val tvHeading = ViewBindings.findChildViewById<TextView>(view, R.id.tvHeading)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvHeading))
            val tvSubHeading = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvSubHeading)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvSubHeading))

            // Throws ClassCastException if the layout root is not a LinearLayout.
            mBottomSheetDialog.setContentView(view as LinearLayout)

            Log.e("signup", AppConstants.signupPopupCount.toString() + "__" + appContext.isDestroyed)

            if (AppConstants.signupPopupCount == 2) {
                cvBackground.setCardBackgroundColor(
                    ContextCompat.getColor(appContext, R.color.light_purple_1)
                )
                ivGiftIng.setImageResource(R.drawable.ic_gift_signup_2)
                tvHeading.text = appContext.getString(R.string.dont_leave_empty_handed)
                tvSubHeading.text = appContext.getString(R.string.access_100_free_docs)
                tvContinue.text = appContext.getString(R.string.start_preparing_for_free)
            } else if (AppConstants.signupPopupCount == 3) {
                cvBackground.setCardBackgroundColor(
                    ContextCompat.getColor(appContext, R.color.light_orange_1)
                )
                ivGiftIng.setImageResource(R.drawable.ic_gift_signup_3)
                tvHeading.text = appContext.getString(R.string.welcome_gift_on_signup)
                tvSubHeading.text = appContext.getString(R.string.signup_now_and_unlock)
                tvContinue.text = appContext.getString(R.string.claim_now)
            }

            // onContinue runs before the dismiss, so it is called while the sheet is still open.
            tvContinue.setOnClickListener {
                callback?.onContinue()
                mBottomSheetDialog.dismiss()
            }

            // Cancel covers back press, outside tap and swipe-down. The dismiss() from Continue
            // does not trigger it, so the two callbacks do not both fire for one close.
            mBottomSheetDialog.setOnCancelListener {
                callback?.onCancel()
            }

            Log.e("signup___", AppConstants.signupPopupCount.toString() + "__" + appContext.isDestroyed)

            // The counter check comes first. Once the count passes 3, no call to this method shows
            // the sheet again until something else lowers the count.
            if (AppConstants.signupPopupCount <= 3
                && !appContext.isFinishing
                && !appContext.isDestroyed
            ) {
                mBottomSheetDialog.show()
            }

            // The counter advances even when the sheet was not shown, for example while the
            // Activity is finishing.
            AppConstants.signupPopupCount += 1
        }

        /**
         * Shows the saved-to-list info sheet with the AppBottomSheetDialogTheme style. Both
         * buttons only close it.
         */
        fun showSaveToListSheet() {

            val view = LayoutInflater.from(appContext)
                .inflate(R.layout.bottom_sheet_save_to_my_list, null, false)

            // Each required child view must exist, as in a generated view binding.
            ViewBindings.findChildViewById<ImageView>(view, R.id.imageView10)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageView10))
            val okGotitBtn = ViewBindings.findChildViewById<TextView>(view, R.id.okGotitBtn)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.okGotitBtn))
            val showMySavedListBtn = ViewBindings.findChildViewById<TextView>(view, R.id.showMySavedListBtn)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.showMySavedListBtn))
            ViewBindings.findChildViewById<TextView>(view, R.id.textView2)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView2))
            ViewBindings.findChildViewById<TextView>(view, R.id.textView7)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView7))
            ViewBindings.findChildViewById<TextView>(view, R.id.textView8)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView8))

            // The sheet is created only after all lookups pass, so a missing view throws before
            // any dialog exists.
            val mBottomSheetDialog =
                BottomSheetDialog(appContext, R.style.AppBottomSheetDialogTheme)
            mBottomSheetDialog.setContentView(view as LinearLayout)

            okGotitBtn.setOnClickListener {
                mBottomSheetDialog.dismiss()
            }
            showMySavedListBtn.setOnClickListener {
                mBottomSheetDialog.dismiss()
            }
            if (!appContext.isDestroyed && !appContext.isFinishing)
                mBottomSheetDialog.show()
        }

        /**
         * view must be non-null or the !! throws. Snackbar.make also needs a parent it can attach
         * to. The empty text and the duration are placeholders: the custom layout replaces
         * the content and the duration is set below.
         */
        fun showSaveToListToast(view: View?) {
            val message: Snackbar =
                Snackbar.make(view!!, "", Snackbar.LENGTH_LONG)
            // Inflated with no parent. Its layout parameters are settled when it is added to the
            // Snackbar's layout below.
            val snackbarLayout: View =
                LayoutInflater.from(appContext)
                    .inflate(R.layout.toast_save_to_my_list, null)
            val rlToast: RelativeLayout =
                snackbarLayout.findViewById<View>(R.id.rlToastPopUp) as RelativeLayout
            val tvMsg: TextView =
                snackbarLayout.findViewById<View>(R.id.tvMessage) as TextView
            val tvMsg1: TextView =
                snackbarLayout.findViewById<View>(R.id.tvViewList) as TextView
            // Fully transparent, so only the inflated layout's own background shows.
            message.view.setBackgroundColor(Color.TRANSPARENT)
            val layout: Snackbar.SnackbarLayout =
                message.view as Snackbar.SnackbarLayout
            val params: FrameLayout.LayoutParams =
                layout.layoutParams as FrameLayout.LayoutParams
            // The cast needs the Snackbar's parent to give it FrameLayout.LayoutParams; any other
            // parent type makes it throw ClassCastException.
            params.gravity = Gravity.BOTTOM
            layout.layoutParams = params
            // Snackbar treats a positive duration as milliseconds, so this 3000 replaces the
            // LENGTH_LONG given in make.
            message.duration = 3000
            rlToast.background = AppCompatResources.getDrawable(
                appContext,
                R.drawable.saved_popup_blue_border_with_white_new
            )
            // Padding is in raw pixels, 50 at the top, so the visible gap varies with screen
            // density.
            layout.setPadding(0, 50, 0, 0)
            tvMsg.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_bookmark_filled_20dp,
                0,
                0,
                0
            )
            tvMsg.setText(R.string.saved_to_my_list)
            tvMsg1.setText(R.string.view_bold)

            tvMsg1.setOnClickListener { }

            // Tapping anywhere on the custom toast closes the Snackbar early.
            rlToast.setOnClickListener {
                message.dismiss()
            }

            // Index 0 puts the custom layout before the Snackbar's own content view, which stays
            // in place with its empty text.
            layout.addView(snackbarLayout, 0)
            message.show()


        }

        /**
         * Logs a view event, fills the referral sheet from two stored preferences and shows it.
         * Every button only closes the sheet.
         */
        fun showLearnEarnPopup(shrd: SharedPreferences) {
            // This event is logged before any view work, so it is recorded even if showing the
            // sheet later fails.
            FirebaseAnalytics.getInstance(appContext)
                .logEvent("Popup_LearnEarn_view", null)

            val mBinding: LayoutLearnAndEarnBinding =
                LayoutLearnAndEarnBinding.inflate(LayoutInflater.from(appContext))
            (mBinding.tvReferralMessageTitle as TextView).text = "Learn & Earn together"
            mBinding.tvShareCode2.visibility = View.VISIBLE
            // With no stored invite code, tvInviteCode keeps its layout text.
            if (!TextUtils.isEmpty(shrd.getString("user_coupon_code", ""))) {
                mBinding.tvInviteCode.text = shrd.getString("user_coupon_code", "")
            }

            // With the empty-string default, getString returns a value when the key is absent. The
            // texts below are filled in only when that value is non-empty.
            val converted_earn_emoney =
                shrd.getString("converted_earn_emoney", "")!!
            if (!TextUtils.isEmpty(converted_earn_emoney)) {
                // For a stored value of 50, this reads "Share your invite code and earn 50 for
                // every friend you invite". The same value also goes into the third step text.
                val str =
                    "Share your invite code and earn $converted_earn_emoney for every friend you invite"
                mBinding.tvReferralMessage.text = str
                mBinding.tvReferralMessage1.text = CommonUtil.fromHtml(
                    "<b>Invite your friends</b><br>to study on StudyHub App"
                )
                mBinding.tvReferralMessage2.text = CommonUtil.fromHtml(
                    "<b>Friend signs up<br></b>using your<br>invite link/code"
                )
                mBinding.tvReferralMessage3.text = CommonUtil.fromHtml(
                    "You both get<br><b>$converted_earn_emoney as StudyHub<br>Money</b>"
                )
            }

            val mDialog = BottomSheetDialog(appContext)
            mDialog.setContentView(mBinding.root)

            mBinding.llRefer.setOnClickListener {
                mDialog.dismiss()
            }

            mBinding.llShareInviteCode.setOnClickListener {
                mDialog.dismiss()
            }

            mBinding.tvShareCode2.setOnClickListener {
                mDialog.dismiss()
            }

            // Here a try/catch replaces the finishing/destroyed check used elsewhere. If show
            // throws, the exception is printed and Share_popup1_view is not logged.
            try {
                mDialog.show()
                FirebaseAnalytics.getInstance(appContext)
                    .logEvent("Share_popup1_view", null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }
}
