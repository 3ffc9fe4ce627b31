/*
 * On a successful TextToSpeech init, sets the activity's engine to English (India) at rate 0.88
 * and pitch 0.98. These are slightly slower and lower than the normal 1.0. After 200 ms it posts
 * DocViewerRunnable with code 1 on the main looper. Success logs "tts initialized0". Any other
 * status logs and returns, and a null engine skips the setup.
 */
package com.valmerix.activity

import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.util.Log
import java.util.HashSet
import java.util.Locale

class DocTtsInitListener(
    val activity: DocViewerActivity
) : TextToSpeech.OnInitListener {

    /**
     * Always true, so the delayed start runs whenever the engine exists.
     */
    val ttsReady = true

    override fun onInit(status: Int) {
        Log.e("tts", "tts initialized" + status)

        if (status != TextToSpeech.SUCCESS) {
            // error init tts
            return
        }

        val features = HashSet<String>().apply {
            add(TextToSpeech.Engine.KEY_FEATURE_NETWORK_TIMEOUT_MS)
            add("legacySetLanguageVoice")
            add(TextToSpeech.Engine.KEY_FEATURE_NETWORK_RETRIES_COUNT)
        }

        val voice = Voice(
            "en-IN-language",                // entry
            Locale("en", "IN"),             // locale
            Voice.QUALITY_HIGH,             // quality
            Voice.LATENCY_LOW,              // latency
            false,                          // requiresNetwork
            features                        // features
        )

        activity.mContVModel.tts?.let { tts ->

            // English (India) voice settings
            tts.setLanguage(Locale("en", "IN"))
            tts.setSpeechRate(0.88f)
            tts.setPitch(0.98f)

            // Start after a short delay
            if (ttsReady) {
                // The main looper is used explicitly, so the delayed runnable runs on the UI
                // thread whichever thread calls onInit.
                Handler(Looper.getMainLooper()).postDelayed(
                    DocViewerRunnable(
                        activity,
                        1
                    ),
                    200
                )
            }
        }
    }
}
