/*
 * Binds a list of flash-card slide records to two kinds of card in a RecyclerView. Image-text
 * slides render their HTML in a WebView, show a footer on the last slide, and show one of two
 * button pairs depending on whether the content is unlocked. Question slides show a question and
 * up to five options; each appears as a TextView or, when it holds images, as a WebView, and the
 * answer inputs are set by the question type. Data moves in a fixed order: getItemViewType picks 1
 * or 2 from slideType, onCreateViewHolder inflates and wires a binding, and onBindViewHolder fills
 * it and attaches click listeners. Those listeners receive the adapter, the holder and the record,
 * and share the adapter's userAnswers list and typefaces. The companion holds the HTML wrappers,
 * the typeface pickers and the option-hiding helper.
 */
package com.valmerix.adapterk

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.valmerix.ColorRes
import com.valmerix.DrawableRes
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.Course.ActionClickListener2
import com.valmerix.Course.InfinityAdClickListener
import com.valmerix.Course.MultiCaseClickListener
import com.valmerix.Course.SwitchClickListener
import com.valmerix.Course.ui.AttemptEasyOrAdapterSelectListener
import com.valmerix.activity.AdapterActionClickListener
import com.valmerix.activity.HtmlUtils
import com.valmerix.activity.PurchaseCardClickListener
import com.valmerix.callback.FlashCardClickCallback
import com.valmerix.databinding.FlashCardImageTextBinding
import com.valmerix.databinding.FlashCardOptionsBinding
import com.valmerix.model.FlashCardSlidesRecord
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.util.CommonUtil
import com.valmerix.util.HtmlImageGetter
import com.valmerix.util.TapAwareLinearLayout
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Takes the activity twice, once as the context and once as the click callback. A null records
 * list shows an empty list. contentId is a var, so the unlock check in the image-text bind reads
 * its current value at each bind.
 */
class FlashCardAdapter(
    context: FlashCardActivityNew,
    var contentId: String?,
    records: List<FlashCardSlidesRecord>?,
    callback: FlashCardActivityNew
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isDarkMode: Boolean = false
    /**
     * The activity, kept as a plain Context. The HTML wrappers and the highlight methods resolve
     * colors and drawables through it.
     */
    val context: Context
    /**
     * Slides in display order, read by position on every bind. A null list makes getItemCount
     * return 0, so no bind runs.
     */
    val records: List<FlashCardSlidesRecord>?
    val callback: FlashCardClickCallback
    /**
     * Letters of the options the user picked, shared by every question holder of this adapter. It
     * starts empty here. highlightUserAnswers removes each correct letter from it, so after that
     * call only wrong picks remain in it.
     */
    val userAnswers: ArrayList<String>?
    val latoBoldTypeface: Typeface
    val latoBlackTypeface: Typeface
    val latoRegularTypeface: Typeface
    val robotoBlackTypeface: Typeface
    val robotoBoldTypeface: Typeface
    val robotoRegularTypeface: Typeface
    /**
     * The app's default shared preferences, opened once in init.
     */
    val preferences: SharedPreferences
    /**
     * Passed to CommonUtil.isContentUnlocked during the image-text bind; the result chooses which
     * of the two button pairs is visible.
     */
    val userCacheManager: UserCacheManager
    /**
     * Logs the completion event each time the last slide is bound, so scrolling away and back to
     * it logs the event again.
     */
    val analytics: FirebaseAnalytics
    /**
     * Bound to the main looper, the thread on which RecyclerView binds and view changes run.
     */
    val handler = Handler(Looper.getMainLooper())
    // The option listeners' names for the selected and plain option typefaces, and for analytics.
    val boldTypeface: Typeface get() = latoBoldTypeface
    val defaultTypeface: Typeface get() = latoRegularTypeface
    val firebaseAnalytics: FirebaseAnalytics get() = analytics

    /**
     * Assigns every val declared without an initializer. Each must be set exactly once here or the
     * class does not compile, and the typefaces need the context, which is assigned first.
     */
    init {
        this.context = context
        this.records = records
        this.callback = callback
        this.userAnswers = ArrayList()
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context)
        this.analytics = FirebaseAnalytics.getInstance(context)
        ContextCompat.getColor(context, ColorRes.green)
        ContextCompat.getColor(context, ColorRes.red)
        this.latoBoldTypeface =
            Typeface.createFromAsset(context.getAssets(), "fonts/lato_bold.ttf")
        this.latoBlackTypeface =
            Typeface.createFromAsset(context.getAssets(), "fonts/lato_black.ttf")
        this.latoRegularTypeface =
            Typeface.createFromAsset(context.getAssets(), "fonts/lato_regular.ttf")
        this.robotoBlackTypeface =
            Typeface.createFromAsset(context.getAssets(), "fonts/roboto_black.ttf")
        this.robotoBoldTypeface =
            Typeface.createFromAsset(context.getAssets(), "fonts/roboto_bold.ttf")
        this.robotoRegularTypeface =
            Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf")
        userCacheManager = UserCacheManager(context)
    }

    /**
     * Only slideType 1 maps to the image-text card. Any other value, including a null slideType,
     * maps to the question card. Example: slideType 3 returns 2.
     */
    override fun getItemViewType(position: Int): Int {
        if (records?.get(position)?.slideType == 1) {
            return 1
        }
        return 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Views are bound by id; the first missing one throws with its resource name
        if (viewType == 1) {
            // Only viewType 1 gets the image-text layout. Every other value falls through to the
            // question layout, which matches the two values getItemViewType returns.
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.flash_card_image_text_item_layout, parent, false)
            val backToCourseTv = requireChildView(view, ViewIds.backToCourseTv) as TextView
            val clCardWebViewClick =
                requireChildView(view, ViewIds.clCardWebViewClick) as ConstraintLayout
            // The inflated root is itself the card, and it is passed into the binding twice, in
            // the first and fourth argument slots.
            val cardView = view as CardView
            val goBackToCourseTv = requireChildView(view, ViewIds.goBackToCourseTv) as TextView
            val ivFlashLogo = requireChildView(view, ViewIds.ivFlashLogo) as ImageView
            val llLastPageBtn = requireChildView(view, ViewIds.llLastPageBtn) as ConstraintLayout
            val unlockFlashCardTv = requireChildView(view, ViewIds.unlockFlashCardTv) as TextView
            val viewAgainTv = requireChildView(view, ViewIds.viewAgainTv) as TextView
            val wvTextImageData = requireChildView(view, ViewIds.wvTextImageData) as WebView
            // The binding's constructor is positional, so the argument order must match its
            // parameters exactly. Two views of the same class in swapped slots would still compile
            // but bind the wrong view.
            return ImageTextViewHolder(
                FlashCardImageTextBinding(
                    cardView, backToCourseTv, clCardWebViewClick, cardView, goBackToCourseTv,
                    ivFlashLogo, llLastPageBtn, unlockFlashCardTv, viewAgainTv, wvTextImageData
                )
            )
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_flash_questions, parent, false)
        // Views not kept in a variable are still looked up and cast. A layout that lacks one, or
        // declares it with another class, therefore fails here when the holder is created rather
        // than on a later bind.
        requireChildView(view, ViewIds.btnCalculator) as TextView
        val btnCheck = requireChildView(view, ViewIds.btnCheck) as TextView
        requireChildView(view, ViewIds.btnMark) as TextView
        requireChildView(view, ViewIds.cvDiscuss) as CardView
        requireChildView(view, ViewIds.cvMark) as CardView
        requireChildView(view, ViewIds.cvMarkedd) as CardView
        requireChildView(view, ViewIds.cvSubmit) as CardView
        val etAnswer = requireChildView(view, ViewIds.etAnswer) as EditText
        val ivMarkFORreview = requireChildView(view, ViewIds.ivMarkFORreview) as ImageView
        val llAnswer = requireChildView(view, ViewIds.llAnswer) as LinearLayout
        val llMain = requireChildView(view, ViewIds.llMain) as LinearLayout
        val llOneTimeButtonLayout =
            requireChildView(view, ViewIds.llOneTimeButtonLayout) as LinearLayout
        // The five option rows must be TapAwareLinearLayout. A layout that uses a plain
        // LinearLayout for them throws ClassCastException here.
        val llOptionALayout = requireChildView(view, ViewIds.llOptionALayout) as TapAwareLinearLayout
        val llOptionBLayout = requireChildView(view, ViewIds.llOptionBLayout) as TapAwareLinearLayout
        val llOptionCLayout = requireChildView(view, ViewIds.llOptionCLayout) as TapAwareLinearLayout
        val llOptionDLayout = requireChildView(view, ViewIds.llOptionDLayout) as TapAwareLinearLayout
        val llOptionELayout = requireChildView(view, ViewIds.llOptionELayout) as TapAwareLinearLayout
        val llOptionLayout = requireChildView(view, ViewIds.llOptionLayout) as LinearLayout
        requireChildView(view, ViewIds.llPracticeButtonLayout) as LinearLayout
        requireChildView(view, ViewIds.llQuesAnswer) as LinearLayout
        requireChildView(view, ViewIds.llQuestionLayout) as LinearLayout
        val llSolution = requireChildView(view, ViewIds.llSolution) as LinearLayout
        requireChildView(view, ViewIds.scrollView) as NestedScrollView
        requireChildView(view, ViewIds.solutionOptionTv) as TextView
        // The space view stays uncast because the bind only toggles its visibility.
        val space = requireChildView(view, ViewIds.space)
        val tvCorrectAnswer = requireChildView(view, ViewIds.tvCorrectAnswer) as TextView
        requireChildView(view, ViewIds.tvDifficultyLevel) as TextView
        requireChildView(view, ViewIds.tvLabelCorrectAnswer) as TextView
        requireChildView(view, ViewIds.tvMark) as TextView
        val tvMultipleMsg = requireChildView(view, ViewIds.tvMultipleMsg) as TextView
        val tvOptionA = requireChildView(view, ViewIds.tvOptionA) as TextView
        val tvOptionALabel = requireChildView(view, ViewIds.tvOptionALabel) as TextView
        requireChildView(view, ViewIds.tvOptionAStatus) as TextView
        val tvOptionB = requireChildView(view, ViewIds.tvOptionB) as TextView
        val tvOptionBLabel = requireChildView(view, ViewIds.tvOptionBLabel) as TextView
        requireChildView(view, ViewIds.tvOptionBStatus) as TextView
        val tvOptionC = requireChildView(view, ViewIds.tvOptionC) as TextView
        val tvOptionCLabel = requireChildView(view, ViewIds.tvOptionCLabel) as TextView
        requireChildView(view, ViewIds.tvOptionCStatus) as TextView
        val tvOptionD = requireChildView(view, ViewIds.tvOptionD) as TextView
        val tvOptionDLabel = requireChildView(view, ViewIds.tvOptionDLabel) as TextView
        requireChildView(view, ViewIds.tvOptionDStatus) as TextView
        val tvOptionE = requireChildView(view, ViewIds.tvOptionE) as TextView
        val tvOptionELabel = requireChildView(view, ViewIds.tvOptionELabel) as TextView
        requireChildView(view, ViewIds.tvOptionEStatus) as TextView
        val tvQuestion = requireChildView(view, ViewIds.tvQuestion) as TextView
        requireChildView(view, ViewIds.tvQuestionNo) as TextView
        requireChildView(view, ViewIds.tvSeeMore) as TextView
        requireChildView(view, ViewIds.tvSubmit) as TextView
        requireChildView(view, ViewIds.tvmarked) as TextView
        val wvOptionA = requireChildView(view, ViewIds.wvOptionA) as WebView
        val wvOptionB = requireChildView(view, ViewIds.wvOptionB) as WebView
        val wvOptionC = requireChildView(view, ViewIds.wvOptionC) as WebView
        val wvOptionD = requireChildView(view, ViewIds.wvOptionD) as WebView
        val wvOptionE = requireChildView(view, ViewIds.wvOptionE) as WebView
        val wvQuestion = requireChildView(view, ViewIds.wvQuestion) as WebView
        val wvSolution = requireChildView(view, ViewIds.wvSolution) as WebView
        // The root must be a CardView. QuestionViewHolder then hands it to its superclass as a
        // ViewGroup.
        val root = view as CardView
        val binding = FlashCardOptionsBinding(
            root, btnCheck, etAnswer, ivMarkFORreview,
            llAnswer, llMain, llOneTimeButtonLayout, llOptionALayout,
            llOptionBLayout, llOptionCLayout, llOptionDLayout, llOptionELayout,
            llOptionLayout, llSolution, space, tvCorrectAnswer, tvMultipleMsg,
            tvOptionA, tvOptionALabel, tvOptionB, tvOptionBLabel, tvOptionC,
            tvOptionCLabel, tvOptionD, tvOptionDLabel, tvOptionE, tvOptionELabel,
            tvQuestion, wvOptionA, wvOptionB, wvOptionC, wvOptionD,
            wvOptionE, wvQuestion, wvSolution
        )
        return QuestionViewHolder(binding)
    }

    /**
     * Runs for every bind, including on recycled holders, so each visibility, layout parameter and
     * listener must be set on every path. A null record returns early and leaves the holder
     * showing what it had before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null when the records list is null; both branches return early in that case.
        val item = records?.get(position)
        // Dispatches on the holder's own view type, which getItemViewType fixed when the holder
        // was created.
        when (holder.getItemViewType()) {
            1 -> {
                if (item == null) {
                    return
                }
                // ImageTextViewHolder
                val imageHolder = holder as ImageTextViewHolder
                val binding = imageHolder.binding
                (binding.webContainer as WebView).setScrollbarFadingEnabled(
                    true
                )
                val context: Context? = (binding.rootView as CardView).getContext()
                val rawHtml = item.content
                // The image getter is built only when the card has a context; otherwise it stays
                // null.
                val imageGetter: HtmlImageGetter?
                imageGetter =
                    if (context != null) HtmlImageGetter(context) else null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val spanned: Spanned =
                        HtmlUtils.toSpanned(rawHtml, imageGetter)
                    val text = spanned as Spannable
                } else {
                    val spanned: Spanned =
                        Html.fromHtml(rawHtml, imageGetter, null)
                    val text = spanned as Spannable
                }
                // Only the first slide shows contentView and every later slide hides it. Both
                // branches run, so a recycled holder does not keep the first slide's state.
                if (position == 0) {
                    binding.contentView.setVisibility(View.VISIBLE)
                } else {
                    binding.contentView.setVisibility(View.GONE)
                }
                (binding.contentLayout as CardView).setOnClickListener(
                    AttemptEasyOrAdapterSelectListener(
                        this, position, 1
                    )
                )
                val webView = binding.webContainer as WebView
                // The touch listener is created on every bind so that it carries this slide's
                // position.
                webView.setOnTouchListener(FlashCardTouchListener(this, position))
                // Each image tag gets an inline style that limits it to the page width and gives
                // it a white background. wrapHtmlDarkMode then wraps the content in a full HTML
                // document with the text and background colors.
                run {
                    val htmlContent: String?
                    htmlContent = wrapHtmlDarkMode(
                        this,
                        item.content?.replace(
                            "<img ",
                            "<img style='max-width: 100%; background-color:#FFFFFF' "
                        )
                            ?.replace("\"", "\"")
                    )
                    // The HTML is passed inline with an empty base URL, and UTF-8 is declared both
                    // in the MIME type and in the encoding argument.
                    webView.loadDataWithBaseURL(
                        "",
                        htmlContent,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    Log.d("wvTextImageData", "bind:  else--- ---darkMode")
                }

                // Shadows the bind's position parameter with the holder's current adapter
                // position. The last-slide check below uses this value, not the argument.
                val position: Int = imageHolder.bindingAdapterPosition
                // Example: 8 records give lastIndex 7. A null list gives 0, but a null list never
                // gets here because item is null and the branch has already returned.
                val lastIndex = if (records != null) records.size - 1 else 0
                val headerLayout = binding.headerLayout
                // On the last slide the footer shows and the header wraps its content. The web
                // view's bottom constraint becomes -1, ConstraintLayout's unset value, so the view
                // no longer stretches to the parent's bottom. Other slides restore MATCH_PARENT
                // and constraint 0, the parent id. Both branches set all three values so recycled
                // holders switch correctly.
                if (position == lastIndex) {
                    analytics.logEvent("FlashCard_completed_scr_view", null)
                    val footerLayout = binding.footerLayout
                    footerLayout.visibility = View.VISIBLE
                    val headerParams =
                        headerLayout.getLayoutParams() as FrameLayout.LayoutParams
                    headerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    headerLayout.setLayoutParams(headerParams)
                    val webViewParams =
                        webView.getLayoutParams() as ConstraintLayout.LayoutParams
                    webViewParams.bottomToBottom = -1
                    webView.setLayoutParams(webViewParams)
                } else {
                    val footerLayout = binding.footerLayout
                    footerLayout.visibility = View.GONE
                    val headerParams =
                        headerLayout.getLayoutParams() as FrameLayout.LayoutParams
                    headerParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    headerLayout.setLayoutParams(headerParams)
                    val webViewParams =
                        webView.getLayoutParams() as ConstraintLayout.LayoutParams
                    webViewParams.bottomToBottom = 0
                    webView.setLayoutParams(webViewParams)
                }

                // When the content is unlocked, secondDividerView and titleText show and
                // firstDividerView and subtitleText hide; when it is locked, the other pair shows.
                // Exactly one pair is visible after each bind.
                if (CommonUtil.isContentUnlocked(userCacheManager, contentId)) {
                    val tv1 = binding.firstDividerView

                    val tv2 = binding.secondDividerView

                    val tv3 = binding.subtitleText

                    val tv4 = binding.titleText

                    tv1.visibility = View.GONE
                    tv3.visibility = View.GONE
                    tv2.visibility = View.VISIBLE
                    tv4.visibility = View.VISIBLE
                } else {
                    val tv1 = binding.firstDividerView

                    val tv2 = binding.secondDividerView

                    val tv3 = binding.subtitleText

                    val tv4 = binding.titleText

                    tv2.visibility = View.GONE
                    tv4.visibility = View.GONE
                    tv1.visibility = View.VISIBLE
                    tv3.visibility = View.VISIBLE
                }

                // All four views get listeners whatever the lock state, but a GONE view receives
                // no taps, so only the visible pair responds. secondDividerView and titleText pass
                // 5; firstDividerView and subtitleText pass 6.
                val tv1 = binding.secondDividerView

                val tv2 = binding.titleText

                tv1.setOnClickListener(PurchaseCardClickListener(this, 5))
                tv2.setOnClickListener(ActionClickListener2(this, 5))

                val tv3 = binding.firstDividerView

                val tv4 = binding.subtitleText

                tv3.setOnClickListener(SwitchClickListener(this, 6))
                tv4.setOnClickListener(MultiCaseClickListener(this, 6))
            }

            2 -> {
                if (item == null) {
                    return
                }
                // QuestionViewHolder
                val questionHolder = holder as QuestionViewHolder
                // A nullable Int; a null type matches none of the type branches below.
                val type: Int? = item.questionType
                val binding = questionHolder.binding
                // Taps on the whole question card go to AdapterActionClickListener with the code
                // 5.
                binding.llMain.setOnClickListener(AdapterActionClickListener(this, 5))

                // Only type 2 hides the space view. Every other type, including null, shows it.
                if (type == 2) {
                    binding.space.visibility = View.GONE
                } else {
                    binding.space.visibility = View.VISIBLE
                }

                val oneTimeButtonLayout = binding.llOneTimeButtonLayout
                val optionLayout = binding.llOptionLayout
                val multipleMsgTextView = binding.tvMultipleMsg
                val answerEditText = binding.etAnswer
                val solutionLayout = binding.llSolution
                val userAnswerLayout = binding.llAnswer
                // Each of types 1 to 5 sets four input views. Type 1 shows only the option list.
                // Type 2 adds the message text and the one-time buttons. Types 3, 4 and 5 hide the
                // options and show the answer box with the one-time buttons. Any other type, or
                // null, leaves these views as the recycled holder had them.
                if (type == 1) {
                    Log.d("TAG", "bind: ........1")
                    multipleMsgTextView.setVisibility(View.GONE)
                    optionLayout.setVisibility(View.VISIBLE)
                    answerEditText.setVisibility(View.GONE)
                    oneTimeButtonLayout.setVisibility(View.GONE)
                } else if (type == 2) {
                    Log.d("TAG", "bind: ........2")
                    multipleMsgTextView.setVisibility(View.VISIBLE)
                    optionLayout.setVisibility(View.VISIBLE)
                    answerEditText.setVisibility(View.GONE)
                    oneTimeButtonLayout.setVisibility(View.VISIBLE)
                    // Hides the solution only when the string is empty. A null solution makes the
                    // comparison false and leaves the layout unchanged here.
                    if (item.solution?.length == 0) solutionLayout.visibility =
                        View.GONE
                } else if (type == 3) {
                    Log.d("TAG", "bind: -------3")
                    multipleMsgTextView.setVisibility(View.GONE)
                    optionLayout.setVisibility(View.GONE)
                    answerEditText.setVisibility(View.VISIBLE)
                    oneTimeButtonLayout.setVisibility(View.VISIBLE)
                    // Type 3 takes free text in the answer box.
                    answerEditText.inputType = InputType.TYPE_CLASS_TEXT
                    if (item.solution?.length == 0) solutionLayout.visibility =
                        View.GONE
                    // The user-answer layout is hidden for the typed-answer types.
                    userAnswerLayout.visibility = View.GONE
                } else if (type == 4) {
                    Log.d("TAG", "bind: -------4")
                    multipleMsgTextView.setVisibility(View.GONE)
                    optionLayout.setVisibility(View.GONE)
                    answerEditText.setVisibility(View.VISIBLE)
                    oneTimeButtonLayout.setVisibility(View.VISIBLE)
                    if (item.solution?.length == 0) solutionLayout.visibility =
                        View.GONE
                    answerEditText.inputType = InputType.TYPE_CLASS_NUMBER
                    answerEditText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                    // With the arguments (true, true), DigitsKeyListener accepts digits with an
                    // optional sign and a decimal point.
                    answerEditText.keyListener = DigitsKeyListener.getInstance(true, true)
                    userAnswerLayout.visibility = View.GONE
                } else if (type == 5) {
                    Log.d("TAG", "bind: -------5")
                    multipleMsgTextView.setVisibility(View.GONE)
                    optionLayout.setVisibility(View.GONE)
                    answerEditText.setVisibility(View.VISIBLE)
                    oneTimeButtonLayout.setVisibility(View.VISIBLE)
                    if (item.solution?.length == 0) solutionLayout.visibility =
                        View.GONE
                    answerEditText.inputType = InputType.TYPE_CLASS_NUMBER
                    answerEditText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                    // Type 5 accepts only digits, the period and the comma, so no sign can be
                    // typed, and a decimal can be written with either separator.
                    answerEditText.keyListener =
                        DigitsKeyListener.getInstance("0123456789.,")
                    userAnswerLayout.visibility = View.GONE
                }


                // QUESTION LOGIC
                var isTextQuestion: Boolean
                // An empty or null question hides both question views.
                if (!TextUtils.isEmpty(item.question)) {
                    // Both views are fetched so that exactly one of them can be shown and the
                    // other hidden.
                    val wvQuestion = binding.wvQuestion
                    val tvQuestion = binding.tvQuestion
                    // Questions with images or ordered lists are shown in the web view
                    isTextQuestion = item.question?.contains("<img") != true &&
                            item.question?.contains("<ol") != true
                    if (isTextQuestion) {
                        // A subscript question uses the black weight. Otherwise the view gets the
                        // plain question typeface.
                        if (item.question?.contains("<sub>") == true) {
                            tvQuestion.typeface = robotoBlackTypeface
                        } else {
                            tvQuestion.typeface = latoBoldTypeface
                        }
                        // The text path shows the TextView and hides the web view. The web path
                        // below does the reverse, so a recycled holder never shows both.
                        tvQuestion.visibility = View.VISIBLE
                        wvQuestion.visibility = View.GONE
                        try {
                            // Subscript and superscript content is wrapped in two small tags so it
                            // renders smaller than the base text. Example: H<sub>2</sub>O becomes
                            // H<sub><small><small>2</small></small></sub>O.
                            val html = item.question
                                ?.replace("<sub>", "<sub><small><small>")
                                ?.replace("</sub>", "</small></small></sub>")
                                ?.replace("<sup>", "<sup><small><small>")
                                ?.replace("</sup>", "</small></small></sup>")
                            // The parsed text is passed with its full length to trimSpanned, and
                            // the result is copied into a new builder before it is set.
                            val spanned = CommonUtil.fromHtml(html)
                            tvQuestion.text = SpannableStringBuilder(
                                CommonUtil.trimSpanned(spanned, spanned.length)
                            )
                        } catch (e: Exception) {
                            // If any step above throws, the raw question is parsed again without
                            // the small-tag rewriting.
                            tvQuestion.text = CommonUtil.fromHtml(item.question)
                        }
                    } else {
                        tvQuestion.visibility = View.GONE
                        wvQuestion.visibility = View.VISIBLE

                        val htmlContent: String?
                        var data = item.question!!.replace(
                            "<img ",
                            "<img style='max-width: 100%; background-color:#FFFFFF' "
                        ).replace("\"", "\"")
                        // The whole wrapped document is enclosed in bold tags before loading.
                        data = "<b>" + wrapHtmlDarkMode(this, data) + "</b>"
                        htmlContent = data
                        binding.wvQuestion.loadDataWithBaseURL(
                            "",
                            htmlContent,
                            "text/html; charset=utf-8",
                            "UTF-8",
                            ""
                        )
                        // The WebViewClient is attached after the load call.
                        wvQuestion.webViewClient = PageFinishedWebViewClient()
                    }
                } else {
                    // With no question text, neither question view takes space.
                    binding.tvQuestion.visibility = View.GONE
                    binding.wvQuestion.visibility = View.GONE
                }


                // A reused holder may still show the marks and the answer of the question it was
                // checked on, so every option starts plain and the answer hidden.
                for (option in arrayOf(binding.llOptionALayout, binding.llOptionBLayout, binding.llOptionCLayout, binding.llOptionDLayout, binding.llOptionELayout)) option.background = null
                for (text in arrayOf(binding.tvOptionA, binding.tvOptionB, binding.tvOptionC, binding.tvOptionD, binding.tvOptionE)) text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                userAnswerLayout.visibility = View.GONE
                solutionLayout.visibility = View.GONE

                // OPTION LOGIC
                if (TextUtils.isEmpty(item.optionA)) {
                    binding.llOptionALayout.visibility = View.GONE
                } else {
                    val data = item.optionA
                    isTextQuestion = data?.contains("<img") != true
                    val webView = binding.wvOptionA
                    val textView: TextView = binding.tvOptionA
                    if (isTextQuestion) {
                        binding.llOptionALayout.visibility = View.VISIBLE
                        textView.visibility = View.VISIBLE
                        webView.visibility = View.GONE
                        // Newlines, p tags and br tags are stripped so the option renders as one
                        // run of text, and then sub and sup are shrunk as for the question. The
                        // regexes match any opening or closing tag whose name starts with p or br.
                        // Example: <p>x<br/>y</p> becomes xy.
                        val htmlContent = data!!.replace("\n", "")
                            .replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")
                            .replace("<sub>", "<sub><small><small>")
                            .replace("</sub>", "</small></small></sub>")
                            .replace("<sup>", "<sup><small><small>")
                            .replace("</sup>", "</small></small></sup>")
                        // The typeface is set only when the option contains a subscript. An option
                        // without one keeps whatever typeface the view already had.
                        if (htmlContent.contains("<sub>")) {
                            textView.typeface = robotoRegularTypeface
                        }
                        textView.text =
                            CommonUtil.fromHtml(htmlContent)
                    } else {
                        binding.llOptionALayout.visibility = View.VISIBLE
                        textView.visibility = View.GONE
                        webView.visibility = View.VISIBLE
                        // Image options are wrapped with wrapHtmlPureBlack inside a p tag, loaded
                        // with an empty base URL, and given a long-click listener on the web view.
                        val htmlContent = "<p>" + wrapHtmlPureBlack(this, item.optionA) + "</p>"
                        binding.wvOptionA.loadDataWithBaseURL(
                            "",
                            htmlContent,
                            "text/html; charset=utf-8",
                            "UTF-8",
                            ""
                        )
                        webView.setOnLongClickListener(WebViewLongClickListener())
                    }
                }
                // Handled like option A, except the row is made visible once before the
                // text-or-web choice instead of in each branch.
                if (TextUtils.isEmpty(item.optionB)) {
                    binding.llOptionBLayout.visibility = View.GONE
                } else {
                    Log.d("TAG", "bind: opt2")
                    binding.llOptionBLayout.visibility = View.VISIBLE
                    val data = item.optionB
                    isTextQuestion = data?.contains("<img") != true
                    val webView = binding.wvOptionB
                    val textView: TextView = binding.tvOptionB
                    if (isTextQuestion) {
                        textView.visibility = View.VISIBLE
                        webView.visibility = View.GONE
                        Log.d("TAG", "bind: ...........opt2 else...")
                        // The same stripping and sub/sup shrinking as option A, applied to option
                        // B's text.
                        val htmlContent = data!!.replace("\n", "")
                            .replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")
                            .replace("<sub>", "<sub><small><small>")
                            .replace("</sub>", "</small></small></sub>")
                            .replace("<sup>", "<sup><small><small>")
                            .replace("</sup>", "</small></small></sup>")
                        if (htmlContent.contains("<sub>")) {
                            textView.typeface = robotoRegularTypeface
                        }
                        textView.text =
                            CommonUtil.fromHtml(htmlContent)
                    } else {
                        textView.visibility = View.GONE
                        webView.visibility = View.VISIBLE
                        val htmlContent = "<p>" + wrapHtmlPureBlack(this, item.optionB) + "</p>"
                        binding.wvOptionB.loadDataWithBaseURL(
                            "",
                            htmlContent,
                            "text/html; charset=utf-8",
                            "UTF-8",
                            ""
                        )
                        webView.setOnLongClickListener(WebViewLongClickListener())
                    }
                }
                // Handled like option B. The TextView is made visible after its typeface and
                // before its text are set.
                if (TextUtils.isEmpty(item.optionC)) {
                    Log.d("TAG", "bind: ...llOptionCLayout___ELSE........")
                    binding.llOptionCLayout.visibility = View.GONE
                } else {
                    binding.llOptionCLayout.visibility = View.VISIBLE
                    Log.d("TAG", "bind: opt3")
                    val data = item.optionC
                    isTextQuestion = data?.contains("<img") != true
                    val webView = binding.wvOptionC
                    val textView: TextView = binding.tvOptionC
                    if (isTextQuestion) {
                        webView.visibility = View.GONE
                        Log.d("TAG", "bind: opt3 else")
                        // The same chain as the other options: newlines, p and br tags removed,
                        // sub and sup wrapped in two small tags.
                        val htmlContent = data!!.replace("\n", "")
                            .replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")
                            .replace("<sub>", "<sub><small><small>")
                            .replace("</sub>", "</small></small></sub>")
                            .replace("<sup>", "<sup><small><small>")
                            .replace("</sup>", "</small></small></sup>")
                        if (htmlContent.contains("<sub>")) {
                            textView.typeface = robotoRegularTypeface
                        }
                        textView.visibility = View.VISIBLE
                        textView.text =
                            CommonUtil.fromHtml(htmlContent)
                    } else {
                        textView.visibility = View.GONE
                        webView.visibility = View.VISIBLE
                        val htmlContent = "<p>" + wrapHtmlPureBlack(this, item.optionC) + "</p>"
                        binding.wvOptionC.loadDataWithBaseURL(
                            "",
                            htmlContent,
                            "text/html; charset=utf-8",
                            "UTF-8",
                            ""
                        )
                        webView.setOnLongClickListener(WebViewLongClickListener())
                    }
                }
                // Handled like option B, applied to option D's row, TextView and WebView.
                if (TextUtils.isEmpty(item.optionD)) {
                    Log.d("TAG", "bind: ;...........llOptionDLayout__ELSE..")
                    binding.llOptionDLayout.visibility = View.GONE
                } else {
                    Log.d("TAG", "bind: .......opt4")
                    binding.llOptionDLayout.visibility = View.VISIBLE
                    val data = item.optionD
                    isTextQuestion = data?.contains("<img") != true
                    val webView = binding.wvOptionD
                    val textView: TextView = binding.tvOptionD
                    if (isTextQuestion) {
                        Log.d("TAG", "bind: .....opt4 else")
                        textView.visibility = View.VISIBLE
                        webView.visibility = View.GONE
                        val htmlContent = data!!.replace("\n", "")
                            .replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")
                            .replace("<sub>", "<sub><small><small>")
                            .replace("</sub>", "</small></small></sub>")
                            .replace("<sup>", "<sup><small><small>")
                            .replace("</sup>", "</small></small></sup>")
                        if (htmlContent.contains("<sub>")) {
                            textView.typeface = robotoRegularTypeface
                        }
                        textView.text =
                            CommonUtil.fromHtml(htmlContent)
                    } else {
                        textView.visibility = View.GONE
                        webView.visibility = View.VISIBLE
                        val htmlContent = "<p>" + wrapHtmlPureBlack(this, item.optionD) + "</p>"
                        binding.wvOptionD.loadDataWithBaseURL(
                            "",
                            htmlContent,
                            "text/html; charset=utf-8",
                            "UTF-8",
                            ""
                        )
                        webView.setOnLongClickListener(WebViewLongClickListener())
                    }
                }
                // Handled like option B, applied to option E's row, TextView and WebView.
                if (TextUtils.isEmpty(item.optionE)) {
                    binding.llOptionELayout.visibility = View.GONE
                } else {
                    Log.d("TAG", "bind: ....opt5")
                    binding.llOptionELayout.visibility = View.VISIBLE
                    val data = item.optionE
                    isTextQuestion = data?.contains("<img") != true
                    val webView = binding.wvOptionE
                    val textView: TextView = binding.tvOptionE
                    if (isTextQuestion) {
                        Log.d("TAG", "bind: opt5__else")
                        textView.visibility = View.VISIBLE
                        webView.visibility = View.GONE
                        val htmlContent = data!!.replace("\n", "")
                            .replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")
                            .replace("<sub>", "<sub><small><small>")
                            .replace("</sub>", "</small></small></sub>")
                            .replace("<sup>", "<sup><small><small>")
                            .replace("</sup>", "</small></small></sup>")
                        if (htmlContent.contains("<sub>")) {
                            textView.typeface = robotoRegularTypeface
                        }
                        textView.text =
                            CommonUtil.fromHtml(htmlContent)
                    } else {
                        textView.visibility = View.GONE
                        webView.visibility = View.VISIBLE
                        val htmlContent = "<p>" + wrapHtmlPureBlack(this, item.optionE) + "</p>"
                        binding.wvOptionE.loadDataWithBaseURL(
                            "",
                            htmlContent,
                            "text/html; charset=utf-8",
                            "UTF-8",
                            ""
                        )
                        webView.setOnLongClickListener(WebViewLongClickListener())
                    }
                }

                //OPTION CLCIK
                binding.llOptionALayout.setOnClickListener(
                    OptionAClickListener(
                        this,
                        type,
                        questionHolder,
                        item
                    )
                )
                binding.llOptionBLayout.setOnClickListener(
                    OptionBClickListener(
                        this,
                        type,
                        questionHolder,
                        item
                    )
                )
                binding.llOptionCLayout.setOnClickListener(
                    OptionCClickListener(
                        this,
                        type,
                        questionHolder,
                        item
                    )
                )
                binding.llOptionDLayout.setOnClickListener(
                    MultiActionClickListener(
                        this, type, questionHolder, item, 0
                    )
                )
                binding.llOptionELayout.setOnClickListener(
                    OptionEClickListener(
                        this,
                        type,
                        questionHolder,
                        item
                    )
                )
                // The check button passes this holder and record to InfinityAdClickListener with
                // the code 2.
                binding.btnCheck.setOnClickListener(
                    InfinityAdClickListener(
                        this, questionHolder, item, 2
                    )
                )
            }
        }
    }

    /**
     * Returns 0 for a null list, so neither getItemViewType nor any bind runs.
     */
    override fun getItemCount(): Int {
        return if (records != null) records.size else 0
    }

    /**
     * Holds the option-card binding and hands its root view to RecyclerView as the item view.
     */
    inner class QuestionViewHolder(val binding: FlashCardOptionsBinding) :
        RecyclerView.ViewHolder(binding.getRoot() as ViewGroup) {
        /**
         * This only applies styling. A null or unrecognised letter returns without any change; the
         * bind clears a highlight left on a recycled holder.
         */
        fun highlightCorrectOption(correcAns: String?) {
            Log.d("TAG", "selectTheBackGroundColorOfCorrectAnswer: ........$correcAns")
            if (correcAns == null) {
                return
            }

            // Each letter from a to e maps to one row, which gets the green border background and
            // the tick drawable at the right end of its text. Letters match exactly, so "A" or "
            // a" change nothing.
            when (correcAns) {
                "a" -> {
                    binding.llOptionALayout.background = ResourcesCompat.getDrawable(
                        context.getResources(),
                        DrawableRes.green_border_new,
                        null
                    )
                    binding.tvOptionA.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, DrawableRes.ic_tickrightoption, 0
                    )
                }

                "b" -> {
                    binding.llOptionBLayout.background = ResourcesCompat.getDrawable(
                        context.getResources(),
                        DrawableRes.green_border_new,
                        null
                    )
                    binding.tvOptionB.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, DrawableRes.ic_tickrightoption, 0
                    )
                }

                "c" -> {
                    binding.llOptionCLayout.background = ResourcesCompat.getDrawable(
                        context.getResources(),
                        DrawableRes.green_border_new,
                        null
                    )
                    binding.tvOptionC.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, DrawableRes.ic_tickrightoption, 0
                    )
                }

                "d" -> {
                    binding.llOptionDLayout.background = ResourcesCompat.getDrawable(
                        context.getResources(),
                        DrawableRes.green_border_new,
                        null
                    )
                    binding.tvOptionD.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, DrawableRes.ic_tickrightoption, 0
                    )
                }


                "e" -> {
                    binding.llOptionELayout.background = ResourcesCompat.getDrawable(
                        context.getResources(),
                        DrawableRes.green_border_new,
                        null
                    )
                    binding.tvOptionE.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, DrawableRes.ic_tickrightoption, 0
                    )
                }
            }
        }

        /**
         * Marks the correct letters green, then marks the user's remaining picks red. Example:
         * with userAnswers [a, c] and correcAns "a,b", a is removed and marked green. b is not in
         * the list but is still marked green. c is left over and marked red.
         */
        fun highlightUserAnswers(correcAns: String?) {
            val listOfUserAnswers = this@FlashCardAdapter.userAnswers
            // Splits on commas without trimming, so "a, b" yields "a" and " b", and " b" matches
            // no letter.
            val correctAns = correcAns?.split(',')
            Log.d(
                "TAG",
                "setMultipleOptionBackGround: " + listOfUserAnswers + ".............." + correctAns + "...."
            )
            if (correctAns != null) {
                Log.d("TAG", "setMultipleOptionBackGround: .correcAns != null...")
                // Each correct letter is removed from the shared list before the red loop, so no
                // correct letter is painted red. The removal changes the adapter's list for every
                // later call as well.
                for (ans in correctAns) {
                    listOfUserAnswers?.remove(ans)
                    this.highlightCorrectOption(ans)
                }
            }
            Log.d("TAG", "setMultipleOptionBackGround:.listOfUserAnswer..$listOfUserAnswers")
            if (listOfUserAnswers != null) {
                for (ans in listOfUserAnswers) {
                    Log.d("TAG", "selectTheBackGroundColorOfCorrectAnswer: ........$ans")
                    // Leftover picks get the red background and the wrong-option drawable on the
                    // right. Unrecognised letters are skipped.
                    when (ans) {
                        "a" -> {
                            binding.llOptionALayout.setBackground(
                                ResourcesCompat.getDrawable(
                                    context.getResources(),
                                    DrawableRes.button_rounded_corner_red_new,
                                    null
                                )
                            )
                            binding.tvOptionA.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, DrawableRes.ic_tickwrongoption, 0
                            )
                        }

                        "b" -> {
                            binding.llOptionBLayout.setBackground(
                                ResourcesCompat.getDrawable(
                                    context.getResources(),
                                    DrawableRes.button_rounded_corner_red_new,
                                    null
                                )
                            )
                            binding.tvOptionB.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, DrawableRes.ic_tickwrongoption, 0
                            )
                        }

                        "c" -> {
                            binding.llOptionCLayout.setBackground(
                                ResourcesCompat.getDrawable(
                                    context.getResources(),
                                    DrawableRes.button_rounded_corner_red_new,
                                    null
                                )
                            )
                            binding.tvOptionC.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, DrawableRes.ic_tickwrongoption, 0
                            )
                        }

                        "d" -> {
                            binding.llOptionDLayout.setBackground(
                                ResourcesCompat.getDrawable(
                                    context.getResources(),
                                    DrawableRes.button_rounded_corner_red_new,
                                    null
                                )
                            )
                            binding.tvOptionD.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, DrawableRes.ic_tickwrongoption, 0
                            )
                        }

                        "e" -> {
                            binding.llOptionELayout.setBackground(
                                ResourcesCompat.getDrawable(
                                    context.getResources(),
                                    DrawableRes.button_rounded_corner_red_new,
                                    null
                                )
                            )
                            binding.tvOptionE.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, DrawableRes.ic_tickwrongoption, 0
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the image-text binding; its root view is cast to CardView for the item view.
     */
    inner class ImageTextViewHolder(val binding: FlashCardImageTextBinding) :
        RecyclerView.ViewHolder(binding.rootView as CardView) {
    }

    /**
     * Callback for moving between slides and reporting the selected page. The adapter keeps it in
     * listener.
     */
    interface FlashCardActionListener {
        fun onNextClicked()

        fun onPreviousClicked()

        fun onPageSelected(position: Int)
    }

    /**
     * Null until assigned from outside the adapter.
     */
    var listener: FlashCardActionListener? = null

    companion object {
        /**
         * Searches rootView's descendants for the id. It throws NullPointerException naming the
         * missing resource, so a layout mismatch fails when the holder is created and not during a
         * later bind.
         */
        private fun requireChildView(rootView: View, id: Int): View {
            return ViewBindings.findChildViewById<View>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )
        }

        /**
         * Builds a full HTML page whose body takes its text color and background from resources.
         * Each color int is masked with 0xffffff to drop alpha and printed as hex without zero
         * padding. Black, 0xFF000000, masks to 0 and prints as "0", which the final replace turns
         * from "#0;" into "#000;". Only that exact case is padded. A null html is written into the
         * body as the text null.
         */
        fun wrapHtmlDarkMode(adapter: FlashCardAdapter, html: String?): String {
            val backgroundColor: String = Integer.toHexString(
                ContextCompat.getColor(adapter.context, ColorRes.dialog_white) and 0xffffff
            )
            val textColor: String = Integer.toHexString(
                ContextCompat.getColor(adapter.context, ColorRes.pure_black) and 0xffffff
            )
            // The asset font is declared under the name MyFont in an @font-face rule; the body
            // style sets only the two colors.
            val fontFace = "file:///android_asset/fonts/lato_regular.ttf"
            return """<html><head><style type="text/css">@font-face {
    font-family: MyFont;
    src: url("$fontFace")
        } body {color: #$textColor; background-color: #$backgroundColor;} </style></head><body>$html</body></html>""".replace(
                "#0;",
                "#000;"
            )
        }

        fun wrapHtmlPureBlack(adapter: FlashCardAdapter, html: String?): String {
            val backgroundColor: String = Integer.toHexString(
                ContextCompat.getColor(adapter.context, ColorRes.dialog_white) and 0xffffff
            )
            val textColor: String = Integer.toHexString(
                ContextCompat.getColor(adapter.context, ColorRes.pure_black) and 0xffffff
            )
            val fontFace = "file:///android_asset/fonts/lato_regular.ttf"
            // Same template, alpha masking, "#0;" padding and null handling as wrapHtmlDarkMode.
            // Here the text color is read from ColorRes.pure_black and the background from
            // ColorRes.dialog_white.
            return """<html><head><style type="text/css">@font-face {
    font-family: MyFont;
    src: url("$fontFace")
        } body {color: #$textColor; background-color: #$backgroundColor;} </style></head><body>$html</body></html>""".replace(
                "#0;",
                "#000;"
            )
        }

        /**
         * Null or empty text is first set to an empty string, which fails the isEmpty test and
         * gets latoBoldTypeface. Text containing <sub> gets robotoBoldTypeface. Example:
         * "x<sub>2</sub>" returns robotoBoldTypeface, and "x2" returns latoBoldTypeface.
         */
        fun pickQuestionTypeface(adapter: FlashCardAdapter, text: String?): Typeface? {
            var safeText: String? = text
            if (TextUtils.isEmpty(safeText)) {
                safeText = ""
            }
            return if (!TextUtils.isEmpty(safeText) && safeText!!.contains("<sub>")) adapter.robotoBoldTypeface else adapter.latoBoldTypeface
        }

        /**
         * Works like pickQuestionTypeface but picks the regular weights. Example: "H<sub>2</sub>"
         * returns robotoRegularTypeface, and null returns latoRegularTypeface.
         */
        fun pickOptionTypeface(adapter: FlashCardAdapter, text: String?): Typeface? {
            var safeText: String? = text
            if (TextUtils.isEmpty(safeText)) {
                safeText = ""
            }
            return if (!TextUtils.isEmpty(safeText) && safeText!!.contains("<sub>")) adapter.robotoRegularTypeface else adapter.latoRegularTypeface
        }

        /**
         * Keeps only the rows named by the two letters and hides the rest; questionType is matched
         * against the letters a to e, just as correctAns is. Example: ("b", "d") hides A, C and E.
         * When both letters are equal, the other four rows hide. It only sets GONE and never
         * VISIBLE, so earlier hidden rows stay hidden, and an unknown letter in either argument
         * changes nothing.
         */
        fun hideUnselectedOptions(
            binding: FlashCardOptionsBinding,
            questionType: String,
            correctAns: String
        ) {
            val llOptionALayout: View = binding.llOptionALayout
            val llOptionBLayout: View = binding.llOptionBLayout
            val llOptionCLayout: View = binding.llOptionCLayout
            val llOptionDLayout: View = binding.llOptionDLayout
            val llOptionELayout: View = binding.llOptionELayout
            when (questionType) {
                "a" -> when (correctAns) {
                    "a" -> {
                        llOptionBLayout.setVisibility(View.GONE)
                        llOptionCLayout.setVisibility(View.GONE)
                        llOptionDLayout.setVisibility(View.GONE)
                        llOptionELayout.setVisibility(View.GONE)
                    }

                    "b" -> {
                        llOptionCLayout.setVisibility(View.GONE)
                        llOptionDLayout.setVisibility(View.GONE)
                        llOptionELayout.setVisibility(View.GONE)
                    }

                    "c" -> {
                        llOptionBLayout.setVisibility(View.GONE)
                        llOptionDLayout.setVisibility(View.GONE)
                        llOptionELayout.setVisibility(View.GONE)
                    }

                    "d" -> {
                        llOptionCLayout.setVisibility(View.GONE)
                        llOptionBLayout.setVisibility(View.GONE)
                        llOptionELayout.setVisibility(View.GONE)
                    }

                    "e" -> {
                        llOptionCLayout.setVisibility(View.GONE)
                        llOptionBLayout.setVisibility(View.GONE)
                        llOptionDLayout.setVisibility(View.GONE)
                    }
                }

                "b" -> when (correctAns) {
                    "a" -> {
                        llOptionCLayout.setVisibility(View.GONE)
                        llOptionDLayout.setVisibility(View.GONE)
                        llOptionELayout.setVisibility(View.GONE)
                    }

                    "b" -> {
                        llOptionALayout.setVisibility(View.GONE)
                        llOptionCLayout.setVisibility(View.GONE)
                        llOptionDLayout.setVisibility(View.GONE)
                        llOptionELayout.setVisibility(View.GONE)
                    }

                    "c" -> {
                        llOptionALayout.setVisibility(View.GONE)
                        llOptionDLayout.setVisibility(View.GONE)
                        llOptionELayout.setVisibility(View.GONE)
                    }

                    "d" -> {
                        llOptionCLayout.setVisibility(View.GONE)
                        llOptionALayout.setVisibility(View.GONE)
                        llOptionELayout.setVisibility(View.GONE)
                    }

                    "e" -> {
                        llOptionCLayout.setVisibility(View.GONE)
                        llOptionALayout.setVisibility(View.GONE)
                        llOptionDLayout.setVisibility(View.GONE)
                    }
                }

                "c" -> when (correctAns) {
                    "a" -> {
                        llOptionBLayout.setVisibility(View.GONE)
                        llOptionDLayout.setVisibility(View.GONE)
                        llOptionELayout.setVisibility(View.GONE)
                    }

                    "b" -> {
                        llOptionALayout.setVisibility(View.GONE)
                        llOptionDLayout.setVisibility(View.GONE)
                        llOptionELayout.setVisibility(View.GONE)
                    }

                    "c" -> {
                        llOptionALayout.setVisibility(View.GONE)
                        llOptionBLayout.setVisibility(View.GONE)
                        llOptionDLayout.setVisibility(View.GONE)
                        llOptionELayout.setVisibility(View.GONE)
                    }

                    "d" -> {
                        llOptionALayout.setVisibility(View.GONE)
                        llOptionBLayout.setVisibility(View.GONE)
                        llOptionELayout.setVisibility(View.GONE)
                    }

                    "e" -> {
                        llOptionALayout.setVisibility(View.GONE)
                        llOptionBLayout.setVisibility(View.GONE)
                        llOptionDLayout.setVisibility(View.GONE)
                    }
                }

                "d" -> when (correctAns) {
                    "a" -> {
                        llOptionCLayout.setVisibility(View.GONE)
                        llOptionBLayout.setVisibility(View.GONE)
                        llOptionELayout.setVisibility(View.GONE)
                    }

                    "b" -> {
                        llOptionALayout.setVisibility(View.GONE)
                        llOptionCLayout.setVisibility(View.GONE)
                        llOptionELayout.setVisibility(View.GONE)
                    }

                    "c" -> {
                        llOptionALayout.setVisibility(View.GONE)
                        llOptionBLayout.setVisibility(View.GONE)
                        llOptionELayout.setVisibility(View.GONE)
                    }

                    "d" -> {
                        llOptionCLayout.setVisibility(View.GONE)
                        llOptionALayout.setVisibility(View.GONE)
                        llOptionBLayout.setVisibility(View.GONE)
                        llOptionELayout.setVisibility(View.GONE)
                    }

                    "e" -> {
                        llOptionCLayout.setVisibility(View.GONE)
                        llOptionBLayout.setVisibility(View.GONE)
                        llOptionALayout.setVisibility(View.GONE)
                    }
                }

                "e" -> when (correctAns) {
                    "a" -> {
                        llOptionCLayout.setVisibility(View.GONE)
                        llOptionDLayout.setVisibility(View.GONE)
                        llOptionBLayout.setVisibility(View.GONE)
                    }

                    "b" -> {
                        llOptionALayout.setVisibility(View.GONE)
                        llOptionDLayout.setVisibility(View.GONE)
                        llOptionCLayout.setVisibility(View.GONE)
                    }

                    "c" -> {
                        llOptionALayout.setVisibility(View.GONE)
                        llOptionBLayout.setVisibility(View.GONE)
                        llOptionDLayout.setVisibility(View.GONE)
                    }

                    "d" -> {
                        llOptionCLayout.setVisibility(View.GONE)
                        llOptionBLayout.setVisibility(View.GONE)
                        llOptionALayout.setVisibility(View.GONE)
                    }

                    "e" -> {
                        llOptionCLayout.setVisibility(View.GONE)
                        llOptionALayout.setVisibility(View.GONE)
                        llOptionBLayout.setVisibility(View.GONE)
                        llOptionDLayout.setVisibility(View.GONE)
                    }
                }
            }
        }
    }
}
