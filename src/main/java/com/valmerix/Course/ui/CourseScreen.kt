package com.valmerix.Course.ui

import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.ResultListener
import com.valmerix.R
import com.valmerix.datamodels.SubCourseItem

/** The course page's listener; the page's click handlers in this package report to it. */
lateinit var clickCallback: ResultListener

/** Runs composable content in a given composer: the way a restart block re-enters its composable. */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun composeWith(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, changed)

/** The runtime's updateChangedFlags (internal there): turns "same" bits into "different" for a restart. */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and 0x12492492
    val highBits = flags and 0x24924924
    return (flags and 0x36db6db6.inv()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}

/** The course page: its header, then its options. */
fun CourseScreen(viewModel: CourseViewModeln, composer: Composer, changed: Int) = composeWith(composer, changed) {
    CourseHeader(viewModel, viewModel.courseDetails.value?.enrolledCount ?: 0L, viewModel.clickCallbackSub)
    CourseComposables.renderProgressSummary(viewModel)
}

fun MainScreen(viewModel: CourseViewModeln, composer: Composer, changed: Int) = composeWith(composer, changed) {
    CourseOptionsMenu(viewModel, 0, viewModel.clickCallbackSub)
}

/** A chapter tab's content: 0 all, 1 documents, 2 videos, 3 tests. */
fun CourseInflatedContent(index: Int, changed: Int, inflater: LayoutInflater, composer: Composer, viewModel: CourseViewModeln) =
    composeWith(composer, changed) {
        when (index) {
            1 -> CourseComposables.renderViewedFilterRow(index, viewModel, inflater)
            2 -> CourseComposables.renderViewedFilterSection(index, viewModel, inflater)
            3 -> CourseComposables.renderPracticeSection(index, viewModel, inflater)
            else -> CourseComposables.renderCourseTabContent(index, viewModel, inflater)
        }
    }

fun CertificateBanner(changed: Int, composer: Composer) = composeWith(composer, changed) { CertificateBanner() }
fun renderSectionContent(changed: Int, composer: Composer) = composeWith(composer, changed) { CertificateBanner() }
fun ThankYouDialog(changed: Int, composer: Composer) = composeWith(composer, changed) { ThankYouDialog() }
fun RatingPromptDialog(changed: Int, composer: Composer) = composeWith(composer, changed) { RatingPromptDialog() }

/** A countdown unit: the value over its label. */
@Composable
fun TitledText(value: String, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = colorResource(R.color.pure_black), fontSize = 18.sp, fontFamily = latoBlack)
        Text(label, color = colorResource(R.color.other_option_color), fontSize = 12.sp, fontFamily = latoRegular)
    }
}

/** An option row: icon and title; a tap reports the row's tag. */
@Composable
fun NavigationRow(title: String, tag: String, icon: Painter) {
    Row(
        Modifier.fillMaxWidth().clickable { clickCallback.onResult(0, tag) }.padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(icon, tag, Modifier.size(24.dp))
        Text(title, Modifier.padding(start = 15.dp), colorResource(R.color.almost_black), 16.sp, fontFamily = latoRegular)
    }
}

/** The certificate row: locked (it reports "unlockCertificate") until the course is purchased. */
@Composable
fun OptionRow(isPurchased: Boolean, title: String, tag: String, icon: Painter) {
    if (isPurchased) NavigationRow(title, tag, icon) else NavigationRow(title, "unlockCertificate", icon)
}

/** Certificate offer: unlock it, or learn more. */
@Composable
fun CertificateBanner() {
    Column(Modifier.fillMaxWidth().padding(13.dp)) {
        Text(stringResource(R.string.get_certificate), Modifier.clickable(onClick = UnlockCertificateClick), fontFamily = latoBold)
        Text("Learn more", Modifier.padding(top = 7.dp).clickable(onClick = LearnMoreCertificateClick), fontFamily = latoRegular)
    }
}

/** The five ratings a user can give the course. */
@Composable
fun RatingSection() {
    Column(Modifier.fillMaxWidth().padding(13.dp)) {
        Text(stringResource(R.string.how_much_would_you_rate_this_course), fontFamily = latoBold, fontSize = 16.sp)
        Row(Modifier.fillMaxWidth().padding(top = 10.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Very bad", Modifier.clickable(onClick = VeryBadRatingClick))
            Text("Bad", Modifier.clickable(onClick = BadRatingClick))
            Text("Average", Modifier.clickable(onClick = AverageRatingClick))
            Text("Good", Modifier.clickable(onClick = GoodRatingClick))
            Text("Excellent", Modifier.clickable(onClick = ExcellentRatingClick))
        }
    }
}

/** Asks for a rating: rate now, or not now. */
@Composable
fun RatingPromptDialog() {
    Column(Modifier.fillMaxWidth().padding(13.dp)) {
        Text(stringResource(R.string.how_much_would_you_rate_this_course), fontFamily = latoBold, fontSize = 16.sp)
        Row(Modifier.padding(top = 10.dp)) {
            Text("Not now", Modifier.clickable(onClick = CancelFeedbackClick2))
            Text("Rate", Modifier.padding(start = 20.dp).clickable(onClick = OkRatingClick2))
        }
    }
}

/** Thanks the user for the feedback given. */
@Composable
fun ThankYouDialog() {
    Column(Modifier.fillMaxWidth().padding(13.dp)) {
        Text(stringResource(R.string.thank_you_for_valuable_feedback), fontFamily = latoBold, fontSize = 16.sp)
        Row(Modifier.padding(top = 10.dp)) {
            Text("Close", Modifier.clickable(onClick = CancelFeedbackClick))
            Text("Ok", Modifier.padding(start = 20.dp).clickable(onClick = OkRatingClick))
        }
    }
}

object CourseComponents {
    val titleFontFamily = latoBold
    val labelFontFamily = latoRegularMedium
    val bodyFontFamily = latoRegular

    @Composable
    fun PlaceholderItem(label: String) = drawPlaceholderCard(label)

    /** A chapter card: title and counts; a tap reports "subcourseCard" with its index. */
    @Composable
    fun CourseCard(course: SubCourseItem, index: Int, callback: ResultListener) {
        Column(Modifier.fillMaxWidth().clickable(onClick = SubcourseCardClick(callback, index)).padding(13.dp)) {
            Text(course.title ?: "", color = colorResource(R.color.almost_black), fontSize = 16.sp, fontFamily = titleFontFamily)
            Text(
                "${course.docCount} docs, ${course.videoCount} videos, ${course.testCount} tests",
                Modifier.padding(top = 5.dp), colorResource(R.color.gray_text2), 13.sp, fontFamily = bodyFontFamily
            )
        }
    }

    /** No chapters came back: offer a retry. */
    @Composable
    fun EmptyCoursesView(callback: ResultListener) {
        Text("Retry", Modifier.padding(20.dp).clickable(onClick = RetryClick(callback)), fontFamily = bodyFontFamily)
    }
}

/** Where the page's divider first lands in the root, once measured (0 until then). */
var dividerHeight = 0f

/** Card taps reported to a ResultListener, the way the page's click classes report them. */
class ResultClickCallback(private val listener: ResultListener) : com.valmerix.Course.CourseClickCallback {
    override fun onItemClick(index: Int) = ItemClickAction(listener, index)()
    override fun onCourseClick(index: Int) = SubcourseCardClick(listener, index)()
    override fun onRetryClick() = RetryClick(listener)()
}
