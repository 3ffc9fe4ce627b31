package androidx.fragment.app

import android.view.View
import com.valmerix.adapter.PlansAdapter
import com.valmerix.adapter.ViewMorePlansAdapter2
import com.valmerix.callback.LoadMoreCallback
import com.valmerix.leaderboardgroupchat.ClassGroupChatFragment

class Z(@JvmField val target: Any?, @JvmField val kind: Int) : LoadMoreCallback, ViewMorePlansAdapter2.PlanListener {
    /**
     * The group chat reached its end: the next page of messages is requested.
     */
    override fun onLoadMore() {
        (target as ClassGroupChatFragment).loadMessages()
    }

    /** A plan was picked: the target screen is told which one. */
    override fun onPlanSelected(position: Int, view: View, planInfo: String?) {
        (target as PlansAdapter.PlanSelectListener).onPlanSelected(position, view, planInfo)
    }
}
