/*
 * Maps an RxJava error so that a TimeoutException becomes an error Observable with a fixed timeout
 * message, and other throwables pass through unchanged. Stateless static helpers build request
 * params, log through a StringBuilder, read intent extras, wrap an int in a Bundle and update a
 * Compose node.
 */
package androidx.appcompat.graphics.drawable

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.Composer
import com.valmerix.retrofit2.CommonParams
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeoutException

class d(val a_4: Int) : io.reactivex.rxjava3.functions.Function<Any, Any> {

    companion object {
        /**
         * Adds value under key to builder, then builds the params from result.
         */
        @JvmStatic
        fun l(value: Any?, builder: CommonParams.Builder, key: String, result: CommonParams.Builder): CommonParams {
            builder.add(value, key)
            // The params are built from result, not from builder, so value reaches them only when
            // both arguments are the same builder.
            return CommonParams(result)
        }

        @JvmStatic
        fun q(builder: StringBuilder, text: String?, tag: String?) {
            Log.d(tag, builder.append(text).toString())
        }

        @JvmStatic
        fun m(intent: Intent, key: String, def: String?): String? = intent.extras?.getString(key, def)

        @JvmStatic
        fun bundleOfInt(value: Int, key: String): Bundle {
            val bundle = Bundle()
            bundle.putInt(key, value)
            return bundle
        }

        /**
         * Stores a new composite key hash in the node being composed.
         */
        @JvmStatic
        fun <T> setCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) {
            composer.updateRememberedValue(hash)
            composer.apply(key, setter)
        }
    }

    override fun apply(t: Any): Any {
        val throwable = t as Throwable
        return if (throwable is TimeoutException) {
            android.support.v4.media.a.errorObservable("API request timed out")
        } else {
            Observable.error<Any>(throwable)
        }
    }
}
