/*
 * Returns a lambda that reads the activity's default ViewModel creation extras each time it is
 * called, not when it is created.
 */
package com.valmerix.activity

import androidx.activity.ComponentActivity

fun activityCreationExtrasProducer(activity: ComponentActivity): () -> Any {
    return { activity.defaultViewModelCreationExtras }
}
