/*
 * A Picasso callback that ignores both load outcomes; checkState throws IllegalStateException
 * carrying message when condition is false.
 */
package androidx.appcompat.content.res

import com.squareup.picasso.Callback

class a : Callback {

    companion object {
        @JvmStatic
        fun checkState(condition: Boolean, message: String) {
            check(condition) { message }
        }
    }

    override fun onSuccess() {
    }

    override fun onError(e: Exception) {
    }
}
