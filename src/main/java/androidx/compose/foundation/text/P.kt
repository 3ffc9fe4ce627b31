package androidx.compose.foundation.text

import com.valmerix.callback.LoadMoreCallback
import com.valmerix.fragment.MyAnswerFragment

class P(@JvmField val target: Any?) : LoadMoreCallback {
    /**
     * The answers list reached its end: the next page is requested.
     */
    override fun onLoadMore() {
        (target as MyAnswerFragment).loadTimeline()
    }
}
