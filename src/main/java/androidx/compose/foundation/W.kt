/*
 * Pairs the same page scaling and timeout mapping as V with static helpers that convert between
 * Dp, px, Sp and Size under a Density, and adds string, hashing, Composer and CommonParams
 * helpers. Size conversions keep Unspecified values unspecified instead of scaling them, and Sp
 * conversions multiply or divide by both fontScale and density. No helper keeps state between
 * calls.
 */
package androidx.compose.foundation

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import androidx.viewpager.widget.ViewPager
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeoutException
import kotlin.math.abs
import kotlin.math.roundToInt

class W : io.reactivex.rxjava3.functions.Function<Any, Any>, ViewPager.PageTransformer
{
    override fun transformPage(p0: View, p1: Float) {
        // At p1 = -0.25 the scale is |0.25 - 1| / 2 + 0.5 = 0.875.
        val pageOffset = Math.abs(abs(p1) - 1f) / 2f + 0.5f

        p0.scaleX = pageOffset
        p0.scaleY = pageOffset
    }
    override fun apply(t: Any): Any {
        val throwable = t as Throwable
        // Same mapping as V.apply, without a selector value.
        return if (throwable is TimeoutException) {
            android.support.v4.media.a.errorObservable("API request timed out")
        } else {
            Observable.error<Any>(throwable)
        }
    }
    companion object {

        @JvmStatic
        fun roundToPx(dp: Dp, density: Density): Int {
            val floatPx = with(density) { dp.toPx() }
            // Both infinities, negative included, map to Int.MAX_VALUE; finite values round ties
            // upward, so 2.5 dp at density 3 is 7.5 px, which gives 8.
            return if (floatPx.isInfinite()) {
                Int.MAX_VALUE
            } else {
                floatPx.roundToInt()
            }
        }


        @JvmStatic
        fun toDpSize(size: Size, density: Density): DpSize {
            // Unspecified stays unspecified; otherwise toDp divides each side by density, so
            // 300x150 px at density 3 gives 100x50 dp.
            return if (size != Size.Unspecified) {
                with(density) { DpSize(size.width.toDp(), size.height.toDp()) }
            } else {
                DpSize.Unspecified
            }
        }

        @JvmStatic
        fun spToPx(sp: TextUnit, density: Density): Float {
            // check throws IllegalStateException for Em or Unspecified units; 12 sp at fontScale 1
            // and density 2.5 gives 30 px.
            check(sp.type == TextUnitType.Sp) { "Only Sp can convert to Px" }
            return sp.value * density.fontScale * density.density
        }

        @JvmStatic
        fun toSize(dpSize: DpSize, density: Density): Size {
            return if (dpSize != DpSize.Unspecified) {
                // Each side is multiplied by density, so 10x20 dp at density 2 gives 20x40 px.
                with(density) { Size(dpSize.width.toPx(), dpSize.height.toPx()) }
            } else {
                Size.Unspecified
            }
        }


        @JvmStatic
        fun pxToSp(px: Float, density: Density): TextUnit {
            // Inverse of spToPx: 30 px at fontScale 1.5 and density 2 gives 10 sp.
            return (px / (density.fontScale * density.density)).sp
        }

        @JvmStatic
        fun seededHash(seed: Int, list: List<*>, prime: Int): Int {
            // Int arithmetic wraps on overflow; seededHash(1, emptyList<Int>(), 31) = (1 + 1) * 31
            // = 62, because an empty list hashes to 1.
            return (list.hashCode() + seed) * prime
        }

        @JvmStatic
        inline fun String.concat(
            p1: Int,
            string: String,
            moduleId: Int,
            subtopicId: String
        ): String {
            // "a".concat(1, "-", 2, "x") gives "a1-2x".
            return StringBuilder(this)
                .append(p1)
                .append(string)
                .append(moduleId)
                .append(subtopicId)
                .toString()
        }

        @JvmStatic
        fun String.concat(
            p1: String,
            courseName: String,
            totalSessions: String
        ): String {
            // "a".concat("b", "c", "d") gives "abcd".
            return (StringBuilder(this)
                .append(p1)
                .append(courseName)
                .append(totalSessions)
                .toString())
        }

        @JvmStatic
        fun noOp() {}

        @JvmStatic
        fun <T> invokeAndStartGroup(
            changed: Int,
            composeLambda: ComposableLambda,
            scope: T,
            composer: Composer,
            id: Int
        ) {
            // The lambda runs before the group opens, so what it composes lies outside group id,
            // and the caller must end the group that is opened here.
            composeLambda.invoke(scope, composer, changed)
            composer.startReplaceableGroup(id)
        }

        @JvmStatic
        fun addTokenAndParam(
            user: UserCacheManager?,
            builder: CommonParams.Builder,
            userId: String,
            grade: String,
            userKey: String
        ) {
            // user!! throws NullPointerException when no cache is passed; the token pair is added
            // before the userKey pair.
            builder.add(user!!.getUserToken(), userId)
            builder.add(userKey, grade)
        }

        @JvmStatic
        fun String.setConcatText(other: String, textView: TextView) {
            // "a".setConcatText("b", view) shows "ab".
            textView.text=(this + other)
        }


    }
}
