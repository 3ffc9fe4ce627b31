package com.valmerix.Course.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.ui.ComposeCourseCard
import com.valmerix.Course.ui.CourseComposables
import com.valmerix.datamodels.ContentItem3

/**
 * A chapter tab: the chapter's list for tabIndex (0 all, 1 documents, 2 videos, 3 tests) as cards.
 * A tap reaches the chapter screen's onRangeChanged with the card's position and this tab.
 */
abstract class CourseFragment(private val tabIndex: Int) : HiltCourseFragment(), CourseFragmentInjector {

    // The tabs have no members of their own to inject; they share the chapter screen's view model.
    override fun injectCourseFragment(fragment: CourseFragment) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(requireActivity())[CourseViewModeln::class.java]
        return ComposeView(requireContext()).apply {
            setContent {
                val items = when (tabIndex) {
                    1 -> observed(viewModel.filteredContentList)
                    2 -> viewModel.videoListSnapshot.collectAsState()
                    3 -> observed(viewModel.testFilteredListSnapshot)
                    else -> viewModel.listFlow.collectAsState()
                }
                val tests = observed(viewModel.testFilteredListSnapshot)
                LazyColumn(contentPadding = PaddingValues(top = 10.dp, bottom = 100.dp)) {
                    itemsIndexed(items.value ?: emptyList()) { position, item ->
                        ComposeCourseCard(tabIndex, false, item, position, viewModel.isEmpty.value != false, viewModel.clickCallbackSub)
                    }
                    // Below the list of tabs 0 and 3, once the chapter has tests: the test options (create a test, practice), as renderCourseTabContent places them.
                    if ((tabIndex == 0 || tabIndex == 3) && (tests.value?.size ?: 0) >= 1) item { CourseComposables.renderEmbeddedListView(viewModel, inflater, tabIndex) }
                }
            }
        }
    }
}

@Composable
internal fun <T> observed(liveData: LiveData<T>): State<T?> {
    val state = remember { mutableStateOf(liveData.value) }
    DisposableEffect(liveData) {
        val observer = Observer<T> { state.value = it }
        liveData.observeForever(observer)
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}

class AllContentFragment : CourseFragment(0)

class DocsFragment : CourseFragment(1)

class VideosFragment : CourseFragment(2)

class TestsFragment : CourseFragment(3)
