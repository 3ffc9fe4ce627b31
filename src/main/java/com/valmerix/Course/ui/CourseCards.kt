/*
 * Builds the Jetpack Compose cards used on course screens and the shared Lato font families they
 * draw text with. Each card wraps a Material3 Surface around a clickable area. A tap reports back
 * through CourseClickCallback: content and subtopic cards call onItemClick, course cards call
 * onCourseClick and the retry card calls onRetryClick. The content and subtopic cards pass back
 * the position the caller gave, so the hosting list must map that index to its own data. Images
 * are loaded with Coil's AsyncImage and fall back to a drawable from getIconForType when the
 * request fails. The small status lines under titles are assembled from separate pieces that each
 * appear on their own condition, joined by thin vertical dividers.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valmerix.Course.CourseClickCallback
import com.valmerix.R
import com.valmerix.datamodels.ContentItem3
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.SubtopicItem
import org.apache.http.util.TextUtils

/**
 * Draws one content entry as a full-width card with a thumbnail, a title of up to two lines, a
 * status line and a trailing arrow. The index is not used for layout; it is only handed to
 * onItemClick when the card is tapped.
 */
@Composable
fun drawContentItem(isSelected:Boolean,item: ContentItem3, index: Int,isLocked:Boolean,clickCallbackSub: CourseClickCallback) {
    // The 12dp bottom padding sits outside the rounded surface, so consecutive cards in a column
    // are spaced apart without any separate spacer.
    Surface(
        modifier = Modifier.fillMaxSize()
            .padding(start = 4.dp, end = 4.dp, bottom = 12.dp),
        shape = RoundedCornerShape(8.dp),
        color = colorResource(id = R.color.course_card),
        shadowElevation = 3.dp
    ) {
        // The clickable sits inside the Surface, which clips its content to the 8dp rounded shape,
        // so the gray ripple stays within the card's corners. remember keeps a single
        // MutableInteractionSource across recompositions so a press in progress keeps its ripple
        // state.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = Color.Gray),
                    onClick = { clickCallbackSub.onItemClick(index) })

        ) {
            // Children are a fixed 78dp image box, a spacer, the weighted text column and the
            // weighted arrow. The two weighted children share only the width that is left after
            // the fixed ones.
            Row(
                modifier = Modifier
                    .background(
                        colorResource(id = R.color.course_card),
                        shape = RoundedCornerShape(7.dp)
                    )
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(
                        bottom = 8.dp, top = 8.dp,
                        start = 10.dp,
                        end = 8.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Falls back to the YouTube thumbnail when no icon link is set
                val url = if (TextUtils.isEmpty(item.getIconLink())) (if (TextUtils.isEmpty(item.getIconPath())) "" else "https://img.youtube.com/vi/" + item.getIconPath() + "/0.jpg") else item.getIconLink()

                // A fixed square keeps every card's text column starting at the same x position,
                // whatever size the loaded image has.
                Box(modifier = Modifier.size(78.dp), contentAlignment = Alignment.Center) {

                    // Type 2 entries always show the bundled test drawable and never load the
                    // computed url.
                    if (item.getType() == 2) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_recom_tests),
                            contentDescription = "content icon",
                            modifier = Modifier.size(61.dp),
                        )
                    } else {
                        // For all other types the url goes to Coil. If the request fails, the
                        // error drawable from getIconForType(contentType) is shown instead.
                        // crossfade fades the image in once it arrives.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(url)
                                .error(getIconForType(item.contentType))
                                .crossfade(true)
                                .build(),
                            contentDescription = "content icon",
                            modifier = Modifier.clip(RoundedCornerShape(6.dp)).fillMaxSize(),
                        )
                    }


                }

                // Padding on a Spacer applies on every side, so this spacer reserves a 20dp
                // square, giving a 20dp horizontal gap.
                Spacer(modifier = Modifier.padding(10.dp))

                // Weight 1f here against 0.1f on the arrow splits the leftover width ten to one.
                // For example, 110dp left over gives 100dp to the text and 10dp to the arrow.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .padding(
                            end = 4.dp,
                            top = 10.dp,
                            bottom = 10.dp
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {

                    // A null title shows the literal word "title". maxLines = 2 caps the card's
                    // height for long titles.
                    Text(
                        text = if (item.title!=null) item.title else "title",
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        color = colorResource(id = R.color.almost_black),
                        fontFamily = latoBold,
                        fontSize = 18.sp,
                        letterSpacing = 0.01.sp,
                        lineHeight = 25.sp,
                        maxLines = 2,
                    )

                    // Each label in this row is emitted only when its own condition holds. A 1dp
                    // divider is placed before each label after the first so the pieces read as
                    // one line.
                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The label is picked from the numeric type. Type 1 looks at the
                        // contentType letter, type 2 at its schedule and attempt state, and type 3
                        // uses a fixed string. Any other type reads "Doc".
                        val contentTypeText = when (item.type) {
                            1 -> {
                                // Lowercasing makes "F" and "f" both give "Flashcard". Any letter
                                // not listed, like "t" and "p", falls back to "Doc".
                                when(item.contentType.lowercase()) {
                                    "v", "c" -> "Video"
                                    "t" -> "Doc"
                                    "p" -> "Doc"
                                    "f" -> "Flashcard"
                                    else -> "Doc"
                                }

                            }

                            2 -> {
                                // A non-empty startDate takes priority over hasAttempted. A
                                // scheduled entry therefore shows "Scheduled for" plus
                                // formatDate's output even when it has been attempted.
                                if(!TextUtils.isEmpty(item.startDate)) {
                                    "Scheduled for ${formatDate(item.startDate)}"
                                } else if(item.hasAttempted)
                                    // This is reached only for unscheduled entries: attempted ones
                                    // get the result string, and the rest get the test string,
                                    // which is compared against again further down.
                                    stringResource(id = R.string.result)
                                else
                                    stringResource(id = R.string.test)
                            }
                            3 -> stringResource(id = R.string.dynamic_test)
                            else -> "Doc"
                        }

                        Text(
                            text = contentTypeText,
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight(),
                            color = colorResource(id = R.color.gray_text2),
                            fontFamily = latoRegular,
                            fontSize = 13.sp,
                        )

                        // The question count needs ques to be non-null and not the literal text
                        // "null", with no startDate and no attempt. For example, ques "25" renders
                        // "25 ques".
                        if(item.ques!=null && !item.ques
                                .equals("null") && TextUtils.isEmpty(item.startDate) && !item.hasAttempted) {
                            Box(modifier = Modifier.padding(7.dp)) {
                                Divider(
                                    modifier = Modifier.width(1.dp).height(14.dp),
                                    color = colorResource(id = R.color.gray_divider)
                                )
                            }


                            Text(
                                text = String.format("%s ques", item.ques),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = colorResource(id = R.color.gray_text2),
                                fontFamily = latoRegular,
                                fontSize = 13.sp,
                            )
                        }

                        // The duration from formatDuration(item) follows the same schedule and
                        // attempt rule as the question count, but it does not depend on ques. So
                        // an unscheduled, unattempted entry with no ques still shows its duration.
                        if (!item.hasAttempted && TextUtils.isEmpty(item.startDate)) {
                            Box(modifier = Modifier.padding(7.dp)) {
                                Divider(
                                    modifier = Modifier.width(1.dp).height(14.dp),
                                    color = colorResource(id = R.color.gray_divider)
                                )
                            }

                            Text(
                                text = formatDuration(item),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = colorResource(id = R.color.gray_text2),
                                fontFamily = latoRegular,
                                fontSize = 13.sp,
                            )
                        }

                        // The lock appears only when price converted to Int is above zero and
                        // isLocked is false. A price of 0 never shows it.
                        if (item.price.toInt() > 0 && !isLocked) {
                            Box(modifier = Modifier.padding(7.dp)) {
                                Divider(
                                    modifier = Modifier.width(1.dp).height(14.dp),
                                    color = colorResource(id = R.color.gray_divider)
                                )
                            }
                            Image(
                                painter = painterResource(id = R.drawable.ic_lock),
                                contentDescription = "lock",
                            )
                            // The label is compared to the test string as it is rendered. The
                            // "unlock" text is therefore left out whenever the type label equals
                            // that string, as for an unscheduled, unattempted type 2 entry, while
                            // the lock icon itself still shows.
                            if(contentTypeText != stringResource(id = R.string.test)) {
                                Text(
                                    text = stringResource(id = R.string.unlock),
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .padding(start = 2.dp)
                                        .wrapContentHeight(),
                                    color = colorResource(id = R.color.golden_light),
                                    fontFamily = latoRegular,
                                    fontSize = 13.sp,
                                )
                            }
                        }

                        // && binds tighter than ||, so this reads as: readStatus equals "1", or
                        // hasAttempted is true.
                        if(item.readStatus!=null && item.readStatus
                                .equals("1") || item.hasAttempted)  {
                            // Price equal to 0 or isLocked true can never overlap the lock
                            // condition above (price above 0 and isLocked false). A card shows
                            // either the lock or this viewed/attempted mark, never both. The
                            // attempted text wins over the viewed text when both apply.
                            if (item.price.toInt() == 0 || isLocked) {
                                Box(modifier = Modifier.padding(7.dp)) {
                                    Divider(
                                        modifier = Modifier.width(1.dp).height(14.dp),
                                        color = colorResource(id = R.color.gray_divider)
                                    )
                                }
                                Text(
                                    text = if(item.hasAttempted) stringResource(id = R.string.attempted) else stringResource(id = R.string.viewed),
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .wrapContentHeight(),
                                    color = colorResource(id = R.color.attemoted_clr),
                                    fontFamily = latoRegular,
                                    fontSize = 13.sp,
                                )

                            }
                        }
                    }


                }

                // fillMaxSize with weight 0.1f makes the arrow fill its narrow slot. CenterEnd
                // then pins the drawable to the right edge, 10dp in from the card side.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_next_grey),
                    contentDescription = "arrow",
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(0.1f)
                        .padding(end = 10.dp),
                    alignment = Alignment.CenterEnd,


                )
            }
        }
    }

}

/**
 * Draws a subtopic tile 289dp wide with an image, a title of up to two lines and an arrow. A tap
 * passes the caller's index to onItemClick.
 */
@Composable
fun drawSubtopicItem(item: SubtopicItem, index: Int,clickCallbackSub: CourseClickCallback) {
    // The padding comes before the border in the chain, so the 1dp rounded outline is drawn inside
    // the 4dp side and 6dp vertical margins rather than around them.
    Surface(

        modifier = Modifier.fillMaxHeight().padding(start = 4.dp, top = 6.dp,
            end = 4.dp, bottom = 6.dp)
            .wrapContentWidth()
            .border(width = 1.dp, color = colorResource(id = R.color.rect_stroke_color),
                shape = RoundedCornerShape(8.dp)),

        color = colorResource(id = R.color.course_card)

    ) {
        // The fixed 289dp width sets the tile's width, and wrapContentWidth on the Surface shrinks
        // to it. The clickable covers that whole area.
        Box(
            modifier = Modifier.fillMaxHeight().width(289.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = Color.Gray),
                    onClick = { clickCallbackSub.onItemClick(index) })
        ) {
            Row(
                modifier = Modifier
                    .background(
                        colorResource(id = R.color.course_card),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .padding(start = 10.dp, top = 6.dp, end = 8.dp, bottom = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unlike content cards, there is no per-type branch here: every subtopic loads
                // getImageUrl() into a 67dp box.
                Box(modifier = Modifier.size(67.dp), contentAlignment = Alignment.Center) {

                    // A failed load shows the drawable that getIconForType picks from
                    // getContentType().
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(item.getImageUrl())
                            .error(getIconForType(item.getContentType()))
                            .crossfade(true)
                            .build(),
                        contentDescription = "content icon",
                        modifier = Modifier.clip(RoundedCornerShape(6.dp)).fillMaxSize(),
                    )
                }

                // Padding of 8dp on each side makes this a 16dp gap between image and title.
                Spacer(modifier = Modifier.padding(8.dp))

                // Weight 1f gives the title all the width that the image box, spacer and arrow do
                // not take. A null title shows "title".
                Text(
                    text = if (item.getTitle() != null) item.getTitle() else "title",
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .padding(end = 4.dp, top = 6.dp, bottom = 6.dp)
                        .wrapContentHeight(),
                    color = colorResource(id = R.color.almost_black),
                    fontFamily = latoBold,
                    fontSize = 15.sp,
                    letterSpacing = 0.2.sp,
                    maxLines = 2,
                )


                // The arrow's 0.1f weight gives it one eleventh of the width shared with the
                // title.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_next_grey),
                    contentDescription = "arrow",
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(0.1f)
                        .padding(end = 7.dp),
                    alignment = Alignment.CenterEnd
                )


            }
        }
    }

    // This spacer is emitted after the Surface, not inside it. It therefore lands in whatever
    // layout called this function, adding a 24dp square gap after each tile.
    Spacer(modifier = Modifier.padding(12.dp))
}

/**
 * Draws a course row with a zero-padded number, the course title, and either its progress or a
 * summary of its contents. A tap calls onCourseClick(index), and the same index drives the number
 * shown.
 */
@Composable
fun drawCourseCard(item: Course, index: Int, mClickCallback: CourseClickCallback) {
    // The 10dp bottom padding spaces consecutive course cards. The 2.4dp shadow is lighter than
    // the content card's.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 10.dp),
        shape = RoundedCornerShape(8.dp),
        color = colorResource(id = R.color.white_black),
        shadowElevation = 2.4.dp
    ) {
        // The clickable is on the whole Row, so tapping the number, title or arrow all trigger
        // onCourseClick.
        Row(
            modifier = Modifier
                .background(
                    colorResource(id = R.color.course_card),
                    shape = RoundedCornerShape(7.dp)
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = Color.Gray),
                    onClick = { mClickCallback.onCourseClick(index) }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The number comes from formatQuestionIndex. For example, index 0 shows "01." and
            // index 11 shows "12.".
            Text(
                text = formatQuestionIndex(index),
                modifier = Modifier
                    .padding(start = 18.dp, top = 10.dp, end = 15.dp, bottom = 10.dp)
                    .wrapContentHeight()
                    .wrapContentWidth(),
                color = Color.Black,
                fontFamily = latoRegular,
                fontSize = 23.sp,
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .padding(top = 17.dp, end = 5.dp, bottom = 17.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // getTitle() must return non-null here, because the !! on the next line throws
                // NullPointerException otherwise.
                val courseName = item.getTitle()
                Text(
                    text = courseName!!,
                    modifier = Modifier.fillMaxSize().wrapContentHeight(),
                    color = colorResource(id = R.color.almost_black),
                    fontFamily = latoBold,
                    fontSize = 19.sp,
                    lineHeight = 27.sp,
                    style = TextStyle(letterSpacing = 0.sp)
                )

                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The color is resolved before the progress check. Below 100 it is blue and at
                    // 100 or more it is green, so 40 is blue and 100 is green. Only the percentage
                    // text below uses it.
                    val cpColor = colorResource(id = when {
                        item.getPercentage() < 100 -> R.color.percentage_blue
                        else -> R.color.green
                    })

                    // Any percentage above 0 replaces the contents summary. For done 3, total 8
                    // and percentage 37, the row shows "3/8 Done", a divider, then "37" directly
                    // followed by the completed string with no space added.
                    if(item.getPercentage() > 0) {
                        Text(
                            text = "${item.getDoneCount()}/${item.getTotalCount()} Done",
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight(),
                            color = colorResource(id = R.color.gray_text2),
                            fontFamily = latoRegular,
                            fontSize = 13.sp,
                        )
                        Box(modifier = Modifier.padding(7.dp)) {
                            Divider(
                                modifier = Modifier.width(1.dp).height(12.dp),
                                color = colorResource(id = R.color.grey_text2)
                            )
                        }

                        Text(
                            text = item.getPercentage()
                                .toString() + stringResource(id = R.string.completed),
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight(),
                            color = cpColor,
                            fontFamily = latoRegular,
                            fontSize = 13.sp,
                        )
                    } else {
                        // When all four counts are 0 the row shows only the coming-soon text.
                        // Otherwise each count above 0 adds its own label.
                        if (item.getSubtopicCount() == 0 && item.getVideoCount() == 0 && item.getTestCount() == 0 && item.getDocCount() == 0) {
                            Text(
                                text = stringResource(id = R.string.coming_soon),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = colorResource(id = R.color.gray_text2),
                                fontFamily = latoRegular,
                                fontSize = 13.sp,
                            )

                        } else {
                            // The label is singular only for exactly one, so 1 gives "1 Subtopic"
                            // and 2 gives "2 Subtopics". No divider is added after this label.
                            if (item.getSubtopicCount() > 0) {
                                Text(
                                    text = if (item.getSubtopicCount() > 1) "${item.getSubtopicCount()} Subtopics" else "${item.getSubtopicCount()} Subtopic",
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .wrapContentHeight(),
                                    color = colorResource(id = R.color.gray_text2),
                                    fontFamily = latoRegular,
                                    fontSize = 13.sp,
                                )
                            }

                            if (item.getVideoCount() > 0) {
                                // The singular resource is used only when the count is exactly 1;
                                // every other positive count uses the plural.
                                val videoText = if (item.getVideoCount() == 1) stringResource(id = R.string.video) else stringResource(
                                    id = R.string.videos)

                                Text(
                                    text = "${item.getVideoCount()} $videoText",
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .wrapContentHeight(),
                                    color = colorResource(id = R.color.gray_text2),
                                    fontFamily = latoRegular,
                                    fontSize = 13.sp,
                                )

                                // The divider after the video label appears only if a doc or test
                                // label will follow, so the row never ends on a divider.
                                if (item.getDocCount() > 0 || item.getTestCount() > 0) {
                                    Box(modifier = Modifier.padding(7.dp)) {
                                        Divider(
                                            modifier = Modifier.width(1.dp).height(12.dp),
                                            color = colorResource(id = R.color.gray_text2)
                                        )
                                    }
                                }
                            }

                            if (item.getDocCount() > 0) {
                                // The text is the count, two spaces, then the singular or plural
                                // word. For example, 3 docs gives "3  " followed by the docs
                                // string.
                                Text(
                                    text = "${item.getDocCount()}  ${if (item.getDocCount() == 1) stringResource(
                                        id = R.string.doc
                                    ) else stringResource(
                                        id = R.string.docs
                                    )}",
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .wrapContentHeight(),
                                    color = colorResource(id = R.color.gray_text2),
                                    fontFamily = latoRegular,
                                    fontSize = 13.sp,
                                )

                                // The divider after docs appears only when a test label follows.
                                if (item.getTestCount() > 0) {
                                    Box(modifier = Modifier.padding(7.dp)) {
                                        Divider(
                                            modifier = Modifier.width(1.dp).height(12.dp),
                                            color = colorResource(id = R.color.gray_text2)
                                        )
                                    }
                                }
                            }

                            if (item.getTestCount() > 0) {
                                // The same pattern applies here. For subtopics 2, videos 1, docs 0
                                // and tests 3, the row reads "2 Subtopics", "1" plus the video
                                // string, a divider, then "3  " plus the tests string.
                                Text(
                                    text = "${item.getTestCount()}  ${if (item.getTestCount() == 1) stringResource(
                                        id = R.string.test
                                    ) else stringResource(
                                        id = R.string.tests
                                    )}",
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .wrapContentHeight(),
                                    color = colorResource(id = R.color.gray_text2),
                                    fontFamily = latoRegular,
                                    fontSize = 13.sp,
                                )
                            }
                        }
                    }

                }

            }

            // The arrow takes a 0.1f weight against the 1f title column and is pinned to the right
            // with 10dp end padding.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_next_grey),
                contentDescription = "arrow",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.1f)
                    .padding(end = 10.dp),
                alignment = Alignment.CenterEnd
            )
        }

    }
}

/**
 * Draws a loading card: ShimmerItemContent inside a rounded Surface with 8dp corners and 3.2dp
 * shadow, filling the width and only as tall as its content.
 */
@Composable
fun drawPlaceholderCard(s: String) {
    Surface(

        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(6.dp),
        shape = RoundedCornerShape(8.dp),
        color = colorResource(id = R.color.white_Card_SIngleSHade),

        shadowElevation = 3.2.dp
    )
    {
        ShimmerItemContent()
    }
}

/**
 * Draws a card with a bordered "Retry" label. Tapping inside it calls onRetryClick.
 */
@Composable
fun drawRetryCard(clickCallbackSub: CourseClickCallback) {
    Surface(

        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(6.dp),
        shape = RoundedCornerShape(8.dp),
        color = colorResource(id = R.color.white_Card_SIngleSHade),

        shadowElevation = 3.2.dp

    )
    {
        // Because padding comes before clickable, only the area inside the 20dp padding responds
        // to taps; the padded band around it does not.
        Box(
            modifier = Modifier
                .padding(20.dp)
                .clickable { clickCallbackSub.onRetryClick() }
        ) {
            // The border is applied before the 15dp padding, so the rectangle outlines the text
            // together with that padding.
            Text(
                text = "Retry",
                modifier = Modifier
                    .border(1.dp, colorResource(id = R.color.black_white), RectangleShape)
                    .padding(15.dp),
                color = colorResource(id = R.color.blue_white),
                fontFamily = latoRegular,
                fontSize = 14.sp,
            )
        }
    }
}


/**
 * Each family registers one font file. The cards choose regular or bold text by picking a family
 * rather than by setting fontWeight.
 */
val latoRegular = FontFamily(Font(R.font.lato_regular, FontWeight.Normal))

val latoRegularMedium = FontFamily(Font(R.font.lato_regular, FontWeight.Medium))

/**
 * The bold file is registered under FontWeight.Normal. Text that uses this family without a
 * fontWeight is therefore drawn from the bold file with no synthesized bolding.
 */
val latoBold = FontFamily(Font(R.font.lato_bold, FontWeight.Normal))

val latoBlack = FontFamily(Font(R.font.lato_black, FontWeight.Normal))


/**
 * Turns a zero-based index into a one-based label with a trailing dot, padding one-digit numbers
 * with a leading zero. For example, 0 gives "01.", 8 gives "09.", 9 gives "10." and 99 gives
 * "100.". An index of -1 gives "00.".
 */
fun formatQuestionIndex(index: Int): String {
    val questionNumber = index + 1
    return if (questionNumber <= 9) {
        // The leading zero is added as literal text in front of the number rather than through a
        // width flag, so this branch only applies up to 9.
        String.format("0%s.", questionNumber)
    } else {
        String.format("%s.", questionNumber)
    }
}
