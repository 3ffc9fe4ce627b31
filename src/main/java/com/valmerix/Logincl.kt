/*
 * Shows a Compose login form with two labelled text fields and a Login label. Each field is bound
 * to a fixed empty value, and its change handler discards what is typed. The Login label's click
 * runs an action that does nothing. As a result the screen keeps no input and starts no work.
 */
package com.valmerix

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class Logincl : ComponentActivity() {

    @Composable
    fun LoginScreen() {
        // padding comes before background in the chain, so the white background fills only the
        // area inside the 20dp margin.
        Box(
            modifier = Modifier
                .padding(20.dp)
                .background(colorResource(id = R.color.screen_bg_white), RectangleShape)
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Enter the user name",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.black_white),
                    fontSize = 14.sp,
                )
                // The field's value is fixed at "", so each keystroke goes to the handler, which
                // drops it, and the field redraws empty.
                TextField("", NoOpStringHandler.instance)

                // Spacer between the user name and password fields
                Spacer(modifier = Modifier.padding(10.dp))

                Text(
                    text = "Enter The Password",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.black_white),
                    fontSize = 14.sp,
                )
                TextField("", NoOpStringHandler.instance)

                // clickable comes after padding, so the 10dp margin around the label does not
                // respond to taps.
                Text(
                    text = "Login",
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth()
                        .clickable(onClick = NoOpAction.instance),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes LoginScreen the Compose root of this activity.
        setContent {
            LoginScreen()
        }
    }
}
