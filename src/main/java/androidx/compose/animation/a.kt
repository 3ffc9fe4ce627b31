package androidx.compose.animation

import android.animation.ValueAnimator
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.g
import com.valmerix.activity.DocViewerActivity
import com.valmerix.util.TapAwareLinearLayout
import com.facebook.internal.o
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

class a : OnCompleteListener<Any?>, o.a, com.google.android.material.internal.h.a, LibraryVersionComponent.VersionExtractor<Any?> {
    /**
     * The animated value must be a Float; setting both axes keeps the scaling uniform.
     */
    public override fun c(animator: ValueAnimator, view: View) {
        val animatedValue = animator.animatedValue as Float
        view.scaleX = animatedValue
        view.scaleY = animatedValue
    }
    public override fun e(z: Boolean) {
        // Sets the codeless manager's flag behind the SDK's crash shield
        val managerClass = com.facebook.appevents.codeless.b::class.java
        // When this check on the manager class returns true, nothing is set; any throwable is
        // passed to a.a with the class instead of propagating.
        if (com.facebook.internal.instrument.crashshield.a.b(managerClass)) return
        try {
            if (z) com.facebook.appevents.codeless.b.f.set(true) else com.facebook.appevents.codeless.b.f.set(false)
        } catch (e: Throwable) {
            com.facebook.internal.instrument.crashshield.a.a(e, managerClass)
        }
    }
    public override fun onComplete(task: Task<Any?>) { Log.d("Play Store Rating", task.toString()) }
    public override fun extract(context: Any?) : String = FirebaseCommonRegistrar.b(context as Context)
    companion object {
        @JvmStatic
        fun a(activity: DocViewerActivity): Any? = activity.mContVModel.getContentDetailLiveData.value
        // A null second is appended as the text "null", so b(5, null) gives "5null".
        @JvmStatic
        fun b(first: Long, second: String?): String = first.toString() + second
        // Null mid or suffix appears as the text "null".
        @JvmStatic
        fun d(prefix: String, mid: String?, suffix: String?): String = prefix + mid + suffix
        // Appends to the caller's builder and returns its whole content, not just the new part.
        @JvmStatic
        fun f(sb: StringBuilder, value: Float, suffix: Char): String { sb.append(value); sb.append(suffix); return sb.toString() }
        @JvmStatic
        fun g(sb: StringBuilder, value: Int, suffix: String?): String { sb.append(value); sb.append(suffix); return sb.toString() }
        @JvmStatic
        fun h(value: Int, message: String, tag: String?) { Log.d(tag, message + value) }
        // Only the first container and the visibility are used; the tags and second container are
        // ignored.
        @JvmStatic
        fun i(container: TapAwareLinearLayout, tag: String?, visibility: Int, container2: TapAwareLinearLayout, tag2: String?) { container.visibility = visibility }
        // Always throws, whatever v is.
        @JvmStatic
        fun j(v: Any?) { throw NullPointerException() }
        @JvmStatic
        fun k(prefix: String, mid: String?, suffix: String?, tv: TextView) { tv.text = prefix + mid + suffix }
        @JvmStatic
        fun l(modifier: g, weight: Float): g {
            // The negated test also rejects NaN, not just zero and negatives.
            if (!(weight > 0.0)) { val message = "invalid weight $weight; must be greater than zero"; throw IllegalArgumentException(message.toString()) }
            return modifier.c(LayoutWeightElement(weight, true))
        }
    }
}
