/*
 * Hosts UnAttemptedTestFragment in R.id.container under the "take a test" title, with a back
 * button that finishes the screen. The fragment is added only on a fresh start, because after
 * recreation the fragment manager restores it and adding it again would stack a second copy. The
 * companion's fetchUserInfo writes the gift flags to the default preferences. It then requests the
 * user profile with the cached token and user id and saves the profile that comes back.
 */
package com.valmerix.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.R
import com.valmerix.databinding.ActivityUnattemptedTestBinding
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.datamodels.UserProfile
import com.valmerix.util.UserCacheManager

/** "Take a test": the unattempted tests of the user, with a chapter list the popup jumps to. */
class UnAttemptedTestActivity : AppCompatActivity() {
    lateinit var binding: ActivityUnattemptedTestBinding
    var analytics: FirebaseAnalytics? = null
    /**
     * The Dialog is created on first access only, so a screen that never opens the popup builds
     * none.
     */
    val popupDialog: Dialog by lazy { Dialog(this) }
    var selectedChapterPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnattemptedTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analytics = FirebaseAnalytics.getInstance(this)
        binding.tvTitle.setText(R.string.take_a_test)
        binding.ivBackButton.setOnClickListener { finish() }
        if (savedInstanceState == null) {
            // This is set before the transaction commits, so the new fragment sees TESTACTIVITY as
            // its source.
            UnAttemptedTestFragment.screenSource = "TESTACTIVITY"
            supportFragmentManager.beginTransaction().replace(R.id.container, UnAttemptedTestFragment()).commit()
        }
    }

    companion object {
        /** Refreshes the cached user profile and records the gift state it was asked for with. */
        @JvmStatic
        fun fetchUserInfo(context: Context?, giftAvailable: Boolean, giftClaimed: Boolean) {
            // A null context does nothing at all, not even the preference write.
            if (context == null) return
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("giftAvailable", giftAvailable).putBoolean("giftClaimed", giftClaimed).apply()
            val userCacheManager = UserCacheManager(context)
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(userCacheManager.token, "token")
            builder.add(userCacheManager.userId, "userId")
            val params = CommonParams(builder)
            RestClient.getApiClient().getUserInfo(params.map)
                .enqueue(object : ResponseResolver<UserProfile>(context, false, false, "getUserInfo", params.toString()) {
                    override fun success(user: UserProfile) {
                        userCacheManager.saveUser(user)
                    }
                })
        }
    }
}
