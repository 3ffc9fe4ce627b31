/*
 * Renders one course content item as a tappable card with Jetpack Compose: a thumbnail or fixed
 * test icon, a title of up to two lines, a row of metadata labels split by thin dividers, and a
 * trailing arrow. ComposeCourseCard reads all display state from a ContentItem3 plus the purchase
 * flag, and sends taps to the handler built by CardClickHandler from the listener, position and
 * index. formatDate, formatDuration and getIconForType turn raw item fields into label text and a
 * placeholder drawable. The two date formatters are file-level values shared by every formatDate
 * call.
 */
package com.valmerix.Course.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valmerix.Course.ResultListener
import com.valmerix.R
import com.valmerix.datamodels.ContentItem3
import java.text.SimpleDateFormat
import java.util.Locale
import org.apache.http.util.TextUtils

/**
 * Input pattern for item start dates: month/day/year, 12-hour clock with an AM/PM marker.
 * Locale.US keeps the marker and month names the same whatever the device locale is.
 */
private val dateTimeFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
/**
 * Output pattern for the scheduled label: a three-letter month name followed by a two-digit day.
 */
private val shortDateFormat = SimpleDateFormat("MMM dd", Locale.US)

/**
 * Card for a single course content item.
 *
 * @param index — passed to the click callback
 * @param isSelected — not used by this card
 * @param item — ContentItem3 data
 * @param position — passed to the click callback
 * @param isPurchased — whether course is purchased
 * @param clickCallbackSub — listener for card click
 */
@Composable
fun ComposeCourseCard(
    index: Int,
    isSelected: Boolean,
    item: ContentItem3,
    position: Int,
    isPurchased: Boolean,
    clickCallbackSub: ResultListener,
) {
    // The same color also fills the inner Row, so the 7dp inner shape blends into the 8dp Surface
    // and only the shadow marks the card's edge.
    val cardBgColor = colorResource(R.color.course_card)

    // The 12dp bottom padding sits outside the shape, which spaces cards that are stacked in a
    // list.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 4.dp, end = 4.dp, bottom = 12.dp),
        shape = RoundedCornerShape(8.dp),
        color = cardBgColor,
        shadowElevation = 3.dp
    ) {
        // The click target covers the whole card. The remembered interaction source survives
        // recomposition. The ripple is bounded to this Box and tinted gray. The value
        // CardClickHandler builds from the listener, position and index is passed as the onClick
        // lambda.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true, color = Color.Gray),
                    onClick = CardClickHandler(clickCallbackSub, position, index)
                )
        ) {
            // Width left after the fixed 75dp thumbnail and the spacer is split by weight: 1f for
            // the text column and 0.1f for the arrow. The arrow therefore gets 1/11 of that
            // remainder.
            Row(
                modifier = Modifier
                    .background(
                        color = colorResource(R.color.course_card),
                        shape = RoundedCornerShape(7.dp)
                    )
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Thumbnail
                val thumbnailPath = if (TextUtils.isEmpty(item.iconLink)) {
                    // A non-empty iconLink is used as-is. Otherwise iconPath is treated as a video
                    // id and placed into a remote thumbnail URL. When both are empty, the image
                    // data is an empty string.
                    if (TextUtils.isEmpty(item.iconPath)) ""
                    else "https://img.youtube.com/vi/${item.iconPath}/0.jpg"
                } else item.iconLink

                // The fixed 75dp slot keeps the text column at the same offset whatever the image
                // is.
                Box(
                    modifier = Modifier
                        .size(75.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Type 2 items always show the bundled test icon at 61dp, so thumbnailPath is
                    // never loaded for them.
                    if (item.type == 2) {
                        Image(
                            painterResource(R.drawable.ic_recom_tests),
                            "content icon",
                            modifier = Modifier.size(61.dp),
                        )
                    } else {
                        // The placeholder comes from contentType through getIconForType and is
                        // shown while the image loads. error(null) sets no error drawable. The
                        // image is clipped to 6dp corners.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(thumbnailPath)
                                .placeholder(getIconForType(item.contentType))
                                .error(null)
                                .build(),
                            contentDescription = "content icon",
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .fillMaxSize(),
                        )
                    }
                }

                // Padding on an empty Spacer becomes its size, so this leaves a 20dp gap (10dp on
                // each side) between thumbnail and text.
                Spacer(modifier = Modifier.padding(10.dp))

                // Text content column
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .padding(top = 8.dp, end = 4.dp, bottom = 8.dp)
                ) {
                    // Title
                    Text(
                        item.title ?: "title",
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        color = colorResource(R.color.almost_black),
                        fontSize = 18.sp,
                        fontFamily = latoBold,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        lineHeight = 27.sp,
                        style = TextStyle(letterSpacing = 0.sp)
                    )

                    // Metadata row
                    Row(
                        modifier = Modifier
                            .padding(top = 9.dp)
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each branch yields the first label of the row. Type 1 maps the content
                        // letter. Type 2 reflects schedule and attempt state. Type 3 uses the
                        // dynamic test string. Any other type reads "Doc".
                        val typeLabel = when (item.type) {
                            1 -> {
                                // A null contentType becomes "t", which maps to "Doc". The match
                                // is case-sensitive, so "V" falls to else and gives "Doc", while
                                // "c" gives "Video" and "f" gives "Flashcard".
                                val rawType = item.contentType ?: "t".lowercase()
                                when (rawType) {
                                    "v" -> "Video"
                                    "c" -> "Video"
                                    "t" -> "Doc"
                                    "p" -> "Doc"
                                    "f" -> "Flashcard"
                                    else -> "Doc"
                                }
                            }

                            2 -> {
                                // A null question count counts as "0".
                                val noQues = item.ques ?: "0"
                                // The scheduled label wins when the count is "0" or any start date
                                // is set. For example, ques "10" with no start date gives Result
                                // or Test, depending on hasAttempted. With ques "0" and no start
                                // date, formatDate gets the null or empty startDate.
                                if (noQues.equals("0") || !TextUtils.isEmpty(item.startDate)) {
                                    "Scheduled for ${formatDate(item.startDate)}"
                                } else {
                                    if (item.hasAttempted) {
                                        stringResource(R.string.result)
                                    } else {
                                        stringResource(R.string.test)
                                    }
                                }
                            }

                            // Type 3 ignores the question count and dates for this label.
                            3 -> stringResource(R.string.dynamic_test)
                            else -> "Doc"
                        }

                        Text(
                            text = typeLabel,
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight(),
                            color = colorResource(R.color.gray_text2),
                            fontSize = 13.sp,
                            fontFamily = latoRegular
                        )

                        // The question count appears only when there is no start date, ques is
                        // neither null nor the text "null", and the item is unattempted. ques "25"
                        // renders "25 ques". Each later segment brings its own divider, so bars
                        // appear only before segments that are shown.
                        if (TextUtils.isEmpty(item.startDate)) {

                            if (item.ques != null && !item.ques.equals("null") && (!item.hasAttempted)) {
                                Box(
                                    modifier = Modifier
                                        .padding(start = 7.dp, end = 7.dp)
                                ) {
                                    // A 1dp-wide, 14dp-tall HorizontalDivider draws as a short
                                    // vertical bar between labels.
                                    HorizontalDivider(
                                        modifier = Modifier
                                            .width(1.dp)
                                            .height(14.dp),
                                        color = colorResource(R.color.gray_divider)
                                    )
                                }

                                Text(
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .wrapContentHeight(),
                                    color = colorResource(R.color.gray_text2),
                                    fontSize = 13.sp,
                                    fontFamily = latoRegular,
                                    text = String.format("%s ques", item.ques)
                                )
                            }
                        }

                        // The duration segment has the same date and attempt conditions as the
                        // count, but none on ques. Its text comes from formatDuration.
                        if (!item.hasAttempted && TextUtils.isEmpty(item.startDate)) {
                            Box(
                                modifier = Modifier
                                    .padding(start = 7.dp, end = 7.dp)
                            ) {
                                HorizontalDivider(
                                    modifier = Modifier
                                        .width(1.dp)
                                        .height(14.dp),
                                    color = colorResource(R.color.gray_divider)
                                )
                            }

                            Text(
                                text = formatDuration(item),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = colorResource(R.color.gray_text2),
                                fontSize = 13.sp,
                                fontFamily = latoRegular
                            )
                        }

                        // The lock and unlock hint appear only for priced items (price converted
                        // by toInt() is above zero) that are not purchased.
                        if (item.price.toInt() > 0 && !isPurchased) {
                            Box(
                                modifier = Modifier
                                    .padding(start = 7.dp, end = 7.dp)
                            ) {
                                HorizontalDivider(
                                    modifier = Modifier
                                        .width(1.dp)
                                        .height(14.dp),
                                    color = colorResource(R.color.gray_divider)
                                )
                            }
                            Image(
                                painterResource(R.drawable.ic_lock),
                                "lock"
                            )
                            Text(
                                text = stringResource(R.string.unlock),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(start = 2.dp)
                                    .wrapContentHeight(),
                                color = colorResource(R.color.golden_light),
                                fontSize = 13.sp,
                                fontFamily = latoRegular
                            )
                        }

                        // Attempted takes priority over viewed. The price check is the complement
                        // of the lock condition for any price of zero or more, so this segment and
                        // the lock segment never show together.
                        if ((item.readStatus != null && item.readStatus.equals("1")) || item.hasAttempted) {
                            if (item.price.toInt() == 0 || isPurchased) {
                                Box(
                                    modifier = Modifier
                                        .padding(start = 7.dp, end = 7.dp)
                                ) {
                                    HorizontalDivider(
                                        modifier = Modifier
                                            .width(1.dp)
                                            .height(14.dp),
                                        color = colorResource(R.color.gray_divider)
                                    )
                                }
                                // hasAttempted decides the text even when readStatus is also "1".
                                Text(
                                    text = if (item.hasAttempted) stringResource(R.string.attempted) else stringResource(
                                        R.string.viewed
                                    ),
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .wrapContentHeight(),
                                    color = colorResource(R.color.attemoted_clr),
                                    fontSize = 13.sp,
                                    fontFamily = latoRegular
                                )
                            }
                        }
                    }

                }

                // Arrow next icon
                Image(
                    painterResource(R.drawable.ic_arrow_next_grey),
                    "arrow",
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(.1f)
                        .padding(end = 10.dp),
                    alignment = Alignment.CenterEnd
                )
            }
        }
    }
}

/**
 * Converts an item's start date into the short month-day label. A null input is replaced by a
 * built-in default in the input pattern. Any input that fails to parse, such as an empty string or
 * a different layout, is caught and yields a fixed fallback label, so callers always get text.
 */
internal fun formatDate(dateStr: String?): String {
    return try {
        // parse either returns a Date or throws, so the non-null assertion on the next line cannot
        // be what fails.
        val parsed = dateTimeFormat.parse(dateStr ?: "09/01/2024 2:2:2 AM")
        shortDateFormat.format(parsed!!)
    } catch (e: Exception) {
        // The stack trace goes to standard error, and the card still renders with the fallback.
        e.printStackTrace()
        "Jan 01"
    }
}

@Composable
internal fun formatDuration(item: ContentItem3): String {
    // Types other than 1 and 2 return an empty string, which the card still shows after a divider.
    return when (item.type) {
        1 -> {
            // Type 1 shows the stored duration text unchanged, or "1 Page" when it is null or
            // empty.
            if (TextUtils.isEmpty(item.duration)) {
                "1 Page"
            } else {
                item.duration
            }
        }

        // Type 2 items that are not practice show the raw time text plus "min", so time "30" gives
        // "30 min". Practice items, or a time equal to that exact string, show the no-time-limit
        // text instead.
        2 -> if (!item.isPractise && item.time != "518400") {
            String.format("%s min", item.time)
        } else {
            stringResource(R.string.no_time_limit)
        }

        else -> ""
    }
}


/**
 * Returns a drawable resource id used as the Coil placeholder. A null type becomes "d", which
 * reaches else. Only "f" selects the flashcard icon, and every other value, including "p" and "t",
 * gets the document icon. Matching is case-sensitive.
 */
@DrawableRes
internal fun getIconForType(contentType: String?): Int {
    return when (contentType ?: "d".lowercase()) {
        "f" -> R.drawable.ic_flashcard_2
        "p", "t" -> R.drawable.ic_doc_get_started
        else -> R.drawable.ic_doc_get_started
    }
}
