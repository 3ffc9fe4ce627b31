/*
 * Builds a static row of three rounded boxes filled with the shimmer_highlight_color resource,
 * plus the grey next-arrow image, all centred vertically. It reads no data and holds no state, and
 * every size is fixed in dp, so each use gives the same layout.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valmerix.R

// Loading placeholder for a course item: thumbnail, two text lines and a trailing arrow.
val ShimmerItemContent: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Because padding comes before the size and background modifiers, only the inner 75 by 79
        // dp area is coloured, with 10 dp of space before it and 15 dp after it.
        Box(
            Modifier
                .padding(start = 10.dp, end = 15.dp)
                .height(79.dp)
                .width(75.dp)
                .background(colorResource(id = R.color.shimmer_highlight_color), RoundedCornerShape(3.dp))
        )
        // weight(1f) gives the text column all the width left over after the thumbnail and the
        // arrow, which keeps the arrow at the end of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 7.dp, bottom = 5.dp)
        ) {
            // This first bar asks for 250 dp, but if the weighted column is narrower, the incoming
            // constraints limit its width.
            Box(
                Modifier
                    .padding(start = 10.dp, end = 15.dp)
                    .height(20.dp)
                    .width(250.dp)
                    .background(colorResource(id = R.color.shimmer_highlight_color), RoundedCornerShape(3.dp))
            )
            // This second bar is shorter, at 100 dp, and sits 5 dp below the first because of its
            // top padding.
            Box(
                Modifier
                    .padding(start = 10.dp, top = 5.dp, end = 15.dp)
                    .height(20.dp)
                    .width(100.dp)
                    .background(colorResource(id = R.color.shimmer_highlight_color), RoundedCornerShape(3.dp))
            )
        }
        // fillMaxHeight stretches the image bounds to the row height, and Alignment.Center keeps
        // the icon centred inside them; "arrow" is its accessibility description.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_next_grey),
            contentDescription = "arrow",
            modifier = Modifier
                .fillMaxHeight()
                .padding(5.dp),
            alignment = Alignment.Center
        )
    }
}
