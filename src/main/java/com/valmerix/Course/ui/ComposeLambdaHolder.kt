package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.ColorRes
import com.valmerix.DrawableRes2
import com.valmerix.StringRes

object ComposeLambdaHolder {
    // Card content shown when the plan has expired
    @JvmField
    val ExpiredPlanCardLambda: @Composable ColumnScope.() -> Unit = {
        // Every modifier below starts again from baseModifier rather than from another
        // child's modifier.
        val baseModifier = Modifier
        val cardModifier = baseModifier.fillMaxWidth().wrapContentHeight()
        val firstColor = Color(colorResource(ColorRes.gr2).value)
        val secondColor = Color(colorResource(ColorRes.gr1).value)
        val thirdColorValue = colorResource(ColorRes.gr1)
        // Three stops: gr2, then gr1 twice. The last two stops are the same colour.
        val gradientColors = listOf(firstColor, secondColor, thirdColorValue)
        val gradientStart = Offset(0.0f, 0.0f)
        // Both points have y = 0, and only x changes, from 0 to positive infinity.
        val gradientEnd = Offset(Float.POSITIVE_INFINITY, 0.0f)
        val backgroundModifier = cardModifier.background(
            Brush.linearGradient(gradientColors, gradientStart, gradientEnd),
            RoundedCornerShape(4.dp)
        )
        // Outer box with the gradient background
        // The outer box uses TopStart, while the renew button box below is centred.
        Box(backgroundModifier, contentAlignment = Alignment.TopStart) {
            // Row holding the texts and the image
            val cardPadding = 15f
            // cardPadding goes in the first, second and fourth positions, and the third is
            // 13f.
            val rowModifier = baseModifier.padding(cardPadding.dp, cardPadding.dp, 13f.dp, cardPadding.dp)
            Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
                // Column with the texts and the renew button
                Column(baseModifier.weight(1.0f)) {
                    Text(
                        stringResource(StringRes.your_plan_has_expire),
                        color = colorResource(ColorRes.red_title2), fontSize = 17.sp, fontFamily = latoBlack
                    )
                    // 7f on top. The renew button uses 20f and the Extend button 26f.
                    val modifier = baseModifier.padding(top = 7f.dp)
                    val text = stringResource(StringRes.renew_today_for_best_learning)
                    val color = colorResource(ColorRes.other_option_color)
                    val fontSize = 14.sp
                    val fontFamily = latoRegular
                    // This line height and the letter spacing passed inline below are both in sp.
                    val lineHeight = 18.0f.sp
                    Text(
                        text, modifier, color, fontSize, fontFamily = fontFamily,
                        letterSpacing = 0.1f.sp, lineHeight = lineHeight
                    )
                    val buttonModifier = baseModifier.padding(top = 20f.dp)
                        .background(colorResource(ColorRes.pure_black_only), RoundedCornerShape(5.dp))
                        .height(36f.dp)
                    // Box of the renew button
                    Box(buttonModifier, contentAlignment = Alignment.Center) {
                        val renewText = stringResource(StringRes.renew_now)
                        val buttonPadding = 26f
                        // buttonPadding goes at start and end, the same pattern as the separator
                        // modifiers in the countdown card.
                        val renewModifier = baseModifier.padding(start = buttonPadding.dp, end = buttonPadding.dp)
                        Text(
                            renewText, renewModifier, colorResource(ColorRes.white_white), 14.sp,
                            fontFamily = latoBold, textAlign = TextAlign.Center
                        )
                    }
                }
                // 0.5f here against 1.0f for the column. Unlike the countdown card's image,
                // this one also fills the width.
                val imageModifier = baseModifier.weight(0.5f).fillMaxWidth()
                // The content description "timer" is the same one the countdown card's image
                // uses, though the drawable here is ic_plan_expire.
                Image(painterResource(DrawableRes2.ic_plan_expire), "timer", imageModifier)
            }
        }
    }

    // Card content with the countdown until the plan expires
    @JvmField
    val PlanExpiryCountdownLambda: @Composable ColumnScope.() -> Unit = {
        val baseModifier = Modifier
        val verticalPadding = 20f
        val horizontalPadding = 13f
        val rowModifier = baseModifier.padding(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp)
        // Outer row holding the texts and the image
        val verticalAlignment = Alignment.Top
        Row(rowModifier, verticalAlignment = verticalAlignment) {
            // Column with the title, the countdown and the extend button
            Column(baseModifier.weight(1.0f)) {
                val titleText = stringResource(StringRes.your_plan_expire_in)
                val titleColor = colorResource(ColorRes.red_title)
                val boldFontFamily = latoBold
                Text(titleText, color = titleColor, fontSize = 15.sp, fontFamily = boldFontFamily)
                // Countdown row
                // This reuses the outer row's alignment value, so changing it above changes this
                // row as well. The countdown row takes baseModifier with nothing added to it.
                Row(baseModifier, verticalAlignment = verticalAlignment) {
                    // Every unit shows the fixed text "00", and no value in this lambda feeds the
                    // remaining time. There are four units (Days, Hrs, Min, Sec) with a ":"
                    // between each pair, so three separators.
                    TitledText("00", "Days")
                    val separatorPadding = 10f
                    val separatorModifier = baseModifier.padding(start = separatorPadding.dp, end = separatorPadding.dp)
                    val separatorFontFamily = latoBlack
                    val separatorColor = colorResource(ColorRes.pure_black)
                    Text(":", separatorModifier, separatorColor, 18.sp, fontFamily = separatorFontFamily, textAlign = TextAlign.Center)
                    TitledText("00", "Hrs")
                    Text(":", separatorModifier, separatorColor, 18.sp, fontFamily = separatorFontFamily, textAlign = TextAlign.Center)
                    TitledText("00", "Min")
                    Text(":", separatorModifier, separatorColor, 18.sp, fontFamily = separatorFontFamily, textAlign = TextAlign.Center)
                    TitledText("00", "Sec")
                }
                val extendModifier = baseModifier
                    .padding(top = 26f.dp)
                    .background(colorResource(ColorRes.pure_black_only), RoundedCornerShape(4.dp))
                    .height(38f.dp)
                    .width(100f.dp)
                // The text is the literal "Extend", not a string resource like the other texts
                // in these cards.
                Text("Extend", extendModifier, colorResource(ColorRes.white), 14.sp, fontFamily = boldFontFamily)
            }
            Image(painterResource(DrawableRes2.ic_timer), "timer", baseModifier.weight(0.5f))
        }
    }

    // Card content of the topic search field
    @JvmField
    val SearchTopicCardLambda: @Composable ColumnScope.() -> Unit = {
        val baseModifier = Modifier
        val verticalPadding = 14f
        val horizontalPadding = 13f
        val rowModifier = baseModifier.padding(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp)
        Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
            // weight gets 0.05f for the icon here and 0.55f for the text below, 0.6f together.
            Image(painterResource(DrawableRes2.ic_search_bigger), "icSearch", baseModifier.weight(0.05f))
            // The font size 15.5 is fractional, unlike the whole-number sizes elsewhere.
            Text(
                stringResource(StringRes.search_any_topic), baseModifier.weight(0.55f),
                colorResource(ColorRes.brownishgreywhite), 15.5.sp, fontFamily = latoRegular, letterSpacing = 0.sp
            )
        }
    }

    // Bottom sheet content
    private val BottomSheetContentLambda: @Composable ColumnScope.() -> Unit = {}
    // "Show bottom sheet" label
    private val ShowBottomSheetLabelLambda: @Composable () -> Unit = { Text("Show bottom sheet") }
    // Add icon
    private val AddIconLambda: @Composable () -> Unit = { Icon(Icons.Filled.Add, "") }
    // "Hide bottom sheet" button label
    private val HideBottomSheetLabelLambda: @Composable RowScope.() -> Unit = { Text("Hide bottom sheet") }
}
