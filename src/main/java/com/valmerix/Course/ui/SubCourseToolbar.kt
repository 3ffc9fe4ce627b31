/*
 * Draws the chapter screen's top bar in Compose: a back arrow that finishes the hosting activity,
 * and a title kept to one line and ellipsized when long. The title tracks the view model's
 * errorMessage LiveData through observed.
 */
package com.valmerix.Course.ui

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.fragments.observed
import com.valmerix.R

/** The chapter screen's bar: back, and the chapter's title (errorMessage holds it, as onCreate sets it). */
@Composable
fun SubCourseToolbar(viewModel: CourseViewModeln) {
    val title = observed(viewModel.errorMessage)
    // as? yields null when the context is not an Activity; the back arrow then does nothing.
    val activity = LocalContext.current as? Activity
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "back",
            modifier = Modifier.padding(8.dp).clickable { activity?.finish() }
        )
        // Shows courseTitle both before the LiveData has a value and whenever it emits null.
        Text(
            text = title.value ?: viewModel.courseTitle,
            modifier = Modifier.padding(start = 8.dp),
            color = colorResource(R.color.almost_black),
            fontSize = 18.sp,
            fontFamily = latoBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
