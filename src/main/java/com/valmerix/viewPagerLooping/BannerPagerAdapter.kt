/*
 * Supplies banner pages to a ViewPager from a list of BannerItem, choosing a layout by each item's
 * type: "custom" builds a coupon page with an optional flash-sale timer, "countdown" builds an
 * exam countdown, and any other type shows item.image. Apart from the image banner, page text and
 * images come from default SharedPreferences keys rather than from the item. Each page's view is
 * also the key object handed back to the pager, and any CountDownTimer a page starts is kept in
 * that view's tag so destroyItem can cancel it when the page is dropped. Changes to the list go
 * through setItems, which notifies the pager.
 */
package com.valmerix.viewPagerLooping

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.PagerAdapter
import com.valmerix.LayoutIds
import com.valmerix.Course.ui.PracticeAttemptOrPagerClickListener
import com.valmerix.ViewIds
import com.valmerix.activity.DispatchRunnable
import com.valmerix.datamodels.BannerItem
import com.valmerix.ui.TabClickListener
import com.valmerix.R
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BannerPagerAdapter(private val context: Context) : PagerAdapter() {

    private val items = ArrayList<BannerItem>()
    var listener: OnBannerClickListener? = null
    /**
     * Assigned at the start of every instantiateItem, so it holds a value only after the first
     * page has been built.
     */
    lateinit var prefs: SharedPreferences

    /**
     * Shared by every countdown page's timer and overwritten on each tick, so with more than one
     * such page alive they hold whichever ticked last.
     */
    var days: Long = 0
    var hours: Long = 0
    var minutes: Long = 0
    var seconds: Long = 0

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity works because instantiateItem returns the inflated layout itself as the page
        // key.
        return view === `object`
    }

    override fun getPageTitle(position: Int): CharSequence {
        return items[position].title.toString()
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val item = items[position]
        // Every branch inflates with attachToRoot false, adds the layout to the container itself
        // and returns it as the page key.
        return when (item.type) {
            "custom" -> {
                val layout = LayoutInflater.from(context)
                    .inflate(LayoutIds.dynamic_banner_new, collection, false) as ViewGroup
                layout.rootView.setOnClickListener(
                    PracticeAttemptOrPagerClickListener(
                        this,
                        position,
                        1
                    )
                )
                val tvCatName = layout.findViewById<TextView>(ViewIds.tvCatName)!!
                val tvPercent = layout.findViewById<TextView>(ViewIds.tv1)!!
                tvPercent.text = "Get ${prefs.getString("converted_coupon_amount", "")} off on"

                // Runs on the main looper 200 ms later, after this method has already added the
                // layout to the container.
                Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(2, tvCatName, this), 200)
                val tvContent = layout.findViewById<TextView>(ViewIds.tvUnlockCourses)!!
                val tvContent2 = layout.findViewById<TextView>(ViewIds.tvUnlockDocsVids)!!
                // Zero means no flash-sale deadline is stored; otherwise it is an
                // epoch-millisecond deadline, e.g. now + 5,400,000 ms starts the timer at
                // "01:30:00". A passed deadline gives a non-positive length, so CountDownTimer
                // finishes at once and the layout's own text stays.
                if (prefs.getLong("timerForFlashSale", 0) != 0L) {
                    val millis: Long =
                        prefs.getLong("timerForFlashSale", 0) - System.currentTimeMillis()
                    // start() returns the timer itself, so the tag holds it for destroyItem to
                    // cancel.
                    layout.tag = FlashSaleTimer(
                        tvContent2,
                        tvContent,
                        millis
                    ).start()
                } else {
                    // The key is the stored catId with "includedCoursesSize" appended; "20" is
                    // shown when that key is absent.
                    tvContent.text = "Includes ${prefs.getString(prefs.getString("catId","")+"includedCoursesSize","20")}+ Courses"
                }
                val ivCat = layout.findViewById<ImageView>(ViewIds.ivCatIcon)!!
                // Same catId-prefixed lookup; spaces become '+' before loading, and the icon is
                // hidden when nothing is stored.
                val imageUrl = prefs.getString(prefs.getString("catId","")+"imageUrl","")
                if(imageUrl != ""){
                    Picasso.get().load(imageUrl!!.replace(" ", "+")).into(ivCat)
                }else{
                    ivCat.visibility = View.GONE
                }
                collection.addView(layout)
                layout
            }
            "countdown" -> {
                val layout = LayoutInflater.from(context)
                    .inflate(
                        LayoutIds.bannner_exam_countdown,
                        collection, false
                    ) as ViewGroup
                layout.rootView.setOnClickListener(TabClickListener(this, position))
                val ivCat = layout.findViewById<ImageView>(ViewIds.ivCatIcon)!!
                val offerBtn = "₹200\nOFF"
                val builder = SpannableString(offerBtn)
                val endIndex = offerBtn.indexOf("OFF")
                // In "₹200\nOFF" indices 0–4 hold "₹200\n" and "OFF" starts at 5, so the scale-1
                // span leaves the amount at normal size and the second span shrinks characters 5–7
                // to 80%.
                builder.setSpan(RelativeSizeSpan(1f), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(
                    RelativeSizeSpan(.8f),
                    endIndex,
                    endIndex + 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                layout.findViewById<TextView>(ViewIds.tvOfferValue)!!.text = builder
                layout.findViewById<TextView>(ViewIds.tvExamName)!!.text = prefs.getString("EXAMNAME","")
                if (prefs.getString("EXAMIMAGE","")!!.length != 0) {
                    Picasso.get().load(prefs.getString("EXAMIMAGE",""))
                        .into(ivCat)
                }
                val examTime = prefs.getString("EXAMDATE","");
                var date: Date;
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                // Minute precision in the default locale; an unset or empty EXAMDATE is taken as
                // the epoch, and an unmatched one makes parse throw.
                date = if (examTime.isNullOrEmpty()) Date(0) else formatter.parse(examTime) as Date;
                val dt:Long = date.time
                // Zero only comes from the epoch fallback above, so no countdown starts when no
                // exam date is stored.
                if(dt != 0L) {
                    val millis: Long =
                        date.time - System.currentTimeMillis()
                    layout.tag = object : CountDownTimer(millis, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Example: 90,061,000 ms left gives 1 day (86,400,000 ms), 25 total
                            // hours wrapped to 1, 1,501 total minutes wrapped to 1 and 90,061
                            // total seconds wrapped to 1.
                            days = (millisUntilFinished / (1000 * 60 * 60 * 24))
                            hours = (millisUntilFinished / (1000 * 60 * 60)) % 24
                            minutes = (millisUntilFinished / (1000 * 60)) % 60
                            seconds = (millisUntilFinished / 1000) % 60
                            layout.findViewById<TextView>(ViewIds.tvExamDay)!!.text =
                                days.toString()
                            layout.findViewById<TextView>(ViewIds.tvExamHour)!!.text =
                                hours.toString()
                            layout.findViewById<TextView>(ViewIds.tvExamMin)!!.text =
                                minutes.toString()
                            layout.findViewById<TextView>(ViewIds.tvExamSec)!!.text =
                                seconds.toString()
                        }

                        override fun onFinish() {

                        }
                    }.start()
                }
                collection.addView(layout)
                layout
            }
            else -> {
                val layout = LayoutInflater.from(context)
                    .inflate(LayoutIds.item_page_banner, collection, false) as ViewGroup
                val image = layout.findViewById<ImageView>(ViewIds.item_ImageVie)!!
                layout.rootView.setOnClickListener(
                    BannerClickListener(
                        this,
                        position
                    )
                )
                val imageFeature = item.image
                // A null image leaves the ImageView as inflated; a failed load shows
                // background_drawable instead.
                if (imageFeature != null) {
                    Picasso.get().load(imageFeature).noFade().error(R.drawable.background_drawable)
                        .into(image)
                }
                collection.addView(layout)
                layout
            }
        }
    }

    /**
     * Only custom pages with a flash sale and countdown pages with a date carry a CountDownTimer
     * tag; for other pages the as? cast gives null and only the view is removed. Cancelling stops
     * a dropped page's timer from updating views that are no longer shown.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        ((`object` as View).tag as? CountDownTimer)?.cancel()
        container.removeView(`object` as View)
    }

    fun setItems(data: ArrayList<BannerItem>) {
        // The data is copied into the adapter's own list, so later changes to the caller's list
        // take effect only through another setItems call.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    interface OnBannerClickListener {
        fun onBannerClick(position: Int, view: View)
    }
}
