package com.valmerix.ui.fragments

import android.os.Bundle
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.valmerix.R
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.viewmodels.AnalysisViewModel

/** Host of the "My Analysis" screen: a top bar over a container holding AnalysisFragNewKot. */
class BaseFragActivity : Hilt_BaseFragActivity<AnalysisViewModel, ViewBinding>() {

    override fun inflateBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_base_frag, null, false)
        return ViewBinding { root }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        findViewById<TextView>(R.id.tvTitle)?.setText(R.string.my_analysis)
        // A recreated activity keeps the fragment the manager restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, AnalysisFragNewKot()).commit()
        }
    }
}
