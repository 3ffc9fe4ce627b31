/*
 * Groups unrelated static helpers with a class that serves as an RxJava error mapper, a ViewPager
 * page transformer, a Play Tasks completion listener and a Facebook FeatureManager callback. The
 * helpers fill CommonParams.Builder instances, format strings, do Int and TimeUnit arithmetic and
 * forward calls to a Composer. The only instance state is a_4, which apply switches on.
 */
package androidx.compose.foundation

import android.content.Intent
import android.view.View
import androidx.compose.runtime.Composer
import androidx.viewpager.widget.ViewPager
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.abs

class V(val a_4: Int) : io.reactivex.rxjava3.functions.Function<Any, Any>, ViewPager.PageTransformer,
    OnCompleteListener<Any?>, FeatureManager.Callback {

    companion object {

        @JvmStatic
        fun scaledWidth(pageWidth: Int, targetWidth: Int, currentWidth: Int, metadataWidth: Int): Int {
            // Int arithmetic, multiplied before dividing: scaledWidth(100, 3, 4, 10) = 300 / 4 + 10 = 85. A
            // currentWidth of zero throws ArithmeticException, and the product can wrap past
            // Int.MAX_VALUE.
            return (pageWidth * targetWidth / currentWidth) + metadataWidth
        }

        @JvmStatic
        fun concatIndexAndValue(prefix: String, index: Int, value: Int, separator: String): String {
            // concatIndexAndValue("a", 1, 2, ":") gives "a1:2".
            return StringBuilder(prefix).append(index).append(separator).append(value).toString()
        }

        @JvmStatic
        fun paramsBuilderOf(
            topic: String,
            testId: String?,
            itemId: String,
            customKey: String?
        ): CommonParams.Builder {
            val builder = CommonParams.Builder()
            // Each add takes the second argument first: paramsBuilderOf("t", "k1", "v", "k2") adds ("k1", "t"),
            // then ("k2", "v").
            builder.add(testId, topic)
            builder.add(customKey, itemId)
            return builder
        }

        @JvmStatic
        fun addParamAndBuild(
            builder: CommonParams.Builder,
            value: String,
            itemId: Any?,
            testId: CommonParams.Builder
        ): CommonParams {
            // The pair goes into builder, but the result is built from testId, so it carries the
            // pair only when both arguments are the same Builder.
            builder.add(itemId, value)
            return CommonParams(testId)
        }

        @JvmStatic
        fun addTokenAndBuild(
            userCache: UserCacheManager,
            builder: CommonParams.Builder,
            typeKey: String,
            testId: CommonParams.Builder
        ): CommonParams {
            // As in addParamAndBuild, the user token pair is added to builder while the returned
            // CommonParams is built from testId.
            builder.add(userCache.getUserToken(), typeKey)
            return CommonParams(testId)
        }

        @JvmStatic
        fun secondsPastWholeMinutes(secUnit: TimeUnit, totalMinutes: Long, h: TimeUnit, value: Long): Long {
            // Seconds left after whole minutes: secondsPastWholeMinutes(SECONDS, 125, MINUTES, 200) = 200 - 120 = 80.
            return value - h.toSeconds(secUnit.toMinutes(totalMinutes))
        }

        @JvmStatic
        fun throwNullPointer() {
            // Always throws, so no caller ever gets a normal return.
            throw NullPointerException()
        }

        @JvmStatic
        fun <T> updateAndApply(key: Int, composable: Composer, ignoredKey: Int, block: T.(Int) -> Unit) {
            // Stores key as the remembered value, then hands ignoredKey to Composer.apply as the
            // value that block is applied with.
            composable.updateRememberedValue(key)
            composable.apply(ignoredKey, block)
        }

        @JvmStatic
        fun Intent.isExtraEmpty(key: String, value: String): Boolean {
            // extras!! throws NullPointerException when the intent has no extras; a missing key
            // makes getString return value, so the result is then value.isEmpty().
            return extras!!.getString(key, value).isEmpty()
        }
    }

    override fun transformPage(p0: View, p1: Float) {
        // Scale is 1.0 for the centred page (p1 = 0), 0.75 at p1 = 0.5 and 0.5 one page away (p1 =
        // ±1).
        val pageOffset = Math.abs(abs(p1) - 1f) / 2f + 0.5f

        // Using the same factor on both axes keeps the page's aspect ratio.
        p0.scaleX = pageOffset
        p0.scaleY = pageOffset
    }


    override fun apply(t: Any): Any {
        // The cast throws ClassCastException for any input that is not a Throwable.
        val throwable = t as Throwable
        return when (a_4) {
            9 -> {
                // Only a TimeoutException is replaced by the fixed message; any other throwable is
                // re-emitted as it is.
                if (throwable is TimeoutException) {
                    android.support.v4.media.a.errorObservable("API request timed out")
                } else {
                    Observable.error<Any>(throwable)
                }
            }

            else -> {
                if (throwable is TimeoutException) {
                    android.support.v4.media.a.errorObservable("API request timed out")
                } else {
                    Observable.error<Any>(throwable)
                }
            }
        }
    }

    override fun onCompleted(z: Boolean) {
        // Only true sets the flag; false leaves it unchanged.
        if (z) {
            FacebookSdk.hasCustomTabsPrefetching = true
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // The result is read only on success, because reading the result of a failed Task throws.
        if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo?
        }
    }
}
