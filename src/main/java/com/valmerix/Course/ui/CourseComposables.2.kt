package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.ResultListener
import com.valmerix.R
import org.apache.http.util.TextUtils
import java.util.Objects

val paddingSmall = 15.dp
val paddingLarge = 20.dp

/**
 * Course title header with two layouts, chosen by whether the course details carry an image URL.
 * The tag, title and optional student count are the same in both; only sizes, spacing and label
 * case differ.
 */
@Composable
fun CourseHeader(
    courseViewModeln: CourseViewModeln,
    studentCount: Long,
    clickCallback: ResultListener
) {
    // This is used as a dp padding size, not as a radius: 4 becomes 4.dp around each tag label and
    // below the tag.
    val cornerRadius = 4

    // Without a course image the icon is shown beside the title; otherwise the image is shown above it
    if (TextUtils.isEmpty(courseViewModeln.courseDetails.value?.c()?.v())) {
        Row(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.padding(start = 1.dp))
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
                Box(
                    modifier = Modifier
                        .clickable { clickCallback.onResult(0, "tvCourseTypeTag") }
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(colorResource(R.color.background_color_1), RoundedCornerShape(4.dp))
                ) {
                    // Tag precedence: isEmpty true shows the purchased label, else isFirstPage
                    // true shows the infinity label, else the partner label. A null value counts
                    // as not true and falls through to the next branch.
                    val infinity = courseViewModeln.isEmpty.value

                    if(infinity == true) {
                        // In the icon layout, labels are upper-cased with the current locale. The
                        // image-layout labels further down are shown as written, so the two
                        // layouts differ in case.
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

                Spacer(modifier = Modifier.padding(cornerRadius.dp))
                Text(
                    text = courseViewModeln.getCourseTitle(),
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

                // A count of zero or below hides the line entirely. Otherwise the number is passed
                // through courseViewModeln.decimalFormat before it goes into the sentence.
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
        Column(
            modifier = Modifier
                .padding(top = 30.dp)
        ) {
            // This branch is reached only when this URL is non-empty, so the image is always given
            // a value here.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(courseViewModeln.courseDetails.value?.c()?.v())
                    .crossfade(true)
                    .build(),
                contentDescription = "course icon",
                modifier = Modifier
                    .clip(RoundedCornerShape(5.dp))
                    .fillMaxWidth()
                    .height(214.dp),
                contentScale = ContentScale.Fit
            )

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

                Spacer(modifier = Modifier.padding(5.dp))

                Text(
                    text = courseViewModeln.getCourseTitle(),
                    modifier = Modifier
                        .fillMaxWidth(),
                    fontSize = 20.sp,
                    color = colorResource(R.color.almost_black),
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    fontFamily = titleFontFamily
                )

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
 * Banner that reports "InfinityAd" on tap. Its colours and icon follow isFirstPage.
 */
@Composable
fun UnlockCourseBanner(
    courseViewModeln: CourseViewModeln,
    clickCallback: ResultListener
) {

    // A null isFirstPage is treated as false here and in the next two choices. So the colours and
    // icon always come from the same set.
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

    // clickable comes before padding, so the tappable area also covers the 10dp side margins and
    // the top and bottom margins around the card.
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

            // fillMaxWidth gives the icon whatever width the text column leaves. CenterEnd then
            // pins it to the right edge, drawn faint at 0.38 alpha.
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
 * Course options list. Which rows appear depends on isEmpty, the U() and G() values of the course
 * details, the loading flag and the subscription and expanded states.
 */
@Composable
fun CourseOptionsMenu(
    courseViewModeln: CourseViewModeln,
    isNewDesign: Int,
    clickCallback: ResultListener
) {
    // rememberUpdatedState wraps the observed State in another State, and the delegate unwraps
    // only one level. So isExpanded is itself the inner State, and .value reads the observed
    // value, which may be null.
    val isExpanded by rememberUpdatedState(courseViewModeln.isExpanded.observeAsState())
    val isLoading by rememberUpdatedState(courseViewModeln.isLoadingFlow.collectAsState())
    val issubscribed by rememberUpdatedState(courseViewModeln.isSubscribed.observeAsState())
    Column {
        SectionHeading(stringResource(R.string.course_options))

        // The pricing row shows only when isEmpty is exactly false. A null value hides it, whereas
        // in the header tag a null falls through to the non-purchased labels.
        if(courseViewModeln.isEmpty.value == false) {
            NavigationRow(
                "Course pricing plans",
                "pricingPlan",
                painterResource(R.drawable.ic_pricing_plans)
            )
        }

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
        // Certificate rows show only when U() returns true. Null course details hide them.
        if(courseViewModeln.courseDetails.value?.c()?.U() == true){
            // While isLoading is true the download row shows; otherwise OptionRow gets isEmpty,
            // with null passed as false.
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
        NavigationRow(
            "About this course",
            "tvAbtTheCourse",
            painterResource(R.drawable.ic_info_book_small)
        )
        Objects.toString(issubscribed.value)
        // "View more" for users who are not subscribed
        if(issubscribed.value == false && (isExpanded.value == true || (courseViewModeln.courseDetails.value?.c()?.G() ?: 0) > 0)){
            Row(
                modifier = Modifier
                    .clickable {
                        // Code 0 with "tvViewMore" is the only signal sent; the expanding itself
                        // happens outside this composable.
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
                Image(
                    painter = painterResource(R.drawable.ic_keyboard_arrow_down_black),
                    contentDescription = "arr",
                    modifier = Modifier.padding(5.dp).fillMaxHeight().wrapContentWidth()
                )
            }
        }

        // Rows offered only to subscribed users.
        if (issubscribed.value == true) {
            // With no braces, this condition guards only the single NavigationRow call that
            // follows. The study group row below is always shown to subscribed users.
            if((courseViewModeln.courseDetails.value?.c()?.G() ?: 0) > 0)
                NavigationRow(
                "Create your own test",
                "tvCreateDynamic",
                painterResource(R.drawable.ic_create_test_new)
            )

            NavigationRow("${courseViewModeln.currentCourseIdValue} study group","tvrelatedForum",
                painterResource(R.drawable.ic_discuss_this_topic_new))
            Objects.toString(isExpanded.value)
            // With no braces, only the leave row depends on isExpanded, and null is read as false.
            if(isExpanded.value ?: false)
            NavigationRow(
                stringResource(R.string.leave_course),
                "tvLeaveCourse",
                painterResource(R.drawable.ic_leave_course_new)
            )

            courseViewModeln.courseDetails.value?.c()
            // Elvis binds tighter than <=, so this reads (I() ?: 0F) <= 0. Missing details or a
            // null I() count as 0 and still show the prompt.
            if(courseViewModeln.courseDetails.value?.c()?.I() ?: 0F <= 0){
                // Only 1, 2 and 3 pick a prompt; any other isNewDesign value shows nothing.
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
 * Section title at 21sp with 20dp above and paddingLarge below, spanning the full width.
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
