/*
 * Shows a list of attempted tests, one row each, with the title, score over total marks, an
 * attempt date and a good or bad marker based on the score's share of total marks. The row count
 * is the smaller of itemLimit and the list size, so nothing shows until a caller raises itemLimit
 * above 0. Each bind also sets click listeners for the row (mode 3 only), the analysis link and
 * the attempt link. Each bind builds a new test-mode BottomSheetDialog and stores it, with its
 * binding, in adapter-wide fields, so those fields refer to the most recently bound row. If the
 * sheet layout lacks a required view, binding throws NullPointerException naming that view's
 * resource.
 */
package com.valmerix.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.databinding.ListItemBinding
import com.valmerix.datamodels.StartQuiz
import com.valmerix.datamodels.Test
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The click listener classes receive this adapter, so the public fields here (activity,
 * clickListener, bottomSheet, binding) are reachable from them.
 */
class AttemptedTestAdapter(
    activity: FragmentActivity,
    private val tests: ArrayList<Test>,
    private val mode: Int,
    val clickListener: OnTestItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced on every onBindViewHolder call; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheet: BottomSheetDialog
    /**
     * Assigned only after every sheet view is found, in the same bind that sets bottomSheet's
     * content.
     */
    lateinit var binding: ListItemBinding
    /**
     * Starts at 0, so getItemCount returns 0 until a caller sets a limit.
     */
    @JvmField var itemLimit = 0
    var isSelected = false
    private var startQuiz: StartQuiz? = null

    /**
     * Prints up to two decimals and drops trailing zeros, so 7.5 gives "7.5" and 8.0 gives "8".
     */
    private val decimalFormat = DecimalFormat("#.##")

    @JvmField val activity: Activity = activity
    private val analytics = FirebaseAnalytics.getInstance(activity)
    private val userCache = UserCacheManager(activity)

    override fun getItemCount(): Int {
        // Capping by tests.size keeps tests[pos] in range, e.g. itemLimit 5 with 3 tests shows 3
        // rows.
        return minOf(itemLimit, tests.size)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to RecyclerView.
        val mView =
            LayoutInflater.from(parent.context).inflate(LayoutIds.item_view_attempted_test, parent, false)
        val holder = AttemptedTestViewHolder(mView)
        val cardView = mView.findViewById<CardView>(ViewIds.mCardView)
        holder.nameView = mView.findViewById<TextView>(ViewIds.tvName)
        holder.dateView = mView.findViewById<TextView>(ViewIds.tvDate)
        val scoreView = mView.findViewById<TextView>(ViewIds.tvScore)
        val rankView = mView.findViewById<TextView>(ViewIds.tvRank)
        holder.totalScoreView = mView.findViewById<TextView>(ViewIds.tvTotalScore)
        val viewResultLayout = mView.findViewById<CardView>(ViewIds.cvViewResult)
        val defaultLayout = mView.findViewById<LinearLayout>(ViewIds.llDefaultLayout)
        holder.itemLayout = mView.findViewById<RelativeLayout>(ViewIds.llItem)
        holder.analysisView = mView.findViewById<TextView>(ViewIds.tvAnalysis)
        holder.attemptView = mView.findViewById<TextView>(ViewIds.tvAttempt)
        holder.resultAnalysisLayout = mView.findViewById<LinearLayout>(ViewIds.llresultAnalysis)
        holder.goodScoreView = mView.findViewById<TextView>(ViewIds.tvGoodScore)
        holder.badScoreView = mView.findViewById<TextView>(ViewIds.tvBadScore)
        holder.dotView = mView.findViewById<TextView>(ViewIds.tvDot)

        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as AttemptedTestViewHolder
        // The list is indexed by the holder's absolute adapter position rather than by the
        // position argument.
        val pos = viewHolder.absoluteAdapterPosition
        val `object` = tests[pos]
        // Mode is fixed per adapter, so recycled holders get the same treatment; in other modes
        // the analysis layout keeps its inflated visibility and the row gets no click listener.
        if (mode == 3) {
            viewHolder.resultAnalysisLayout!!.visibility = View.GONE
            viewHolder.itemLayout!!.setOnClickListener(
                AttemptedTestClickListener(
                    this,
                    viewHolder
                )
            )
        }

        if (!TextUtils.isEmpty(`object`.getDate())) {
            viewHolder.dateView!!.visibility = View.VISIBLE
            val date = `object`.getDate()
            var timeMs = 0L

            // Parsed with the default locale and a 24-hour pattern; on failure timeMs stays 0,
            // which the when below turns into no relative text.
            try {
                val df =
                    SimpleDateFormat("yyyy-MM-dd HH:mm")
                timeMs = df.parse(date)?.time ?: 0L
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }

            // Small values are treated as seconds and converted to milliseconds
            if (timeMs < 1_000_000_000_000L) {
                // A timeMs of 0 from a failed parse stays 0 here.
                timeMs *= 1000L
            }

            val now = System.currentTimeMillis()
            val diff = now - timeMs

            // Picks relative text from the age in milliseconds: 90,000 gives "a minute ago", 45
            // minutes gives "45 minutes ago", 55 minutes falls in the 50 to 120 minute band and
            // gives "1 hour ago", 30 hours gives "yesterday", 3 days gives "3 days ago", and 20
            // days gives 2 weeks. Ages of 30 days or more, future times and failed parses give
            // null, so the absolute date is used instead.
            val dateString: String? = when {
                timeMs <= 0 || diff < 0 -> null
                diff < 60_000L -> "just now"
                diff < 2 * 60_000L -> "a minute ago"
                diff < 50 * 60_000L -> (diff / 60_000).toString() + " minutes ago"
                diff < 120 * 60_000L -> "1 hour ago"
                diff < 24 * 60 * 60_000L -> (diff / 3_600_000).toString() + " hours ago"
                diff < 48 * 60 * 60_000L -> "yesterday"
                diff < 7 * 24 * 60 * 60_000L -> (diff / 86_400_000).toString() + " days ago"
                diff / 86_400_000 < 30 -> {
                    // The age is a Long, and 7 * 86_400_000 still fits in an Int, so integer
                    // division gives whole weeks; 10 days gives 1, which takes the singular
                    // wording.
                    val weeks = diff / (7 * 86_400_000)
                    if (weeks == 1L) "1 week ago" else "$weeks weeks ago"
                }
                else -> null
            }
            var outputDate = ""

            // A second parse, this time with a 12-hour hour field, feeds the fallback text of an
            // English month abbreviation, day and year.
            val inputPattern = "yyyy-MM-dd hh:mm"
            val outputPattern = "MMM dd, yyyy"
            val inputFormat = SimpleDateFormat(inputPattern)
            val outputFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)

            try {
                val date1: Date = inputFormat.parse(date)!!

                outputDate =
                    outputFormat.format(date1).replace("am", "AM").replace("pm", "PM")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The relative text wins, then the absolute date. INVISIBLE, rather than GONE, keeps
            // the date's space in the row when neither is available.
            if (!TextUtils.isEmpty(dateString)) {
                viewHolder.dateView!!.text = dateString
            } else if (!TextUtils.isEmpty(outputDate)) {
                viewHolder.dateView!!.text = outputDate
            } else {
                viewHolder.dateView!!.visibility = View.INVISIBLE
            }
        } else {
            viewHolder.dateView!!.visibility = View.INVISIBLE
        }
        // A score of 7.5 out of 10 shows as "7.5/10".
        val score = (decimalFormat.format(`object`.getScore())
                + "/"
                + decimalFormat.format(`object`.getTotalMarks()))
        viewHolder.totalScoreView!!.text = score



        viewHolder.nameView!!.text = `object`.getTitle()

        // At or above 85 percent of total marks shows the good marker and the dot; at or below 30
        // percent shows the bad marker and the dot; anything between hides all three. Every branch
        // sets all three views, so recycled rows don't keep a stale marker.
        if (`object`.getScore() / `object`.getTotalMarks() * 100 >= 85) {
            viewHolder.goodScoreView!!.visibility = View.VISIBLE
            viewHolder.dotView!!.visibility = View.VISIBLE
            viewHolder.badScoreView!!.visibility = View.GONE
        } else if (`object`.getScore() / `object`.getTotalMarks() * 100 <= 30) {
            viewHolder.badScoreView!!.visibility = View.VISIBLE
            viewHolder.goodScoreView!!.visibility = View.GONE
            viewHolder.dotView!!.visibility = View.VISIBLE
        } else {
            viewHolder.badScoreView!!.visibility = View.GONE
            viewHolder.goodScoreView!!.visibility = View.GONE
            viewHolder.dotView!!.visibility = View.GONE
        }
        // The analysis link passes this row's Test to TestResultClickListener along with the
        // adapter.
        viewHolder.analysisView!!.setOnClickListener(
            TestResultClickListener(
                this,
                `object`
            )
        )


        // A new dialog and a new inflated sheet are made on each bind, overwriting the ones stored
        // by earlier binds.
        bottomSheet = BottomSheetDialog(activity!!)
        val view = activity.layoutInflater.inflate(LayoutIds.layout_select_test_mode, null, false)

        // Bind the test mode sheet, remembering which view was looked up last
        var missingId = ViewIds.ivImage
        // Each lookup that finds nothing leaves the run block with missingId still set to the ID
        // it just looked up. A full success returns from onBindViewHolder at its end, so the throw
        // after the block runs only when a view is missing.
        run {
            val ivImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = ViewIds.rbExam
            val rbExam = ViewBindings.findChildViewById<RadioButton>(view, missingId) ?: return@run
            missingId = ViewIds.rbIncorrect
            val rbIncorrect = ViewBindings.findChildViewById<RadioButton>(view, missingId) ?: return@run
            missingId = ViewIds.rbPractice
            val rbPractice = ViewBindings.findChildViewById<RadioButton>(view, missingId) ?: return@run
            missingId = ViewIds.rgDesignation
            // The radio group and both plain text views are only checked for presence; they are
            // not passed into the binding.
            ViewBindings.findChildViewById<RadioGroup>(view, missingId) ?: return@run
            missingId = ViewIds.tv1
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = ViewIds.tv2
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = ViewIds.tvCancel
            val tvCancel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = ViewIds.tvInCorrect
            val tvInCorrect = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = ViewIds.tvStart
            val tvStart = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run

            // The sheet layout's root is cast to ConstraintLayout; any other root type would throw
            // ClassCastException.
            val rootLayout = view as ConstraintLayout
            bottomSheet.apply {

                binding = ListItemBinding(
                    rootLayout, ivImage, rbExam, rbIncorrect, rbPractice, tvCancel, tvInCorrect, tvStart
                )
                setContentView(rootLayout)
            }

            // The attempt link gets its listener only once the sheet has been fully bound for this
            // row.
            viewHolder.attemptView!!.setOnClickListener(StartQuizClickListener(this, `object`))
            return
        }
        // getResourceName turns the missing numeric ID into its resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * The position-based callback is held as clickListener for the click listener classes to call.
     */
    interface OnTestItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * The fields stay null until onCreateViewHolder fills them; binding dereferences them with !!,
     * so an ID absent from the row layout fails there with NullPointerException.
     */
    class AttemptedTestViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var nameView: TextView? = null
        var dateView: TextView? = null
        var totalScoreView: TextView? = null
        var itemLayout: RelativeLayout? = null
        var analysisView: TextView? = null
        var attemptView: TextView? = null
        var resultAnalysisLayout: LinearLayout? = null
        var goodScoreView: TextView? = null
        var badScoreView: TextView? = null
        var dotView: TextView? = null
    }
}
