package androidx.appcompat.content.res

import com.squareup.picasso.Callback

class a : Callback {

    companion object {
        @JvmStatic
        fun checkState(condition: Boolean, message: String) {
            check(condition) { message }
        }

        @JvmStatic
        fun <T : Comparable<*>> z(a: T?, b: T?): Int = compareValues(a, b)
    }

    override fun onSuccess() {
    }

    override fun onError(e: Exception) {
    }
}
