package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity

/** Click listener shared by screens: 2 closes the screen, 7 opens the Infinity plans from a profile. */
class CommonClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = target as Activity
        when (type) {
            7 -> {
                val bundle = Bundle()
                bundle.putString("courseId", "0")
                bundle.putString("source", "Other Profile")
                activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
            }
            else -> activity.finish()
        }
    }
}
