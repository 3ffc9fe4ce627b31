/*
 * Returns a lambda that fetches the activity's ViewModel store each time it runs.
 */
package com.valmerix.activity

import androidx.activity.ComponentActivity

fun activityViewModelStoreProducer(activity: ComponentActivity): () -> Any {
    return { activity.viewModelStore }
}
