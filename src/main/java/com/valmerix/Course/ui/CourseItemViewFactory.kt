/*
 * Builds the course test options view for one list position. It inflates the binding, puts the
 * course title into the header, and hides sections by position and by the nested state value. It
 * then wires each button to a listener that reports the position to the view model's click
 * callback. The difficulty card is hidden in both state branches and never made visible here.
 */
package com.valmerix.Course.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valmerix.Course.CourseViewModeln
import com.valmerix.databinding.CourseTestOptionsBinding

class CourseItemViewFactory(
    private val inflater: LayoutInflater,
    private val viewModel: CourseViewModeln,
    private val position: Int,
    private val state: State<State<Int>>
) : (Context) -> android.view.View {
    override fun invoke(context: Context): android.view.View {
        // The context argument is unused; the binding is inflated with the stored inflater and no
        // parent.
        val v = CourseTestOptionsBinding.inflate(inflater)
        val bindingTrack = v.headerLayout
        // The cast throws ClassCastException if the header title view is not a TextView.
        androidx.compose.ui.modifier.f.setAppendedText(
            StringBuilder(""),
            viewModel.courseTitle,
            bindingTrack.title as TextView
        )
        // Only position 3 hides these three parts; other positions keep their inflated visibility.
        if (position == 3) {
            v.divider.setVisibility(View.GONE)
            bindingTrack.container.setVisibility(View.GONE)
            v.practiceLayout.card.setVisibility(View.GONE)
        }
        // The first read's value is unused.
        state.value.value
        // Example: a value of 0 only hides the difficulty card; a value of 2 also shows the
        // create-test card.
        if (state.value.value.toInt() == 0) {
            v.difficultyLayout.card.setVisibility(View.GONE)
        } else {
            v.createTestLayout.card.setVisibility(View.VISIBLE)
            v.difficultyLayout.card.setVisibility(View.GONE)
        }
        // Kind 0 selects the view-model branch of the two dual-purpose listeners; all five buttons
        // report the same position with their own tags.
        v.createTestLayout.createTestButton.setOnClickListener(CreateTestOrAdapterClickListener(viewModel, position, 0))
        v.difficultyLayout.easyIcon.setOnClickListener(AttemptEasyOrAdapterClickListener(viewModel, position, 0))
        v.difficultyLayout.mediumIcon.setOnClickListener(AttemptMediumClickListener(viewModel, position))
        v.difficultyLayout.hardIcon.setOnClickListener(AttemptHardClickListener(viewModel, position))
        v.practiceLayout.practiceButton.setOnClickListener(PracticeAttemptClickListener(viewModel, position))
        return v.root
    }
}
