/*
 * Shows a congratulation screen. inflateBinding builds the binding by hand: it finds the nested
 * success section by ID, binds it and wraps it with the root view. onCreate sets the root as
 * content and gives the inner status view a MultiActionClickListener. The cast in onCreate expects
 * the inherited binding to be the ActivityCongratulationScreenBinding that inflateBinding returns.
 */
package com.valmerix.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.valmerix.R
import com.valmerix.activity.MultiActionClickListener
import com.valmerix.databinding.ActivityCongratulationScreenBinding
import com.valmerix.databinding.CourseSuccessBinding
import com.valmerix.viewmodels.CongratulationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CongratulationScreenActivity : BaseActivity() {

    private val viewModel: CongratulationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ((binding as ActivityCongratulationScreenBinding).inner.statusView as Button)
            .setOnClickListener(MultiActionClickListener(this, 9))
    }

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_congratulation_screen, null, false)
        val pamentSuccessParent = R.id.pamentSuccessParent
        // A missing child fails here at once, with its resource name in the message, instead of
        // failing later on a null.
        val successParent: View = ViewBindings.findChildViewById<View>(view, pamentSuccessParent)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(pamentSuccessParent)
            )
        val inner = CourseSuccessBinding.bindCourseSuccess(successParent)
        // The root is cast to ScrollView, so this throws unless the layout's root element is a
        // ScrollView.
        return ActivityCongratulationScreenBinding(view as ScrollView, inner)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
