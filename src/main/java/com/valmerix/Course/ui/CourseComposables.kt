/*
 * Draws the course page in Jetpack Compose from state held in CourseViewModeln: tab content lists,
 * filter chips, a progress summary, sub-course cards, a header, an unlock banner and an options
 * menu. Most values are read from LiveData through observeAsState or from StateFlows through
 * collectAsState, so a new value from the view model recomposes the screen. Taps go back either
 * through click actions built around the view model or through a ResultListener with a string tag.
 * The list screens follow one pattern: pick a list, then draw one card per element, or ten
 * placeholders when the list is null or empty, inside a scrolling column that works with an
 * enclosing View-based scroll parent.
 */
package com.valmerix.Course.ui

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.valmerix.Course.CourseViewModeln
import com.valmerix.R
import com.valmerix.datamodels.ContentItem3
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import com.valmerix.Course.ui.CourseComponents.bodyFontFamily
import com.valmerix.Course.ui.CourseComponents.labelFontFamily
import com.valmerix.Course.ui.CourseComponents.titleFontFamily
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valmerix.Course.ResultListener
import org.apache.http.util.TextUtils
import java.util.Objects

/**
 * Compose screens of the course page.
 */
object CourseComposables {

    /**
     * Content list of the selected tab; tabs 0 and 3 also show the embedded view below the list.
     */
    @JvmStatic
    @Composable
    fun renderCourseTabContent(
        tab: Int,
        viewModelCoures: CourseViewModeln,
        inflater: LayoutInflater
    ) {
        // Each source is wrapped in rememberUpdatedState, so the outer value is the inner State
        // object. Reading .value.value below gets the current emission and subscribes this
        // composition to it. All four lists are observed whatever the tab, and the test snapshot
        // is read a second time at the embedded-view check.
        val secondaryFlagState = rememberUpdatedState(viewModelCoures.isEmpty.observeAsState())
        val fileV2sState10 = rememberUpdatedState(viewModelCoures.listFlow.collectAsState())
        val fileV2sState11 = rememberUpdatedState(viewModelCoures.filteredContentList.observeAsState())
        val fileV2sState12 = rememberUpdatedState(viewModelCoures.videoListSnapshot.collectAsState())
        val fileV2sState13 = rememberUpdatedState(viewModelCoures.testFilteredListSnapshot.observeAsState())
        val itemFlagState = rememberUpdatedState(viewModelCoures.isSelected.observeAsState())

        // Tab content selection
        val fileV2sState14: List<*>? = when (tab) {
            1 -> fileV2sState11.value.value
            2 -> fileV2sState12.value.value
            3 -> fileV2sState13.value.value
            else -> fileV2sState10.value.value
        }

        // One interop connection is shared by the Box and the Column, so scrolling in this Compose
        // tree is passed to a nested-scrolling View parent that hosts it. Without it, drags that
        // start in this list would not reach that parent.
        val nestedScrollInterop = rememberNestedScrollInteropConnection()
        // Because the list sits in a verticalScroll with its own remembered scroll state, every
        // card and placeholder is composed at once, not lazily.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(nestedScrollInterop)
                .verticalScroll(rememberScrollState())
        ) {
            // spacedBy(6.dp) puts a 6 dp gap between cards or placeholders, and the 100 dp bottom
            // padding leaves room after the last one.
            Column(
                modifier = Modifier
                    .nestedScroll(nestedScrollInterop)
                    .padding(top = 10.dp, bottom = 100.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // The elvis gives size 0 for both a null list and an empty list, so both take the
                // placeholder branch. One element or more draws cards.
                if ((fileV2sState14?.size ?: 0) > 0) {
                    // Every element must be a ContentItem3, or the cast in the call below
                    // throws. The index passed is the element's position in the selected list.
                    fileV2sState14?.forEachIndexed { index, item ->
                        ComposeCourseCard(
                            tab,
                            itemFlagState.value.value ?: false,
                            item as ContentItem3,
                            index,
                            secondaryFlagState.value.value ?: false,
                            viewModelCoures.clickCallbackSub
                        )
                    }
                } else {
                    // Placeholders while the list is empty
                    for (index in 0 until 10) {
                        // Ten fixed rows labelled 0 mm through 9 mm are shown until the selected
                        // list has an item. The count does not depend on how many items will
                        // arrive.
                        CourseComponents.PlaceholderItem("$index mm")
                    }
                }

                // The embedded view is limited to tabs 0 and 3, and on both tabs it depends on the
                // test snapshot, not on the list drawn above. For example, tab 0 with three
                // listFlow items but an empty test list shows no embedded view.
                if (tab == 0 || tab == 3) {
                    if ((fileV2sState13.value.value?.size ?: 0) >= 1) {
                        // The inflater and tab are passed on to the AndroidView factories chosen
                        // in renderEmbeddedListView.
                        renderEmbeddedListView(viewModelCoures, inflater, tab)
                    }
                }
            }
        }
    }

    /**
     * Content list with optional Viewed/Not Viewed filter chips.
     */
    @JvmStatic
    @Composable
    fun renderViewedFilterRow(
        tab: Int,
        viewModelCoures: CourseViewModeln,
        inflater: LayoutInflater
    ) {
        // Same observation pattern as renderCourseTabContent, but the list is fixed to
        // filteredContentList, the source tab 1 uses there, and a chip row is added that depends
        // on showViewedFilter.
        val secondaryFlagState = rememberUpdatedState(viewModelCoures.isEmpty.observeAsState())
        val viewedContentsState = rememberUpdatedState(viewModelCoures.filteredContentList.observeAsState())
        val itemFlagState = rememberUpdatedState(viewModelCoures.isSelected.observeAsState())
        // Null or empty shows ten placeholders. Otherwise every element must be a
        // ContentItem3.
        val fileV2sState8: List<*>? = viewedContentsState.value.value
        // Only the value true shows the chips. False and null both hide them.
        val showFilterState = rememberUpdatedState(viewModelCoures.showViewedFilter.observeAsState())

        val nestedScrollInterop = rememberNestedScrollInteropConnection()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(nestedScrollInterop)
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier
                    .nestedScroll(nestedScrollInterop)
                    .padding(top = 10.dp, bottom = 100.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                if (showFilterState.value.value == true) {
                    // The interaction sources are remembered, so each chip keeps one source across
                    // recompositions. indication = null below turns off the ripple, so a chip
                    // shows selection only through the colours picked from its state.
                    val viewedInteractionSource = remember { MutableInteractionSource() }
                    val notViewedInteractionSource = remember { MutableInteractionSource() }
                    // Chip selection lives in composition-local states that start unselected. They
                    // are remembered inside the if, so hiding the chip row drops them, and showing
                    // it again starts both chips unselected.
                    val isNotViewedState = remember { mutableStateOf(false) }
                    val isViewedState = remember { mutableStateOf(false) }

                    // A selected chip uses the light blue fill with the primary border, and an
                    // unselected one uses the white fill with the stroke colour. Both chips use
                    // the same four colours.
                    val colorViewedBg = colorResource(R.color.blue_lght_shade_1)
                    val colorViewedBorder = colorResource(R.color.colorPrimary)
                    val colorNotViewedBg = colorResource(R.color.screen_bg_white)
                    val colorNotViewedBorder = colorResource(R.color.rect_stroke_color)

                    // Both toggle actions receive the view model and both chip states, Viewed
                    // first and Not Viewed second. Each chip's colours follow only its own state.
                    Row(modifier = Modifier.padding(top = 5.dp, bottom = 10.dp)) {
                        // --- Viewed chip ---
                        Text(
                            text = "Viewed",
                            modifier = Modifier
                                .padding(start = 7.dp)
                                .background(
                                    if (isViewedState.value) colorViewedBg else colorNotViewedBg,
                                    RoundedCornerShape(18.dp)
                                )
                                .border(
                                    1.dp,
                                    if (isViewedState.value) colorViewedBorder else colorNotViewedBorder,
                                    RoundedCornerShape(18.dp)
                                )
                                .padding(start = 17.dp, top = 9.dp, end = 17.dp, bottom = 9.dp)
                                .clickable(
                                    interactionSource = viewedInteractionSource,
                                    indication = null,
                                    onClick = ViewedToggleAction(viewModelCoures, isViewedState, isNotViewedState)
                                ),
                            color = colorResource(R.color.text_blue),
                            fontSize = 14.sp,
                            fontFamily = CourseComponents.bodyFontFamily
                        )

                        // --- Not-Viewed chip ---
                        Text(
                            text = "Not Viewed",
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .background(
                                    if (isNotViewedState.value) colorViewedBg else colorNotViewedBg,
                                    RoundedCornerShape(18.dp)
                                )
                                .border(
                                    1.dp,
                                    if (isNotViewedState.value) colorViewedBorder else colorNotViewedBorder,
                                    RoundedCornerShape(18.dp)
                                )
                                .padding(start = 17.dp, top = 9.dp, end = 17.dp, bottom = 9.dp)
                                .clickable(
                                    interactionSource = notViewedInteractionSource,
                                    indication = null,
                                    onClick = NotViewedToggleAction(viewModelCoures, isViewedState, isNotViewedState)
                                ),
                            color = colorResource(R.color.text_blue),
                            fontSize = 14.sp,
                            fontFamily = CourseComponents.bodyFontFamily
                        )
                    }
                }

                // Content list
                if ((fileV2sState8?.size ?: 0) > 0) {
                    // Each card gets the tab passed in, the isSelected and isEmpty flags with null
                    // read as false, the item, its index in the list and the shared click
                    // callback.
                    fileV2sState8?.forEachIndexed { contentIndex, contentItem ->
                        ComposeCourseCard(
                            tab,
                            itemFlagState.value.value ?: false,
                            contentItem as ContentItem3,
                            contentIndex,
                            secondaryFlagState.value.value ?: false,
                            viewModelCoures.clickCallbackSub
                        )
                    }
                } else {
                    // The same ten-row placeholder as the tab list, shown while
                    // filteredContentList is null or empty.
                    for (contentPad in 0 until 10) {
                        CourseComponents.PlaceholderItem("$contentPad mm")
                    }
                }
            }
        }
    }

    /**
     * Course title with completed / content / test progress counters.
     */
    @JvmStatic
    @Composable
    fun renderProgressSummary(viewModelCoures: CourseViewModeln) {
        // Counts, title and filter string are observed here. The Row below then decides each
        // segment on its own, so any mix of completed, content and test segments can appear. A
        // divider follows a segment only when a later segment will be drawn.
        val completedCountState = rememberUpdatedState(viewModelCoures.completedCount.observeAsState())
        val totalContentCountState = rememberUpdatedState(viewModelCoures.totalContentCount.observeAsState())
        val totalTestCountState = rememberUpdatedState(viewModelCoures.totalTestCount.observeAsState())
        // courseTitle is wrapped twice, so .value.value below yields courseTitle itself, and
        // toString turns it into the text.
        val courseTitleState = rememberUpdatedState(rememberUpdatedState(viewModelCoures.courseTitle))
        val progressSummaryState = rememberUpdatedState(viewModelCoures.filterString.observeAsState())

        Column(modifier = Modifier.padding(top = 10.dp)) {
            Text(
                text = courseTitleState.value.value.toString(),
                modifier = Modifier
                    .padding(start = 13.dp, end = 13.dp)
                    .fillMaxWidth(),
                color = colorResource(R.color.almost_black),
                fontSize = 24.sp,
                fontFamily = CourseComponents.titleFontFamily,
                textAlign = TextAlign.Center,
                maxLines = 2
            )

            // An empty Spacer with 10 dp padding on every side gives a 20 dp vertical gap under
            // the title.
            Spacer(modifier = Modifier.padding(10.dp))

            // The counter row appears only when filterString has at least two characters. A null
            // value falls back to length 1 and stays hidden, as does an empty or one-character
            // string. For example, "ab" gives 2 > 1 and shows the row. The string itself is not
            // drawn here.
            if ((progressSummaryState.value.value?.length ?: 1) > 1) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                ) {
                    // SpaceEvenly spreads the one to three segments with equal gaps across the
                    // width inside the 13 dp side padding.
                    val spaceEvenly = Arrangement.SpaceEvenly
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 13.dp, end = 13.dp),
                        horizontalArrangement = spaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Completed count
                        if ((completedCountState.value.value ?: 0) > 0) {
                            // The completed segment needs a count above 0; null reads as 0 and
                            // hides it. The number is joined directly to the completed string
                            // resource, with no space added here.
                            Text(
                                text = "${completedCountState.value.value}" + stringResource(R.string.completed),
                                modifier = Modifier.padding(end = 5.dp),
                                color = colorResource(R.color.grey_dark_text),
                                fontSize = 15.sp,
                                fontFamily = CourseComponents.labelFontFamily
                            )

                            // The divider is drawn when tests are above 0 or the content count is
                            // not 0. A null content count is not equal to 0, so it counts as
                            // present here, the same way as in the check that draws the content
                            // segment.
                            if ((totalTestCountState.value.value ?: 0) > 0 || totalContentCountState.value.value != 0) {
                                Divider(
                                    modifier = Modifier
                                        .width(1.dp)
                                        .height(16.dp),
                                    color = colorResource(R.color.gray_divider)
                                )
                            }
                        }

                        // Viewed content count
                        if (totalContentCountState.value.value != 0) {
                            // The wording switches on the completed count read straight from the
                            // LiveData. Any nonzero value, null included, uses the content string,
                            // and exactly 0 uses content_viewed. Both fill viewed/total: for
                            // example, viewed 3 and total 12 give 3/12 followed by a space and the
                            // resource text.
                            val contentText: String = if (viewModelCoures.completedCount.value != 0) {
                                String.format(
                                    "%s/%s " + stringResource(R.string.content),
                                    viewModelCoures.viewedContentCount.value,
                                    totalContentCountState.value.value
                                )
                            } else {
                                String.format(
                                    "%s/%s " + stringResource(R.string.content_viewed),
                                    viewModelCoures.viewedContentCount.value,
                                    totalContentCountState.value.value
                                )
                            }

                            Text(
                                text = contentText,
                                modifier = Modifier.padding(start = 5.dp, end = 5.dp),
                                color = colorResource(R.color.gray_text2),
                                fontSize = 15.sp,
                                fontFamily = CourseComponents.labelFontFamily
                            )

                            // This divider separates the content segment from the test segment and
                            // is drawn only when the test segment follows.
                            if ((totalTestCountState.value.value ?: 0) > 0) {
                                Divider(
                                    modifier = Modifier
                                        .width(1.dp)
                                        .height(16.dp),
                                    color = colorResource(R.color.gray_divider)
                                )
                            }
                        }

                        // Attempted tests count
                        if ((totalTestCountState.value.value ?: 0) > 0) {
                            // Uses the observed completed count. Any value other than 0, null
                            // included, gives the tests1 resource, and exactly 0 gives the literal
                            // Tests attempted suffix. Example: 2 attempted of 5 with 0 completed
                            // reads 2/5 Tests attempted.
                            val testText: String = if (completedCountState.value.value != 0) {
                                String.format(
                                    "%s/%s " + stringResource(R.string.tests1),
                                    viewModelCoures.attemptedTestCount.value,
                                    totalTestCountState.value.value
                                )
                            } else {
                                String.format(
                                    "%s/%s Tests attempted",
                                    viewModelCoures.attemptedTestCount.value,
                                    totalTestCountState.value.value
                                )
                            }

                            Text(
                                text = testText,
                                modifier = Modifier.padding(start = 5.dp, end = 5.dp),
                                color = colorResource(R.color.gray_text2),
                                fontSize = 15.sp,
                                fontFamily = CourseComponents.labelFontFamily
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Course cards of the course details, or an empty state once loading is done.
     */
    @JvmStatic
    @Composable
    fun renderCourseDetails(viewModelCoures: CourseViewModeln) {
        // Sub-course cards come from courseDetails. courseDetailsLoaded, a StateFlow of Boolean,
        // decides whether the empty view may appear, which separates still loading from loaded
        // with no sub-courses.
        val courseDetailsState = rememberUpdatedState(viewModelCoures.courseDetails.observeAsState())
        val nestedScrollInterop = rememberNestedScrollInteropConnection()
        val courseDetailsLoadedState = rememberUpdatedState(viewModelCoures.courseDetailsLoaded.collectAsState())

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(nestedScrollInterop)
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier
                    .nestedScroll(nestedScrollInterop)
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 100.dp),
                verticalArrangement = Arrangement.spacedBy(7.dp)
            ) {
                // Together, the null check and the size check send a missing detail object, a null
                // subCourses list and an empty list to the placeholders. Only a list with items
                // draws cards, each with its index and the shared click callback.
                if (courseDetailsState.value.value != null &&
                    (courseDetailsState.value.value?.subCourses?.size ?: 0) > 0
                ) {
                    courseDetailsState.value.value?.subCourses?.forEachIndexed { index, course ->
                        CourseComponents.CourseCard(course, index, viewModelCoures.clickCallbackSub)
                    }
                } else {
                    for (index in 0 until 10) {
                        CourseComponents.PlaceholderItem("$index mm")
                    }
                }

                // Empty state
                if (courseDetailsLoadedState.value.value) {
                    // The empty view needs loading to be finished and a subCourses list of exactly
                    // size 0. A null detail object or a null list gives null, which is not 0, so
                    // nothing is added in that case.
                    if (courseDetailsState.value.value?.subCourses?.size == 0) {
                        CourseComponents.EmptyCoursesView(viewModelCoures.clickCallbackSub)
                    }
                }
            }
        }
    }

    /**
     * Attempted/Unattempted chips, practice question bank card and the content list.
     */
    @JvmStatic
    @Composable
    fun renderPracticeSection(
        tab: Int,
        viewModelCoures: CourseViewModeln,
        inflater: LayoutInflater
    ) {
        // Unlike the viewed chips, the Attempted and Unattempted selections are read from view
        // model LiveData. Hiding the chip row does not reset them. True selects a chip; null or
        // false leaves it unselected.
        val secondaryFlagState = rememberUpdatedState(viewModelCoures.isEmpty.observeAsState())
        val practiceContentsState = rememberUpdatedState(viewModelCoures.testFilteredListSnapshot.observeAsState())
        val itemFlagState = rememberUpdatedState(viewModelCoures.isSelected.observeAsState())
        val showAttemptedFilterState = rememberUpdatedState(viewModelCoures.showAttemptedFilter.observeAsState())
        // stateFlowValue holds the test snapshot, the same list that tab 3 shows in
        // renderCourseTabContent.
        val stateFlowValue: List<*>? = practiceContentsState.value.value
        val unattemptedSelectedState = rememberUpdatedState(viewModelCoures.isUnattemptedSelected.observeAsState())
        val attemptedSelectedState = rememberUpdatedState(viewModelCoures.isAttemptedSelected.observeAsState())

        val nestedScrollInterop = rememberNestedScrollInteropConnection()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(nestedScrollInterop)
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier
                        .nestedScroll(nestedScrollInterop)
                        .padding(top = 10.dp, bottom = 100.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Only true shows the Attempted and Unattempted chips; null and false hide them.
                if (showAttemptedFilterState.value.value == true) {
                    val attemptedInteractionSource = remember { MutableInteractionSource() }
                    val unattemptedInteractionSource = remember { MutableInteractionSource() }

                    // A selected chip gets the light blue fill with the primary border, and an
                    // unselected one gets the white fill with the stroke border.
                    val colorLightBlue = colorResource(R.color.blue_lght_shade_1)
                    val colorPrimary = colorResource(R.color.colorPrimary)
                    val colorWhite = colorResource(R.color.screen_bg_white)
                    val colorStroke = colorResource(R.color.rect_stroke_color)

                    // Each chip gives its action the view model and only its own selection state,
                    // unlike the viewed chips, which pass both states.
                    Row(modifier = Modifier.padding(top = 5.dp, bottom = 10.dp)) {
                        Text(
                            text = "Attempted",
                            modifier = Modifier
                                .padding(start = 7.dp)
                                .background(
                                    if (attemptedSelectedState.value.value == true) colorLightBlue else colorWhite,
                                    RoundedCornerShape(18.dp)
                                )
                                .border(
                                    1.dp,
                                    if (attemptedSelectedState.value.value == true) colorPrimary else colorStroke,
                                    RoundedCornerShape(18.dp)
                                )
                                .padding(start = 17.dp, top = 9.dp, end = 17.dp, bottom = 9.dp)
                                .clickable(
                                    interactionSource = attemptedInteractionSource,
                                    indication = null,
                                    onClick = AttemptedToggleAction(viewModelCoures, attemptedSelectedState)
                                ),
                            color = colorResource(R.color.text_blue),
                            fontSize = 14.sp,
                            fontFamily = CourseComponents.bodyFontFamily
                        )

                        Text(
                            text = "Unattempted",
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .background(
                                    if (unattemptedSelectedState.value.value == true) colorLightBlue else colorWhite,
                                    RoundedCornerShape(18.dp)
                                )
                                .border(
                                    1.dp,
                                    if (unattemptedSelectedState.value.value == true) colorPrimary else colorStroke,
                                    RoundedCornerShape(18.dp)
                                )
                                .padding(start = 17.dp, top = 9.dp, end = 17.dp, bottom = 9.dp)
                                .clickable(
                                    interactionSource = unattemptedInteractionSource,
                                    indication = null,
                                    onClick = UnAttemptedToggleAction(viewModelCoures, unattemptedSelectedState)
                                ),
                            color = colorResource(R.color.text_blue),
                            fontSize = 14.sp,
                            fontFamily = CourseComponents.bodyFontFamily
                        )
                    }
                }

                // Practice question bank card
                Row(
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth()
                        .border(1.dp, colorResource(R.color.light_1_blue_dark_grey), RoundedCornerShape(5.dp))
                        .background(colorResource(R.color.light_blue_dark_grey), RoundedCornerShape(5.dp))
                        .clickable(onClick = PracticeAttemptAction(viewModelCoures, tab)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.padding(13.dp)) {
                        Text(
                            text = "Practice question bank",
                            color = colorResource(R.color.black_white),
                            fontSize = 14.sp,
                            fontFamily = CourseComponents.titleFontFamily
                        )

                        // Course name subtitle
                        Text(
                            text = "Practice all questions of " + viewModelCoures.courseDetails.value?.course?.title,
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .width(140.dp),
                            color = colorResource(R.color.black_white),
                            fontSize = 12.sp,
                            fontFamily = CourseComponents.bodyFontFamily,
                            lineHeight = 25.sp
                        )
                    }

                    // The Box's fillMaxWidth takes the space left after the text column, and
                    // CenterEnd pushes the Practice label to the card's right side, 15 dp in.
                    val buttonRowAlignment = Alignment.CenterEnd
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(15.dp),
                        contentAlignment = buttonRowAlignment
                    ) {
                        Text(
                            text = "Practice",
                            modifier = Modifier
                                .background(colorResource(R.color.btn_blue), RoundedCornerShape(3.dp))
                                .padding(
                                    start = 8.dp,
                                    top = 6.dp,
                                    end = 8.dp,
                                    bottom = 6.dp
                                ),
                            color = colorResource(R.color.white),
                            fontSize = 12.sp,
                            fontFamily = CourseComponents.labelFontFamily
                        )
                    }
                }

                // 8 dp padding around an empty spacer gives a 16 dp gap between the practice card
                // and the list.
                Spacer(modifier = Modifier.padding(8.dp))

                // Content list
                if ((stateFlowValue?.size ?: 0) > 0) {
                    // Null or empty shows placeholders. Each element must be a ContentItem3,
                    // and the index is its position in practiceContents.
                    stateFlowValue?.forEachIndexed { questionIndex, question ->
                        ComposeCourseCard(
                            tab,
                            itemFlagState.value.value ?: false,
                            question as ContentItem3,
                            questionIndex,
                            secondaryFlagState.value.value ?: false,
                            viewModelCoures.clickCallbackSub
                        )
                    }
                } else {
                    // Ten placeholders are shown while the test snapshot is null or empty, below
                    // the chips and the practice card, which are always drawn.
                    for (index in 0 until 10) {
                        CourseComponents.PlaceholderItem("$index mm")
                    }
                }
            }
        }
    }

    /**
     * Content list of the section with optional Viewed/Not Viewed filter chips.
     */
    @JvmStatic
    @Composable
    fun renderViewedFilterSection(
        tab: Int,
        viewModelCoures: CourseViewModeln,
        inflater: LayoutInflater
    ) {
        // Same structure as renderViewedFilterRow, but the list is videoListSnapshot, a StateFlow,
        // and the chips depend on showSectionViewedFilter and use the video toggle actions.
        val secondaryFlagState = rememberUpdatedState(viewModelCoures.isEmpty.observeAsState())
        val sectionContentsState = rememberUpdatedState(viewModelCoures.videoListSnapshot.collectAsState())
        val itemFlagState = rememberUpdatedState(viewModelCoures.isSelected.observeAsState())
        val rawFlowValue: List<*>? = sectionContentsState.value.value
        val showFilterState = rememberUpdatedState(viewModelCoures.showSectionViewedFilter.observeAsState())

        val nestedScrollInterop = rememberNestedScrollInteropConnection()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(nestedScrollInterop)
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier
                    .nestedScroll(nestedScrollInterop)
                    .padding(top = 10.dp, bottom = 100.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Only true shows the section chips; false and null hide them.
                if (showFilterState.value.value == true) {
                    val viewedInteractionSource = remember { MutableInteractionSource() }
                    val notViewedInteractionSource = remember { MutableInteractionSource() }
                    // These local chip states start unselected and reset whenever the chip row
                    // leaves composition. Both video actions receive viewedState first and
                    // notViewedState second.
                    val notViewedState = remember { mutableStateOf(false) }
                    val viewedState = remember { mutableStateOf(false) }

                    // A selected chip gets the light blue fill with the primary border, and an
                    // unselected one gets the white fill with the stroke border.
                    val colorLightBlue = colorResource(R.color.blue_lght_shade_1)
                    val colorPrimary = colorResource(R.color.colorPrimary)
                    val colorWhite = colorResource(R.color.screen_bg_white)
                    val colorStroke = colorResource(R.color.rect_stroke_color)

                    Row(modifier = Modifier.padding(top = 5.dp, bottom = 10.dp)) {
                        // Viewed chip
                        Text(
                            text = "Viewed",
                            modifier = Modifier
                                .padding(start = 7.dp)
                                .background(
                                    if (viewedState.value) colorLightBlue else colorWhite,
                                    RoundedCornerShape(18.dp)
                                )
                                .border(
                                    1.dp,
                                    if (viewedState.value) colorPrimary else colorStroke,
                                    RoundedCornerShape(18.dp)
                                )
                                .padding(start = 17.dp, top = 9.dp, end = 17.dp, bottom = 9.dp)
                                .clickable(
                                    interactionSource = viewedInteractionSource,
                                    indication = null,
                                    onClick = ViewedVideoToggleAction(viewModelCoures, viewedState, notViewedState)
                                ),
                            color = colorResource(R.color.text_blue),
                            fontSize = 14.sp,
                            fontFamily = CourseComponents.bodyFontFamily
                        )

                        // Not Viewed chip
                        Text(
                            text = "Not Viewed",
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .background(
                                    if (notViewedState.value) colorLightBlue else colorWhite,
                                    RoundedCornerShape(18.dp)
                                )
                                .border(
                                    1.dp,
                                    if (notViewedState.value) colorPrimary else colorStroke,
                                    RoundedCornerShape(18.dp)
                                )
                                .padding(start = 17.dp, top = 9.dp, end = 17.dp, bottom = 9.dp)
                                .clickable(
                                    interactionSource = notViewedInteractionSource,
                                    indication = null,
                                    onClick = NotViewedVideoToggleAction(viewModelCoures, viewedState, notViewedState)
                                ),
                            color = colorResource(R.color.text_blue),
                            fontSize = 14.sp,
                            fontFamily = CourseComponents.bodyFontFamily
                        )
                    }
                }

                // List
                if ((rawFlowValue?.size ?: 0) > 0) {
                    // The index is the position in sectionContentsFlow's current list. Each
                    // element must be a ContentItem3.
                    rawFlowValue?.forEachIndexed { listIndex, item ->
                        ComposeCourseCard(
                            tab,
                            itemFlagState.value.value ?: false,
                            item as ContentItem3,
                            listIndex,
                            secondaryFlagState.value.value ?: false,
                            viewModelCoures.clickCallbackSub
                        )
                    }
                } else {
                    // Ten placeholders are shown while videoListSnapshot is null or empty.
                    for (index in 0 until 10) {
                        CourseComponents.PlaceholderItem("$index mm")
                    }
                }
            }
        }
    }

    /**
     * Hosts the embedded Android view; the view factory depends on whether there are embedded items.
     */
    @JvmStatic
    @Composable
    fun renderEmbeddedListView(
        viewModelCoures: CourseViewModeln,
        inflater: LayoutInflater,
        tab: Int
    ) {
        // embeddedItemCount is collected as a StateFlow of Int, so the value here is never null.
        // The State object itself, not the number, is handed to whichever factory is used.
        val embeddedCountState = rememberUpdatedState(viewModelCoures.embeddedItemCount.collectAsState())
        val stateValueInt = embeddedCountState.value.value

        // AndroidView runs its factory once, when its view is first created. The two calls sit in
        // different branches, so a count moving between 0 and a positive number removes one view
        // and creates the other, which runs the other factory. A change that stays on one side,
        // such as 2 to 5, does not run the factory again.
        if (stateValueInt > 0) {
            AndroidView(
                factory = CourseItemVisibilityFactory(inflater, viewModelCoures, tab, embeddedCountState),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp, bottom = 50.dp)
            )
        } else {
            AndroidView(
                factory = CourseItemViewFactory(inflater, viewModelCoures, tab, embeddedCountState),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp, bottom = 50.dp)
            )
        }
    }
}

val paddingSmall = 15.dp
/**
 * 20 dp, used as the banner's top padding and as SectionHeading's bottom padding.
 */
val paddingLarge = 20.dp

/**
 * Chooses one of two layouts based on the course image. With no image, a 104 dp icon loaded from
 * currentTag sits left of the tag, title and learner count. With an image, it spans the width at
 * 214 dp high above the same items. courseDetails, isEmpty and isFirstPage are read as plain
 * LiveData values, which Compose does not track, so a change to them appears only on a
 * recomposition caused by something else.
 */
@Composable
fun CourseHeader(
    courseViewModeln: CourseViewModeln,
    studentCount: Long,
    clickCallback: ResultListener
) {
    // Used only as padding in dp: 4 dp around each tag label and around the spacer under the tag.
    // The rounded shapes use their own literal radii.
    val cornerRadius = 4

    // Without a course image the icon is shown beside the title; otherwise the image is shown above it
    if (TextUtils.isEmpty(courseViewModeln.courseDetails.value?.course?.image)) {
        // A null course, a null image or an empty string all take this side-by-side layout.
        Row(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.padding(start = 1.dp))
            // Coil loads currentTag with a crossfade. The image is clipped to 7 dp corners and
            // fitted into a 104 dp square.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(courseViewModeln.currentTag)
                    .crossfade(true)
                    .build(),
                contentDescription = "course icon",
                modifier = Modifier
                    .clip(RoundedCornerShape(7.dp))
                    .size(104.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.padding(8.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // A tap anywhere on the tag reports (0, tvCourseTypeTag) to clickCallback.
                Box(
                    modifier = Modifier
                        .clickable { clickCallback.onResult(0, "tvCourseTypeTag") }
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(colorResource(R.color.background_color_1), RoundedCornerShape(4.dp))
                ) {
                    // Label order: isEmpty true gives Purchased. Otherwise isFirstPage true gives
                    // the infinity_course text in golden, and anything else, null included, gives
                    // partner_course. In this layout each label is uppercased with the current
                    // locale.
                    val infinity = courseViewModeln.isEmpty.value

                    if(infinity == true) {
                        Text(
                            text = "Purchased".toUpperCase(Locale.current),
                            modifier = Modifier.padding(cornerRadius.dp),
                            color = colorResource(R.color.dark_dark_grey),
                            maxLines = 2,
                            textAlign = TextAlign.Center,
                            fontSize = 10.sp,
                            fontFamily = labelFontFamily
                        )
                    }
                    else
                    if(courseViewModeln.isFirstPage.value == true){
                        Text(
                            text = stringResource(R.string.infinity_course).toUpperCase(Locale.current),
                            modifier = Modifier.padding(cornerRadius.dp),
                            color = colorResource(R.color.golden_banner),
                            maxLines = 2,
                            fontSize = 10.sp,
                            textAlign = TextAlign.Center,
                            fontFamily = labelFontFamily
                        )
                    }
                    else {
                        Text(
                            text = stringResource(R.string.partner_course).toUpperCase(Locale.current),
                            modifier = Modifier.padding(cornerRadius.dp),
                            color = colorResource(R.color.colorPrimaryOnly),
                            maxLines = 2,
                            fontSize = 10.sp,
                            textAlign = TextAlign.Center,
                            fontFamily = labelFontFamily
                        )
                    }
                }

                // 4 dp padding on an empty spacer gives 8 dp of height between the tag and the
                // title.
                Spacer(modifier = Modifier.padding(cornerRadius.dp))
                // The title uses 18 sp with 25 sp lines and up to three lines; the image layout
                // uses 20 sp and two lines.
                Text(
                    text = courseViewModeln.courseTitle,
                    modifier = Modifier
                        .fillMaxWidth(),
                    fontSize = 18.sp,
                    lineHeight = 25.sp,
                    color = colorResource(R.color.almost_black),
                    textAlign = TextAlign.Start,
                    maxLines = 3,
                    fontFamily = titleFontFamily,
                    letterSpacing = 0.01.sp
                )

                // The learner line appears only for a positive count; 0 or less hides it. The
                // number is formatted through the view model's decimalFormat before it goes into
                // the sentence.
                if(studentCount > 0){
                    Text(
                        text = String.format("%s students learning this week", courseViewModeln.decimalFormat.format(studentCount)),
                        fontSize = 12.sp,
                        color = colorResource(R.color.almost_black),
                        modifier = Modifier.padding(top = 8.dp).fillMaxWidth().wrapContentHeight(),
                        letterSpacing = 0.01.sp,
                        fontFamily = bodyFontFamily,
                        maxLines = 2,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    } else {
        // In the image layout, the course image fills the width at 214 dp high, fitted and clipped
        // to 5 dp corners, with the tag, title and count stacked below it.
        Column(
            modifier = Modifier
                .padding(top = 30.dp)
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(courseViewModeln.courseDetails.value?.course?.image)
                    .crossfade(true)
                    .build(),
                contentDescription = "course icon",
                modifier = Modifier
                    .clip(RoundedCornerShape(5.dp))
                    .fillMaxWidth()
                    .height(214.dp),
                contentScale = ContentScale.Fit
            )

            // 9 dp padding on an empty spacer gives an 18 dp gap under the image.
            Spacer(modifier = Modifier.padding(9.dp))

            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
            ) {
                Box(
                    modifier = Modifier
                        .clickable { clickCallback.onResult(0, "tvCourseTypeTag") }
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(colorResource(R.color.background_color_1), RoundedCornerShape(4.dp))
                ) {
                    // Same three-way label choice as the icon layout, but the labels are not
                    // uppercased here.
                    val infinity = courseViewModeln.isEmpty.value

                    if(infinity == true) {
                        Text(
                            text = "Purchased",
                            modifier = Modifier.padding(cornerRadius.dp),
                            color = colorResource(R.color.dark_dark_grey),
                            maxLines = 2,
                            textAlign = TextAlign.Center,
                            fontSize = 10.sp,
                            fontFamily = labelFontFamily
                        )
                    }
                    else
                    if(courseViewModeln.isFirstPage.value == true){
                        Text(
                            text = stringResource(R.string.infinity_course),
                            modifier = Modifier.padding(cornerRadius.dp),
                            color = colorResource(R.color.golden_banner),
                            maxLines = 2,
                            fontSize = 10.sp,
                            textAlign = TextAlign.Center,
                            fontFamily = labelFontFamily
                        )
                    }
                    else {
                        Text(
                            text = stringResource(R.string.partner_course),
                            modifier = Modifier.padding(cornerRadius.dp),
                            color = colorResource(R.color.colorPrimaryOnly),
                            maxLines = 2,
                            fontSize = 10.sp,
                            textAlign = TextAlign.Center,
                            fontFamily = labelFontFamily
                        )
                    }
                }

                // 5 dp padding on an empty spacer gives a 10 dp gap before the title.
                Spacer(modifier = Modifier.padding(5.dp))

                Text(
                    text = courseViewModeln.courseTitle,
                    modifier = Modifier
                        .fillMaxWidth(),
                    fontSize = 20.sp,
                    color = colorResource(R.color.almost_black),
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    fontFamily = titleFontFamily
                )

                // Same positive-count rule as the icon layout, at 13 sp and wrapping its own
                // width.
                if(studentCount > 0){
                    Text(
                        text = String.format("%s students learning this week", courseViewModeln.decimalFormat.format(studentCount)),
                        fontSize = 13.sp,
                        color = colorResource(R.color.almost_black),
                        modifier = Modifier.padding(top = 8.dp).wrapContentWidth().wrapContentHeight(),
                        fontFamily = bodyFontFamily,
                        textAlign = TextAlign.Start,
                        maxLines = 2
                    )
                }
            }
        }
    }
}

/**
 * Banner colours and icon depend on isFirstPage, read from the LiveData value with null treated as
 * false. True gives the banner_ad colours and the access icon; false or null gives the course
 * colours and the unlock icon.
 */
@Composable
fun UnlockCourseBanner(
    courseViewModeln: CourseViewModeln,
    clickCallback: ResultListener
) {

    val backgroundColor = if(courseViewModeln.isFirstPage.value ?: false)
        colorResource(R.color.banner_ad_color_1) 
    else 
        colorResource(R.color.banner_ad_course_bg)
    val textColor = if(courseViewModeln.isFirstPage.value ?: false)
        colorResource(R.color.banner_ad_text_color_1) 
    else 
        colorResource(R.color.banner_ad_course_text_color)
    val icon = if(courseViewModeln.isFirstPage.value ?: false)
        painterResource(R.drawable.ic_banner_access_paas) 
    else 
        painterResource(R.drawable.ic_unlock_all_common)

    // The click handler comes before the padding in the modifier chain, so the padded margin
    // around the card also takes taps. Each tap reports (0, InfinityAd) with no ripple.
    Card(
        modifier = Modifier
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ) { clickCallback.onResult(0, "InfinityAd") }
            .padding(start = 10.dp, top = paddingLarge, end = 10.dp, bottom = 20.dp),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        ),
        elevation = CardDefaults.cardElevation(4.dp)
    ) {
        // The text column takes its own width first, and the image fills what is left, aligned to
        // the end at 38% opacity.
        Row(
            modifier = Modifier.padding(23.dp)
        ) {
            Column {
                Text(
                    text = "Unlock this Course",
                    color = textColor,
                    fontSize = 13.sp,
                    fontFamily = labelFontFamily,
                    lineHeight = 25.sp
                )

                // The second line is a fixed phrase with currentCourseIdValue placed after for,
                // limited to two lines.
                Text(
                    text = "Tests, Videos and Notes\nfor ${courseViewModeln.currentCourseIdValue}",
                    color = colorResource(R.color.pure_black_only),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .wrapContentWidth()
                        .fillMaxHeight(),
                    fontSize = 15.sp,
                    fontFamily = titleFontFamily,
                    lineHeight = 25.sp,
                    maxLines = 2
                )

                // Unlock all is only a drawn label; taps on it reach the card's handler.
                Box(
                    modifier = Modifier
                        .padding(top = 18.dp)
                        .background(
                            color = colorResource(R.color.pure_black_only),
                            shape = RoundedCornerShape(5.dp)
                        )
                        .height(36.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Unlock all",
                        modifier = Modifier
                            .padding(
                                start = 26.dp,
                                end = 26.dp
                            ),
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.white_white),
                        fontSize = 14.sp,
                        fontFamily = labelFontFamily
                    )
                }
            }

            Image(
                painter = icon, contentDescription = "Ad",
                modifier = Modifier
                    .alpha(0.38f)
                    .fillMaxWidth(),
                alignment = Alignment.CenterEnd
            )
        }
    }
}

/**
 * Builds the options list from fixed navigation rows plus rows gated by view model values. The
 * expanded, loading and subscribed values are observed, while courseDetails and isEmpty are read
 * directly from their LiveData. isNewDesign picks which rating composable, if any, is drawn for
 * subscribed users without a rating.
 */
@Composable
fun CourseOptionsMenu(
    courseViewModeln: CourseViewModeln,
    isNewDesign: Int,
    clickCallback: ResultListener
) {
    // The by delegate unwraps only the outer rememberUpdatedState, so each name is still a State
    // and is read with .value below. isLoading comes from a StateFlow and is never null; the other
    // two can be null.
    val isExpanded by rememberUpdatedState(courseViewModeln.isExpanded.observeAsState())
    val isLoading by rememberUpdatedState(courseViewModeln.isLoadingFlow.collectAsState())
    val issubscribed by rememberUpdatedState(courseViewModeln.isSubscribed.observeAsState())
    Column {
        SectionHeading(stringResource(R.string.course_options))

        // The pricing plans row shows only when isEmpty is exactly false; null hides it, as true
        // does.
        if(courseViewModeln.isEmpty.value == false) {
            NavigationRow(
                "Course pricing plans",
                "pricingPlan",
                painterResource(R.drawable.ic_pricing_plans)
            )
        }

        // These five rows are always drawn, each passing NavigationRow a text, a string tag such
        // as tvAnalysis and an icon.
        NavigationRow(
            stringResource(R.string.view_analysis),
            "tvAnalysis",
            painterResource(R.drawable.ic_view_analysis_new)
        )
        NavigationRow(
            stringResource(R.string.raise_a_demand),
            "tvRaisedemand",
            painterResource(R.drawable.ic_raise_demand_new)
        )
        NavigationRow(
            stringResource(R.string.share_course_with_friends),
            "tvShareCourse",
            painterResource(R.drawable.ic_share_with_background_new)
        )
        NavigationRow(
            stringResource(R.string.course_reminder),
            "tvCourseReminder",
            painterResource(R.drawable.ic_schedule)
        )
        NavigationRow(
            stringResource(R.string.search_this_course),
            "tvSearchCourse",
            painterResource(R.drawable.ic_search_black_new)
        )
        // The certificate row appears only when the course reports hasCertificate; a null course
        // skips it. While isLoading is true, the download row with tag tvDownloadCertificat is
        // drawn. Otherwise OptionRow gets the isEmpty flag, with null read as false, and the tag
        // tvGetCertificat.
        if(courseViewModeln.courseDetails.value?.course?.hasCertificate() == true){
            if(isLoading.value) {
                NavigationRow(
                    "Download certificate",
                    "tvDownloadCertificat",
                    painterResource(R.drawable.mmmm)
                )
            }
            else {
                OptionRow(
                    courseViewModeln.isEmpty.value ?: false,
                    stringResource(R.string.get_certificate),
                    "tvGetCertificat",
                    painterResource(R.drawable.mmmm)
                )
            }
        }
        // About this course is always drawn, after any certificate row.
        NavigationRow(
            "About this course",
            "tvAbtTheCourse",
            painterResource(R.drawable.ic_info_book_small)
        )
        Objects.toString(issubscribed.value)
        // "View more" for enrolled users: it reveals "Leave course"
        if(issubscribed.value == true && isExpanded.value != true){
            // View more shows for subscribed users while isExpanded is not true, null included.
            // Once isExpanded becomes true, this row goes and the Leave course row appears
            // instead, so at most one of the two is drawn. The tap itself only reports (0,
            // tvViewMore).
            Row(
                modifier = Modifier
                    .clickable {
                        clickCallback.onResult(0, "tvViewMore")
                    }
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally)
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    stringResource(R.string.view_more),
                    textAlign = TextAlign.Center,
                    fontFamily = titleFontFamily,
                    fontSize = 14.sp,
                    letterSpacing = 0.sp,
                    color = colorResource(R.color.almost_black_blue)
                )
                // A down arrow follows the label, padded 5 dp and stretched to the row height.
                Image(
                    painter = painterResource(R.drawable.ic_keyboard_arrow_down_black),
                    contentDescription = "arr",
                    modifier = Modifier.padding(5.dp).fillMaxHeight().wrapContentWidth()
                )
            }
        }

        // Everything from here to the end of the menu is drawn only for subscribed users.
        if (issubscribed.value == true) {
            // Without braces, this if covers only the next call. The create-test row appears when
            // questionCount is above 0, and a null course counts as 0.
            if((courseViewModeln.courseDetails.value?.course?.questionCount ?: 0) > 0)
                NavigationRow(
                "Create your own test",
                "tvCreateDynamic",
                painterResource(R.drawable.ic_create_test_new)
            )

            // The study-group row is always present for subscribed users and is labelled with
            // currentCourseIdValue.
            NavigationRow("${courseViewModeln.currentCourseIdValue} study group","tvrelatedForum",
                painterResource(R.drawable.ic_discuss_this_topic_new))
            Objects.toString(isExpanded.value)
            // Also without braces: only the Leave course row depends on isExpanded, with null read
            // as false.
            if(isExpanded.value ?: false)
            NavigationRow(
                stringResource(R.string.leave_course),
                "tvLeaveCourse",
                painterResource(R.drawable.ic_leave_course_new)
            )

            courseViewModeln.courseDetails.value?.course
            // Elvis binds tighter than <=, so this reads (userRating ?: 0F) <= 0. A null or zero
            // rating shows a rating composable, while 4.5 skips it. isNewDesign 1, 2 and 3 choose
            // ThankYouDialog, RatingPromptDialog and RatingSection; any other value draws nothing.
            if(courseViewModeln.courseDetails.value?.course?.userRating ?: 0F <= 0){
                when (isNewDesign) {
                    1 -> ThankYouDialog()
                    2 -> RatingPromptDialog()
                    3 -> RatingSection()
                    else -> {}
                }
            }
        }
    }
}

/**
 * A section title at 21 sp that fills the width, with 20 dp above it and paddingLarge, also 20 dp,
 * below.
 */
@Composable
fun SectionHeading(heading: String) {
    Text(
        text = heading,
        color = colorResource(R.color.almost_black),
        fontSize = 21.sp,
        modifier = Modifier
            .padding(top = 20.dp, bottom = paddingLarge)
            .fillMaxWidth()
            .wrapContentHeight(),
        fontFamily = titleFontFamily,
        letterSpacing = 0.sp
    )
}
