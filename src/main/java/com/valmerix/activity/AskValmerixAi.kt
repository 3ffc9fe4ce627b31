/*
 * Shows one question and fetches an AI answer for it in a single onCreate pass. The pass binds
 * views by hand and reads the chat group, name and question from the intent, using defaults when
 * they are missing. It then sets up the WebView, schedules three timed loading steps and loads the
 * user avatar. Finally it builds the request parameters, enqueues forumPostAi with
 * ForumPostCallback and wires the click listeners. Every helper receives the activity itself, and
 * all lateinit fields are assigned before any helper is created or scheduled.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.OnCourseClickListener
import com.valmerix.DrawableRes
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.databinding.MediaContentBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CircleImageTransform
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.makeramen.roundedimageview.RoundedImageView
import java.util.Objects

class AskValmerixAi : AppCompatActivity() {
    /**
     * Assigned once in onCreate from a hand-built MediaContentBinding, before setContentView.
     */
    lateinit var binding: MediaContentBinding
    var userCacheManager: UserCacheManager? = null

    /**
     * These three are assigned in both intent branches of onCreate and later unwrapped with !!.
     */
    var chatGroupId: String? = null
    var chatName: String? = null
    var question: String? = null
    /**
     * Holds three messages, matching the three runnables scheduled with indexes 0 to 2.
     */
    lateinit var loadingSteps: ArrayList<String>
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var pendingTitle: String? = null

    companion object {
        const val DEFAULT_FLAG = 0x0
    }

    /**
     * Hands result_key = true with RESULT_OK back to the calling activity before closing.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("result_key", true)
        setResult(RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lấy binding
        val view = layoutInflater.inflate(LayoutIds.activity_ask_valmerix_ai, null, false)
        // Throws ClassCastException if the inflated layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        // Always holds the id currently being looked up, so a failed lookup can name the view that
        // is missing.
        var missingId = ViewIds.clResponses
        // The lookups run in a fixed order, and the first missing view makes the labelled block
        // return null. ivRobot, rlLeftSideIcon, toolbar, tv1 and tv2 are only checked for presence
        // and are not kept.
        val viewBinding = run findViews@{
            val clResponses = ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@findViews null
            missingId = ViewIds.ivBackButton
            val ivBackButton = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@findViews null
            missingId = ViewIds.ivCopy
            val ivCopy = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@findViews null
            missingId = ViewIds.ivRobot
            ViewBindings.findChildViewById<RoundedImageView>(view, missingId) ?: return@findViews null
            missingId = ViewIds.ivUserImage
            val ivUserImage = ViewBindings.findChildViewById<RoundedImageView>(view, missingId) ?: return@findViews null
            missingId = ViewIds.llAsk
            val llAsk = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@findViews null
            missingId = ViewIds.loader_animation
            val loaderAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@findViews null
            missingId = ViewIds.rlLeftSideIcon
            ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@findViews null
            missingId = ViewIds.toolbar
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@findViews null
            missingId = ViewIds.tv1
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews null
            missingId = ViewIds.tv2
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews null
            missingId = ViewIds.tvAnsText
            val tvAnsText = ViewBindings.findChildViewById<WebView>(view, missingId) ?: return@findViews null
            missingId = ViewIds.tvAnswerText
            val tvAnswerText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews null
            missingId = ViewIds.tvAskQues
            val tvAskQues = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews null
            missingId = ViewIds.tvLoaderText
            val tvLoaderText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews null
            missingId = ViewIds.tvQuesText
            val tvQuesText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews null
            missingId = ViewIds.tvShareAi
            val tvShareAi = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews null
            MediaContentBinding(
                root,
                clResponses,
                ivBackButton,
                ivCopy,
                ivUserImage,
                llAsk,
                loaderAnimation,
                tvAnsText,
                tvAnswerText,
                tvAskQues,
                tvLoaderText,
                tvQuesText,
                tvShareAi
            )
        }
        // On failure, missingId still holds the first id that was not found, so the exception
        // reports its resource name.
        if (viewBinding == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = viewBinding
        setContentView(binding.root)

        CommonUtil.setupActivity(this)
        userCacheManager = UserCacheManager(this)

        // Nhận dữ liệu từ intent
        if (this.intent.extras != null) {
            // getString with a default falls back when the key is absent or maps to null. For
            // example, extras without "chat_group_id" yield "48".
            chatGroupId = intent.extras!!.getString("chat_group_id", "48")
            chatName = intent.extras!!.getString("chat_name", "UPSC")
            question = intent.extras!!.getString("question", "")
            binding.actionText.text = question
        } else {
            // With no extras at all, the question falls back to a fixed sample text rather than
            // the empty string used above.
            chatGroupId = "48"
            chatName = "UPSC"
            question = "Tell about Brightlearn?"
            binding.actionText.text = question
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Các bước loading giả lập
        loadingSteps = arrayListOf(
            "Understanding your question",
            "Gathering information",
            "Writing your answer"
        )

        // cấu hình web view
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient makes link navigation load inside this WebView instead of being
        // handed to another app.
        binding.webView.webViewClient = WebViewClient()
        // The title text gets both a context menu and a long-press copy listener.
        registerForContextMenu(binding.titleText)

        //Thêm context menu
        binding.titleText.setOnLongClickListener(
            AskAiCopyLongClickListener(this)
        )

        //Chạy loading step mỗi 5.5s
        for (i in 0..2) {
            // For i = 0, 1 and 2, the delays are 0, 5500 and 11000 ms. Each Handler binds to the
            // looper of the thread running onCreate.
            Handler().postDelayed(
                LoadingStepRunnable(this, i),
                (i * 5500).toLong()
            )
        }

        // Load avatar từ cache
        if (userCacheManager != null && userCacheManager!!.getUserData() != null) {
            val userCourseDetail = userCacheManager!!.getUserData()!!
            val imageUrl = userCourseDetail.getImageUrl()
            if (!imageUrl.isNullOrEmpty()) {
                val requestCreator = com.squareup.picasso.Picasso.get()
                    .load(imageUrl.replace(" ", "+"))
                requestCreator.noFade()
                // fit() sizes the image to the target view's bounds, so the request waits until
                // the view has been measured.
                requestCreator.fit()
                requestCreator.placeholder(DrawableRes.user_icon_placeholder)
                requestCreator.transform(CircleImageTransform(0))
                requestCreator.into(binding.roundedImage, null)
            }
        }

        // Chuẩn bị param request
        val post = question!!
        val tags = chatName!!
        val categoryId = chatGroupId!!
        val builder = CommonParams.Builder()
        androidx.compose.foundation.W.addTokenAndParam(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
        // Each add passes the value first and the field name second.
        builder.add(post, "Post")
        builder.add(tags, "Tags")
        builder.add("1", "forumType")
        builder.add(categoryId, "ChatForumCategoryId")

        val params = CommonParams(builder)
        Objects.toString(params.toMap())

        //Gọi API get answer AI
        val currentTimeMillis = System.currentTimeMillis()
        // enqueue returns at once, and the answer arrives later through ForumPostCallback, after
        // onCreate has finished.
        RestClient.getApiService().forumPostAi(params.toMap()).enqueue(
            ForumPostCallback(this, currentTimeMillis, params.toString())
        )

        // === Các click listener ===

        // Back
        binding.avatarImage.setOnClickListener(OnCourseClickListener(this,2))

        //Log chat
        firebaseAnalytics.logEvent("AskAI_chatScr_view", null)

        binding.subtitleText.setOnClickListener(ActionClickListener2(this,0))
        binding.footerText.setOnClickListener(ActionClickListener(this,1))

        super.onCreate(savedInstanceState)
    }
}
