/*
 * Shows one column per chapter, in chapterNames order, with the chapter name as a bold header and
 * one text row per test from chapterTestsMap. The caller fills the public fields and refreshes the
 * list. A tap calls open, which needs activity to be set and branches on whether the test is
 * locked.
 */
package com.valmerix.adapter

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.datamodels.Test
import com.valmerix.util.CourseNavigator

/**
 * Unattempted tests chapter by chapter. A tap starts the test, or opens the upgrade screen when the
 * test is locked.
 */
class TestListAdapter : RecyclerView.Adapter<TestListAdapter.ChapterHolder>() {
    var activity: Activity? = null
    var chapterNames: ArrayList<String> = ArrayList()
    var chapterTestsMap: HashMap<String, ArrayList<Test>> = HashMap()
    var currentBundleId = 0
    var preferences: SharedPreferences? = null

    override fun getItemCount(): Int = chapterNames.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterHolder {
        val column = LinearLayout(parent.context)
        column.orientation = LinearLayout.VERTICAL
        // The padding is in raw pixels, not dp.
        column.setPadding(32, 24, 32, 24)
        column.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ChapterHolder(column)
    }

    override fun onBindViewHolder(holder: ChapterHolder, position: Int) {
        val context = holder.column.context
        val name = chapterNames[position]
        // A recycled column still holds the previous chapter's views, so it is cleared before
        // refilling; without this, rows would pile up.
        holder.column.removeAllViews()
        val header = TextView(context)
        header.text = name
        header.setTypeface(null, Typeface.BOLD)
        holder.column.addView(header)
        // A chapter with no entry in the map shows only its header.
        for (test in chapterTestsMap[name] ?: ArrayList()) {
            val row = TextView(context)
            row.text = if (test.isLocked()) test.getTitle() + "  (Locked)" else test.getTitle()
            row.setPadding(0, 16, 0, 16)
            row.setOnClickListener { open(test) }
            holder.column.addView(row)
        }
    }

    private fun open(test: Test) {
        // With no activity set, a tap does nothing.
        val host = activity ?: return
        if (test.isLocked()) {
            // A locked test opens the payment screen with courseId "0" as text, the current
            // bundleId and a source label.
            host.startActivity(Intent(host, PaymentBaseActivity::class.java)
                .putExtra("courseId", "0").putExtra("bundleId", currentBundleId)
                .putExtra("source", "Unattempted test locked"))
        } else {
            CourseNavigator.openTest(host, test.getQuizId(), test.getQuizGuid(), test.getTitle())
        }
    }

    class ChapterHolder(val column: LinearLayout) : RecyclerView.ViewHolder(column)
}
