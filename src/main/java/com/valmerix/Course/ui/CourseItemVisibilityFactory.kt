/*
 * Builds the course test options view for one list position, showing difficulty icons according to
 * which levels the view model has. It inflates the binding and writes the course title into the
 * header. At position 3 it hides the divider, header container and practice card. The nested state
 * value then decides whether the difficulty card shows. Each button gets a listener that reports
 * the position, with its own tag, to the view model's click callback.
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

class CourseItemVisibilityFactory(
    private val inflater: LayoutInflater,
    private val viewModel: CourseViewModeln,
    private val position: Int,
    private val state: State<State<Int>>
) : (Context) -> android.view.View {
    override fun invoke(context: Context): android.view.View {
        // The context parameter goes unused; inflation uses the stored inflater with no parent.
        val v = CourseTestOptionsBinding.inflate(inflater)
        val bindingTrack = v.headerLayout
        androidx.compose.ui.modifier.f.setAppendedText(
            StringBuilder(""),
            viewModel.courseTitle,
            bindingTrack.title as TextView
        )
        if (position == 3) {
            v.divider.setVisibility(View.GONE)
            bindingTrack.container.setVisibility(View.GONE)
            v.practiceLayout.card.setVisibility(View.GONE)
        }
        // The first read's value is unused.
        state.value.value
        // A state of 0 hides the whole difficulty card, so no icon shows, whatever the has flags
        // say.
        if (state.value.value.toInt() == 0) {
            v.difficultyLayout.card.setVisibility(View.GONE)
        } else {
            // A nonzero state shows the card, then makes visible only icons whose level the view
            // model has; the others keep their inflated visibility. Example: hasEasy true and
            // hasHard false shows easy and leaves hard as inflated.
            v.difficultyLayout.card.setVisibility(View.VISIBLE)
            if (viewModel.hasEasy) {
                v.difficultyLayout.easyIcon.setVisibility(View.VISIBLE)
            }
            if (viewModel.hasMedium) {
                v.difficultyLayout.mediumIcon.setVisibility(View.VISIBLE)
            }
            if (viewModel.hasHard) {
                v.difficultyLayout.hardIcon.setVisibility(View.VISIBLE)
            }
        }
        // The create-test card's visibility is not changed here, so it keeps its inflated state.
        v.createTestLayout.createTestButton.setOnClickListener(CreateTestClickListener(viewModel, position))
        // Kind 0 takes the view-model branch of the dual-purpose easy and practice listeners.
        v.difficultyLayout.easyIcon.setOnClickListener(AttemptEasyOrAdapterSelectListener(viewModel, position, 0))
        v.difficultyLayout.mediumIcon.setOnClickListener(AttemptMediumViewClickListener(viewModel, position))
        v.difficultyLayout.hardIcon.setOnClickListener(AttemptHardViewClickListener(viewModel, position))
        v.practiceLayout.practiceButton.setOnClickListener(PracticeAttemptOrPagerClickListener(viewModel, position, 0))
        return v.root
    }
}
