/*
 * Explains how gifting works. It logs a view event when the binding becomes ready and, on each
 * start, wires the close icon to SwitchClickListener with code 15.
 */
package com.valmerix.ui.gifting.ui

import com.valmerix.Course.SwitchClickListener
import com.valmerix.databinding.LayoutHowGiftingWorksBinding
import com.google.firebase.analytics.FirebaseAnalytics

class ExplainProcessFragments : StaticBindingFragment<LayoutHowGiftingWorksBinding>(LayoutHowGiftingWorksBinding::inflate) {

    /**
     * Assigned in onBindingReady before its first use.
     */
    lateinit var analytics: FirebaseAnalytics

    override fun onBindingReady(viewBinding: LayoutHowGiftingWorksBinding) {

        analytics = FirebaseAnalytics.getInstance(requireContext())

        analytics.logEvent("Popup_gift_how_it_works_view", null)
    }

    override fun onStart() {
        super.onStart()
        // Closing the explanation leads on to the recipient form.
        binding.crossGiftIv.setOnClickListener(SwitchClickListener(this, 15))
    }
}
