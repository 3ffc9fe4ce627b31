package com.valmerix.util

import android.content.Context
import android.content.res.Resources
import android.text.InputFilter
import android.view.View
import android.widget.ListView

/**
 * View sizes in pixels, list heights, input filters and the build's feature switches.
 */
object ViewUtil {
    private var density = 0f

    private fun density(): Float {
        if (density == 0f) density = Resources.getSystem().displayMetrics.density
        return density
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int = Math.round(dp * density())

    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int =
        if (context == null) dpToPx(dp) else Math.round(dp * context.resources.displayMetrics.density)

    @JvmStatic fun toPixels(context: Context?, dp: Int) = dpToPx(context, dp)
    @JvmStatic fun dpToPixels(dp: Int) = dpToPx(dp)
    @JvmStatic fun convertDpToPixel(dp: Int) = dpToPx(dp)

    /** Forgets the cached screen density, so the next conversion reads it again. */
    @JvmStatic
    fun reset() {
        density = 0f
    }

    /** Gives a list inside a scroll view the full height of its rows. */
    @JvmStatic
    fun setListViewHeight(listView: ListView?) {
        val adapter = listView?.adapter ?: return
        val widthSpec = View.MeasureSpec.makeMeasureSpec(listView.width, View.MeasureSpec.UNSPECIFIED)
        var height = 0
        for (i in 0 until adapter.count) {
            val item = adapter.getView(i, null, listView)
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED)
            height += item.measuredHeight
        }
        val params = listView.layoutParams
        params.height = height + listView.dividerHeight * maxOf(0, adapter.count - 1)
        listView.layoutParams = params
        listView.requestLayout()
    }

    @JvmStatic fun adjustListViewHeight(listView: ListView?) = setListViewHeight(listView)

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    /** Trimmed, with runs of spaces made one. */
    @JvmStatic
    fun formatText(text: String?): String = (text ?: "").trim().replace(Regex("[ \\t]+"), " ")

    /** Trimmed, with blank lines removed. */
    @JvmStatic
    fun cleanText(text: String?): String = (text ?: "").trim().replace(Regex("\\n\\s*\\n+"), "\n")

    private fun isEmoji(c: Char) = Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL.toInt()

    private fun dropping(drop: (Char) -> Boolean) = InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        for (i in start until end) if (!drop(source[i])) kept.append(source[i])
        if (kept.length == end - start) null else kept
    }

    /** Keeps emoji out of search and question fields. */
    @JvmField val inputFilter: InputFilter = dropping(::isEmoji)
    @JvmField val textInputFilter: InputFilter = dropping(::isEmoji)
    /** Keeps spaces out of an e-mail address. */
    @JvmField val emailFilter: InputFilter = dropping { it.isWhitespace() }
    /** Keeps spaces and emoji out of sign-up fields. */
    @JvmField val commonFilter: InputFilter = dropping { it.isWhitespace() || isEmoji(it) }

    @JvmStatic fun isMainApp() = true
    @JvmStatic fun isExamChangeEnabled() = true
    @JvmStatic fun isMultiAppLoginEnabled() = false
    @JvmStatic fun isOfflineModeEnabled() = true
    @JvmField val isStreakEnabled = true
}
