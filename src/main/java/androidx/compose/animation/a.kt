/*
 * Groups unrelated helpers: a listener that enables or disables the codeless manager from a
 * feature check and logs a task's completion, a uniform scale step for an animator, and static
 * helpers for string building, logging, visibility, throwing and a weighted layout modifier. None
 * of the helpers keeps state between calls.
 */
package androidx.compose.animation

import android.animation.ValueAnimator
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.compose.ui.Modifier
import com.valmerix.activity.DocViewerActivity
import com.valmerix.util.TapAwareLinearLayout
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.internal.FeatureManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class a : OnCompleteListener<Any?>, FeatureManager.Callback {
    /**
     * The animated value must be a Float or the cast throws, and it goes to both axes so the view
     * scales evenly; 0.5 halves width and height.
     */
    fun c(animator: ValueAnimator, view: View) {
        val animatedValue = animator.animatedValue as Float
        view.scaleX = animatedValue
        view.scaleY = animatedValue
    }
    public override fun onCompleted(z: Boolean) {
        // Turns the codeless manager on or off; the SDK guards both calls with its crash shield.
        if (z) CodelessManager.enable() else CodelessManager.disable()
    }
    /**
     * The task's string form is logged under a fixed tag whether it succeeded or failed.
     */
    public override fun onComplete(task: Task<Any?>) { Log.d("Play Store Rating", task.toString()) }
    companion object {
        /**
         * This reads the value held at call time and does not observe later changes.
         */
        @JvmStatic
        fun contentDetail(activity: DocViewerActivity): Any? = activity.mContVModel.getContentDetailLiveData.value
        // A null second is appended as the text "null", so concat(5, null) gives "5null".
        @JvmStatic
        fun concat(first: Long, second: String?): String = first.toString() + second
        /**
         * Null parts become the text "null", so ("a", null, "c") gives "anullc".
         */
        @JvmStatic
        fun concat(prefix: String, mid: String?, suffix: String?): String = prefix + mid + suffix
        /**
         * The caller's builder keeps the appended text; starting empty, (1.5f, 'x') returns
         * "1.5x".
         */
        @JvmStatic
        fun appendAndGet(sb: StringBuilder, value: Float, suffix: Char): String { sb.append(value); sb.append(suffix); return sb.toString() }
        @JvmStatic
        fun appendAndGet(sb: StringBuilder, value: Int, suffix: String?): String { sb.append(value); sb.append(suffix); return sb.toString() }
        /**
         * The value follows the message, so (3, "count: ", tag) logs "count: 3".
         */
        @JvmStatic
        fun logDebug(value: Int, message: String, tag: String?) { Log.d(tag, message + value) }
        @JvmStatic
        fun setVisibility(container: TapAwareLinearLayout, tag: String?, visibility: Int, container2: TapAwareLinearLayout, tag2: String?) { container.visibility = visibility }
        /**
         * This throws NullPointerException every time, whatever v is.
         */
        @JvmStatic
        fun throwNullPointer(v: Any?) { throw NullPointerException() }
        /**
         * This uses the same concatenation as concat, so a null part shows as "null" in tv.
         */
        @JvmStatic
        fun setConcatText(prefix: String, mid: String?, suffix: String?, tv: TextView) { tv.text = prefix + mid + suffix }
        @JvmStatic
        fun weight(modifier: Modifier, weight: Float): Modifier {
            // The check rejects zero, negatives and NaN, because !(NaN > 0.0) is true; 0.5 passes.
            if (!(weight > 0.0)) { val message = "invalid weight $weight; must be greater than zero"; throw IllegalArgumentException(message.toString()) }
            // LayoutWeightElement is internal to foundation-layout: Row/Column read its weight.
            val element = Class.forName("androidx.compose.foundation.layout.LayoutWeightElement")
                .getConstructor(Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType).newInstance(weight, true)
            // The element is chained after the existing modifiers, so their order is kept.
            return modifier.then(element as Modifier)
        }
    }
}
