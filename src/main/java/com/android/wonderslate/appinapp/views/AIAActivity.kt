// Stand-in for the app-in-app module's web library screen (the module is not published).
package com.android.wonderslate.appinapp.views

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

class AIAActivity : AppCompatActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
    }

    inner class AIAActivityLink {
        @JvmField
        val `this$0`: AIAActivity = this@AIAActivity
    }
}
